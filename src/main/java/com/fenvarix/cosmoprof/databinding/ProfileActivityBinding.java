/*
 * Exposes the profile_activity layout as typed fields: text inputs, three spinners, lock icons, a
 * logo, a save button, a change-password text and the binding of the included top layout. Creation
 * goes through inflate overloads that all reach inflateInternal with R.layout.profile_activity, or
 * through bind overloads for a view already inflated from it. The subclass resolves every view and
 * passes them to the protected constructor. That constructor only stores them, so each final field
 * is set once.
 */
package com.fenvarix.cosmoprof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvarix.cosmoprof.R;

public abstract class ProfileActivityBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatSpinner agerangespn;

    @NonNull
    public final EditText attend;

    @NonNull
    public final AppCompatSpinner countryspn;

    @NonNull
    public final EditText email;

    @NonNull
    public final ImageView emaillock;

    @NonNull
    public final AppCompatSpinner genderspn;

    @NonNull
    public final ImageView imgPBALogo;

    @NonNull
    public final EditText lastname;

    @NonNull
    public final ImageView lockfirst;

    @NonNull
    public final ImageView locklast;

    @NonNull
    public final EditText name;

    @NonNull
    public final Button saveBtn;

    /**
     * Holds the binding of the included top layout rather than a view. Its own views are reached
     * through it, and the subclass keeps it in step with this binding.
     */
    @NonNull
    public final TopLayoutCommonBinding topLayoutCommon;

    @NonNull
    public final AppCompatTextView tvChangePassword;

    protected ProfileActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatSpinner agerangespn, EditText attend, AppCompatSpinner countryspn, EditText email,
        ImageView emaillock, AppCompatSpinner genderspn, ImageView imgPBALogo, EditText lastname,
        ImageView lockfirst, ImageView locklast, EditText name, Button saveBtn,
        TopLayoutCommonBinding topLayoutCommon, AppCompatTextView tvChangePassword) {
        // The count passed up tells the superclass how many observable fields to track. The
        // subclass passes 1, for the included binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.agerangespn = agerangespn;
        this.attend = attend;
        this.countryspn = countryspn;
        this.email = email;
        this.emaillock = emaillock;
        this.genderspn = genderspn;
        this.imgPBALogo = imgPBALogo;
        this.lastname = lastname;
        this.lockfirst = lockfirst;
        this.locklast = locklast;
        this.name = name;
        this.saveBtn = saveBtn;
        this.topLayoutCommon = topLayoutCommon;
        this.tvChangePassword = tvChangePassword;
    }

    @NonNull
    public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component from DataBindingUtil. The deprecated overload below
        // accepts an explicit component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated tree is added to root.
        // Otherwise the caller places it.
        return ViewDataBinding.<ProfileActivityBinding>inflateInternal(inflater, R.layout.profile_activity, root, attachToRoot, component);
    }

    @NonNull
    public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attach, leaving the caller to place the root view.
        return ViewDataBinding.<ProfileActivityBinding>inflateInternal(inflater, R.layout.profile_activity, null, false, component);
    }

    public static ProfileActivityBinding bind(@NonNull View view) {
        // Binds an already inflated profile_activity root with the default component. The cast
        // expects that root to come from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfileActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ProfileActivityBinding)bind(component, view, R.layout.profile_activity);
    }
}
