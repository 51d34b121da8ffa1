/*
 * Builds the concrete verification binding by gathering the root and six identified views into a
 * seven-slot array in one tree walk. It passes them to the base constructor by index and stores
 * itself on the root view. The layout has no variables or expressions, so executeBindings only
 * clears the dirty flag and the other overrides just report or reset that state.
 */
package com.draratra.sell.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draratra.base.widgets.TaoAppTitleLayout;
import com.draratra.sell.R;

public class ActivityAuthIssueBindingImpl extends ActivityAuthIssueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set, so a fresh binding reports pending work until executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;


    public ActivityAuthIssueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length: slot 0 holds the root and slots 1 to 6 come from sViewsWithIds.
        // Any added id needs a slot below this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    static {
        sIncludes = null;
        // Assigns each id the array slot that the private constructor reads. For example,
        // R.id.cl_no_auth lands in bindings[2] and becomes noAuthLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.cl_no_auth, 2);
        sViewsWithIds.put(R.id.ll_auth, 3);
        sViewsWithIds.put(R.id.et_real_name, 4);
        sViewsWithIds.put(R.id.et_id_card, 5);
        sViewsWithIds.put(R.id.tv_commit_auth, 6);
    }
    @Override
    public void executeBindings() {
        // No expressions exist, so this only marks the binding clean.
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
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is accepted without being stored and the result is
        // always true.
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ActivityAuthIssueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two editors are easy to swap: bindings[5] is et_id_card, passed as etIdCard, and
        // bindings[4] is et_real_name, passed as etRealName. A view of another type in any slot
        // throws a ClassCastException.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (EditText) bindings[5]
            , (EditText) bindings[4]
            , (LinearLayout) bindings[3]
            , (TaoAppTitleLayout) bindings[1]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's mapping tag. setRootTag then stores this binding on the root so it can
        // be retrieved later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first, empty, binding pass.
        invalidateAll();
    }

}
