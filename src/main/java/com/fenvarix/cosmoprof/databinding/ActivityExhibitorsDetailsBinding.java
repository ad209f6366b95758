/*
 * Gives typed access to the exhibitor details layout. That layout has a header list, a web view, a
 * PDF viewer and three included layouts: a top bar, an exhibitor details panel and a notepad, each
 * exposed as its own binding. Inflate overloads without a component use DataBindingUtil's default
 * component and delegate to those that inflate R.layout.activity_exhibitors_details through
 * ViewDataBinding. bind wraps an existing tree. ActivityExhibitorsDetailsBindingImpl supplies
 * every handle through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.mindev.mindev_pdfviewer.MindevPDFViewer;

import com.fenvarix.cosmoprof.R;

public abstract class ActivityExhibitorsDetailsBinding extends ViewDataBinding {
  /**
   * Binding object of the included exhibitors_details_layout.
   */
  @NonNull
  public final ExhibitorsDetailsLayoutBinding detailsLayout;

  @NonNull
  public final NotepadfrgBinding notepadLL;

  /**
   * View type from the mindev_pdfviewer library, found by the id pdf.
   */
  @NonNull
  public final MindevPDFViewer pdf;

  @NonNull
  public final RecyclerView rvHeadersData;

  @NonNull
  public final TopLayoutCommonBinding topLayoutCommon;

  /**
   * A plain WebView found by id, unlike the web view include in the class details layout.
   */
  @NonNull
  public final WebView webview;

  /**
   * The includes arrive as binding objects and the rest as views, already cast by the subclass.
   */
  protected ActivityExhibitorsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ExhibitorsDetailsLayoutBinding detailsLayout, NotepadfrgBinding notepadLL, MindevPDFViewer pdf, RecyclerView rvHeadersData, TopLayoutCommonBinding topLayoutCommon, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsLayout = detailsLayout;
    this.notepadLL = notepadLL;
    this.pdf = pdf;
    this.rvHeadersData = rvHeadersData;
    this.topLayoutCommon = topLayoutCommon;
    this.webview = webview;
  }

  @NonNull
  public static ActivityExhibitorsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and the layout joins it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExhibitorsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExhibitorsDetailsBinding>inflateInternal(inflater, R.layout.activity_exhibitors_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExhibitorsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExhibitorsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach getRoot().
    return ViewDataBinding.<ActivityExhibitorsDetailsBinding>inflateInternal(inflater, R.layout.activity_exhibitors_details, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_exhibitors_details.
   */
  public static ActivityExhibitorsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExhibitorsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExhibitorsDetailsBinding)bind(component, view, R.layout.activity_exhibitors_details);
  }
}
