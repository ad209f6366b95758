/*
 * Exposes the survey_qus_list layout as a data-binding object holding a RecyclerView, a progress
 * bar and the binding of an included top layout. Callers inflate R.layout.survey_qus_list through
 * an inflate overload or attach to an existing view with bind, and ViewDataBinding builds the
 * concrete subclass in both cases. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 */
package com.fenvarix.cosmoprof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvarix.cosmoprof.R;

public abstract class SurveyQusListBinding extends ViewDataBinding {
  /**
   * RecyclerView from the layout; nothing in this class sets an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvListData;

  /**
   * Typed as ProgressBar, so only progress display methods are available without a cast.
   */
  @NonNull
  public final ProgressBar seekbarrange;

  @NonNull
  public final TopLayoutCommonBinding topLayoutCommon;

  /**
   * Subclasses pass mapped views in this argument order, with the child binding for the included
   * top layout last.
   */
  protected SurveyQusListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvListData, ProgressBar seekbarrange, TopLayoutCommonBinding topLayoutCommon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvListData = rvListData;
    this.seekbarrange = seekbarrange;
    this.topLayoutCommon = topLayoutCommon;
  }

  @NonNull
  public static SurveyQusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurveyQusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SurveyQusListBinding>inflateInternal(inflater, R.layout.survey_qus_list, root, attachToRoot, component);
  }

  @NonNull
  public static SurveyQusListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurveyQusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root.
    return ViewDataBinding.<SurveyQusListBinding>inflateInternal(inflater, R.layout.survey_qus_list, null, false, component);
  }

  public static SurveyQusListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SurveyQusListBinding bind(@NonNull View view, @Nullable Object component) {
    return (SurveyQusListBinding)bind(component, view, R.layout.survey_qus_list);
  }
}
