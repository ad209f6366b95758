/*
 * Maps the class details view tree into six indexed slots and builds the parent's handles from
 * them. Three included bindings are kept as children, and a four-bit mask records what needs
 * rebinding. Invalidation, the pending check, the lifecycle owner and executeBindings fan out to
 * the top bar, notepad and class details includes in that order. The web view include is bound
 * once in the constructor and takes no part in that cycle.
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

public class ActivityClassDetailsBindingImpl extends ActivityClassDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, and its includes occupy slots 1 (top_layout_common), 2
        // (notepadfrg) and 3 (classdetailsfrg). The id lookups below fill slots 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"top_layout_common", "notepadfrg", "classdetailsfrg"},
            new int[] {1, 2, 3},
            new int[] {R.layout.top_layout_common, R.layout.notepadfrg, R.layout.classdetailsfrg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvHeadersData, 4);
        sViewsWithIds.put(R.id.webviewInclude, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bits 0x1, 0x2 and 0x4 flag changes in the top bar, notepad and class details includes; 0x8
     * marks a full invalidation. -1L makes every bit start set.
     */
    private long mDirtyFlags = -1L;
    public ActivityClassDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityClassDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares three local fields, one per contained include. Slot 5 holds the webviewInclude
        // root view, which is wrapped with LayoutWebviewBinding.bind. If that slot is null, the
        // field gets null.
        super(bindingComponent, root, 3
            , (com.fenvarix.cosmoprof.databinding.ClassdetailsfrgBinding) bindings[3]
            , (com.fenvarix.cosmoprof.databinding.NotepadfrgBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.fenvarix.cosmoprof.databinding.TopLayoutCommonBinding) bindings[1]
            , (bindings[5] != null) ? com.fenvarix.cosmoprof.databinding.LayoutWebviewBinding.bind((View) bindings[5]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The registration order gives local field ids 0, 1 and 2, which onFieldChange relies on.
        setContainedBinding(this.topLayoutCommon);
        setContainedBinding(this.notepadLL);
        setContainedBinding(this.classdeatilLL);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit. Each child is then invalidated in turn, and
                // the webview include is not among them.
                mDirtyFlags = 0x8L;
        }
        topLayoutCommon.invalidateAll();
        notepadLL.invalidateAll();
        classdeatilLL.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in order and the first pending one ends the search. For example,
        // after a clean bind followed by a notepad change, the mask is 0x2, so this returns true
        // at the first check.
        if (topLayoutCommon.hasPendingBindings()) {
            return true;
        }
        if (notepadLL.hasPendingBindings()) {
            return true;
        }
        if (classdeatilLL.hasPendingBindings()) {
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
        // Each of the three contained includes gets the same owner; webviewInclude is not given
        // it.
        super.setLifecycleOwner(lifecycleOwner);
        topLayoutCommon.setLifecycleOwner(lifecycleOwner);
        notepadLL.setLifecycleOwner(lifecycleOwner);
        classdeatilLL.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids 0 to 2 match the order of the setContainedBinding calls in the constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeTopLayoutCommon((com.fenvarix.cosmoprof.databinding.TopLayoutCommonBinding) object, fieldId);
            case 1 :
                return onChangeNotepadLL((com.fenvarix.cosmoprof.databinding.NotepadfrgBinding) object, fieldId);
            case 2 :
                return onChangeClassdeatilLL((com.fenvarix.cosmoprof.databinding.ClassdetailsfrgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopLayoutCommon(com.fenvarix.cosmoprof.databinding.TopLayoutCommonBinding TopLayoutCommon, int fieldId) {
        // Each handler reacts only to BR._all, sets its own bit, and returns true to signal a
        // change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotepadLL(com.fenvarix.cosmoprof.databinding.NotepadfrgBinding NotepadLL, int fieldId) {
        // Sets 0x2 for the notepad include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClassdeatilLL(com.fenvarix.cosmoprof.databinding.ClassdetailsfrgBinding ClassdeatilLL, int fieldId) {
        // Sets 0x4 for the class details include.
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
            // Clears all four bits at once, then flushes the children in the same order they were
            // registered.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topLayoutCommon);
        executeBindingsOn(notepadLL);
        executeBindingsOn(classdeatilLL);
    }
}
