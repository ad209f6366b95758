/*
 * Typed handle on the bottom_layout view tree: thirteen view fields, plus two child bindings for
 * the layouts included inside it. The inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.bottom_layout, and
 * DataBindingUtil.getDefaultComponent() fills in when no component is given. The child bindings
 * are ViewDataBinding objects in their own right. BottomLayoutBindingImpl therefore forwards
 * invalidation, pending checks, the lifecycle owner and execution to them, alongside its own
 * state.
 */
package com.fenvarix.cosmoprof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvarix.cosmoprof.R;

/**
 * Binding for bottom_layout. loginCommon and reportCommon are the bindings of included layouts,
 * not views. Both includes are always present, so they are non-null.
 */
public abstract class BottomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView imgAccount;

  @NonNull
  public final ImageView imgAnnouncement;

  @NonNull
  public final ImageView imgAnnouncementNotify;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ConstraintLayout layoutBottomView;

  @NonNull
  public final ConstraintLayout layoutReportIn;

  /**
   * Typed as NestedScrollView, so whatever it holds can scroll inside the bottom layout.
   */
  @NonNull
  public final NestedScrollView layoutSignIn;

  @NonNull
  public final LoginCommonCellBinding loginCommon;

  @NonNull
  public final ReportPostBinding reportCommon;

  @NonNull
  public final View viewClick;

  @NonNull
  public final View viewReportClick;

  @NonNull
  public final View viewShow;

  /**
   * Parameters follow the field order, not the slot order that mapBindings produces. For example,
   * BottomLayoutBindingImpl passes slot 5 as contentLayout, slot 12 as imgAccount and slot 2 as
   * layoutReportIn, so adding a view means keeping both orders in line.
   */
  protected BottomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, ImageView imgAccount, ImageView imgAnnouncement,
      ImageView imgAnnouncementNotify, ImageView imgHome, ImageView imgMessage, ImageView imgSearch,
      ConstraintLayout layoutBottomView, ConstraintLayout layoutReportIn,
      NestedScrollView layoutSignIn, LoginCommonCellBinding loginCommon, ReportPostBinding reportCommon,
      View viewClick, View viewReportClick, View viewShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.imgAccount = imgAccount;
    this.imgAnnouncement = imgAnnouncement;
    this.imgAnnouncementNotify = imgAnnouncementNotify;
    this.imgHome = imgHome;
    this.imgMessage = imgMessage;
    this.imgSearch = imgSearch;
    this.layoutBottomView = layoutBottomView;
    this.layoutReportIn = layoutReportIn;
    this.layoutSignIn = layoutSignIn;
    this.loginCommon = loginCommon;
    this.reportCommon = reportCommon;
    this.viewClick = viewClick;
    this.viewReportClick = viewReportClick;
    this.viewShow = viewShow;
  }

  @NonNull
  public static BottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the new tree layout params from that parent. attachToRoot decides
    // whether the tree is also added to the parent.
    return ViewDataBinding.<BottomLayoutBinding>inflateInternal(inflater, R.layout.bottom_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null parent with attachToRoot false: the returned root is detached, and
    // the caller must attach it.
    return ViewDataBinding.<BottomLayoutBinding>inflateInternal(inflater, R.layout.bottom_layout, null, false, component);
  }

  public static BottomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows whatever the base bind finds for R.layout.bottom_layout, so the view has to
    // be the root of that layout.
    return (BottomLayoutBinding)bind(component, view, R.layout.bottom_layout);
  }
}
