/*
 * Wraps an inflated layout_webview tree and hands out typed references to its close image, PDF
 * viewer, web view and scroll container. Both inflate overloads end in bind. bind looks up each
 * required child by id and either builds the holder or throws, naming the first id it could not
 * find, so a caller never receives a holder with a null view.
 */
package com.fenvarix.cosmoprof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mindev.mindev_pdfviewer.MindevPDFViewer;
import com.fenvarix.cosmoprof.R;

public final class LayoutWebviewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RoundedImageView imgClose;

  @NonNull
  public final MindevPDFViewer pdf;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final WebView webview;

  /**
   * Private so that instances come only from bind, after every view has been checked.
   */
  private LayoutWebviewBinding(@NonNull NestedScrollView rootView,
      @NonNull RoundedImageView imgClose, @NonNull MindevPDFViewer pdf,
      @NonNull NestedScrollView scrollView, @NonNull WebView webview) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.pdf = pdf;
    this.scrollView = scrollView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the tree is created detached, and the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens below instead, so the view
    // returned here is the layout's own root and not the parent. With attachToParent true, parent
    // must be non-null or addView fails.
    View root = inflater.inflate(R.layout.layout_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWebviewBinding bind(@NonNull View rootView) {
    // id holds the view that was being looked up when a required view turns out to be missing
    int id;
    // Each failed lookup breaks out of this block, so the code after the block runs only when a
    // view is missing.
    missingId: {
      id = R.id.imgClose;
      RoundedImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.pdf;
      MindevPDFViewer pdf = rootView.findViewById(id);
      if (pdf == null) {
        break missingId;
      }

      // The root itself is the scroll view, so scrollView and getRoot() return the same object.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new LayoutWebviewBinding((NestedScrollView) rootView, imgClose, pdf, scrollView,
          webview);
    }
    // Turns the saved id into its resource name for the message; for example, if the viewer was
    // absent, id still holds R.id.pdf.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
