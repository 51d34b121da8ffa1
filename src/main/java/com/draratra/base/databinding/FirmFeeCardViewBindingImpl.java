/*
 * Binds the firm fee card layout. It finds the root FrameLayout and the tv_fee text view and hands
 * the text view to the FirmFeeCardViewBinding parent. One dirty flag makes the rebind cycle run
 * once after construction. invalidateAll sets the flag and schedules a rebind, hasPendingBindings
 * reports the flag, and executeBindings clears it without touching any view.
 */
package com.draratra.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.draratra.base.R;

public class FirmFeeCardViewBindingImpl extends FirmFeeCardViewBinding {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIndices;

    @NonNull
    private final FrameLayout rootLayout;

    /**
     * -1L sets every bit, so the binding counts as pending from the moment it exists until the
     * first executeBindings.
     */
    private long dirtyFlags = -1L;

    static {
        includes = null;
        viewIndices = new SparseIntArray();
        // Slot 0 holds the root layout; the others match the casts in the private constructor.
        viewIndices.put(R.id.tv_fee, 1);
    }

    public FirmFeeCardViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 2 slots: the root and tv_fee.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIndices));
    }

    private FirmFeeCardViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
        rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards dirtyFlags, since invalidateAll may run on a different thread from
        // executeBindings.
        synchronized(this) {
            // The layout declares no variables, so one dirty bit is enough.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
