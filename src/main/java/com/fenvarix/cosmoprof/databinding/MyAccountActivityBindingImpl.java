/*
 * Concrete binding for my_account_activity that also owns the included header binding. The
 * constructor maps fourteen slots, with the header in slot 1 from the include declared on the
 * root, registers the header as a contained binding and requests a bind. Invalidation, pending
 * checks, the lifecycle owner and execution are all forwarded to topLayoutCommon, so the header is
 * rebound whenever this screen is. A change reported by the header sets a dirty bit here.
 */
package com.fenvarix.cosmoprof.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvarix.cosmoprof.R;

public class MyAccountActivityBindingImpl extends MyAccountActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots. setIncludes(0, ...) says that the view in slot 0, the root, holds one
        // include, top_layout_common, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"top_layout_common"},
            new int[] {1},
            new int[] {R.layout.top_layout_common});
        sViewsWithIds = new SparseIntArray();
        // View ids map to slots 2 to 13, since slot 1 is taken by the include; for example,
        // bindings[8] becomes agendaIV.
        sViewsWithIds.put(R.id.bookimgOneLL, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.emailid, 4);
        sViewsWithIds.put(R.id.viewdetailsTv, 5);
        sViewsWithIds.put(R.id.profile, 6);
        sViewsWithIds.put(R.id.layoutAgendaBookMark, 7);
        sViewsWithIds.put(R.id.agendaIV, 8);
        sViewsWithIds.put(R.id.bookmarkIV, 9);
        sViewsWithIds.put(R.id.noteLL, 10);
        sViewsWithIds.put(R.id.mynotesIV, 11);
        sViewsWithIds.put(R.id.surveyIV, 12);
        sViewsWithIds.put(R.id.logoutTv, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MyAccountActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MyAccountActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the header binding, which onFieldChange
        // handles below.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (com.fenvarix.cosmoprof.databinding.TopLayoutCommonBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // The root LinearLayout has no field in the parent, so it is kept privately here and its
        // tag is cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the header binding as part of this one, so that its changes are reported here.
        setContainedBinding(this.topLayoutCommon);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, and bit 0x1 is kept for header changes.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so its views refresh along with this screen.
        topLayoutCommon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, even when this binding's own flags
        // are clear.
        if (topLayoutCommon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the header works with the same lifecycle owner as this screen.
        topLayoutCommon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the header binding reserved by the local field count.
            case 0 :
                return onChangeTopLayoutCommon((com.fenvarix.cosmoprof.databinding.TopLayoutCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopLayoutCommon(com.fenvarix.cosmoprof.databinding.TopLayoutCommonBinding TopLayoutCommon, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Records the header change in bit 0x1 and returns true, so the base class
                    // treats the change as needing a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Changes to a single property of the header are not tracked, because nothing here reads
        // them.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the header executes, so a change raised during that step
            // sets a fresh bit.
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings now, as part of this binding's pass.
        executeBindingsOn(topLayoutCommon);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
