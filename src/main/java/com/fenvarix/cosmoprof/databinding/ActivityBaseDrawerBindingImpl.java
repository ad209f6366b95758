/*
 * Fills ActivityBaseDrawerBinding from the inflated tree and forwards binding work to the included
 * navigation binding. The root DrawerLayout is slot 0 and also serves as the drawerLayout field.
 * The layout_navigatioview include is slot 1, and no other view needs an id mapping, so there are
 * two slots. Dirty flags work as in the announcement binding: invalidateAll sets bit 0x2 and
 * invalidates the child, a full change reported by the child sets 0x1, and executeBindings clears
 * them and runs the child.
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

public class ActivityBaseDrawerBindingImpl extends ActivityBaseDrawerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_navigatioview"},
            new int[] {1},
            new int[] {R.layout.layout_navigatioview});
        // Null because no view outside the include needs to be mapped by id.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    public ActivityBaseDrawerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityBaseDrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.fenvarix.cosmoprof.databinding.LayoutNavigatioviewBinding) bindings[1]
            );
        // The root's tag is cleared here, and setRootTag then sets the tag for this binding.
        this.drawerLayout.setTag(null);
        setContainedBinding(this.navigationView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind also covers the navigation view.
        navigationView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navigationView.hasPendingBindings()) {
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
        // The same owner is passed down so that the navigation binding follows the same lifecycle.
        navigationView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavigationView((com.fenvarix.cosmoprof.databinding.LayoutNavigatioviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavigationView(com.fenvarix.cosmoprof.databinding.LayoutNavigatioviewBinding NavigationView, int fieldId) {
        // Only a change of all of the navigation binding's fields marks this binding dirty.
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
        // After clearing the flags, the only work is to run the navigation binding's pending
        // bindings.
        executeBindingsOn(navigationView);
    }
}
