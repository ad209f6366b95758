/*
 * Connects the exhibitors_details_layout views to ExhibitorsDetailsLayoutBinding. A static table
 * gives twelve view ids their slots, and mapBindings fills a thirteen-slot array with those views
 * and the root. The private constructor casts each slot into the superclass's name-ordered
 * parameters, then clears the root's tag, registers on the root and calls invalidateAll.
 * executeBindings only clears mDirtyFlags, so no view content is set here.
 */
package com.fenvarix.cosmoprof.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvarix.cosmoprof.R;

public class ExhibitorsDetailsLayoutBindingImpl extends ExhibitorsDetailsLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 12 follow this put order. Slot 0 is kept for the root, which is why the array
        // size below is 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.imgProfile, 2);
        sViewsWithIds.put(R.id.imgBookMark, 3);
        sViewsWithIds.put(R.id.imgShare, 4);
        sViewsWithIds.put(R.id.tvAboutTitle, 5);
        sViewsWithIds.put(R.id.tvAboutDescription, 6);
        sViewsWithIds.put(R.id.tvBrandsTitle, 7);
        sViewsWithIds.put(R.id.tvBrandsDescription, 8);
        sViewsWithIds.put(R.id.tvContactAddress, 9);
        sViewsWithIds.put(R.id.tvContactEmail, 10);
        sViewsWithIds.put(R.id.locationtxt, 11);
        sViewsWithIds.put(R.id.mapviewbtn, 12);
    }

    private long mDirtyFlags = -1L;
    public ExhibitorsDetailsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ExhibitorsDetailsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the superclass's name order, not slot order: imgBookMark reads slot 3
        // before imgProfile at slot 2, and locationtxt and mapviewbtn take 11 and 12. Swapping two
        // TextView slots, such as 5 and 6, would compile and run but put the about title in the
        // description field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        this.detailsInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single dirty bit; hasPendingBindings reports true until
                // executeBindings resets it.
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
        return true;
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
