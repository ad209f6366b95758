/*
 * Gives typed access to the report_option layout: an icon, a label and a plain view. The inflate
 * overloads all reach inflateInternal with R.layout.report_option and differ only in parent,
 * attach flag and component. The bind overloads wrap a view already inflated from that layout. A
 * subclass passes the three views to the protected constructor.
 */
package com.fenvarix.cosmoprof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvarix.cosmoprof.R;

public abstract class ReportOptionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView circleGreenIV;

    @NonNull
    public final TextView tvTabName;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View view;

    protected ReportOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView circleGreenIV, TextView tvTabName, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleGreenIV = circleGreenIV;
        this.tvTabName = tvTabName;
        this.view = view;
    }

    @NonNull
    public static ReportOptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the default component from DataBindingUtil. The deprecated overload below accepts
        // an explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReportOptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ReportOptionBinding>inflateInternal(inflater, R.layout.report_option, root, attachToRoot, component);
    }

    @NonNull
    public static ReportOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReportOptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The parent is null and attach is false, so the returned root is not attached to any
        // group.
        return ViewDataBinding.<ReportOptionBinding>inflateInternal(inflater, R.layout.report_option, null, false, component);
    }

    public static ReportOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReportOptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a report_option layout for the cast to this type to hold.
        return (ReportOptionBinding)bind(component, view, R.layout.report_option);
    }
}
