/*
 * Binds the app_header layout to a typed object whose one public field, navHeader, is that
 * layout's ConstraintLayout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.app_header, and every bind overload casts what ViewDataBinding.bind returns for the
 * same layout id. Overloads that take no component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.fenvarix.cosmoprof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvarix.cosmoprof.R;

public abstract class AppHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout navHeader;

  protected AppHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout navHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHeader = navHeader;
  }

  @NonNull
  public static AppHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lets the inflater build layout params for the new tree from that parent, and
    // attachToRoot then decides whether the tree is also added to it.
    return ViewDataBinding.<AppHeaderBinding>inflateInternal(inflater, R.layout.app_header, root, attachToRoot, component);
  }

  @NonNull
  public static AppHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag leave the inflated root detached and without layout params
    // from any container, so the caller must add it somewhere.
    return ViewDataBinding.<AppHeaderBinding>inflateInternal(inflater, R.layout.app_header, null, false, component);
  }

  public static AppHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppHeaderBinding)bind(component, view, R.layout.app_header);
  }
}
