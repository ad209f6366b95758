/*
 * Declares typed view fields for the login_common_cell layout and the static entry points that
 * create it. The fields cover email and password inputs, a remember-me box, sign-in and register
 * buttons and several texts. Every inflate overload funnels into ViewDataBinding.inflateInternal
 * with this layout id, and both bind overloads go into ViewDataBinding.bind, so the data binding
 * library builds the concrete subclass. This class only stores the views that the subclass passes
 * up. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvarix.cosmoprof.R;

public abstract class LoginCommonCellBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final AppCompatTextView forgot;

  @NonNull
  public final Button registerBtn;

  @NonNull
  public final AppCompatTextView registertxt;

  @NonNull
  public final CheckBox rememberMeCheck;

  @NonNull
  public final LinearLayout signInLayout;

  @NonNull
  public final Button signinBtn;

  @NonNull
  public final AppCompatTextView swipetxt;

  @NonNull
  public final TextView tvAccessMsg;

  /**
   * The concrete subclass calls this with views it has already located, and _localFieldCount tells
   * the base class how many observable fields that subclass tracks.
   */
  protected LoginCommonCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEmail, EditText etPassword, AppCompatTextView forgot, Button registerBtn,
      AppCompatTextView registertxt, CheckBox rememberMeCheck, LinearLayout signInLayout,
      Button signinBtn, AppCompatTextView swipetxt, TextView tvAccessMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.forgot = forgot;
    this.registerBtn = registerBtn;
    this.registertxt = registertxt;
    this.rememberMeCheck = rememberMeCheck;
    this.signInLayout = signInLayout;
    this.signinBtn = signinBtn;
    this.swipetxt = swipetxt;
    this.tvAccessMsg = tvAccessMsg;
  }

  @NonNull
  public static LoginCommonCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root, which then must not be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginCommonCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets a caller supply its own binding component, and the layout id fixes which binding the
    // library returns.
    return ViewDataBinding.<LoginCommonCellBinding>inflateInternal(inflater, R.layout.login_common_cell, root, attachToRoot, component);
  }

  @NonNull
  public static LoginCommonCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginCommonCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form, with no parent and no attachment, so the caller places
    // getRoot() itself.
    return ViewDataBinding.<LoginCommonCellBinding>inflateInternal(inflater, R.layout.login_common_cell, null, false, component);
  }

  public static LoginCommonCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginCommonCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from login_common_cell.
    return (LoginCommonCellBinding)bind(component, view, R.layout.login_common_cell);
  }
}
