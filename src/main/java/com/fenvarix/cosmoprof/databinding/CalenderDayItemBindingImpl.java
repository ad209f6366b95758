/*
 * Concrete binding for calender_day_item, with no variables or observed fields. mapBindings fills
 * four slots: the root, plus three views looked up through sViewsWithIds. The private constructor
 * hands them to the parent in the parent's parameter order. invalidateAll marks the binding dirty
 * and requests a rebind, and executeBindings only clears that mark.
 */
package com.fenvarix.cosmoprof.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvarix.cosmoprof.R;

public class CalenderDayItemBindingImpl extends CalenderDayItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots: view goes to 1, day to 2 and date to 3. Slot 0 is the root, so
        // the array passed to mapBindings has size 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.day, 2);
        sViewsWithIds.put(R.id.date, 3);
    }

    /**
     * Every bit is set at first, so the binding reports pending work until executeBindings clears
     * it.
     */
    private long mDirtyFlags = -1L;
    public CalenderDayItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CalenderDayItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor: date is slot 3, day is slot 2, layoutClick is
        // the root in slot 0 and view is slot 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // The root was found through its tag during mapping, and the tag is cleared now that it is
        // assigned.
        this.layoutClick.setTag(null);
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
