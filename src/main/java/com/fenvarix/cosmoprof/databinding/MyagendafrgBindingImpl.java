/*
 * Builds the myagendafrg binding from a two-slot array filled by mapBindings: slot 0 is the root
 * LinearLayout and slot 1 the included agenda item binding, with no id-mapped views. The include
 * is the one observed field, with local id 0. Dirty bits in a long record pending work: 0x2 comes
 * from invalidateAll and 0x1 from a whole change reported by the include. executeBindings clears
 * the bits and then rebinds the include. Invalidation, pending checks and the lifecycle owner all
 * pass through to that included binding.
 */
package com.fenvarix.cosmoprof.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvarix.cosmoprof.BR;
import com.fenvarix.cosmoprof.R;

public class MyagendafrgBindingImpl extends MyagendafrgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots are used. The include tagged agenda_item sits inside root slot 0 and is stored
        // at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"agenda_item"},
            new int[] {1},
            new int[] {R.layout.agenda_item});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits are set at first; the constructor's invalidateAll replaces this value with 0x2.
     */
    private long mDirtyFlags = -1L;
    public MyagendafrgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MyagendafrgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.fenvarix.cosmoprof.databinding.AgendaItemBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included binding to this one as its containing binding.
        setContainedBinding(this.myagendaClick);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        myagendaClick.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding has dirty bits or the include has work of its own.
        // For example, own flags of 0 with a freshly invalidated include still return true.
        if (myagendaClick.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        myagendaClick.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMyagendaClick((com.fenvarix.cosmoprof.databinding.AgendaItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyagendaClick(com.fenvarix.cosmoprof.databinding.AgendaItemBinding MyagendaClick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(myagendaClick);
    }
}
