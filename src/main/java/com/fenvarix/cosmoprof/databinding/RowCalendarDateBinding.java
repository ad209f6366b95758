/*
 * Binds the row_calendar_date layout to typed fields for a date section layout and two texts, one
 * for the date and one for the day. The inflate overloads all reach inflateInternal with
 * R.layout.row_calendar_date, varying only the parent, attach flag and component. The bind
 * overloads wrap an existing root, and the subclass passes the three views to the protected
 * constructor.
 */
package com.fenvarix.cosmoprof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvarix.cosmoprof.R;

public abstract class RowCalendarDateBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout dateSectionLL;

    @NonNull
    public final TextView tvCalendarDate;

    @NonNull
    public final TextView tvCalendarDay;

    protected RowCalendarDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout dateSectionLL, TextView tvCalendarDate, TextView tvCalendarDay) {
        // The fields are final and non-null, so each must be set here, after the superclass call.
        super(_bindingComponent, _root, _localFieldCount);
        this.dateSectionLL = dateSectionLL;
        this.tvCalendarDate = tvCalendarDate;
        this.tvCalendarDay = tvCalendarDay;
    }

    @NonNull
    public static RowCalendarDateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, the parent's layout params are still
        // applied to the inflated view without adding it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowCalendarDateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowCalendarDateBinding>inflateInternal(inflater, R.layout.row_calendar_date, root, attachToRoot, component);
    }

    @NonNull
    public static RowCalendarDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowCalendarDateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes null and false, so no parent layout params are applied and the root is left
        // detached.
        return ViewDataBinding.<RowCalendarDateBinding>inflateInternal(inflater, R.layout.row_calendar_date, null, false, component);
    }

    public static RowCalendarDateBinding bind(@NonNull View view) {
        // Uses the default component. The view passed must be the root of a row_calendar_date
        // layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowCalendarDateBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowCalendarDateBinding)bind(component, view, R.layout.row_calendar_date);
    }
}
