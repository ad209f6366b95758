/*
 * Builds the concrete binding for top_layout_common. The public constructor maps the layout into
 * an eight-slot array: slot 0 is the root LinearLayout, and slots 1 to 7 are the views with ids,
 * in the order of sViewsWithIds. The private constructor casts each slot to its field type. There
 * are no variables or observed fields, so the only state is mDirtyFlags, guarded by this.
 * invalidateAll sets it and executeBindings clears it. When used inside
 * WebViewLoadScreenBindingImpl, that parent calls invalidateAll and executes this binding as its
 * included child.
 */
package com.fenvarix.cosmoprof.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvarix.cosmoprof.R;

public class TopLayoutCommonBindingImpl extends TopLayoutCommonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backClick, 1);
        sViewsWithIds.put(R.id.imgFeatured, 2);
        sViewsWithIds.put(R.id.ivImage, 3);
        sViewsWithIds.put(R.id.ivLogo, 4);
        // The id is R.id.menu_click while the field is menuClick; slot 5 links the two, and the
        // private constructor casts slot 5 to ImageView.
        sViewsWithIds.put(R.id.menu_click, 5);
        sViewsWithIds.put(R.id.tvSave, 6);
        // Slots 1 to 7 must line up with the bindings indexes in the private constructor, or a
        // cast fails or a field gets the wrong view.
        sViewsWithIds.put(R.id.tvTitle, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits are set initially, so the binding reports pending work until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    public TopLayoutCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root plus seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TopLayoutCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, and setRootTag then tags the root with this binding so bind can
        // later recover it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and returns true, although the layout declares no variable to
        // hold the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so resetting the flags alone makes hasPendingBindings
            // return false.
            mDirtyFlags = 0;
        }
    }
}
