/*
 * Concrete binding for recycle_empty_layout. The constructor maps the view tree into a three-slot
 * array: slot 0 holds the root LinearLayout, and slots 1 and 2 hold the image and text views
 * handed to the parent class. A single dirty-flag word, guarded by the instance lock, tracks
 * pending bindings. No variables or observed fields are handled, so executeBindings only clears
 * that word.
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

public class RecycleEmptyLayoutBindingImpl extends RecycleEmptyLayoutBinding {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIndices;

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts at -1, all bits set, so a pending binding is reported even before the constructor's
     * invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    static {
        includes = null;
        // Maps each child view id to its slot in the bindings array; the size 3 given to
        // mapBindings is the highest slot plus one.
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.iv_empty_img, 1);
        viewIndices.put(R.id.tv_empty_text, 2);
    }

    public RecycleEmptyLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIndices));
    }

    private RecycleEmptyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1],
                (TextView) bindings[2]);
        rootLayout = (LinearLayout) bindings[0];
        // Clears the root layout's own tag; setRootTag then sets the tag on root.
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
            // Any nonzero value counts as pending, for example -1 from the field initializer or 1
            // after invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zero makes hasPendingBindings return false until invalidateAll sets the flag again.
            this.dirtyFlags = 0;
        }
    }
}
