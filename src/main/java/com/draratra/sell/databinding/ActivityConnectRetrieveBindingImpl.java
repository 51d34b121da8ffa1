/*
 * Supplies the concrete views for ActivityConnectRetrieveBinding. A static table assigns each view
 * id a slot, mapBindings walks the root view to fill a slot array, and the private constructor
 * casts the slots to the superclass's view types in its parameter order. Nothing is bound, so the
 * rest tracks one dirty flag under the instance lock: invalidateAll sets it and requests a rebind,
 * executeBindings clears it and hasPendingBindings reads it.
 */
package com.draratra.sell.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draratra.sell.R;

public class ActivityConnectRetrieveBindingImpl extends ActivityConnectRetrieveBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 15 hold the views with ids. Slot 0 holds the root, which is why mapBindings
        // is asked for 16 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_game_name, 3);
        sViewsWithIds.put(R.id.tv_goods_status, 4);
        sViewsWithIds.put(R.id.iv_goods_img, 5);
        sViewsWithIds.put(R.id.tv_goods_title, 6);
        sViewsWithIds.put(R.id.cl_attribute, 7);
        sViewsWithIds.put(R.id.tv_game_server, 8);
        sViewsWithIds.put(R.id.tv_attribute, 9);
        sViewsWithIds.put(R.id.hsv_tips, 10);
        sViewsWithIds.put(R.id.ll_tips, 11);
        sViewsWithIds.put(R.id.tv_price, 12);
        sViewsWithIds.put(R.id.tv_goods_no, 13);
        sViewsWithIds.put(R.id.tv_goods_h5_url, 14);
        sViewsWithIds.put(R.id.rv_account_business, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * -1 marks every bit dirty before the first bind.
     */
    private long mDirtyFlags = -1L;

    public ActivityConnectRetrieveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityConnectRetrieveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. For example, clAttribute is the first parameter
        // but sits in slot 7, and ivIcon is in slot 2 but is the fourth parameter. A new view
        // therefore needs an id entry above and a cast in the matching parameter position here.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.HorizontalScrollView) bindings[10]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (com.draratra.base.widgets.TaoAppTitleLayout) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[12]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the scheduled rebind sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This write shares the instance lock with the read in hasPendingBindings and the reset in
        // executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so this never schedules a rebind.
        return false;
    }

    /**
     * The layout has no binding expressions, so only the dirty flags are cleared.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
