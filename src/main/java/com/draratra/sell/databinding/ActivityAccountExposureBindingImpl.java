/*
 * Builds the concrete account exposure binding by walking the inflated view tree once and
 * collecting the root and its ten identified views into an array. It hands them to the base
 * constructor by slot index and then stores itself on the root view. The layout declares no
 * variables or expressions, so the dirty-flag methods only track whether a pass is pending, and
 * executeBindings writes nothing to the views.
 */
package com.draratra.sell.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draratra.sell.R;

public class ActivityAccountExposureBindingImpl extends ActivityAccountExposureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1L, with all bits set, so a fresh binding reports pending work. invalidateAll
     * narrows it to 1L, and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;


    public ActivityAccountExposureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the length of the bindings array: slot 0 holds the root and slots 1 to 10 come
        // from sViewsWithIds. Any new id must map to an index below this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that the private constructor reads. For example,
        // R.id.iv_back lands in bindings[1] and becomes backIcon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.ll_left, 2);
        sViewsWithIds.put(R.id.tv1, 3);
        sViewsWithIds.put(R.id.iv_exposure, 4);
        sViewsWithIds.put(R.id.tv_exposure_num_today, 5);
        sViewsWithIds.put(R.id.tv2, 6);
        sViewsWithIds.put(R.id.tv_take_dust_num, 7);
        sViewsWithIds.put(R.id.tv_exposure_num, 8);
        sViewsWithIds.put(R.id.tv_tips, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
    }
    @Override
    public void executeBindings() {
        // With nothing to evaluate, this only marks the binding clean, after which
        // hasPendingBindings returns false.
        synchronized (this) {mDirtyFlags = 0;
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
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // requestRebind schedules the pending pass instead of running executeBindings immediately.
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding has no variables, so it accepts any id and value, stores nothing, and
        // always returns true.
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ActivityAccountExposureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot must match the id table. For example, bindings[4] is iv_exposure and is passed
        // as ivExposure. If a view's type differs from its cast, construction throws a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[2]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that was read while mapping the root. setRootTag then records this
        // binding on the root so it can be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first, empty, binding pass.
        invalidateAll();
    }

}
