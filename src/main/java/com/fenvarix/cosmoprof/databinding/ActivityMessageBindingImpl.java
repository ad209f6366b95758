/*
 * Wires the message screen's view tree to its generated binding. The binding has no variables or
 * expressions of its own and only manages two included layouts, a top bar and a search block. The
 * constructor walks the tree once with mapBindings, hands the found views to the base class,
 * registers both children and marks everything dirty. After that, mDirtyFlags is the shared state:
 * invalidateAll and the change callbacks set its bits under the object's lock, hasPendingBindings
 * reads them, and executeBindings clears them and passes the work down to the two children.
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

public class ActivityMessageBindingImpl extends ActivityMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has six slots. The root view in slot 0 includes top_layout_common,
        // whose binding lands in slot 1, and the view in slot 3 includes search_layout, whose
        // binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"top_layout_common"},
            new int[] {1},
            new int[] {R.layout.top_layout_common});
        sIncludes.setIncludes(3, 
            new String[] {"search_layout"},
            new int[] {2},
            new int[] {R.layout.search_layout});
        // These views are found by id rather than by tag: LayoutSign goes to slot 4 and rvListData
        // to slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.LayoutSign, 4);
        sViewsWithIds.put(R.id.rvListData, 5);
    }

    /**
     * Bit 0x1 marks a top bar change, 0x2 a search block change and 0x4 a full invalidation.
     * Starting at -1L sets every bit until the constructor's invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;
    public ActivityMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves one listener slot per included binding, matching cases 0 and 1 in
        // onFieldChange. Each cast assumes the slot layout fixed by the static tables.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.fenvarix.cosmoprof.databinding.SearchLayoutBinding) bindings[2]
            , (com.fenvarix.cosmoprof.databinding.TopLayoutCommonBinding) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.mainLayout.setTag(null);
        this.layoutChat.setTag(null);
        setContainedBinding(this.topLayoutCommon);
        setContainedBinding(this.searchData);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidation bit is set here. For example, a later top bar change
                // ORs in 0x1 to give 0x5, and executeBindings resets that to 0.
                mDirtyFlags = 0x4L;
        }
        topLayoutCommon.invalidateAll();
        searchData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topLayoutCommon.hasPendingBindings()) {
            return true;
        }
        if (searchData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist, so any id is reported as set while nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topLayoutCommon.setLifecycleOwner(lifecycleOwner);
        searchData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the top bar and slot 1 the search block. Only a BR._all change sets a dirty
        // bit and returns true; any other field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTopLayoutCommon((com.fenvarix.cosmoprof.databinding.TopLayoutCommonBinding) object, fieldId);
            case 1 :
                return onChangeSearchData((com.fenvarix.cosmoprof.databinding.SearchLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopLayoutCommon(com.fenvarix.cosmoprof.databinding.TopLayoutCommonBinding TopLayoutCommon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchData(com.fenvarix.cosmoprof.databinding.SearchLayoutBinding SearchData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run, so a change arriving
            // during execution sets a fresh bit instead of being wiped out.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topLayoutCommon);
        executeBindingsOn(searchData);
    }
}
