/*
 * Typed handle for the social-wall layout, exposing nine views (layouts, buttons, a
 * SwipeRefreshLayout and two RecyclerViews) plus the included top_layout_common binding. The
 * subclass resolves each from its mapped slots and hands them to the protected constructor;
 * inflate builds the tree from R.layout.activity_socialwall and bind wraps an existing one, with
 * the component-free overloads using DataBindingUtil's default.
 */
package com.fenvarix.cosmoprof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenvarix.cosmoprof.R;

public abstract class ActivitySocialwallBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomEditLL;

  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final Button editBtn;

  /**
   * The capital first letter matches the view id R.id.LayoutSign that the subclass maps.
   */
  @NonNull
  public final LinearLayout LayoutSign;

  @NonNull
  public final LinearLayout layoutWall;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Button reportbtn;

  @NonNull
  public final RecyclerView rvHeadersData;

  @NonNull
  public final RecyclerView rvListData;

  /**
   * A child binding, not a view; the views inside the include are reached through it.
   */
  @NonNull
  public final TopLayoutCommonBinding topLayoutCommon;

  /**
   * Parameters come in field-name order, not the slot order the subclass reads them from, so each
   * argument must line up with the matching field's type and name.
   */
  protected ActivitySocialwallBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomEditLL, Button deleteBtn, Button editBtn, LinearLayout LayoutSign, LinearLayout layoutWall, SwipeRefreshLayout refreshLayout, Button reportbtn, RecyclerView rvHeadersData, RecyclerView rvListData, TopLayoutCommonBinding topLayoutCommon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomEditLL = bottomEditLL;
    this.deleteBtn = deleteBtn;
    this.editBtn = editBtn;
    this.LayoutSign = LayoutSign;
    this.layoutWall = layoutWall;
    this.refreshLayout = refreshLayout;
    this.reportbtn = reportbtn;
    this.rvHeadersData = rvHeadersData;
    this.rvListData = rvListData;
    this.topLayoutCommon = topLayoutCommon;
  }

  @NonNull
  public static ActivitySocialwallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySocialwallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the root is added to root or only takes its layout parameters.
    return ViewDataBinding.<ActivitySocialwallBinding>inflateInternal(inflater, R.layout.activity_socialwall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySocialwallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySocialwallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<ActivitySocialwallBinding>inflateInternal(inflater, R.layout.activity_socialwall, null, false, component);
  }

  public static ActivitySocialwallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySocialwallBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolved by layout id, so view should be a root inflated from activity_socialwall.
    return (ActivitySocialwallBinding)bind(component, view, R.layout.activity_socialwall);
  }
}
