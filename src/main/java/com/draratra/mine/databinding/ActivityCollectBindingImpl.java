/*
 * Concrete binding for activity_collect: mapBindings fills a four-slot array from the inflated
 * tree, and the constructor passes the title, refresh layout and list to ActivityCollectBinding
 * while keeping the LinearLayout root private. mDirtyFlags tracks pending work: invalidateAll sets
 * it and requests a rebind, executeBindings clears it, and hasPendingBindings reads it under the
 * same lock.
 */
package com.draratra.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.draratra.base.widgets.TaoAppTitleLayout;
import com.draratra.mine.R;

public class ActivityCollectBindingImpl extends ActivityCollectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers used by the casts below: title_layout goes to 1, srl_collect to 2 and
        // rv_collect to 3.
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.srl_collect, 2);
        sViewsWithIds.put(R.id.rv_collect, 3);
    }
    public ActivityCollectBindingImpl(@Nullable DataBindingComponent comp, @NonNull View view) {
        this(comp, view, ViewDataBinding.mapBindings(comp, view, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCollectBindingImpl(DataBindingComponent comp, View view, Object[] bindings) {
        // Each cast must match the table, so slot 3 must hold a RecyclerView and slot 2 a
        // SmartRefreshLayout; a wrong index fails with ClassCastException when the binding is
        // created.
        super(comp, view, 0
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            , (TaoAppTitleLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(view);
        // Requests the first rebind, so hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        // Reads and writes of mDirtyFlags share the instance lock, because executeBindings runs
        // later in response to the rebind request and not inside invalidateAll.
        synchronized(this) {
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
        synchronized(this) {
                // Any nonzero value counts as pending, since hasPendingBindings only compares
                // against 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
