/*
 * Base type for the event screen layout, exposing two RecyclerViews, one for date headers and one
 * for list data, plus the binding of the included common top layout. The static inflate overloads
 * build R.layout.showevent_activity, and the bind overloads wrap a view already built from it. The
 * overloads without a component pass DataBindingUtil's default component to the ones that take it.
 */
package com.fenvarix.cosmoprof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvarix.cosmoprof.R;

public abstract class ShoweventActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDateHeadersData;

  @NonNull
  public final RecyclerView rvListData;

  @NonNull
  public final TopLayoutCommonBinding topLayoutCommon;

  /**
   * topLayoutCommon is a binding, not a view, so the included layout's own fields are reached
   * through it.
   */
  protected ShoweventActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvDateHeadersData, RecyclerView rvListData, TopLayoutCommonBinding topLayoutCommon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDateHeadersData = rvDateHeadersData;
    this.rvListData = rvListData;
    this.topLayoutCommon = topLayoutCommon;
  }

  @NonNull
  public static ShoweventActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the hierarchy is added to root; with false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoweventActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShoweventActivityBinding>inflateInternal(inflater, R.layout.showevent_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ShoweventActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoweventActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout detached, with no parent.
    return ViewDataBinding.<ShoweventActivityBinding>inflateInternal(inflater, R.layout.showevent_activity, null, false, component);
  }

  public static ShoweventActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShoweventActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be built from showevent_activity; the cast assumes that layout id maps to this
    // type.
    return (ShoweventActivityBinding)bind(component, view, R.layout.showevent_activity);
  }
}
