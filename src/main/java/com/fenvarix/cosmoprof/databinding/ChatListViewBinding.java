/*
 * Gives typed access to chat_list_view. It exposes heading1, heading2 and time as TextViews,
 * layoutMain as a ConstraintLayout, layoutTitle as a LinearLayout and selected as an ImageView.
 * The inflate overloads, with or without a parent and attach flag, all end in
 * ViewDataBinding.inflateInternal with R.layout.chat_list_view. The bind overloads cast what
 * ViewDataBinding.bind returns for that id. Overloads with no component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.fenvarix.cosmoprof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvarix.cosmoprof.R;

public abstract class ChatListViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView heading1;

  @NonNull
  public final TextView heading2;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final ImageView selected;

  @NonNull
  public final TextView time;

  /**
   * Takes the views in field order, so a subclass must place each located view into the matching
   * argument. The fields cannot change after this runs.
   */
  protected ChatListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView heading1, TextView heading2, ConstraintLayout layoutMain, LinearLayout layoutTitle,
      ImageView selected, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heading1 = heading1;
    this.heading2 = heading2;
    this.layoutMain = layoutMain;
    this.layoutTitle = layoutTitle;
    this.selected = selected;
    this.time = time;
  }

  @NonNull
  public static ChatListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root non-null and attachToRoot false, root only supplies layout params for the new row
    // and does not receive it as a child.
    return ViewDataBinding.<ChatListViewBinding>inflateInternal(inflater, R.layout.chat_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static ChatListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the row detached, so the caller attaches it.
    return ViewDataBinding.<ChatListViewBinding>inflateInternal(inflater, R.layout.chat_list_view, null, false, component);
  }

  public static ChatListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatListViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result and relies on the view having been inflated from
    // chat_list_view.
    return (ChatListViewBinding)bind(component, view, R.layout.chat_list_view);
  }
}
