/*
 * Concrete binding for bottom_layout that owns the two included bindings and keeps them in step
 * with itself. Construction maps the tree into a 17-slot array, assigns the typed fields,
 * registers each include with setContainedBinding and calls invalidateAll. invalidateAll marks
 * this binding dirty and invalidates both children before requesting a rebind. Later, a change
 * reported by either child sets that child's bit through onFieldChange. hasPendingBindings checks
 * this binding's bits and then each child. executeBindings clears the bits and runs each child's
 * pending work; no values of its own are written.
 */
package com.fenvarix.cosmoprof.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenvarix.cosmoprof.BR;
import com.fenvarix.cosmoprof.R;

public class BottomLayoutBindingImpl extends BottomLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots. Slot 0 is the root, slots 1 and 2 are the containers holding the
        // includes, slots 3 and 4 receive the included bindings, and slots 5 to 16 are the
        // id-mapped views below. For example, setIncludes(1, ...) places the login_common_cell
        // include found under the slot-1 view into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"login_common_cell"},
            new int[] {3},
            new int[] {R.layout.login_common_cell});
        sIncludes.setIncludes(2, 
            new String[] {"report_post"},
            new int[] {4},
            new int[] {R.layout.report_post});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 5);
        sViewsWithIds.put(R.id.layoutBottomView, 6);
        sViewsWithIds.put(R.id.imgAnnouncementNotify, 7);
        sViewsWithIds.put(R.id.imgHome, 8);
        sViewsWithIds.put(R.id.imgSearch, 9);
        sViewsWithIds.put(R.id.imgAnnouncement, 10);
        sViewsWithIds.put(R.id.imgMessage, 11);
        sViewsWithIds.put(R.id.imgAccount, 12);
        sViewsWithIds.put(R.id.layoutSignIn, 13);
        sViewsWithIds.put(R.id.viewClick, 14);
        sViewsWithIds.put(R.id.viewShow, 15);
        sViewsWithIds.put(R.id.viewReportClick, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Bit 0x1 tracks reportCommon, 0x2 tracks loginCommon and 0x4 tracks the whole binding. The
     * initial -1 sets all of them, so work counts as pending from the start.
     */
    private long mDirtyFlags = -1L;
    public BottomLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private BottomLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: id 0 is reportCommon and id 1 is loginCommon, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (com.fenvarix.cosmoprof.databinding.LoginCommonCellBinding) bindings[3]
            , (com.fenvarix.cosmoprof.databinding.ReportPostBinding) bindings[4]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[15]
            );
        this.layoutReportIn.setTag(null);
        // setContainedBinding links the include to this binding as its containing binding.
        setContainedBinding(this.loginCommon);
        // mboundView0 and mboundView1 have no public field. They are kept here so their tags can
        // be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.reportCommon);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x4 bit is set here. The child bits are set only when a child reports a
                // change, and the children are invalidated directly on the next lines.
                mDirtyFlags = 4L;
        }
        loginCommon.invalidateAll();
        reportCommon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with work of its own makes this binding report pending, even when all of its own
        // bits are clear.
        if (loginCommon.hasPendingBindings()) {
            return true;
        }
        if (reportCommon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loginCommon.setLifecycleOwner(lifecycleOwner);
        reportCommon.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReportCommon((com.fenvarix.cosmoprof.databinding.ReportPostBinding) object, fieldId);
            case 1 :
                return onChangeLoginCommon((com.fenvarix.cosmoprof.databinding.LoginCommonCellBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReportCommon(ReportPostBinding ReportCommon, int fieldId) {
        switch (fieldId) {
            // Only a BR._all notification marks the include dirty. Any narrower field id returns
            // false and leaves the flags as they were.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoginCommon(LoginCommonCellBinding LoginCommon, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared before the children run. So a change arriving during this pass
        // sets its bit again and is not lost.
        executeBindingsOn(loginCommon);
        executeBindingsOn(reportCommon);
    }
    /**
     * Sets the Variable
     * @param variableId id of the variable in the layout
     * @param variable    variable Object
     * @return true if variable is set successfully
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true for every variableId.
        return true;
    }

}
