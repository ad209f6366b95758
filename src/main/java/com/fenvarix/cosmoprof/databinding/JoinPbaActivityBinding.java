/*
 * Typed handle on the join_pba_activity layout: a join button, heading and description text views,
 * and the binding of an included top_layout_common layout. The included layout is exposed as
 * topLayoutCommon rather than as a raw view. All fields are public final and set once in the
 * constructor. inflate builds a new view tree from the layout resource, and bind wraps a view
 * already inflated from it. The overloads without a component hand DataBindingUtil's default
 * component to the deprecated overloads.
 */
package com.fenvarix.cosmoprof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvarix.cosmoprof.R;

public abstract class JoinPbaActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button joinBtn;

  /**
   * A nested binding, so callers reach the header's views through its own fields.
   */
  @NonNull
  public final TopLayoutCommonBinding topLayoutCommon;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeading;

  protected JoinPbaActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, Button joinBtn, TopLayoutCommonBinding topLayoutCommon, TextView tvDescription, TextView tvHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.joinBtn = joinBtn;
    this.topLayoutCommon = topLayoutCommon;
    this.tvDescription = tvDescription;
    this.tvHeading = tvHeading;
  }

  @NonNull
  public static JoinPbaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JoinPbaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JoinPbaActivityBinding>inflateInternal(inflater, R.layout.join_pba_activity, root, attachToRoot, component);
  }

  @NonNull
  public static JoinPbaActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JoinPbaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<JoinPbaActivityBinding>inflateInternal(inflater, R.layout.join_pba_activity, null, false, component);
  }

  public static JoinPbaActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JoinPbaActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from join_pba_activity.
    return (JoinPbaActivityBinding)bind(component, view, R.layout.join_pba_activity);
  }
}
