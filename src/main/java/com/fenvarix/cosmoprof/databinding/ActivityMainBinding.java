/*
 * Gives typed handles for the main screen layout: a refresh container, a paging slider, two lists,
 * an image view and the included top bar. Static methods inflate the layout or bind an existing
 * tree, always passing this layout's resource id to the library. The library returns the concrete
 * subclass, which fills these fields.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvarix.cosmoprof.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView pollIV;

  /**
   * Swipe-to-refresh container; the image, lists and slider are separate fields.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFeaturedExhibitors;

  @NonNull
  public final RecyclerView rvHomeData;

  /**
   * Binding of the included top layout; its own views hang off this object.
   */
  @NonNull
  public final TopLayoutCommonBinding topLayoutCommon;

  /**
   * ViewPager2, the RecyclerView-based pager.
   */
  @NonNull
  public final ViewPager2 viewPagerImageSliding;

  /**
   * Parameters are ordered by field name, so pollIV is first and viewPagerImageSliding is last,
   * whatever their order in the layout.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView pollIV, SwipeRefreshLayout refreshLayout, RecyclerView rvFeaturedExhibitors, RecyclerView rvHomeData, TopLayoutCommonBinding topLayoutCommon, ViewPager2 viewPagerImageSliding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pollIV = pollIV;
    this.refreshLayout = refreshLayout;
    this.rvFeaturedExhibitors = rvFeaturedExhibitors;
    this.rvHomeData = rvHomeData;
    this.topLayoutCommon = topLayoutCommon;
    this.viewPagerImageSliding = viewPagerImageSliding;
  }

  /**
   * Uses the default component from DataBindingUtil.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_main.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
