/*
 * Holds the arrow image and user-name text of the message_user_cell layout and offers static
 * factories for it. Every inflate and bind overload routes to the data binding library with this
 * layout id, and uses DataBindingUtil.getDefaultComponent() when no component is given. The
 * library builds the concrete subclass, which calls the protected constructor with the located
 * views.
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

import com.fenvarix.cosmoprof.R;

public abstract class MessageUserCellBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView tvUser;

  /**
   * Views arrive in parameter order from the concrete subclass, so the order here must match what
   * that subclass passes.
   */
  protected MessageUserCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgArrow, TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.tvUser = tvUser;
  }

  @NonNull
  public static MessageUserCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true requires a non-null root to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageUserCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component-taking form goes straight to inflateInternal, and the layout id decides the
    // binding type returned.
    return ViewDataBinding.<MessageUserCellBinding>inflateInternal(inflater, R.layout.message_user_cell, root, attachToRoot, component);
  }

  @NonNull
  public static MessageUserCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageUserCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places getRoot() itself.
    return ViewDataBinding.<MessageUserCellBinding>inflateInternal(inflater, R.layout.message_user_cell, null, false, component);
  }

  public static MessageUserCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageUserCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from message_user_cell.
    return (MessageUserCellBinding)bind(component, view, R.layout.message_user_cell);
  }
}
