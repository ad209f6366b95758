/*
 * Abstract binding for data_list_cell that gives typed access to its two LinearLayouts, two
 * ImageViews and two TextViews. The views are handed in by the subclass after mapping. The inflate
 * overloads send R.layout.data_list_cell to inflateInternal with DataBindingUtil's default
 * component when none is given, and bind wraps an existing view. No variables or observed fields
 * are declared.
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

public abstract class DataListCellBinding extends ViewDataBinding {
  /**
   * A child LinearLayout mapped by id, distinct from layoutClick.
   */
  @NonNull
  public final LinearLayout clickCell;

  @NonNull
  public final ImageView imgBookMark;

  @NonNull
  public final ImageView imgFeatured;

  /**
   * The layout's root view: DataListCellBindingImpl fills it from slot 0, so no separate root
   * field exists.
   */
  @NonNull
  public final LinearLayout layoutClick;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters follow alphabetical field order, so positions and slot numbers differ. For example,
   * layoutClick is fourth but comes from slot 0.
   */
  protected DataListCellBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout clickCell, ImageView imgBookMark, ImageView imgFeatured, LinearLayout layoutClick, TextView tvDetails, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickCell = clickCell;
    this.imgBookMark = imgBookMark;
    this.imgFeatured = imgFeatured;
    this.layoutClick = layoutClick;
    this.tvDetails = tvDetails;
    this.tvName = tvName;
  }

  @NonNull
  public static DataListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DataListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DataListCellBinding>inflateInternal(inflater, R.layout.data_list_cell, root, attachToRoot, component);
  }

  @NonNull
  public static DataListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DataListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: no parent and attachToRoot false.
    return ViewDataBinding.<DataListCellBinding>inflateInternal(inflater, R.layout.data_list_cell, null, false, component);
  }

  public static DataListCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DataListCellBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the view under R.layout.data_list_cell and casts it.
    return (DataListCellBinding)bind(component, view, R.layout.data_list_cell);
  }
}
