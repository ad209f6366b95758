/*
 * Typed handle on the image_cell layout, exposing its single ImageView as imgView. The inflate
 * overloads build a new view tree from the layout and return its binding. bind attaches a binding
 * to a view already inflated from the layout, and its cast relies on that view coming from
 * image_cell. Overloads without a component pass DataBindingUtil's default component on to the
 * deprecated overloads that take one.
 */
package com.fenvarix.cosmoprof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvarix.cosmoprof.R;

public abstract class ImageCellBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgView;

  protected ImageCellBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgView = imgView;
  }

  @NonNull
  public static ImageCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageCellBinding>inflateInternal(inflater, R.layout.image_cell, root, attachToRoot, component);
  }

  @NonNull
  public static ImageCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not yet in any view
    // hierarchy.
    return ViewDataBinding.<ImageCellBinding>inflateInternal(inflater, R.layout.image_cell, null, false, component);
  }

  public static ImageCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageCellBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImageCellBinding)bind(component, view, R.layout.image_cell);
  }
}
