/*
 * Fills ActivityRecycleGameSelectBinding's view fields from the inflated layout and tracks one
 * dirty flag. The static map gives twelve view ids the slots 1 to 12, and mapBindings fills a
 * 13-entry array from the view tree. The private constructor passes the slots to the parent in its
 * parameter order, then tags the root and invalidates. With no variables or observed fields, a
 * rebind only clears the flag.
 */
package com.draratra.sell.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draratra.sell.R;

public class ActivityRecycleGameSelectBindingImpl extends ActivityRecycleGameSelectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout has no included layouts with bindings of their own.
        sIncludes = null;
        // Static id-to-slot table shared by every instance; slot numbers must be unique and
        // smaller than 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_sell_top, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.viewFlipper, 3);
        sViewsWithIds.put(R.id.cl_top, 4);
        // The view with id tv1 fills slot 5, which the constructor passes to the parent as
        // tvTitle.
        sViewsWithIds.put(R.id.tv1, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.iv_recycle_flow, 7);
        sViewsWithIds.put(R.id.iv_recycle_flow2, 8);
        sViewsWithIds.put(R.id.iv_recycle_flow3, 9);
        sViewsWithIds.put(R.id.iv_recycle_flow4, 10);
        sViewsWithIds.put(R.id.tv_my_retrieve, 11);
        sViewsWithIds.put(R.id.tv_sell, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set and is narrowed to 0x1 by the constructor's invalidateAll; it is
     * touched only under synchronized(this).
     */
    private long dirtyFlags = -1L;
    /**
     * Constructs the binding. Children of the root will be bound.
     *
     * @param bindingComponent The binding component to use, or null.
     * @param root             The root view to bind.
     */
    public ActivityRecycleGameSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers the twelve id slots plus the root at slot 0; an id given slot 13 or higher
        // needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRecycleGameSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. For example, clTop is the first view
        // parameter and R.id.cl_top was given slot 4, so bindings[4] comes first, cast to
        // ShapeConstraintLayout. A mismatched view class throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.hjq.shape.view.ShapeTextView) bindings[11]
            , (com.hjq.shape.view.ShapeTextView) bindings[12]
            , (android.widget.ViewFlipper) bindings[3]
            );
        // Slot 0 holds the root ConstraintLayout, which the parent never receives.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to the same view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves one pending bit, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x1 is the only flag; requestRebind is called after the lock is released.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag value counts as pending work.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, yet nothing is stored and no flag changes.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the parent was given a count of 0, so no change ever
        // triggers a rebind.
        return false;
    }

    /**
     * Executes pending bindings and clears 'dirty' flags.
     */
    @Override
    public void executeBindings() {
        // Only clears the flags; no view is written, so each view keeps what callers set through
        // the fields.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
