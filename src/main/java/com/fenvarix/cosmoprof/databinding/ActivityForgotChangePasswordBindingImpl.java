/*
 * Fills the forgot/change-password binding from an inflated tree and keeps the included top bar's
 * binding in step with it. The static tables tell mapBindings where each view and the include
 * belong in an eleven-slot array. The private constructor casts those slots into the parent's
 * fields, registers the top bar as a contained binding and schedules a first pass. Invalidation,
 * pending checks, the lifecycle owner and execution are all forwarded to the top bar, and a change
 * the top bar reports sets a dirty bit here.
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

public class ActivityForgotChangePasswordBindingImpl extends ActivityForgotChangePasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size, 11, matches the slot count. setIncludes(0, ...) says the include sits directly
        // under the root view in slot 0, and that its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"top_layout_common"},
            new int[] {1},
            new int[] {R.layout.top_layout_common});
        // Plain views take slots 2 to 10, after the root and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emailLL, 2);
        sViewsWithIds.put(R.id.etEmail, 3);
        sViewsWithIds.put(R.id.sendCodeBtn, 4);
        sViewsWithIds.put(R.id.passwordLL, 5);
        sViewsWithIds.put(R.id.etOtp, 6);
        sViewsWithIds.put(R.id.etOldPassword, 7);
        sViewsWithIds.put(R.id.etNewPassword, 8);
        sViewsWithIds.put(R.id.etConfirmPassword, 9);
        sViewsWithIds.put(R.id.submitBtn, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bit 0x1 marks a change reported by the top bar and bit 0x2 a full invalidation; the starting
     * value -1 sets both.
     */
    private long mDirtyFlags = -1L;
    public ActivityForgotChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityForgotChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is the included binding watched through onFieldChange. The order
        // follows the parent's parameters, so etConfirmPassword is passed second but comes from
        // bindings[9].
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[10]
            , (com.fenvarix.cosmoprof.databinding.TopLayoutCommonBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the top bar to this binding so it reports its changes here and is rebound along
        // with it.
        setContainedBinding(this.topLayoutCommon);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so one call refreshes the whole screen.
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
        // Returns true while either this binding or the top bar still has work queued.
        if (topLayoutCommon.hasPendingBindings()) {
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
        // Passes the owner down so the top bar observes its data under the same owner.
        topLayoutCommon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopLayoutCommon((com.fenvarix.cosmoprof.databinding.TopLayoutCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopLayoutCommon(com.fenvarix.cosmoprof.databinding.TopLayoutCommonBinding TopLayoutCommon, int fieldId) {
        // Only a whole-object change is tracked. Any other field id returns false and sets no bit.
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
        // Clears this binding's flags first, then runs the top bar's pending bindings right away.
        executeBindingsOn(topLayoutCommon);
    }
}
