/*
 * Gives typed access to the views of the tabs_cell_layout layout: a TextView for the tab name and
 * a plain View, kept in public final fields that are set once in the constructor. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.tabs_cell_layout. Each bind
 * overload wraps a view already inflated from that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one.
 */
package com.fenvarix.cosmoprof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvarix.cosmoprof.R;

public abstract class TabsCellLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTabName;

  @NonNull
  public final View view;

  /**
   * _localFieldCount is the number of observed fields the base class tracks, and
   * TabsCellLayoutBindingImpl passes 0.
   */
  protected TabsCellLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTabName, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTabName = tvTabName;
    this.view = view;
  }

  @NonNull
  public static TabsCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabsCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabsCellLayoutBinding>inflateInternal(inflater, R.layout.tabs_cell_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TabsCellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabsCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned
    // binding's root to a parent itself.
    return ViewDataBinding.<TabsCellLayoutBinding>inflateInternal(inflater, R.layout.tabs_cell_layout, null, false, component);
  }

  public static TabsCellLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabsCellLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from tabs_cell_layout, because that is the layout id
    // handed to bind.
    return (TabsCellLayoutBinding)bind(component, view, R.layout.tabs_cell_layout);
  }
}
