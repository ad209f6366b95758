/*
 * Exposes the myagendafrg layout through a single field, the binding of its included agenda item,
 * which is set once in the constructor. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() into the deprecated
 * overloads that take one.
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

public abstract class MyagendafrgBinding extends ViewDataBinding {
  /**
   * This field is a binding object, not a View; its own fields give access to the views inside the
   * agenda item.
   */
  @NonNull
  public final AgendaItemBinding myagendaClick;

  protected MyagendafrgBinding(Object _bindingComponent, View _root, int _localFieldCount, AgendaItemBinding myagendaClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myagendaClick = myagendaClick;
  }

  @NonNull
  public static MyagendafrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyagendafrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyagendafrgBinding>inflateInternal(inflater, R.layout.myagendafrg, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, which leaves the caller to place the returned
   * root view.
   */
  @NonNull
  public static MyagendafrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyagendafrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyagendafrgBinding>inflateInternal(inflater, R.layout.myagendafrg, null, false, component);
  }

  public static MyagendafrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyagendafrgBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyagendafrgBinding)bind(component, view, R.layout.myagendafrg);
  }
}
