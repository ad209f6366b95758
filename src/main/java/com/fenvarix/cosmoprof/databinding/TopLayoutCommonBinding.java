/*
 * Gives typed access to the seven views of the top_layout_common layout: five ImageViews
 * (backClick, imgFeatured, ivImage, ivLogo, menuClick) and two TextViews (tvSave, tvTitle). All
 * are public final fields assigned once in the constructor. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.top_layout_common. The bind overloads wrap a view
 * inflated from that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones. WebViewLoadScreenBinding holds
 * an instance of this type for the header it includes.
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

public abstract class TopLayoutCommonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backClick;

  @NonNull
  public final ImageView imgFeatured;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView menuClick;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view arguments come in the order backClick, imgFeatured, ivImage, ivLogo, menuClick,
   * tvSave, tvTitle, and the caller must cast its slots to match.
   */
  protected TopLayoutCommonBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backClick, ImageView imgFeatured, ImageView ivImage, ImageView ivLogo, ImageView menuClick, TextView tvSave, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backClick = backClick;
    this.imgFeatured = imgFeatured;
    this.ivImage = ivImage;
    this.ivLogo = ivLogo;
    this.menuClick = menuClick;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TopLayoutCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopLayoutCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopLayoutCommonBinding>inflateInternal(inflater, R.layout.top_layout_common, root, attachToRoot, component);
  }

  @NonNull
  public static TopLayoutCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopLayoutCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is unattached until the caller
    // adds it.
    return ViewDataBinding.<TopLayoutCommonBinding>inflateInternal(inflater, R.layout.top_layout_common, null, false, component);
  }

  public static TopLayoutCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopLayoutCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view came from top_layout_common, the layout id handed to
    // bind.
    return (TopLayoutCommonBinding)bind(component, view, R.layout.top_layout_common);
  }
}
