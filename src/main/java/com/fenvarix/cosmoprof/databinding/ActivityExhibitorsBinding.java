/*
 * Gives typed access to the exhibitors list layout, which holds a list view and the included top
 * bar binding. Inflate overloads without a component fill in DataBindingUtil's default component
 * and delegate to those that inflate R.layout.activity_exhibitors through ViewDataBinding. bind
 * wraps a view tree that is already inflated. ActivityExhibitorsBindingImpl resolves the two
 * handles and passes them to the protected constructor.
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

public abstract class ActivityExhibitorsBinding extends ViewDataBinding {
  /**
   * The list view, found by the id rvListData.
   */
  @NonNull
  public final RecyclerView rvListData;

  /**
   * Binding object of the included top bar layout; its inner views are reached through it.
   */
  @NonNull
  public final TopLayoutCommonBinding topLayoutCommon;

  /**
   * Handles arrive already cast from the subclass's mapping of the view tree.
   */
  protected ActivityExhibitorsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvListData, TopLayoutCommonBinding topLayoutCommon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvListData = rvListData;
    this.topLayoutCommon = topLayoutCommon;
  }

  @NonNull
  public static ActivityExhibitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only for layout parameters and the result is not
    // added to it; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExhibitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExhibitorsBinding>inflateInternal(inflater, R.layout.activity_exhibitors, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExhibitorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExhibitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches getRoot().
    return ViewDataBinding.<ActivityExhibitorsBinding>inflateInternal(inflater, R.layout.activity_exhibitors, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_exhibitors.
   */
  public static ActivityExhibitorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExhibitorsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExhibitorsBinding)bind(component, view, R.layout.activity_exhibitors);
  }
}
