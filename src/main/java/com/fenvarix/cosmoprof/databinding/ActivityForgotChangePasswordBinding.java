/*
 * Holds typed handles for the forgot/change-password layout and the static entry points that build
 * them. Callers either inflate a new tree or bind one that is already inflated. Each path passes
 * this layout's resource id to the library, which returns the concrete subclass that fills the
 * fields. The included top bar is exposed as its own nested binding rather than as a View, so its
 * views are reached through that object.
 */
package com.fenvarix.cosmoprof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvarix.cosmoprof.R;

public abstract class ActivityForgotChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emailLL;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etOldPassword;

  @NonNull
  public final EditText etOtp;

  /**
   * A second container, alongside emailLL, holding the code and password fields.
   */
  @NonNull
  public final LinearLayout passwordLL;

  @NonNull
  public final Button sendCodeBtn;

  @NonNull
  public final Button submitBtn;

  /**
   * Child binding for the included top layout; callers go through it to reach the top bar's views.
   */
  @NonNull
  public final TopLayoutCommonBinding topLayoutCommon;

  /**
   * Arguments arrive ordered by field name, not by position in the view tree, so the subclass must
   * cast each array slot into the matching parameter position. The local field count tells the
   * base class how many child objects it observes.
   */
  protected ActivityForgotChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout emailLL, EditText etConfirmPassword, EditText etEmail, EditText etNewPassword, EditText etOldPassword, EditText etOtp, LinearLayout passwordLL, Button sendCodeBtn, Button submitBtn, TopLayoutCommonBinding topLayoutCommon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailLL = emailLL;
    this.etConfirmPassword = etConfirmPassword;
    this.etEmail = etEmail;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.etOtp = etOtp;
    this.passwordLL = passwordLL;
    this.sendCodeBtn = sendCodeBtn;
    this.submitBtn = submitBtn;
    this.topLayoutCommon = topLayoutCommon;
  }

  /**
   * Uses the app-wide default binding component from DataBindingUtil, which can be null when none
   * was set.
   */
  @NonNull
  public static ActivityForgotChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters and may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityForgotChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotChangePasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_change_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must set the returned root as
   * content or add it to a parent itself.
   */
  @NonNull
  public static ActivityForgotChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotChangePasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_change_password, null, false, component);
  }

  /**
   * Meant for a view that is the root of a tree inflated from activity_forgot_change_password,
   * such as one set as the activity's content.
   */
  public static ActivityForgotChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityForgotChangePasswordBinding)bind(component, view, R.layout.activity_forgot_change_password);
  }
}
