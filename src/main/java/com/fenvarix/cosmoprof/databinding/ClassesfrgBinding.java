/*
 * Abstract binding for the classesfrg layout that exposes its included item layout as classItem.
 * Every inflate overload ends in inflateInternal with R.layout.classesfrg and fills in
 * DataBindingUtil's default component when none is given. The bind overloads wrap an already
 * inflated view instead.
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

public abstract class ClassesfrgBinding extends ViewDataBinding {
  /**
   * Child binding of the included classes_item layout, supplied by the subclass from its mapped
   * views.
   */
  @NonNull
  public final ClassesItemBinding classItem;

  protected ClassesfrgBinding(Object _bindingComponent, View _root, int _localFieldCount, ClassesItemBinding classItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classItem = classItem;
  }

  @NonNull
  public static ClassesfrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassesfrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClassesfrgBinding>inflateInternal(inflater, R.layout.classesfrg, root, attachToRoot, component);
  }

  @NonNull
  public static ClassesfrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassesfrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not added to any ViewGroup.
    return ViewDataBinding.<ClassesfrgBinding>inflateInternal(inflater, R.layout.classesfrg, null, false, component);
  }

  public static ClassesfrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassesfrgBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the view against R.layout.classesfrg and casts it to
    // this type.
    return (ClassesfrgBinding)bind(component, view, R.layout.classesfrg);
  }
}
