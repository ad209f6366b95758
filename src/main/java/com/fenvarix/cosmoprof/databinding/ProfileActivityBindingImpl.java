/*
 * Builds the profile screen binding, including the nested binding for the shared top layout, and
 * keeps both in step. An includes table and a view-id table let mapBindings fill fifteen slots,
 * with slot 1 holding the included binding. That binding is registered as contained and treated as
 * local field 0, so a change in it sets bit 0x1 of the dirty flags, while a full invalidation sets
 * bit 0x2. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward
 * to the included binding as well.
 */
package com.fenvarix.cosmoprof.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenvarix.cosmoprof.R;

public class ProfileActivityBindingImpl extends ProfileActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 15 is the slot count for the whole tree. The include entry for index 0 says the root
        // element holds top_layout_common, whose binding goes into slot 1 under
        // R.layout.top_layout_common.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"top_layout_common"},
            new int[] {1},
            new int[] {R.layout.top_layout_common});
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 2 to 14 because 0 is the root and 1 is the include. The private
        // constructor reads these same indexes.
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.lockfirst, 3);
        sViewsWithIds.put(R.id.lastname, 4);
        sViewsWithIds.put(R.id.locklast, 5);
        sViewsWithIds.put(R.id.email, 6);
        sViewsWithIds.put(R.id.emaillock, 7);
        sViewsWithIds.put(R.id.attend, 8);
        sViewsWithIds.put(R.id.genderspn, 9);
        sViewsWithIds.put(R.id.agerangespn, 10);
        sViewsWithIds.put(R.id.countryspn, 11);
        sViewsWithIds.put(R.id.imgPBALogo, 12);
        sViewsWithIds.put(R.id.saveBtn, 13);
        sViewsWithIds.put(R.id.tvChangePassword, 14);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ProfileActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ProfileActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
            (AppCompatSpinner) bindings[10],
            (EditText) bindings[8],
            (AppCompatSpinner) bindings[11],
            (EditText) bindings[6],
            (ImageView) bindings[7],
            (AppCompatSpinner) bindings[9],
            (ImageView) bindings[12],
            (EditText) bindings[4],
            (ImageView) bindings[3],
            (ImageView) bindings[5],
            (EditText) bindings[2],
            (Button) bindings[13],
            (TopLayoutCommonBinding) bindings[1],
            (AppCompatTextView) bindings[14]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the included one, so rebinds of the inner layout run
        // through this binding instead of on their own.
        setContainedBinding(this.topLayoutCommon);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh and stays apart from bit 0x1, which records only a
                // change reported by the included binding.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the included binding counts as pending here too, so callers need ask
        // only the outer binding.
        if (topLayoutCommon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included layout follows the same lifecycle as this screen.
        topLayoutCommon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding. Any other local field id falls through
                // and returns false.
                return onChangeTopLayoutCommon((TopLayoutCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopLayoutCommon(TopLayoutCommonBinding TopLayoutCommon, int fieldId) {
        // field id 0 means all fields changed
        if (fieldId == 0) {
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
        // Runs the included binding's pending work right after clearing the flags, so one
        // executeBindings call updates both layouts.
        executeBindingsOn(topLayoutCommon);
    }

}
