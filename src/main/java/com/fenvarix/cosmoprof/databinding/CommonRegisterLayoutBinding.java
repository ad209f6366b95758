/*
 * Abstract binding for common_register_layout. It holds final references to the form's name,
 * email, phone and password inputs, the privacy-policy checkbox, text and layout, and the register
 * button, all passed in by the subclass after it maps the view tree. The inflate overloads route
 * to inflateInternal with this layout id and default to DataBindingUtil's component, while bind
 * attaches to an already inflated view. No variables or observed fields are declared, so the class
 * gives typed view access only.
 */
package com.fenvarix.cosmoprof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvarix.cosmoprof.R;

public abstract class CommonRegisterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox acceptPrivacyPolicyCheckBox;

  @NonNull
  public final TextView acceptPrivacyPolicyTextView;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout privacyPolicyLyt;

  @NonNull
  public final Button regBtn;

  /**
   * Parameters run in alphabetical order of the field names, not layout order, so a subclass must
   * cast each mapped slot into the matching position. CommonRegisterLayoutBindingImpl, for
   * example, passes slot 8 first.
   */
  protected CommonRegisterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox acceptPrivacyPolicyCheckBox, TextView acceptPrivacyPolicyTextView, EditText etConfirmPassword, EditText etEmail, EditText etFirstName, EditText etLastName, EditText etPassword, EditText etPhone, LinearLayout privacyPolicyLyt, Button regBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptPrivacyPolicyCheckBox = acceptPrivacyPolicyCheckBox;
    this.acceptPrivacyPolicyTextView = acceptPrivacyPolicyTextView;
    this.etConfirmPassword = etConfirmPassword;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.privacyPolicyLyt = privacyPolicyLyt;
    this.regBtn = regBtn;
  }

  @NonNull
  public static CommonRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path converges here, and attachToRoot decides whether the inflated root is
    // added to root.
    return ViewDataBinding.<CommonRegisterLayoutBinding>inflateInternal(inflater, R.layout.common_register_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommonRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent and attachToRoot false.
    return ViewDataBinding.<CommonRegisterLayoutBinding>inflateInternal(inflater, R.layout.common_register_layout, null, false, component);
  }

  public static CommonRegisterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonRegisterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view under R.layout.common_register_layout and casts
    // it.
    return (CommonRegisterLayoutBinding)bind(component, view, R.layout.common_register_layout);
  }
}
