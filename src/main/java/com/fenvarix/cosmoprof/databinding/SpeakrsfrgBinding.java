/*
 * Exposes the speakrsfrg layout as a data-binding object holding a RecyclerView and the binding of
 * an included top layout. Callers either inflate R.layout.speakrsfrg through an inflate overload
 * or attach to an existing view with bind; each path ends in ViewDataBinding, which builds the
 * concrete subclass. Overloads without a component fill in DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated overloads that take one.
 */
package com.fenvarix.cosmoprof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvarix.cosmoprof.R;

public abstract class SpeakrsfrgBinding extends ViewDataBinding {
  /**
   * RecyclerView from the layout, assigned once in the constructor; nothing here sets an adapter
   * or layout manager.
   */
  @NonNull
  public final RecyclerView rvListData;

  @NonNull
  public final TopLayoutCommonBinding topLayoutCommon;

  /**
   * Subclasses pass the views already resolved from the inflated hierarchy.
   */
  protected SpeakrsfrgBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvListData, TopLayoutCommonBinding topLayoutCommon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvListData = rvListData;
    this.topLayoutCommon = topLayoutCommon;
  }

  @NonNull
  public static SpeakrsfrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpeakrsfrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpeakrsfrgBinding>inflateInternal(inflater, R.layout.speakrsfrg, root, attachToRoot, component);
  }

  @NonNull
  public static SpeakrsfrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpeakrsfrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root with no parent layout params.
    return ViewDataBinding.<SpeakrsfrgBinding>inflateInternal(inflater, R.layout.speakrsfrg, null, false, component);
  }

  public static SpeakrsfrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpeakrsfrgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding is resolved from the speakrsfrg layout id.
    return (SpeakrsfrgBinding)bind(component, view, R.layout.speakrsfrg);
  }
}
