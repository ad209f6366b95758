/*
 * Gives typed access to the agenda_item layout, exposing its Button addtocalender and ImageView
 * bookmarkIV as final fields set once in the constructor. The static inflate and bind overloads
 * create or attach a binding for R.layout.agenda_item. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent() and forward to the overloads that accept a
 * component.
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

public abstract class AgendaItemBinding extends ViewDataBinding {
  @NonNull
  public final Button addtocalender;

  @NonNull
  public final ImageView bookmarkIV;

  /**
   * The views arrive as addtocalender and then bookmarkIV, and a subclass must pass them in that
   * order.
   */
  protected AgendaItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Button addtocalender, ImageView bookmarkIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addtocalender = addtocalender;
    this.bookmarkIV = bookmarkIV;
  }

  @NonNull
  public static AgendaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing false for attachToRoot leaves the new tree detached; root then only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgendaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AgendaItemBinding>inflateInternal(inflater, R.layout.agenda_item, root, attachToRoot, component);
  }

  @NonNull
  public static AgendaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgendaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AgendaItemBinding>inflateInternal(inflater, R.layout.agenda_item, null, false, component);
  }

  /**
   * Use this on a view already inflated from agenda_item to reach its two view fields.
   */
  public static AgendaItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AgendaItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AgendaItemBinding)bind(component, view, R.layout.agenda_item);
  }
}
