/*
 * Abstract binding for create_post that holds the child bindings of its two included layouts,
 * topLayoutCommon and postLL. The inflate overloads route to inflateInternal with
 * R.layout.create_post and use DataBindingUtil's default component when none is given, while bind
 * wraps an existing view.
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

public abstract class CreatePostBinding extends ViewDataBinding {
  /**
   * Binding of the included post_item layout, which CreatePostBindingImpl takes from slot 2.
   */
  @NonNull
  public final PostItemBinding postLL;

  /**
   * Binding of the included top_layout_common layout, taken from slot 1.
   */
  @NonNull
  public final TopLayoutCommonBinding topLayoutCommon;

  /**
   * Children arrive in alphabetical field order, postLL before topLayoutCommon, which is the
   * reverse of their slot order.
   */
  protected CreatePostBinding(Object _bindingComponent, View _root, int _localFieldCount, PostItemBinding postLL, TopLayoutCommonBinding topLayoutCommon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.postLL = postLL;
    this.topLayoutCommon = topLayoutCommon;
  }

  @NonNull
  public static CreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreatePostBinding>inflateInternal(inflater, R.layout.create_post, root, attachToRoot, component);
  }

  @NonNull
  public static CreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is returned detached.
    return ViewDataBinding.<CreatePostBinding>inflateInternal(inflater, R.layout.create_post, null, false, component);
  }

  public static CreatePostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreatePostBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the view under R.layout.create_post and casts it.
    return (CreatePostBinding)bind(component, view, R.layout.create_post);
  }
}
