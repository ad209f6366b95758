/*
 * Gives typed access to the addsocial_activity layout, with no view fields beyond the root. Every
 * inflate or bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. Those overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.addsocial_activity.
 */
package com.fenvarix.cosmoprof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvarix.cosmoprof.R;

public abstract class AddsocialActivityBinding extends ViewDataBinding {
  /**
   * Protected, so instances come only from subclasses; the local field count goes straight to
   * ViewDataBinding.
   */
  protected AddsocialActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AddsocialActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddsocialActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<AddsocialActivityBinding>inflateInternal(inflater, R.layout.addsocial_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AddsocialActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddsocialActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddsocialActivityBinding>inflateInternal(inflater, R.layout.addsocial_activity, null, false, component);
  }

  public static AddsocialActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of a tree inflated from addsocial_activity.
   */
  @Deprecated
  public static AddsocialActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddsocialActivityBinding)bind(component, view, R.layout.addsocial_activity);
  }
}
