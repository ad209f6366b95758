/*
 * Base type for a poll list item layout, holding public final references to its image, two
 * container layouts and three AppCompatTextView fields. The static inflate overloads build
 * R.layout.polls_item, and the bind overloads wrap a view already inflated from it. The overloads
 * without a component fill in DataBindingUtil's default and call through to the component-taking
 * ones.
 */
package com.fenvarix.cosmoprof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvarix.cosmoprof.R;

public abstract class PollsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView circleGreenIV;

  @NonNull
  public final LinearLayout dataLL;

  @NonNull
  public final AppCompatTextView desctxt;

  @NonNull
  public final RelativeLayout layoutClick;

  @NonNull
  public final AppCompatTextView timetxt;

  @NonNull
  public final AppCompatTextView title;

  protected PollsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView circleGreenIV, LinearLayout dataLL, AppCompatTextView desctxt, RelativeLayout layoutClick, AppCompatTextView timetxt, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleGreenIV = circleGreenIV;
    this.dataLL = dataLL;
    this.desctxt = desctxt;
    this.layoutClick = layoutClick;
    this.timetxt = timetxt;
    this.title = title;
  }

  @NonNull
  public static PollsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new item is added to root; with false, root only lends its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PollsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PollsItemBinding>inflateInternal(inflater, R.layout.polls_item, root, attachToRoot, component);
  }

  @NonNull
  public static PollsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PollsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and not attached, so the root element's layout parameters from the
    // XML are not applied.
    return ViewDataBinding.<PollsItemBinding>inflateInternal(inflater, R.layout.polls_item, null, false, component);
  }

  public static PollsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PollsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing polls_item view; the cast relies on that layout id
    // producing a PollsItemBinding.
    return (PollsItemBinding)bind(component, view, R.layout.polls_item);
  }
}
