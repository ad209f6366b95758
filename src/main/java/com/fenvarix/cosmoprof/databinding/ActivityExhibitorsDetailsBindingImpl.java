/*
 * Maps the exhibitor details view tree into seven indexed slots and hands the six handles to the
 * parent. Three included bindings are kept as children, and a four-bit mask records pending work.
 * Invalidation, the pending check, the lifecycle owner and executeBindings reach the top bar,
 * details panel and notepad in that order. The web view and PDF viewer are plain views outside
 * that cycle.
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

public class ActivityExhibitorsDetailsBindingImpl extends ActivityExhibitorsDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, and its includes are slot 1 (top bar), slot 2 (details
        // panel) and slot 3 (notepad). The id lookups below fill slots 4 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"top_layout_common", "exhibitors_details_layout", "notepadfrg"},
            new int[] {1, 2, 3},
            new int[] {R.layout.top_layout_common, R.layout.exhibitors_details_layout, R.layout.notepadfrg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvHeadersData, 4);
        sViewsWithIds.put(R.id.webview, 5);
        sViewsWithIds.put(R.id.pdf, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bits 0x1, 0x2 and 0x4 flag changes in the top bar, details panel and notepad; 0x8 marks a
     * full invalidation. The notepad has bit 0x4 here but 0x2 in the class details binding,
     * because the bits follow the registration order.
     */
    private long mDirtyFlags = -1L;
    public ActivityExhibitorsDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityExhibitorsDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares three local fields, one per contained include. The casts follow the slot
        // numbers, so detailsLayout comes from slot 2 and pdf from slot 6.
        super(bindingComponent, root, 3
            , (com.fenvarix.cosmoprof.databinding.ExhibitorsDetailsLayoutBinding) bindings[2]
            , (com.fenvarix.cosmoprof.databinding.NotepadfrgBinding) bindings[3]
            , (com.mindev.mindev_pdfviewer.MindevPDFViewer) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.fenvarix.cosmoprof.databinding.TopLayoutCommonBinding) bindings[1]
            , (android.webkit.WebView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The registration order yields local field ids 0, 1 and 2 for the top bar, details panel
        // and notepad.
        setContainedBinding(this.topLayoutCommon);
        setContainedBinding(this.detailsLayout);
        setContainedBinding(this.notepadLL);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidation bit is set; each child is then invalidated in the
                // registration order.
                mDirtyFlags = 0x8L;
        }
        topLayoutCommon.invalidateAll();
        detailsLayout.invalidateAll();
        notepadLL.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // For example, a details panel change after a clean bind leaves 0x2, so this check returns
        // true before any child is asked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topLayoutCommon.hasPendingBindings()) {
            return true;
        }
        // Reached only when the mask is zero and the top bar has nothing pending.
        if (detailsLayout.hasPendingBindings()) {
            return true;
        }
        if (notepadLL.hasPendingBindings()) {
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
        // All three includes share this binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        topLayoutCommon.setLifecycleOwner(lifecycleOwner);
        detailsLayout.setLifecycleOwner(lifecycleOwner);
        notepadLL.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids map to the setContainedBinding order; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTopLayoutCommon((com.fenvarix.cosmoprof.databinding.TopLayoutCommonBinding) object, fieldId);
            case 1 :
                return onChangeDetailsLayout((com.fenvarix.cosmoprof.databinding.ExhibitorsDetailsLayoutBinding) object, fieldId);
            case 2 :
                return onChangeNotepadLL((com.fenvarix.cosmoprof.databinding.NotepadfrgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopLayoutCommon(com.fenvarix.cosmoprof.databinding.TopLayoutCommonBinding TopLayoutCommon, int fieldId) {
        // Each handler reacts only to BR._all, sets its own bit, and returns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailsLayout(com.fenvarix.cosmoprof.databinding.ExhibitorsDetailsLayoutBinding DetailsLayout, int fieldId) {
        // Sets 0x2 for the details panel.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotepadLL(com.fenvarix.cosmoprof.databinding.NotepadfrgBinding NotepadLL, int fieldId) {
        // Sets 0x4 for the notepad.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all four bits, then flushes the children in registration order.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topLayoutCommon);
        executeBindingsOn(detailsLayout);
        executeBindingsOn(notepadLL);
    }
}
