/*
 * Gives typed access to the web_view_load_screen layout. It holds a MindevPDFViewer, a WebView and
 * the binding of the included top_layout_common header, so callers reach the header's views
 * through topLayoutCommon. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.web_view_load_screen. Every bind overload wraps an existing view of that layout.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * ones.
 */
package com.fenvarix.cosmoprof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mindev.mindev_pdfviewer.MindevPDFViewer;

import com.fenvarix.cosmoprof.R;

public abstract class WebViewLoadScreenBinding extends ViewDataBinding {
  @NonNull
  public final MindevPDFViewer pdf;

  /**
   * This is a nested binding rather than a View; WebViewLoadScreenBindingImpl fills it from the
   * included layout and keeps its state in step with this binding.
   */
  @NonNull
  public final TopLayoutCommonBinding topLayoutCommon;

  @NonNull
  public final WebView webview;

  /**
   * WebViewLoadScreenBindingImpl passes 1 for _localFieldCount, because it observes the included
   * header binding as local field 0.
   */
  protected WebViewLoadScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, MindevPDFViewer pdf, TopLayoutCommonBinding topLayoutCommon, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdf = pdf;
    this.topLayoutCommon = topLayoutCommon;
    this.webview = webview;
  }

  @NonNull
  public static WebViewLoadScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebViewLoadScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebViewLoadScreenBinding>inflateInternal(inflater, R.layout.web_view_load_screen, root, attachToRoot, component);
  }

  @NonNull
  public static WebViewLoadScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebViewLoadScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and with attachToRoot false, so the caller must attach the root
    // itself.
    return ViewDataBinding.<WebViewLoadScreenBinding>inflateInternal(inflater, R.layout.web_view_load_screen, null, false, component);
  }

  public static WebViewLoadScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebViewLoadScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from web_view_load_screen.
    return (WebViewLoadScreenBinding)bind(component, view, R.layout.web_view_load_screen);
  }
}
