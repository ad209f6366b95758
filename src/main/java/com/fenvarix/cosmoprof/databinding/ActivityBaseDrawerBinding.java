/*
 * Gives typed access to activity_base_drawer: its root DrawerLayout and the binding of the
 * included navigation layout. Callers either inflate through the static methods or bind an
 * existing view, and the concrete subclass assigns both fields. The default-component overloads
 * delegate to the deprecated overloads that take a component.
 */
package com.fenvarix.cosmoprof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.fenvarix.cosmoprof.R;

public abstract class ActivityBaseDrawerBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LayoutNavigatioviewBinding navigationView;

  /**
   * navigationView is a nested binding rather than a View, so its own views are reached through
   * it.
   */
  protected ActivityBaseDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount, DrawerLayout drawerLayout, LayoutNavigatioviewBinding navigationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
  }

  @NonNull
  public static ActivityBaseDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the drawer is added under root or only inflated against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseDrawerBinding>inflateInternal(inflater, R.layout.activity_base_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the drawer with no parent, for callers that set the root view themselves.
    return ViewDataBinding.<ActivityBaseDrawerBinding>inflateInternal(inflater, R.layout.activity_base_drawer, null, false, component);
  }

  public static ActivityBaseDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBaseDrawerBinding)bind(component, view, R.layout.activity_base_drawer);
  }
}
