/*
 * Concrete binding for booth_register_header, with no variables or observed fields, so its update
 * cycle tracks a single dirty bit. The public constructor maps the root into a one-slot array, and
 * the private one takes slot 0 as regLL. invalidateAll then marks the binding dirty and asks for a
 * rebind. executeBindings only clears the flag, because nothing is written into the views.
 */
package com.fenvarix.cosmoprof.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BoothRegisterHeaderBindingImpl extends BoothRegisterHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because there are no includes and no views looked up by id, so mapBindings
        // fills only slot 0, with the root.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings, even while the constructor has not yet reached invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public BoothRegisterHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BoothRegisterHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            );
        // mapBindings finds bound views through their tags. Once the view sits in its slot, the
        // tag is cleared.
        this.regLL.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Sets the Variable
     * @param variableId id of the variable in the layout
     * @param variable    variable Object
     * @return true if variable is set successfully
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

}
