/*
 * Typed handle for the explore_item layout: eight public final views assigned once in the
 * constructor, plus static inflate and bind overloads that route R.layout.explore_item through
 * ViewDataBinding. The root itself is not exposed as a field, so it is reached through the root
 * accessor. feedimg and imgProfile use the RoundedImageView and CircleImageView library types, so
 * callers get those classes' methods without casting.
 */
package com.fenvarix.cosmoprof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import de.hdodenhof.circleimageview.CircleImageView;

import com.fenvarix.cosmoprof.R;

public abstract class ExploreItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView captiontxt;

  @NonNull
  public final ImageView dotcircle;

  /**
   * Declared as RoundedImageView, so the view in its slot must be one, or the subclass's cast
   * fails at construction.
   */
  @NonNull
  public final RoundedImageView feedimg;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final ImageView likeicon;

  @NonNull
  public final TextView likescounttxt;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  /**
   * Views arrive in field name order; ExploreItemBindingImpl maps its slots onto this order.
   */
  protected ExploreItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView captiontxt, ImageView dotcircle, RoundedImageView feedimg, CircleImageView imgProfile, ImageView likeicon, TextView likescounttxt, TextView tvMore, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captiontxt = captiontxt;
    this.dotcircle = dotcircle;
    this.feedimg = feedimg;
    this.imgProfile = imgProfile;
    this.likeicon = likeicon;
    this.likescounttxt = likescounttxt;
    this.tvMore = tvMore;
    this.tvName = tvName;
  }

  @NonNull
  public static ExploreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root supplies layout params, and attachToRoot decides whether the inflated view is also
    // added to it.
    return ViewDataBinding.<ExploreItemBinding>inflateInternal(inflater, R.layout.explore_item, root, attachToRoot, component);
  }

  @NonNull
  public static ExploreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExploreItemBinding>inflateInternal(inflater, R.layout.explore_item, null, false, component);
  }

  /**
   * For a view already inflated from explore_item, using the default component.
   */
  public static ExploreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExploreItemBinding)bind(component, view, R.layout.explore_item);
  }
}
