/*
 * Gives typed access to calender_day_item: two AppCompatTextViews named date and day, a
 * LinearLayout named layoutClick and a RelativeLayout named view. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.calender_day_item. The bind overloads cast what
 * ViewDataBinding.bind returns for that id, and DataBindingUtil.getDefaultComponent() is used when
 * no component is given.
 */
package com.fenvarix.cosmoprof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvarix.cosmoprof.R;

public abstract class CalenderDayItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView day;

  @NonNull
  public final LinearLayout layoutClick;

  /**
   * The field called view is a RelativeLayout inside the item, not the item's root.
   * CalenderDayItemBindingImpl puts layoutClick in the root slot.
   */
  @NonNull
  public final RelativeLayout view;

  protected CalenderDayItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView date, AppCompatTextView day, LinearLayout layoutClick, RelativeLayout view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.day = day;
    this.layoutClick = layoutClick;
    this.view = view;
  }

  @NonNull
  public static CalenderDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalenderDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the item. attachToRoot true also adds the item to
    // that parent.
    return ViewDataBinding.<CalenderDayItemBinding>inflateInternal(inflater, R.layout.calender_day_item, root, attachToRoot, component);
  }

  @NonNull
  public static CalenderDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalenderDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the item is left detached and has no parent-derived layout params.
    return ViewDataBinding.<CalenderDayItemBinding>inflateInternal(inflater, R.layout.calender_day_item, null, false, component);
  }

  public static CalenderDayItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalenderDayItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CalenderDayItemBinding)bind(component, view, R.layout.calender_day_item);
  }
}
