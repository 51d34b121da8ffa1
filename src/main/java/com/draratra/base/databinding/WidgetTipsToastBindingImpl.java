/*
 * Concrete binding for widget_tips_toast. The constructor maps the view tree into a two-slot
 * array, with the root FrameLayout in slot 0 and the text view in slot 1. One dirty-flag word,
 * guarded by the instance lock, tracks pending bindings. With no variables or observed fields,
 * executeBindings only resets that word to zero.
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

public class WidgetTipsToastBindingImpl extends WidgetTipsToastBinding {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIndices;

    @NonNull
    private final FrameLayout rootLayout;

    /**
     * Starts at -1, all bits set, so hasPendingBindings is true before the constructor's
     * invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    static {
        includes = null;
        // Slot 0 is the root and slot 1 the text view, which is why 2 slots are passed to
        // mapBindings.
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.tip_toast_txt, 1);
    }

    public WidgetTipsToastBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIndices));
    }

    private WidgetTipsToastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and calls requestRebind so that a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, such as -1 initially or 1 after invalidateAll.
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
        // Returns false, so no observed field change marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zero makes hasPendingBindings false until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }
}
