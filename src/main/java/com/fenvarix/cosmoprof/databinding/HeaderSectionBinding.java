/*
 * Typed access to the header_section layout via static inflate and bind overloads that pass
 * R.layout.header_section to ViewDataBinding and cast the result. It declares no view fields, so
 * callers use the root view. The overloads without a component argument use DataBindingUtil's
 * default and delegate to the deprecated ones.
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

public abstract class HeaderSectionBinding extends ViewDataBinding {
  /**
   * Just forwards to ViewDataBinding; _localFieldCount is the number of observable fields a
   * subclass tracks.
   */
  protected HeaderSectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HeaderSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderSectionBinding>inflateInternal(inflater, R.layout.header_section, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attachToRoot false, so the view comes back detached.
    return ViewDataBinding.<HeaderSectionBinding>inflateInternal(inflater, R.layout.header_section, null, false, component);
  }

  public static HeaderSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be inflated from header_section.
    return (HeaderSectionBinding)bind(component, view, R.layout.header_section);
  }
}
