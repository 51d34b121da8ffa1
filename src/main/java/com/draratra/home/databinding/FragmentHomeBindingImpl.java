/*
 * Concrete binding for fragment_home that walks the inflated tree once and collects 34 views into
 * an array by index. It hands 33 typed views to the abstract parent and keeps the root layout
 * itself, with a static id-to-index table driving the walk. No variable is stored, no field change
 * is handled and no view is updated, so the rebind cycle is reduced to one dirty-flag word.
 * invalidateAll sets the word and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it without touching any view.
 */
package com.draratra.home.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draratra.home.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Null, since no view in the table is marked as an included layout; mapBindings receives it as
     * is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, from 1 through 33. Slot 0 is reserved
     * for the root, which is not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.cl_top goes to slot 1, and the constructor below reads bindings[1]
        // back as clTop. Every slot here must agree with the cast and argument position used
        // there.
        sViewsWithIds.put(R.id.cl_top, 1);
        sViewsWithIds.put(R.id.iv_home_slogan, 2);
        sViewsWithIds.put(R.id.tv_home_top_customer, 3);
        sViewsWithIds.put(R.id.cl_search, 4);
        sViewsWithIds.put(R.id.iv_search, 5);
        sViewsWithIds.put(R.id.srl_home, 6);
        sViewsWithIds.put(R.id.coordinator_layout, 7);
        sViewsWithIds.put(R.id.app_bar, 8);
        sViewsWithIds.put(R.id.toolbar_layout, 9);
        sViewsWithIds.put(R.id.ll_filter, 10);
        sViewsWithIds.put(R.id.rv_game_item, 11);
        sViewsWithIds.put(R.id.home_banner, 12);
        sViewsWithIds.put(R.id.cl_home_recycle, 13);
        sViewsWithIds.put(R.id.iv_home_recycle, 14);
        sViewsWithIds.put(R.id.tv_home_recycle_title, 15);
        sViewsWithIds.put(R.id.cl_home_estimate, 16);
        sViewsWithIds.put(R.id.iv_home_estimate, 17);
        sViewsWithIds.put(R.id.tv_home_estimate_title, 18);
        sViewsWithIds.put(R.id.hcv_game_name, 19);
        sViewsWithIds.put(R.id.ll_game_name, 20);
        sViewsWithIds.put(R.id.ll_game, 21);
        sViewsWithIds.put(R.id.hsv_game_value, 22);
        sViewsWithIds.put(R.id.ll_game_value, 23);
        sViewsWithIds.put(R.id.rv_home, 24);
        sViewsWithIds.put(R.id.cl_home_customer, 25);
        sViewsWithIds.put(R.id.iv_home_customer, 26);
        sViewsWithIds.put(R.id.iv_customer_close, 27);
        sViewsWithIds.put(R.id.cl_search_tips, 28);
        sViewsWithIds.put(R.id.iv_close, 29);
        sViewsWithIds.put(R.id.tv_arrow, 30);
        sViewsWithIds.put(R.id.cl_select_tips, 31);
        sViewsWithIds.put(R.id.iv_select_close, 32);
        sViewsWithIds.put(R.id.tv_select_arrow, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings scans the tree under root and fills an array of 34 slots, one past the highest
     * index in sViewsWithIds. A smaller count would leave slot 33 (tv_select_arrow) out of range.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Each bindings[i] is cast to the type of the parent parameter at that position, for
        // example bindings[8] to AppBarLayout for appBar. The 0 is the local field count, because
        // this binding observes no fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (android.widget.HorizontalScrollView) bindings[19]
            , (com.youth.banner.Banner) bindings[12]
            , (android.widget.HorizontalScrollView) bindings[22]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[33]
            );
        // Slot 0 is the root ConstraintLayout. Its tag is cleared after mapping, and setRootTag
        // then records this binding on root so it can be looked up from the view later.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so that every view is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class sets, and any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Hands the rebind to ViewDataBinding, which arranges a later executeBindings pass rather
        // than updating views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags. The field starts with
            // every bit set and invalidateAll then sets 0x1, so it is never zero in between.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept: every id is answered true and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch matches the zero local field count passed to the parent, so no id is
        // handled and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all this pass does, since no expressions are evaluated;
            // afterwards hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
