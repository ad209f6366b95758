/*
 * Typed handle for the show-details layout, with no view fields of its own: inflate builds the
 * tree from R.layout.activity_show_details and bind wraps a view already inflated from it. The
 * overloads without a component argument fill in DataBindingUtil's default and delegate to the
 * deprecated ones.
 */
package com.fenvarix.cosmoprof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvarix.cosmoprof.R;

public abstract class ActivityShowDetailsBinding extends ViewDataBinding {
  /**
   * Forwards the observed-field count unchanged to ViewDataBinding.
   */
  protected ActivityShowDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityShowDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root is added to root or only uses it for layout
    // parameters.
    return ViewDataBinding.<ActivityShowDetailsBinding>inflateInternal(inflater, R.layout.activity_show_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShowDetailsBinding>inflateInternal(inflater, R.layout.activity_show_details, null, false, component);
  }

  public static ActivityShowDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by layout id, so view should be the root inflated from
    // activity_show_details.
    return (ActivityShowDetailsBinding)bind(component, view, R.layout.activity_show_details);
  }
}
