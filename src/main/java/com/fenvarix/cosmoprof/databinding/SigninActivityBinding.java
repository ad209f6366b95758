/*
 * Exposes the views of the signin_activity layout as one data-binding object whose public fields
 * hold the bindings of its two included sub-layouts. An instance comes either from an inflate
 * overload, which inflates R.layout.signin_activity, or from bind, which attaches to a view that
 * is already inflated; both paths end in ViewDataBinding, which builds the concrete subclass for
 * that layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one.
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

public abstract class SigninActivityBinding extends ViewDataBinding {
  /**
   * Binding of the included login cell, assigned once in the constructor and never replaced.
   */
  @NonNull
  public final LoginCommonCellBinding loginCommon;

  @NonNull
  public final TopLayoutCommonBinding topLayoutCommon;

  /**
   * Only subclasses call this, passing child bindings that are already built for the included
   * layouts.
   */
  protected SigninActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, LoginCommonCellBinding loginCommon, TopLayoutCommonBinding topLayoutCommon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginCommon = loginCommon;
    this.topLayoutCommon = topLayoutCommon;
  }

  @NonNull
  public static SigninActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SigninActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SigninActivityBinding>inflateInternal(inflater, R.layout.signin_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SigninActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SigninActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that has no parent layout
    // params applied.
    return ViewDataBinding.<SigninActivityBinding>inflateInternal(inflater, R.layout.signin_activity, null, false, component);
  }

  public static SigninActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SigninActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding is resolved from the signin_activity layout id.
    return (SigninActivityBinding)bind(component, view, R.layout.signin_activity);
  }
}
