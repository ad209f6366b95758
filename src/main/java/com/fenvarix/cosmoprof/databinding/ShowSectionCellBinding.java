/*
 * Base type for a section cell layout, holding an ImageView, a LinearLayout and a TextView as
 * public final fields. The static inflate overloads build R.layout.show_section_cell, and the bind
 * overloads wrap a view already built from it. The overloads without a component supply
 * DataBindingUtil's default one and delegate.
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

public abstract class ShowSectionCellBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout layoutNav;

  @NonNull
  public final TextView tvName;

  /**
   * Fields are set once; the implementation passes the root LinearLayout as layoutNav, so that
   * field is the whole cell.
   */
  protected ShowSectionCellBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img, LinearLayout layoutNav, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.layoutNav = layoutNav;
    this.tvName = tvName;
  }

  @NonNull
  public static ShowSectionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the cell is added to root; with false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShowSectionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShowSectionCellBinding>inflateInternal(inflater, R.layout.show_section_cell, root, attachToRoot, component);
  }

  @NonNull
  public static ShowSectionCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShowSectionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root element's layout parameters are not applied.
    return ViewDataBinding.<ShowSectionCellBinding>inflateInternal(inflater, R.layout.show_section_cell, null, false, component);
  }

  public static ShowSectionCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShowSectionCellBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view built from show_section_cell; the cast relies on that.
    return (ShowSectionCellBinding)bind(component, view, R.layout.show_section_cell);
  }
}
