/*
 * Gives typed access to the classdetailsfrg layout through sixteen final fields, one per view with
 * an id: a LinearLayout, ten TextViews, three Buttons and two ImageViews. The inflate overloads
 * create the tree with its binding, and the bind overloads wrap a tree that already exists.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * overloads that take one. The fields are set once in the protected constructor and never change.
 */
package com.fenvarix.cosmoprof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvarix.cosmoprof.R;

/**
 * The root ScrollView is not among these fields; ClassdetailsfrgBindingImpl keeps it privately,
 * and getRoot() from ViewDataBinding returns the root of the tree.
 */
public abstract class ClassdetailsfrgBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout classinfo;

  @NonNull
  public final TextView datetxt;

  @NonNull
  public final TextView desctxt;

  @NonNull
  public final TextView difftxt;

  @NonNull
  public final Button exportPdf;

  @NonNull
  public final ImageView imgBookMark;

  @NonNull
  public final TextView locationtxt;

  @NonNull
  public final Button mapviewbtn;

  @NonNull
  public final TextView namePositiontxt;

  @NonNull
  public final ImageView shareIV;

  @NonNull
  public final TextView subclasstxt;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvModeratorTitle;

  @NonNull
  public final TextView tvSpeakers;

  @NonNull
  public final TextView tvSpeakersTitle;

  @NonNull
  public final Button watchlive;

  /**
   * Arguments follow alphabetical field order, not the slot order the subclass uses, so each view
   * must be matched to its parameter by name.
   */
  protected ClassdetailsfrgBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout classinfo, TextView datetxt, TextView desctxt, TextView difftxt, Button exportPdf, ImageView imgBookMark, TextView locationtxt, Button mapviewbtn, TextView namePositiontxt, ImageView shareIV, TextView subclasstxt, TextView tvCompany, TextView tvModeratorTitle, TextView tvSpeakers, TextView tvSpeakersTitle, Button watchlive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classinfo = classinfo;
    this.datetxt = datetxt;
    this.desctxt = desctxt;
    this.difftxt = difftxt;
    this.exportPdf = exportPdf;
    this.imgBookMark = imgBookMark;
    this.locationtxt = locationtxt;
    this.mapviewbtn = mapviewbtn;
    this.namePositiontxt = namePositiontxt;
    this.shareIV = shareIV;
    this.subclasstxt = subclasstxt;
    this.tvCompany = tvCompany;
    this.tvModeratorTitle = tvModeratorTitle;
    this.tvSpeakers = tvSpeakers;
    this.tvSpeakersTitle = tvSpeakersTitle;
    this.watchlive = watchlive;
  }

  @NonNull
  public static ClassdetailsfrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the tree stays detached, and root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassdetailsfrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClassdetailsfrgBinding>inflateInternal(inflater, R.layout.classdetailsfrg, root, attachToRoot, component);
  }

  @NonNull
  public static ClassdetailsfrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassdetailsfrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the tree is built detached and without layout parameters from a
    // container.
    return ViewDataBinding.<ClassdetailsfrgBinding>inflateInternal(inflater, R.layout.classdetailsfrg, null, false, component);
  }

  public static ClassdetailsfrgBinding bind(@NonNull View view) {
    // Expects the root of a tree inflated from classdetailsfrg.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassdetailsfrgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ClassdetailsfrgBinding)bind(component, view, R.layout.classdetailsfrg);
  }
}
