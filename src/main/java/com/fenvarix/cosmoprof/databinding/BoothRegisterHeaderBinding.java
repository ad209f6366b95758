/*
 * Gives typed access to the booth_register_header layout and exposes its RelativeLayout as regLL.
 * The static inflate overloads differ only in whether a parent and attach flag, or an explicit
 * binding component, are supplied. The short forms substitute
 * DataBindingUtil.getDefaultComponent() and delegate to the long forms, which call
 * ViewDataBinding.inflateInternal with R.layout.booth_register_header. bind wraps a view already
 * inflated from that layout.
 */
package com.fenvarix.cosmoprof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvarix.cosmoprof.R;

public abstract class BoothRegisterHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout regLL;

  /**
   * Subclasses pass in the view they located. Since regLL is final, it stays fixed for the
   * lifetime of the binding.
   */
  protected BoothRegisterHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout regLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.regLL = regLL;
  }

  @NonNull
  public static BoothRegisterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoothRegisterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root non-null and attachToRoot false, root only supplies layout params. With
    // attachToRoot true, the new tree is also added to root.
    return ViewDataBinding.<BoothRegisterHeaderBinding>inflateInternal(inflater, R.layout.booth_register_header, root, attachToRoot, component);
  }

  @NonNull
  public static BoothRegisterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoothRegisterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BoothRegisterHeaderBinding>inflateInternal(inflater, R.layout.booth_register_header, null, false, component);
  }

  public static BoothRegisterHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BoothRegisterHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding looked up for this layout id, and the cast
    // narrows it. The view must therefore come from booth_register_header.
    return (BoothRegisterHeaderBinding)bind(component, view, R.layout.booth_register_header);
  }
}
