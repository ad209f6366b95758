/*
 * Exposes typed handles for the message screen layout: three linear layouts, a list, and two
 * included layouts, a search bar and the top bar, each held as its own nested binding. Static
 * methods inflate the layout or bind an existing tree, passing this layout's resource id to the
 * library, which returns the concrete subclass that fills the fields.
 */
package com.fenvarix.cosmoprof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvarix.cosmoprof.R;

public abstract class ActivityMessageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutChat;

  /**
   * Its name starts with a capital letter, unlike the other fields; callers must use it exactly as
   * written.
   */
  @NonNull
  public final LinearLayout LayoutSign;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RecyclerView rvListData;

  /**
   * Binding of the included search layout; its views are reached through this object.
   */
  @NonNull
  public final SearchLayoutBinding searchData;

  /**
   * Binding of the included top layout.
   */
  @NonNull
  public final TopLayoutCommonBinding topLayoutCommon;

  /**
   * Parameters are ordered by field name, ignoring case: layoutChat, then LayoutSign, then
   * mainLayout, and so on. A subclass must pass its views in that order.
   */
  protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutChat, LinearLayout LayoutSign, LinearLayout mainLayout, RecyclerView rvListData, SearchLayoutBinding searchData, TopLayoutCommonBinding topLayoutCommon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutChat = layoutChat;
    this.LayoutSign = LayoutSign;
    this.mainLayout = mainLayout;
    this.rvListData = rvListData;
    this.searchData = searchData;
    this.topLayoutCommon = topLayoutCommon;
  }

  /**
   * Uses the default component from DataBindingUtil.
   */
  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_message.
   */
  public static ActivityMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMessageBinding)bind(component, view, R.layout.activity_message);
  }
}
