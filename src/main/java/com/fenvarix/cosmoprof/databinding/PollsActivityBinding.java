/*
 * Base type for the polls screen layout, exposing its RecyclerView and the binding of its included
 * common top layout as public final fields. The inflate overloads build R.layout.polls_activity,
 * and the bind overloads wrap a view already inflated from it. The overloads without a component
 * supply DataBindingUtil's default component and delegate to the ones that take it.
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

public abstract class PollsActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvListData;

  @NonNull
  public final TopLayoutCommonBinding topLayoutCommon;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields a subclass tracks; the two
   * fields are assigned once here and never replaced.
   */
  protected PollsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvListData, TopLayoutCommonBinding topLayoutCommon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvListData = rvListData;
    this.topLayoutCommon = topLayoutCommon;
  }

  @NonNull
  public static PollsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot behaves as in LayoutInflater: when true the inflated hierarchy is added to
    // root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PollsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PollsActivityBinding>inflateInternal(inflater, R.layout.polls_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PollsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PollsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the hierarchy is inflated detached, with no parent layout
    // parameters.
    return ViewDataBinding.<PollsActivityBinding>inflateInternal(inflater, R.layout.polls_activity, null, false, component);
  }

  public static PollsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PollsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from polls_activity; the cast assumes the binding returned
    // for that layout id is this type.
    return (PollsActivityBinding)bind(component, view, R.layout.polls_activity);
  }
}
