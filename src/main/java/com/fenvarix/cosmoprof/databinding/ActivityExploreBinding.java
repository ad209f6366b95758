/*
 * Gives typed access to the explore screen layout, which consists of a title, a description, a
 * next button and a ViewPager, with no included bindings. Inflate overloads without a component
 * fill in DataBindingUtil's default component and delegate to those that inflate
 * R.layout.activity_explore through ViewDataBinding. bind wraps an already inflated tree. A
 * concrete subclass passes the four views to the protected constructor.
 */
package com.fenvarix.cosmoprof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fenvarix.cosmoprof.R;

public abstract class ActivityExploreBinding extends ViewDataBinding {
  /**
   * The button found by the id nextBtn; it is a plain view with no data bound to it here.
   */
  @NonNull
  public final Button nextBtn;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * The support library ViewPager, as opposed to ViewPager2.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Every handle is a plain view, so _localFieldCount needs no include entries.
   */
  protected ActivityExploreBinding(Object _bindingComponent, View _root, int _localFieldCount, Button nextBtn, TextView tvDescription, TextView tvTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextBtn = nextBtn;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and the inflated layout is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExploreBinding>inflateInternal(inflater, R.layout.activity_explore, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot().
    return ViewDataBinding.<ActivityExploreBinding>inflateInternal(inflater, R.layout.activity_explore, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_explore.
   */
  public static ActivityExploreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExploreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExploreBinding)bind(component, view, R.layout.activity_explore);
  }
}
