/*
 * Connects the views of the polls item layout to typed fields. A static id-to-slot table lets the
 * library's view-tree walk fill an array of six views, and the private constructor hands them to
 * the superclass in its fixed parameter order. A single dirty-flag word tracks whether a rebind is
 * pending: invalidateAll sets it and executeBindings clears it. No variables or observed fields
 * feed that flag.
 */
package com.fenvarix.cosmoprof.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvarix.cosmoprof.R;

public class PollsItemBindingImpl extends PollsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array mapBindings returns. Slot 0 is the root, so
        // the ids use slots 1 to 5, and the count 6 passed to mapBindings must be the highest slot
        // plus one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.circleGreenIV, 1);
        sViewsWithIds.put(R.id.dataLL, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.desctxt, 4);
        sViewsWithIds.put(R.id.timetxt, 5);
    }

    /**
     * Starts with every bit set, so a new binding reports pending work until the first
     * executeBindings. Each write to it happens under the instance lock.
     */
    private long mDirtyFlags = -1L;

    public PollsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PollsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (ImageView) bindings[1],
            (LinearLayout) bindings[2],
            (AppCompatTextView) bindings[4],
            (RelativeLayout) bindings[0],
            (AppCompatTextView) bindings[5],
            (AppCompatTextView) bindings[3]);
        this.layoutClick.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for a full refresh. Any nonzero value makes
                // hasPendingBindings return true until executeBindings resets the word to 0.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports success for every id and value, null included.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
