/*
 * Exposes the views of the notedetailpage layout as public final fields set once by the
 * constructor: a LinearLayout, a TextView, an EditText and the binding of an included top layout.
 * The inflate overloads inflate notedetailpage through ViewDataBinding.inflateInternal, and the
 * bind overloads wrap an existing view. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() into the deprecated overloads.
 */
package com.fenvarix.cosmoprof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvarix.cosmoprof.R;

public abstract class NotedetailpageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout classinfo;

  @NonNull
  public final TextView desctxt;

  @NonNull
  public final EditText editNote;

  /**
   * This field is a binding, not a View; the views of the included layout are reached through its
   * own fields.
   */
  @NonNull
  public final TopLayoutCommonBinding topLayoutCommon;

  protected NotedetailpageBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout classinfo, TextView desctxt, EditText editNote, TopLayoutCommonBinding topLayoutCommon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classinfo = classinfo;
    this.desctxt = desctxt;
    this.editNote = editNote;
    this.topLayoutCommon = topLayoutCommon;
  }

  @NonNull
  public static NotedetailpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotedetailpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotedetailpageBinding>inflateInternal(inflater, R.layout.notedetailpage, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy.
   */
  @NonNull
  public static NotedetailpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotedetailpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotedetailpageBinding>inflateInternal(inflater, R.layout.notedetailpage, null, false, component);
  }

  /**
   * Reuses a view already inflated from notedetailpage instead of inflating a new tree.
   */
  public static NotedetailpageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotedetailpageBinding bind(@NonNull View view, @Nullable Object component) {
    return (NotedetailpageBinding)bind(component, view, R.layout.notedetailpage);
  }
}
