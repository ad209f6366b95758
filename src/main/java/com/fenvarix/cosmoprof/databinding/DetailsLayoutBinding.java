/*
 * Abstract binding for details_layout with no view fields, so callers reach only the root through
 * ViewDataBinding. The inflate overloads give R.layout.details_layout to inflateInternal and fill
 * in DataBindingUtil's default component when none is passed, while bind wraps an already inflated
 * view.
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

public abstract class DetailsLayoutBinding extends ViewDataBinding {
  protected DetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is forwarded as given, and it sizes the table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root before it is returned.
    return ViewDataBinding.<DetailsLayoutBinding>inflateInternal(inflater, R.layout.details_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<DetailsLayoutBinding>inflateInternal(inflater, R.layout.details_layout, null, false, component);
  }

  public static DetailsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the view under R.layout.details_layout and casts it.
    return (DetailsLayoutBinding)bind(component, view, R.layout.details_layout);
  }
}
