/*
 * Builds the concrete refund application binding by collecting the root and ten identified views
 * into an eleven-slot array in a single tree walk. It passes them to the base constructor by index
 * and records itself on the root view. The layout has no variables or observed fields, so the
 * dirty flag only signals whether a binding pass is pending and executeBindings has no view
 * updates to make.
 */
package com.draratra.sell.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draratra.base.widgets.TaoAppTitleLayout;
import com.draratra.sell.R;

public class ActivityApplyRefundBindingImpl extends ActivityApplyRefundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1L so a new binding reports pending work. invalidateAll sets it to 1L, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;


    public ActivityApplyRefundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 covers slot 0 for the root plus slots 1 to 10 from sViewsWithIds. A new id
        // mapped to index 11 or higher would not fit in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    static {
        sIncludes = null;
        // Assigns each view id the slot that the private constructor reads. For example,
        // R.id.et_reason goes to bindings[9], which becomes reasonEdit.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.hsv_safeguard, 2);
        sViewsWithIds.put(R.id.ll_safeguard, 3);
        sViewsWithIds.put(R.id.tv_seller_reason, 4);
        sViewsWithIds.put(R.id.tv_my_reason, 5);
        sViewsWithIds.put(R.id.tv_goods_reason, 6);
        sViewsWithIds.put(R.id.tv_other_reason, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.et_reason, 9);
        sViewsWithIds.put(R.id.tv_commit_apply, 10);
    }
    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so this only clears the dirty flag, and
        // hasPendingBindings then reports false.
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
        // Schedules the pending pass rather than executing it inline.
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared here, so any id and value are accepted and dropped, and the
        // result is always true.
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ActivityApplyRefundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots must agree with the id table. For example, bindings[1] is title_layout and
        // must really be a TaoAppTitleLayout, and bindings[4] is tv_seller_reason, passed last as
        // tvSellerReason. A mismatched view type throws a ClassCastException.
        super(bindingComponent, root, 0
            , (EditText) bindings[9]
            , (HorizontalScrollView) bindings[2]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[8]
            , (TaoAppTitleLayout) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapping read from the root. setRootTag then attaches this binding to
        // the root for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and queues the first binding pass, which does nothing.
        invalidateAll();
    }

}
