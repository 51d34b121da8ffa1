/*
 * Implements the fragment_game_select binding. mapBindings fills a two-slot array: slot 0 holds
 * the root view, and the one id in the static table takes slot 1. The constructor casts these
 * slots into the inherited fields. The root itself becomes refreshLayout, so no separate root
 * field is kept. With no variables, a single dirty bit drives the rebind cycle, and it is read and
 * written under the instance lock.
 */
package com.draratra.sell.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draratra.sell.R;

public class FragmentGameSelectBindingImpl extends FragmentGameSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list has an entry here, because the root view always takes slot 0; so
        // mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.rv_game_list, 1);
    }

    public FragmentGameSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentGameSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is rv_game_list and becomes gameList, while bindings[0], the root, is cast
        // to SmartRefreshLayout and becomes refreshLayout.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            );
        // Clears the tag on the root view through its refreshLayout field before setRootTag tags
        // the root for this binding.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
        // Accepts any id, stores nothing, and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions exist, so a pass only clears the dirty bit.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
