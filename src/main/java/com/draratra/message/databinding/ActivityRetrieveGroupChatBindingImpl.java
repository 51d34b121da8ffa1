/*
 * Fills the fields declared by ActivityRetrieveGroupChatBinding from the inflated
 * activity_retrieve_group_chat view tree and keeps track of whether a bind pass is pending.
 * mapBindings walks the root and places each view whose id appears in viewIdIndexes into a 12-slot
 * array, and the private constructor casts those slots into the superclass fields. dirtyFlags,
 * guarded by this object's lock, holds the pending state; with no variables or expressions,
 * executeBindings only clears it.
 */
package com.draratra.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draratra.message.R;

public class ActivityRetrieveGroupChatBindingImpl extends ActivityRetrieveGroupChatBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdIndexes;
    static {
        // Slots 1 to 11 cover the views the superclass exposes, and slot 0 is left for the root.
        viewIdIndexes = new android.util.SparseIntArray();
        viewIdIndexes.put(R.id.cl_title, 1);
        viewIdIndexes.put(R.id.iv_back, 2);
        viewIdIndexes.put(R.id.tv_game_name, 3);
        viewIdIndexes.put(R.id.srl_group_refresh, 4);
        viewIdIndexes.put(R.id.rv_content, 5);
        viewIdIndexes.put(R.id.cl_bottom, 6);
        viewIdIndexes.put(R.id.et_content, 7);
        viewIdIndexes.put(R.id.iv_select, 8);
        viewIdIndexes.put(R.id.option, 9);
        viewIdIndexes.put(R.id.iv_pic, 10);
        viewIdIndexes.put(R.id.iv_video, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityRetrieveGroupChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root slot plus the eleven indexed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIdIndexes));
    }
    private ActivityRetrieveGroupChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: R.id.cl_bottom maps to 6, so
        // bindings[6] becomes clBottom, and R.id.tv_game_name maps to 3, so bindings[3] becomes
        // tvGameName.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests the first bind pass.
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
        // No observable fields are registered, since 0 was passed as the field count, so no change
        // ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
    // dirty flag
    private  long dirtyFlags = -1L;
}
