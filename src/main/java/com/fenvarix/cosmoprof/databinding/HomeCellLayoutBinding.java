/*
 * Typed handle on the home_cell_layout views: an icon, a title and the clickable LinearLayout,
 * each held as a public final field set once in the constructor. The static inflate methods create
 * a new view tree from the layout resource and return its binding. bind wraps a view that was
 * already inflated from that layout. Every overload ends in a ViewDataBinding helper, with
 * R.layout.home_cell_layout as the layout id.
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

public abstract class HomeCellLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout layoutClick;

  @NonNull
  public final TextView tvTitle;

  protected HomeCellLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgIcon, LinearLayout layoutClick, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.layoutClick = layoutClick;
    this.tvTitle = tvTitle;
  }

  /**
   * Overloads without a component argument pass DataBindingUtil's default component on to the
   * deprecated overloads that take one.
   */
  @NonNull
  public static HomeCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeCellLayoutBinding>inflateInternal(inflater, R.layout.home_cell_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view tree, so the caller must add
    // the root to a parent itself.
    return ViewDataBinding.<HomeCellLayoutBinding>inflateInternal(inflater, R.layout.home_cell_layout, null, false, component);
  }

  public static HomeCellLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCellLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeCellLayoutBinding)bind(component, view, R.layout.home_cell_layout);
  }
}
