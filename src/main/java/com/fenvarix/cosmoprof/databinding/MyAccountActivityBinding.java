/*
 * Exposes the views of the my_account_activity screen. These include name and email texts, a
 * profile image, agenda, bookmark, notes and survey icons, logout and view-details texts, and a
 * nested TopLayoutCommonBinding for the included header. Creation goes through the static inflate
 * and bind overloads, all of which reach the data binding library with this layout id. The library
 * constructs the concrete subclass, which resolves every view and passes them to the protected
 * constructor in parameter order.
 */
package com.fenvarix.cosmoprof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenvarix.cosmoprof.R;

public abstract class MyAccountActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView agendaIV;

  @NonNull
  public final ConstraintLayout bookimgOneLL;

  @NonNull
  public final ImageView bookmarkIV;

  @NonNull
  public final AppCompatTextView emailid;

  @NonNull
  public final LinearLayout layoutAgendaBookMark;

  @NonNull
  public final AppCompatTextView logoutTv;

  @NonNull
  public final ImageView mynotesIV;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final LinearLayout noteLL;

  @NonNull
  public final RoundedImageView profile;

  @NonNull
  public final ImageView surveyIV;

  /**
   * A full binding for the included top_layout_common rather than a single view. Its own fields
   * reach the header's views, and the subclass keeps it in step with this binding.
   */
  @NonNull
  public final TopLayoutCommonBinding topLayoutCommon;

  @NonNull
  public final AppCompatTextView viewdetailsTv;

  /**
   * The subclass passes 1 as _localFieldCount because it observes topLayoutCommon.
   */
  protected MyAccountActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView agendaIV, ConstraintLayout bookimgOneLL, ImageView bookmarkIV,
      AppCompatTextView emailid, LinearLayout layoutAgendaBookMark, AppCompatTextView logoutTv,
      ImageView mynotesIV, AppCompatTextView name, LinearLayout noteLL, RoundedImageView profile,
      ImageView surveyIV, TopLayoutCommonBinding topLayoutCommon, AppCompatTextView viewdetailsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agendaIV = agendaIV;
    this.bookimgOneLL = bookimgOneLL;
    this.bookmarkIV = bookmarkIV;
    this.emailid = emailid;
    this.layoutAgendaBookMark = layoutAgendaBookMark;
    this.logoutTv = logoutTv;
    this.mynotesIV = mynotesIV;
    this.name = name;
    this.noteLL = noteLL;
    this.profile = profile;
    this.surveyIV = surveyIV;
    this.topLayoutCommon = topLayoutCommon;
    this.viewdetailsTv = viewdetailsTv;
  }

  @NonNull
  public static MyAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, and attachToRoot true requires a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The four-argument forms let a caller pass its own component, and both reach inflateInternal
    // with this layout id.
    return ViewDataBinding.<MyAccountActivityBinding>inflateInternal(inflater, R.layout.my_account_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MyAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must attach getRoot().
    return ViewDataBinding.<MyAccountActivityBinding>inflateInternal(inflater, R.layout.my_account_activity, null, false, component);
  }

  public static MyAccountActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyAccountActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from my_account_activity.
    return (MyAccountActivityBinding)bind(component, view, R.layout.my_account_activity);
  }
}
