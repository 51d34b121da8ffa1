/*
 * Builds the concrete binding for activity_treaty_flow by locating its views through a fixed
 * id-to-slot table and handing them to ActivityTreatyFlowBinding's constructor. The public
 * constructor runs mapBindings over a 7-slot array. The private one casts slot 0 to the root
 * ConstraintLayout and slots 1 to 6 to the declared fields, then requests one bind pass.
 * dirtyFlags, guarded by this object's lock, is the only mutable state.
 */
package com.draratra.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draratra.message.R;

public class ActivityTreatyFlowBindingImpl extends ActivityTreatyFlowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdIndexes;
    static {
        viewIdIndexes = new android.util.SparseIntArray();
        viewIdIndexes.put(R.id.title_layout, 1);
        viewIdIndexes.put(R.id.cl_bottom, 2);
        viewIdIndexes.put(R.id.iv_treaty_check, 3);
        viewIdIndexes.put(R.id.tv_tips, 4);
        viewIdIndexes.put(R.id.tv_next, 5);
        viewIdIndexes.put(R.id.fragment_treaty, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityTreatyFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdIndexes));
    }
    private ActivityTreatyFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.title_layout maps to 1, so bindings[1] is cast to TaoAppTitleLayout
        // and stored as titleLayout; fragment_treaty maps to 6 and becomes the FrameLayout
        // fragmentTreaty.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.draratra.base.widgets.TaoAppTitleLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (dirtyFlags != 0) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound from data, so a bind pass only resets the flags to 0.
            dirtyFlags = 0L;
        }
    }
    // dirty flag
    private  long dirtyFlags = -1L;
}
