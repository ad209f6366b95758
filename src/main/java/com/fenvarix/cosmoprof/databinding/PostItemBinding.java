/*
 * Gives typed, non-null access to the seven views of the post_item layout and provides the ways to
 * create such a binding. The inflate overloads all end in the library's inflateInternal with
 * R.layout.post_item, differing only in parent, attach flag and component. The bind overloads wrap
 * a view already inflated from that layout. The concrete subclass supplies the views through the
 * protected constructor, which only assigns them.
 */
package com.fenvarix.cosmoprof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenvarix.cosmoprof.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class PostItemBinding extends ViewDataBinding {
    @NonNull
    public final EditText captionet;

    @NonNull
    public final RoundedImageView feedimg;

    @NonNull
    public final CircleImageView imgProfile;

    @NonNull
    public final LinearLayout layoutClick;

    @NonNull
    public final ImageView likeicon;

    @NonNull
    public final TextView likescounttxt;

    @NonNull
    public final TextView tvName;

    protected PostItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText captionet, RoundedImageView feedimg, CircleImageView imgProfile,
        LinearLayout layoutClick, ImageView likeicon, TextView likescounttxt, TextView tvName) {
        // The local field count tells the superclass how many observable fields the subclass
        // tracks, and the superclass sizes its listener storage from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.captionet = captionet;
        this.feedimg = feedimg;
        this.imgProfile = imgProfile;
        this.layoutClick = layoutClick;
        this.likeicon = likeicon;
        this.likescounttxt = likescounttxt;
        this.tvName = tvName;
    }

    @NonNull
    public static PostItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component from DataBindingUtil, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PostItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated tree is added to root. With
        // attachToRoot false, root only supplies layout params.
        return ViewDataBinding.<PostItemBinding>inflateInternal(inflater, R.layout.post_item, root, attachToRoot, component);
    }

    @NonNull
    public static PostItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so no layout params from a parent are applied and the view stays
        // detached until the caller adds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PostItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<PostItemBinding>inflateInternal(inflater, R.layout.post_item, null, false, component);
    }

    public static PostItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PostItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a post_item layout. The cast assumes the library returns
        // this binding type for that layout id.
        return (PostItemBinding)bind(component, view, R.layout.post_item);
    }
}
