/*
 * Fills the post_item binding with the views found in the inflated tree and keeps the one-flag
 * rebind state for it. mapBindings walks the root using the id-to-slot table and returns eight
 * slots. The constructor casts slots 1 to 7 into the superclass fields and keeps slot 0, the root
 * card, privately. It then tags the root and forces an initial pending rebind. With no variables
 * or observed fields, executeBindings only clears the flag.
 */
package com.fenvarix.cosmoprof.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenvarix.cosmoprof.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PostItemBindingImpl extends PostItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indexes read in the private constructor. Changing one
        // without the other casts the wrong view.
        sViewsWithIds.put(R.id.layoutClick, 1);
        sViewsWithIds.put(R.id.imgProfile, 2);
        sViewsWithIds.put(R.id.likeicon, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.feedimg, 5);
        sViewsWithIds.put(R.id.likescounttxt, 6);
        sViewsWithIds.put(R.id.captionet, 7);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final CardView mboundView0;

    public PostItemBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PostItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (EditText) bindings[7],
            (RoundedImageView) bindings[5],
            (CircleImageView) bindings[2],
            (LinearLayout) bindings[1],
            (ImageView) bindings[3],
            (TextView) bindings[6],
            (TextView) bindings[4]);
        // Slot 0 is the root passed to mapBindings. Clearing its tag removes the marker it carried
        // from the layout once the walk is done.
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the dirty flag is set only after every field is assigned and the rebind it
        // requests finds complete state.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any variable id and value, including null.
        boolean variableSet = true;
            return variableSet;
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
