/*
 * Exposes the user-search layout as a RecyclerView of users and the included top bar binding, both
 * set once in the constructor. The inflate and bind overloads pass R.layout.activity_search_users
 * to the data binding library, which creates or attaches the concrete binding. The overloads
 * without a component argument pass the default component from DataBindingUtil.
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

public abstract class ActivitySearchUsersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final TopLayoutCommonBinding topLayoutCommon;

  /**
   * The subclass supplies the mapped views and its own listener slot count.
   */
  protected ActivitySearchUsersBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvUsers, TopLayoutCommonBinding topLayoutCommon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvUsers = rvUsers;
    this.topLayoutCommon = topLayoutCommon;
  }

  @NonNull
  public static ActivitySearchUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent gives layout parameters and receives the tree only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchUsersBinding>inflateInternal(inflater, R.layout.activity_search_users, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's XML layout parameters are dropped.
    return ViewDataBinding.<ActivitySearchUsersBinding>inflateInternal(inflater, R.layout.activity_search_users, null, false, component);
  }

  public static ActivitySearchUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchUsersBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view inflated earlier from activity_search_users. The cast relies on that
    // layout.
    return (ActivitySearchUsersBinding)bind(component, view, R.layout.activity_search_users);
  }
}
