/*
 * Exposes the report_post layout through typed fields: a bookmark icon, two linear layouts, a
 * recycler list, a message text and a plain view. Instances come from the inflate overloads, which
 * end in inflateInternal with R.layout.report_post, or from the bind overloads for an already
 * inflated root. The concrete subclass supplies the six views to the protected constructor, which
 * only assigns them.
 */
package com.fenvarix.cosmoprof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvarix.cosmoprof.R;

public abstract class ReportPostBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgBookMark;

    @NonNull
    public final LinearLayout reportLL;

    /**
     * The list view. Neither its adapter nor its layout manager is set in this class.
     */
    @NonNull
    public final RecyclerView rvListData;

    @NonNull
    public final LinearLayout thanksLL;

    @NonNull
    public final TextView tvAccessMsg;

    @NonNull
    public final View view;

    protected ReportPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgBookMark, LinearLayout reportLL, RecyclerView rvListData,
        LinearLayout thanksLL, TextView tvAccessMsg, View view) {
        // Passes the observable-field count straight to the superclass before any field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBookMark = imgBookMark;
        this.reportLL = reportLL;
        this.rvListData = rvListData;
        this.thanksLL = thanksLL;
        this.tvAccessMsg = tvAccessMsg;
        this.view = view;
    }

    @NonNull
    public static ReportPostBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReportPostBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated form taking an explicit component. The three-argument inflate above forwards
        // here with the default one.
        return ViewDataBinding.<ReportPostBinding>inflateInternal(inflater, R.layout.report_post, root, attachToRoot, component);
    }

    @NonNull
    public static ReportPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReportPostBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ReportPostBinding>inflateInternal(inflater, R.layout.report_post, null, false, component);
    }

    public static ReportPostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReportPostBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a report_post layout. The cast relies on the binding the
        // library maps to that layout id.
        return (ReportPostBinding)bind(component, view, R.layout.report_post);
    }
}
