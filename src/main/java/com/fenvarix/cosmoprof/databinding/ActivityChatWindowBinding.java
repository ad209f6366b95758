/*
 * Gives typed access to the chat window layout's send button, message input, chat list and
 * included top bar, and provides the static ways to obtain that access. The inflate overloads
 * without a component argument fill in DataBindingUtil's default component and delegate to the
 * overloads that take one. Those overloads inflate R.layout.activity_chat_window through
 * ViewDataBinding.inflateInternal. bind wraps a view tree that is already inflated, and
 * ActivityChatWindowBindingImpl fills the fields through the protected constructor.
 */
package com.fenvarix.cosmoprof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvarix.cosmoprof.R;

public abstract class ActivityChatWindowBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final RecyclerView rvChat;

  /**
   * Holds the binding object of the included top bar layout rather than a View, so the views
   * inside the top bar are reached through it.
   */
  @NonNull
  public final TopLayoutCommonBinding topLayoutCommon;

  /**
   * Takes the view handles already resolved by the subclass; _localFieldCount tells
   * ViewDataBinding how many observed fields to track.
   */
  protected ActivityChatWindowBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSend, EditText etMessage, RecyclerView rvChat, TopLayoutCommonBinding topLayoutCommon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.etMessage = etMessage;
    this.rvChat = rvChat;
    this.topLayoutCommon = topLayoutCommon;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; root may be null.
   */
  @NonNull
  public static ActivityChatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatWindowBinding>inflateInternal(inflater, R.layout.activity_chat_window, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() itself, for
   * example with setContentView.
   */
  @NonNull
  public static ActivityChatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatWindowBinding>inflateInternal(inflater, R.layout.activity_chat_window, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_chat_window.
   */
  public static ActivityChatWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatWindowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChatWindowBinding)bind(component, view, R.layout.activity_chat_window);
  }
}
