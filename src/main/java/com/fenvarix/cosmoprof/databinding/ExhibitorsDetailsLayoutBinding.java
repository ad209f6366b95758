/*
 * Typed handle for the exhibitors_details_layout layout: thirteen public final views, from the
 * root detailsInfo down to mapviewbtn, all assigned once in the constructor. Static inflate and
 * bind overloads route R.layout.exhibitors_details_layout through ViewDataBinding.
 * ExhibitorsDetailsLayoutBindingImpl finds the views and passes them in, and callers then read or
 * fill them directly. The default-component overloads delegate to the deprecated ones that take a
 * component.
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

public abstract class ExhibitorsDetailsLayoutBinding extends ViewDataBinding {
  /**
   * Root view of the layout, passed from slot 0 of the mapped array.
   */
  @NonNull
  public final LinearLayout detailsInfo;

  @NonNull
  public final ImageView imgBookMark;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final TextView locationtxt;

  /**
   * The only Button here. This class attaches no listener to it, so any click handling is set by
   * the caller.
   */
  @NonNull
  public final Button mapviewbtn;

  @NonNull
  public final TextView tvAboutDescription;

  @NonNull
  public final TextView tvAboutTitle;

  @NonNull
  public final TextView tvBrandsDescription;

  @NonNull
  public final TextView tvBrandsTitle;

  @NonNull
  public final TextView tvContactAddress;

  @NonNull
  public final TextView tvContactEmail;

  @NonNull
  public final TextView tvName;

  /**
   * Takes the thirteen views in field name order, matching the field declarations. The subclass
   * must pass them in this order: several share a type, so a swap would compile but bind the wrong
   * view.
   */
  protected ExhibitorsDetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout detailsInfo, ImageView imgBookMark, ImageView imgProfile, ImageView imgShare, TextView locationtxt, Button mapviewbtn, TextView tvAboutDescription, TextView tvAboutTitle, TextView tvBrandsDescription, TextView tvBrandsTitle, TextView tvContactAddress, TextView tvContactEmail, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsInfo = detailsInfo;
    this.imgBookMark = imgBookMark;
    this.imgProfile = imgProfile;
    this.imgShare = imgShare;
    this.locationtxt = locationtxt;
    this.mapviewbtn = mapviewbtn;
    this.tvAboutDescription = tvAboutDescription;
    this.tvAboutTitle = tvAboutTitle;
    this.tvBrandsDescription = tvBrandsDescription;
    this.tvBrandsTitle = tvBrandsTitle;
    this.tvContactAddress = tvContactAddress;
    this.tvContactEmail = tvContactEmail;
    this.tvName = tvName;
  }

  @NonNull
  public static ExhibitorsDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExhibitorsDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false it is returned
    // unattached but still sized with root's layout params.
    return ViewDataBinding.<ExhibitorsDetailsLayoutBinding>inflateInternal(inflater, R.layout.exhibitors_details_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ExhibitorsDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExhibitorsDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExhibitorsDetailsLayoutBinding>inflateInternal(inflater, R.layout.exhibitors_details_layout, null, false, component);
  }

  public static ExhibitorsDetailsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found for view, so view must come from exhibitors_details_layout for the
   * cast to hold.
   */
  @Deprecated
  public static ExhibitorsDetailsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExhibitorsDetailsLayoutBinding)bind(component, view, R.layout.exhibitors_details_layout);
  }
}
