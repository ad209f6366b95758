/*
 * Exposes the notepadfrg layout's EditText and its root LinearLayout as public final fields set
 * once in the constructor. The inflate overloads inflate notepadfrg through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from it.
 * The forms without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated forms.
 */
package com.fenvarix.cosmoprof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvarix.cosmoprof.R;

public abstract class NotepadfrgBinding extends ViewDataBinding {
  @NonNull
  public final EditText editNote;

  /**
   * This is the root of the layout; the subclass fills it from array slot 0 rather than through an
   * id lookup.
   */
  @NonNull
  public final LinearLayout notePad;

  protected NotepadfrgBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editNote, LinearLayout notePad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editNote = editNote;
    this.notePad = notePad;
  }

  @NonNull
  public static NotepadfrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotepadfrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotepadfrgBinding>inflateInternal(inflater, R.layout.notepadfrg, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, which leaves placement of the root to the
   * caller.
   */
  @NonNull
  public static NotepadfrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotepadfrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotepadfrgBinding>inflateInternal(inflater, R.layout.notepadfrg, null, false, component);
  }

  /**
   * Wraps an existing notepadfrg view instead of inflating a new tree.
   */
  public static NotepadfrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotepadfrgBinding bind(@NonNull View view, @Nullable Object component) {
    return (NotepadfrgBinding)bind(component, view, R.layout.notepadfrg);
  }
}
