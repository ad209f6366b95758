/*
 * Exposes the options_item layout's LinearLayout, TextView and ImageView as public final fields
 * set once by the constructor. The inflate overloads inflate options_item through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from it.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that accept one.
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

public abstract class OptionsItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout optionSelectionLL;

  @NonNull
  public final TextView optiontxt;

  @NonNull
  public final ImageView optnicon;

  /**
   * Receives views that were already found in the inflated tree; this class only stores them and
   * does no lookup itself.
   */
  protected OptionsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout optionSelectionLL, TextView optiontxt, ImageView optnicon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionSelectionLL = optionSelectionLL;
    this.optiontxt = optiontxt;
    this.optnicon = optnicon;
  }

  /**
   * When a parent is given, the root takes that parent's layout parameters; attachToRoot decides
   * whether the root is also added to it.
   */
  @NonNull
  public static OptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OptionsItemBinding>inflateInternal(inflater, R.layout.options_item, root, attachToRoot, component);
  }

  @NonNull
  public static OptionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OptionsItemBinding>inflateInternal(inflater, R.layout.options_item, null, false, component);
  }

  /**
   * Wraps an existing options_item view instead of inflating a new tree.
   */
  public static OptionsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OptionsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (OptionsItemBinding)bind(component, view, R.layout.options_item);
  }
}
