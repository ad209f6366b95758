/*
 * Typed handle for the exhibitor_item layout: three public view fields set once by the
 * constructor, plus static inflate and bind overloads that route R.layout.exhibitor_item through
 * ViewDataBinding. A subclass supplies the views it finds when the layout is mapped. Callers then
 * use img, layoutClick and tvName directly instead of searching the view tree.
 */
package com.fenvarix.cosmoprof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvarix.cosmoprof.R;

public abstract class ExhibitorItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  /**
   * The layout's root view; ExhibitorItemBindingImpl passes slot 0 of its bindings array here.
   */
  @NonNull
  public final LinearLayout layoutClick;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters follow field name order. _localFieldCount is how many observable fields the
   * subclass watches, which ExhibitorItemBindingImpl sets to 0.
   */
  protected ExhibitorItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img, LinearLayout layoutClick, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.layoutClick = layoutClick;
    this.tvName = tvName;
  }

  @NonNull
  public static ExhibitorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExhibitorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExhibitorItemBinding>inflateInternal(inflater, R.layout.exhibitor_item, root, attachToRoot, component);
  }

  @NonNull
  public static ExhibitorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExhibitorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExhibitorItemBinding>inflateInternal(inflater, R.layout.exhibitor_item, null, false, component);
  }

  /**
   * For a view already inflated from exhibitor_item, using the default component.
   */
  public static ExhibitorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExhibitorItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExhibitorItemBinding)bind(component, view, R.layout.exhibitor_item);
  }
}
