/*
 * Concrete binding for the activity_browse_record layout: the constructor maps the inflated view
 * tree into a slot array, passes the three views with ids to ActivityBrowseRecordBinding and marks
 * itself dirty. The layout declares no variables and no observed fields, so a rebind only runs
 * executeBindings, which clears mDirtyFlags.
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

public class ActivityBrowseRecordBindingImpl extends ActivityBrowseRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll runs;
     * 0 means no work is left.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns; slot 0 is kept for
        // the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.smartRefreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    public ActivityBrowseRecordBindingImpl(@Nullable DataBindingComponent comp, @NonNull View view) {
        // The array size is 4, which is the root plus three views with ids, so the slots run from
        // 0 to 3.
        this(comp, view, ViewDataBinding.mapBindings(comp, view, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBrowseRecordBindingImpl(DataBindingComponent comp, View view, Object[] bindings) {
        super(comp, view, 0
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            , (TaoAppTitleLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag on the root that the mapping read, and setRootTag then stores this
        // binding on the view so the bind methods can find it again.
        this.mboundView0.setTag(null);
        this.setRootTag(view);
        // Sets the dirty flag and requests a rebind, so executeBindings runs once after the
        // binding is created.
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
