/*
 * Exposes the survey_feedback_comment layout as a data-binding object holding a comment EditText,
 * a submit button and the binding of an included top layout. Callers inflate
 * R.layout.survey_feedback_comment through an inflate overload or attach to an existing view with
 * bind, and ViewDataBinding builds the concrete subclass either way. Overloads without a component
 * use DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 */
package com.fenvarix.cosmoprof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvarix.cosmoprof.R;

public abstract class SurveyFeedbackCommentBinding extends ViewDataBinding {
  /**
   * Text field for the comment; reading and validating its text is left to the caller.
   */
  @NonNull
  public final EditText etComment;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TopLayoutCommonBinding topLayoutCommon;

  /**
   * Subclasses pass views already mapped from the inflated hierarchy, with the child binding for
   * the included top layout last.
   */
  protected SurveyFeedbackCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etComment, Button submitBtn, TopLayoutCommonBinding topLayoutCommon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etComment = etComment;
    this.submitBtn = submitBtn;
    this.topLayoutCommon = topLayoutCommon;
  }

  @NonNull
  public static SurveyFeedbackCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurveyFeedbackCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SurveyFeedbackCommentBinding>inflateInternal(inflater, R.layout.survey_feedback_comment, root, attachToRoot, component);
  }

  @NonNull
  public static SurveyFeedbackCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurveyFeedbackCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root.
    return ViewDataBinding.<SurveyFeedbackCommentBinding>inflateInternal(inflater, R.layout.survey_feedback_comment, null, false, component);
  }

  public static SurveyFeedbackCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SurveyFeedbackCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SurveyFeedbackCommentBinding)bind(component, view, R.layout.survey_feedback_comment);
  }
}
