/*
 * Binds the title bar. It finds the root LinearLayout, the back button, the title and the
 * right-hand text by id and passes the three children to LayoutTitleBinding in that class's
 * parameter order. A single dirty flag makes the rebind cycle run once. invalidateAll sets the
 * flag and requests a rebind, and executeBindings only clears it.
 */
package com.draratra.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.draratra.base.R;

public class LayoutTitleBindingImpl extends LayoutTitleBinding {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIndices;

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * All bits set, so the binding reports pending work until executeBindings first clears it.
     */
    private long dirtyFlags = -1L;

    static {
        includes = null;
        viewIndices = new SparseIntArray();
        // Slot 0 holds the root layout; the others match the casts in the private constructor.
        viewIndices.put(R.id.iv_back, 1);
        viewIndices.put(R.id.tv_title, 2);
        viewIndices.put(R.id.tv_right, 3);
    }

    public LayoutTitleBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 4 slots: the root plus the three views numbered in viewIndices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIndices));
    }

    private LayoutTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes ivBack, tvRight, tvTitle, so tvRight gets bindings[3] and tvTitle gets
        // bindings[2], matching the numbers put for tv_right and tv_title.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        // The title's root must be a LinearLayout, or this cast throws ClassCastException.
        rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards dirtyFlags, since executeBindings may clear it on another thread.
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
