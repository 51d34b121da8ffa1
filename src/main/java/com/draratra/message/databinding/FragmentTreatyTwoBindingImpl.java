/*
 * Connects the fragment_treaty_two layout to its typed binding. A static table gives each of the
 * six child view ids a slot in the array that mapBindings fills from the root view, and the
 * private constructor casts each slot to the type the base class expects. The layout has no bound
 * variables, so only the dirty flag changes. invalidateAll sets the flag during construction, and
 * executeBindings clears it on the requested rebind.
 */
package com.draratra.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draratra.message.R;

public class FragmentTreatyTwoBindingImpl extends FragmentTreatyTwoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 6 after the root in slot 0, which is why mapBindings is asked
        // for 7 entries; adding a view id here also means raising that count.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_html, 2);
        sViewsWithIds.put(R.id.et_game_account, 3);
        sViewsWithIds.put(R.id.et_new_phone, 4);
        sViewsWithIds.put(R.id.tv_example, 5);
        sViewsWithIds.put(R.id.rv_treaty, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    // update flag
    private long mDirtyFlags = -1L;

    public FragmentTreatyTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTreatyTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the table above, not the parameter order: for example, gameAccount
        // comes from slot 3 (et_game_account) and treatyList from slot 6 (rv_treaty).
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The cast requires the layout root to be a ScrollView; any other root type would throw a
        // ClassCastException here.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to -1, and it replaces that
        // value with 1 before requesting the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every read and write of mDirtyFlags takes the instance lock; any nonzero value
                // makes hasPendingBindings return true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No variables feed these views, so executing the bindings only resets the flag to 0,
            // after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
