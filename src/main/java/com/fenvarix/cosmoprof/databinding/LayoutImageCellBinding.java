/*
 * Typed handle on the layout_image_cell layout, exposing an ImageView named img and a TextView
 * named tvName as public final fields assigned once in the constructor. inflate creates a fresh
 * view tree from the layout and returns its binding, and bind wraps a view already inflated from
 * that layout. Overloads without a component argument forward DataBindingUtil's default component
 * to the deprecated overloads that take one, which call ViewDataBinding's helpers.
 */
package com.fenvarix.cosmoprof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvarix.cosmoprof.R;

public abstract class LayoutImageCellBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvName;

  protected LayoutImageCellBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.tvName = tvName;
  }

  @NonNull
  public static LayoutImageCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutImageCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to the given parent; with false the parent only
    // supplies layout parameters.
    return ViewDataBinding.<LayoutImageCellBinding>inflateInternal(inflater, R.layout.layout_image_cell, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutImageCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutImageCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutImageCellBinding>inflateInternal(inflater, R.layout.layout_image_cell, null, false, component);
  }

  public static LayoutImageCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutImageCellBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutImageCellBinding)bind(component, view, R.layout.layout_image_cell);
  }
}
