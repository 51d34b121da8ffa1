/*
 * Concrete binding for activity_complain_muiti. It resolves the layout's views once through
 * mapBindings and hands them to the parent constructor by position. The static table gives each
 * view id a slot in the bindings array, slot 0 is the root ConstraintLayout, and the constructor
 * casts each slot to the type the parent expects. A single dirty bit records whether a rebind is
 * pending. Rebinding only clears that bit, because the layout declares no variables or observed
 * fields.
 */
package com.draratra.message.databinding;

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
import com.draratra.message.R;

public class ActivityComplainMuitiBindingImpl extends ActivityComplainMuitiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Holds the root ConstraintLayout taken from slot 0. The root is not listed in sViewsWithIds.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 are taken here and slot 0 is the root, which is why mapBindings is asked
        // for 10 slots.
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.hsv_safeguard, 2);
        sViewsWithIds.put(R.id.ll_safeguard, 3);
        sViewsWithIds.put(R.id.line1, 4);
        sViewsWithIds.put(R.id.recycler_View, 5);
        sViewsWithIds.put(R.id.et_feedback_content, 6);
        sViewsWithIds.put(R.id.tv_num, 7);
        sViewsWithIds.put(R.id.rv_feedback, 8);
        sViewsWithIds.put(R.id.tv_commit_feedback, 9);
    }

    public ActivityComplainMuitiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityComplainMuitiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes must agree with the table. R.id.recycler_View sits at 5 and becomes
        // imageList, while R.id.rv_feedback sits at 8 and becomes feedbackList. Changing one side
        // without the other would cast the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0
                , (EditText) bindings[6]
                , (HorizontalScrollView) bindings[2]
                , (View) bindings[4]
                , (LinearLayout) bindings[3]
                , (RecyclerView) bindings[5]
                , (RecyclerView) bindings[8]
                , (TaoAppTitleLayout) bindings[1]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's inflation tag, then setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is non-zero from invalidateAll until executeBindings resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no observed field change needs a rebind; the parent
        // constructor was told there are 0 local fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
