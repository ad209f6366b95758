/*
 * Holds direct references to the seven views of the note_classes_item layout: two buttons, a
 * bookmark image, three text views and the root LinearLayout. All of them are set once in the
 * constructor and never reassigned. The inflate overloads inflate note_classes_item through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from it.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that accept one.
 */
package com.fenvarix.cosmoprof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvarix.cosmoprof.R;

public abstract class NoteClassesItemBinding extends ViewDataBinding {
  @NonNull
  public final Button addBtn;

  @NonNull
  public final ImageView imgBookMark;

  /**
   * This is the root of the layout; the subclass fills it from array slot 0 rather than through an
   * id lookup.
   */
  @NonNull
  public final LinearLayout layoutClick;

  @NonNull
  public final TextView locationtxt;

  @NonNull
  public final TextView timediff;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button watchbtn;

  /**
   * The parameters follow the order of the fields, not the slot indices; the subclass does the
   * mapping from slots to parameters.
   */
  protected NoteClassesItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Button addBtn, ImageView imgBookMark, LinearLayout layoutClick, TextView locationtxt, TextView timediff, TextView title, Button watchbtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.imgBookMark = imgBookMark;
    this.layoutClick = layoutClick;
    this.locationtxt = locationtxt;
    this.timediff = timediff;
    this.title = title;
    this.watchbtn = watchbtn;
  }

  /**
   * When a parent is given, the root takes that parent's layout parameters; attachToRoot decides
   * whether the root is also added to it.
   */
  @NonNull
  public static NoteClassesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoteClassesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoteClassesItemBinding>inflateInternal(inflater, R.layout.note_classes_item, root, attachToRoot, component);
  }

  @NonNull
  public static NoteClassesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoteClassesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NoteClassesItemBinding>inflateInternal(inflater, R.layout.note_classes_item, null, false, component);
  }

  public static NoteClassesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoteClassesItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (NoteClassesItemBinding)bind(component, view, R.layout.note_classes_item);
  }
}
