/*
 * Concrete binding for the item_fast_retrieve layout. It maps four ids to array slots 1 to 4,
 * passes those views to ItemFastRetrieveBinding and keeps the LinearLayout root from slot 0. With
 * no variables or observable fields, it only tracks mDirtyFlags. invalidateAll sets the flag and
 * schedules a rebind, executeBindings clears it and hasPendingBindings reads it, all under the
 * instance lock.
 */
package com.draratra.sell.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draratra.sell.R;

public class ItemFastRetrieveBindingImpl extends ItemFastRetrieveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_wechat, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_intro, 3);
        sViewsWithIds.put(R.id.tv_save, 4);
    }
    private long mDirtyFlags = -1L;

    public ItemFastRetrieveBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                       @NonNull View root) {

        // The array size of 5 is the highest slot (4) plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes,
                sViewsWithIds));
    }

    private ItemFastRetrieveBindingImpl(DataBindingComponent bindingComponent,
                                        View root,
                                        Object[] bindings) {
        // Arguments follow the superclass order, not slot order. tv_intro is mapped to slot 3, so
        // tvIntro takes bindings[3] before tvName takes bindings[2].
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root must be a LinearLayout for this cast; its layout tag is cleared before
        // setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the reset in executeBindings or the
        // read in hasPendingBindings.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
