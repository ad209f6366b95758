/*
 * Exposes the survey_details layout as a data-binding object with direct fields for a button, a
 * container layout, two text views and a seek bar. An instance comes from an inflate overload,
 * which inflates R.layout.survey_details, or from bind on an existing view, and ViewDataBinding
 * builds the concrete subclass in both cases. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 */
package com.fenvarix.cosmoprof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvarix.cosmoprof.R;

public abstract class SurveyDetailsBinding extends ViewDataBinding {
  /**
   * Only exposes the button; click handling belongs to whoever holds the binding.
   */
  @NonNull
  public final Button nextBtn;

  /**
   * Container exposed so that callers can add option views to it.
   */
  @NonNull
  public final LinearLayout optionsLL;

  @NonNull
  public final TextView qustxt;

  @NonNull
  public final TextView ratingtxt;

  /**
   * SeekBar from the layout; no range or listener is set in this class.
   */
  @NonNull
  public final SeekBar seekbarrange;

  /**
   * Arguments come in alphabetical order of the field names rather than layout order, so
   * subclasses must pass each view in its matching position.
   */
  protected SurveyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button nextBtn, LinearLayout optionsLL, TextView qustxt, TextView ratingtxt, SeekBar seekbarrange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextBtn = nextBtn;
    this.optionsLL = optionsLL;
    this.qustxt = qustxt;
    this.ratingtxt = ratingtxt;
    this.seekbarrange = seekbarrange;
  }

  @NonNull
  public static SurveyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurveyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SurveyDetailsBinding>inflateInternal(inflater, R.layout.survey_details, root, attachToRoot, component);
  }

  @NonNull
  public static SurveyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurveyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root.
    return ViewDataBinding.<SurveyDetailsBinding>inflateInternal(inflater, R.layout.survey_details, null, false, component);
  }

  public static SurveyDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SurveyDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (SurveyDetailsBinding)bind(component, view, R.layout.survey_details);
  }
}
