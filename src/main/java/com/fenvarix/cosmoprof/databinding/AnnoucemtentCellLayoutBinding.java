/*
 * Gives typed access to the annoucemtent_cell_layout layout through three final view fields: the
 * LinearLayout layoutData and the TextViews tvDate and tvMessage. The inflate overloads build the
 * view tree and binding together, and the bind overloads wrap an existing tree from that layout.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the ones
 * that take it.
 */
package com.fenvarix.cosmoprof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvarix.cosmoprof.R;

public abstract class AnnoucemtentCellLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutData;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMessage;

  /**
   * The views must arrive in the order layoutData, tvDate, tvMessage;
   * AnnoucemtentCellLayoutBindingImpl passes the root view as layoutData.
   */
  protected AnnoucemtentCellLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutData, TextView tvDate, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutData = layoutData;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static AnnoucemtentCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnnoucemtentCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<AnnoucemtentCellLayoutBinding>inflateInternal(inflater, R.layout.annoucemtent_cell_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AnnoucemtentCellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnnoucemtentCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is detached and has no layout parameters from a container.
    return ViewDataBinding.<AnnoucemtentCellLayoutBinding>inflateInternal(inflater, R.layout.annoucemtent_cell_layout, null, false, component);
  }

  public static AnnoucemtentCellLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnnoucemtentCellLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a tree inflated from annoucemtent_cell_layout.
    return (AnnoucemtentCellLayoutBinding)bind(component, view, R.layout.annoucemtent_cell_layout);
  }
}
