/*
 * Typed handle on the layout_navigatioview layout, whose one exposed view is a Material
 * NavigationView named navView. inflate builds a new view tree from the layout resource and
 * returns its binding. bind wraps a view already inflated from that layout and casts the result,
 * which holds only for views from layout_navigatioview. Overloads without a component hand
 * DataBindingUtil's default component to the deprecated overloads that accept one.
 */
package com.fenvarix.cosmoprof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.navigation.NavigationView;

import com.fenvarix.cosmoprof.R;

public abstract class LayoutNavigatioviewBinding extends ViewDataBinding {
  @NonNull
  public final NavigationView navView;

  protected LayoutNavigatioviewBinding(Object _bindingComponent, View _root, int _localFieldCount, NavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navView = navView;
  }

  @NonNull
  public static LayoutNavigatioviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNavigatioviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNavigatioviewBinding>inflateInternal(inflater, R.layout.layout_navigatioview, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNavigatioviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNavigatioviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the NavigationView root comes back detached, and the
    // caller must add it to a container.
    return ViewDataBinding.<LayoutNavigatioviewBinding>inflateInternal(inflater, R.layout.layout_navigatioview, null, false, component);
  }

  public static LayoutNavigatioviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNavigatioviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNavigatioviewBinding)bind(component, view, R.layout.layout_navigatioview);
  }
}
