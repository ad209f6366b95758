/*
 * Exposes typed handles for the image-selection layout: three image views, a list and the included
 * top bar. Static methods either inflate a new tree or bind one that already exists, passing this
 * layout's resource id to the library. The library returns the concrete subclass, which sets the
 * fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenvarix.cosmoprof.R;

public abstract class ActivityImageSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCam;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final ImageView imgZoom;

  @NonNull
  public final RecyclerView rvImgData;

  /**
   * Nested binding for the included top layout; it is not a View itself.
   */
  @NonNull
  public final TopLayoutCommonBinding topLayoutCommon;

  /**
   * Parameters are ordered by field name, which is why imgCam comes before imgPreview whatever
   * their order in the layout.
   */
  protected ActivityImageSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgCam, ImageView imgPreview, ImageView imgZoom, RecyclerView rvImgData, TopLayoutCommonBinding topLayoutCommon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCam = imgCam;
    this.imgPreview = imgPreview;
    this.imgZoom = imgZoom;
    this.rvImgData = rvImgData;
    this.topLayoutCommon = topLayoutCommon;
  }

  /**
   * Uses the default binding component from DataBindingUtil.
   */
  @NonNull
  public static ActivityImageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageSelectionBinding>inflateInternal(inflater, R.layout.activity_image_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImageSelectionBinding>inflateInternal(inflater, R.layout.activity_image_selection, null, false, component);
  }

  /**
   * Intended for the root view of a tree already inflated from activity_image_selection.
   */
  public static ActivityImageSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityImageSelectionBinding)bind(component, view, R.layout.activity_image_selection);
  }
}
