/*
 * Wraps the inflated select-game-release layout and holds direct references to its eleven views,
 * with no bound variables and no observable fields. The public constructor has mapBindings gather
 * the views into an array by the slots in sViewsWithIds. The private constructor then casts each
 * slot into the superclass fields, tags the root and calls invalidateAll. mDirtyFlags is the only
 * mutable state, and executeBindings, hasPendingBindings and invalidateAll all read or write it
 * under the instance lock.
 */
package com.draratra.sell.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.draratra.sell.R;

public class FragmentSelectGameReleaseBindingImpl extends FragmentSelectGameReleaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to its own slot in the array built by mapBindings. Slot 0 is kept for the
        // root, so the ten ids fill slots 1 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_game_list, 1);
        sViewsWithIds.put(R.id.rv_game_list, 2);
        sViewsWithIds.put(R.id.tv_region, 3);
        sViewsWithIds.put(R.id.rv_region, 4);
        sViewsWithIds.put(R.id.scl_wx_tip, 5);
        sViewsWithIds.put(R.id.tv_wx_tip_title, 6);
        sViewsWithIds.put(R.id.tv_kindly_reminder_content, 7);
        sViewsWithIds.put(R.id.cl_server, 8);
        sViewsWithIds.put(R.id.line_server, 9);
        sViewsWithIds.put(R.id.rv_server, 10);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentSelectGameReleaseBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {

        // The array size of 11 is the highest slot in sViewsWithIds (10) plus one for the root in
        // slot 0. A smaller size leaves no room for the view in slot 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes,
                sViewsWithIds));
    }

    private FragmentSelectGameReleaseBindingImpl(DataBindingComponent bindingComponent,
                                                 View root,
                                                 Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not slot order. So
        // slot 8 goes first and the NestedScrollView root in slot 0 goes seventh. Swapping two
        // arguments would hand a view to the wrong typed parameter.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[8]
                , (android.view.View) bindings[9]
                , (RecyclerView) bindings[2]
                , (RecyclerView) bindings[4]
                , (RecyclerView) bindings[10]
                , (ShapeConstraintLayout) bindings[5]
                , (NestedScrollView) bindings[0]
                , (SmartRefreshLayout) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
        );
        // Clears the tag the root carried from the layout file. setRootTag then stores this
        // binding on the root view, so a later lookup by that view finds it.
        this.scrollContainer.setTag(null);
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
            mDirtyFlags = 0;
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
