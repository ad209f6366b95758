/*
 * Gives typed access to the class details layout, which combines a header list with three included
 * layouts: a top bar, a notepad and a details panel, each exposed as its own binding object. It
 * also exposes a web view include. The inflate overloads without a component use DataBindingUtil's
 * default component and delegate to the overloads that inflate R.layout.activity_class_details
 * through ViewDataBinding. bind wraps a tree that is already inflated, and
 * ActivityClassDetailsBindingImpl supplies the handles.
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

public abstract class ActivityClassDetailsBinding extends ViewDataBinding {
  /**
   * Binding object of the included classdetailsfrg layout; the name classdeatilLL is used as is
   * throughout.
   */
  @NonNull
  public final ClassdetailsfrgBinding classdeatilLL;

  @NonNull
  public final NotepadfrgBinding notepadLL;

  @NonNull
  public final RecyclerView rvHeadersData;

  @NonNull
  public final TopLayoutCommonBinding topLayoutCommon;

  /**
   * Unlike the other three includes, this binding is created by LayoutWebviewBinding.bind in the
   * subclass constructor and is not tracked as a child binding.
   */
  @NonNull
  public final LayoutWebviewBinding webviewInclude;

  /**
   * Field values arrive already cast by the subclass, and each include arrives as its own binding
   * object.
   */
  protected ActivityClassDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ClassdetailsfrgBinding classdeatilLL, NotepadfrgBinding notepadLL, RecyclerView rvHeadersData, TopLayoutCommonBinding topLayoutCommon, LayoutWebviewBinding webviewInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classdeatilLL = classdeatilLL;
    this.notepadLL = notepadLL;
    this.rvHeadersData = rvHeadersData;
    this.topLayoutCommon = topLayoutCommon;
    this.webviewInclude = webviewInclude;
  }

  @NonNull
  public static ActivityClassDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; the layout is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClassDetailsBinding>inflateInternal(inflater, R.layout.activity_class_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, so the caller must attach getRoot().
    return ViewDataBinding.<ActivityClassDetailsBinding>inflateInternal(inflater, R.layout.activity_class_details, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_class_details.
   */
  public static ActivityClassDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityClassDetailsBinding)bind(component, view, R.layout.activity_class_details);
  }
}
