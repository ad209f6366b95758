/*
 * Concrete binding for classdetailsfrg. mapBindings walks the tree and fills seventeen slots: slot
 * 0 with the root ScrollView and slots 1 to 16 with the views whose ids are listed in
 * sViewsWithIds. The constructor hands those sixteen views to ClassdetailsfrgBinding in that
 * class's parameter order, keeps the root in mboundView0, records this binding on the root and
 * marks everything dirty. Because the layout binds no variables or observable fields,
 * executeBindings only clears the dirty flags.
 */
package com.fenvarix.cosmoprof.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvarix.cosmoprof.R;

public class ClassdetailsfrgBindingImpl extends ClassdetailsfrgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers decide which bindings index each field is read from below.
        sViewsWithIds.put(R.id.classinfo, 1);
        sViewsWithIds.put(R.id.subclasstxt, 2);
        sViewsWithIds.put(R.id.imgBookMark, 3);
        sViewsWithIds.put(R.id.shareIV, 4);
        sViewsWithIds.put(R.id.datetxt, 5);
        sViewsWithIds.put(R.id.difftxt, 6);
        sViewsWithIds.put(R.id.locationtxt, 7);
        sViewsWithIds.put(R.id.tvCompany, 8);
        sViewsWithIds.put(R.id.tvSpeakersTitle, 9);
        sViewsWithIds.put(R.id.tvSpeakers, 10);
        sViewsWithIds.put(R.id.tvModeratorTitle, 11);
        sViewsWithIds.put(R.id.namePositiontxt, 12);
        sViewsWithIds.put(R.id.desctxt, 13);
        sViewsWithIds.put(R.id.watchlive, 14);
        sViewsWithIds.put(R.id.mapviewbtn, 15);
        sViewsWithIds.put(R.id.exportPdf, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * Holds -1 until invalidateAll in the constructor sets it to 1; nonzero means a rebind is
     * pending.
     */
    private long mDirtyFlags = -1L;
    public ClassdetailsfrgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: one for the root plus the sixteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ClassdetailsfrgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // As an example of the reordering, watchlive sits in slot 14 yet is the last argument,
        // while exportPdf in slot 16 is the fifth.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[14]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that mapBindings used to find the root.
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
