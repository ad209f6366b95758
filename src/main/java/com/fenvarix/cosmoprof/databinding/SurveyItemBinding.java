/*
 * Exposes the survey_item layout as a data-binding object with fields for three text views, a
 * divider view and the clickable root layout. Instances come from an inflate overload for
 * R.layout.survey_item, usually with a parent and attachToRoot false when used as a list row, or
 * from bind on an existing view; ViewDataBinding builds the concrete subclass in both cases.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.fenvarix.cosmoprof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvarix.cosmoprof.R;

public abstract class SurveyItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView day;

  /**
   * Typed as a plain View, so only generic view properties are available without a cast.
   */
  @NonNull
  public final View divideview;

  /**
   * Root layout of the item, kept as a field so callers can attach click handling to the whole
   * row.
   */
  @NonNull
  public final LinearLayout layoutClick;

  @NonNull
  public final TextView questiontxt;

  @NonNull
  public final TextView title;

  /**
   * Arguments follow alphabetical field order, not slot order, so each view must go in its
   * matching position.
   */
  protected SurveyItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView day, View divideview, LinearLayout layoutClick, TextView questiontxt, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.day = day;
    this.divideview = divideview;
    this.layoutClick = layoutClick;
    this.questiontxt = questiontxt;
    this.title = title;
  }

  @NonNull
  public static SurveyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurveyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SurveyItemBinding>inflateInternal(inflater, R.layout.survey_item, root, attachToRoot, component);
  }

  @NonNull
  public static SurveyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurveyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root.
    return ViewDataBinding.<SurveyItemBinding>inflateInternal(inflater, R.layout.survey_item, null, false, component);
  }

  public static SurveyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SurveyItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SurveyItemBinding)bind(component, view, R.layout.survey_item);
  }
}
