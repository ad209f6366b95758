/*
 * Gives typed access to the classes_item layout through two final fields, the ImageView bookmarkIV
 * and the Button registerBtn, set once in the protected constructor. The inflate overloads create
 * the tree with its binding, and bind wraps an existing tree. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and forward to the overloads that accept
 * one.
 */
package com.fenvarix.cosmoprof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvarix.cosmoprof.R;

public abstract class ClassesItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bookmarkIV;

  @NonNull
  public final Button registerBtn;

  /**
   * A subclass must pass bookmarkIV before registerBtn.
   */
  protected ClassesItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bookmarkIV, Button registerBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmarkIV = bookmarkIV;
    this.registerBtn = registerBtn;
  }

  @NonNull
  public static ClassesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root may be null and only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClassesItemBinding>inflateInternal(inflater, R.layout.classes_item, root, attachToRoot, component);
  }

  @NonNull
  public static ClassesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached tree, with no parent and no attachment.
    return ViewDataBinding.<ClassesItemBinding>inflateInternal(inflater, R.layout.classes_item, null, false, component);
  }

  public static ClassesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component form is deprecated; bind(view) covers the usual case with the default component.
   */
  @Deprecated
  public static ClassesItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ClassesItemBinding)bind(component, view, R.layout.classes_item);
  }
}
