/*
 * Concrete binding for the fragment_sell_record layout. mapBindings fills a six-slot array using
 * sViewsWithIds, the private constructor passes five views up to FragmentSellRecordBinding and
 * keeps the LinearLayout root itself. With no variables or observable fields, the only work left
 * is tracking mDirtyFlags under the instance lock. invalidateAll sets that flag and requests a
 * rebind, and executeBindings clears it.
 */
package com.draratra.sell.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.draratra.sell.R;

public class FragmentSellRecordBindingImpl extends FragmentSellRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this list, not the superclass field order; for example, srl_sell is slot 4
        // and rv_sell is slot 5.
        sViewsWithIds.put(R.id.et_search, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.iv_search, 3);
        sViewsWithIds.put(R.id.srl_sell, 4);
        sViewsWithIds.put(R.id.rv_sell, 5);
    }
    private long mDirtyFlags = -1L;

    public FragmentSellRecordBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                         @NonNull View root) {

        // The array size of 6 is the highest slot (5) plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes,
                sViewsWithIds));
    }

    private FragmentSellRecordBindingImpl(DataBindingComponent bindingComponent,
                                          View root,
                                          Object[] bindings) {
        // rvSell takes slot 5 before srlSell takes slot 4, because the superclass lists rvSell
        // before srlSell.
        super(bindingComponent, root, 0
                , (EditText) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (RecyclerView) bindings[5]
                , (SmartRefreshLayout) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag on the root, then records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            // Only resets the flag; no view is written, because nothing in this layout is bound.
            mDirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A non-zero value means invalidateAll, or the initial -1, has not yet been cleared by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
