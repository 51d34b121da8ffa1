/*
 * Binds a ConstraintLayout root and 37 views that carry ids. The static table gives each id a
 * slot, and the public constructor has mapBindings walk the inflated tree into a 38-entry array.
 * The private constructor then casts each slot to its view type and hands it to the superclass. No
 * variables are bound and no fields are observed, so the update cycle is one dirty flag:
 * invalidateAll sets it and schedules a rebind, hasPendingBindings reports it, and executeBindings
 * clears it without touching any view.
 */
package com.draratra.sell.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draratra.sell.R;

public class ActivityGameInfoEditBindingImpl extends ActivityGameInfoEditBinding  {

    /**
     * No included layouts are declared, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root, so the 37 ids
     * take slots 1 through 37.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.cl_info, 3);
        sViewsWithIds.put(R.id.cl_game_name, 4);
        sViewsWithIds.put(R.id.iv_game_icon, 5);
        sViewsWithIds.put(R.id.iv_icon, 6);
        sViewsWithIds.put(R.id.tv_name_server, 7);
        sViewsWithIds.put(R.id.line1, 8);
        sViewsWithIds.put(R.id.cl_game_info, 9);
        sViewsWithIds.put(R.id.iv_game_info, 10);
        sViewsWithIds.put(R.id.tv_game_info, 11);
        sViewsWithIds.put(R.id.tv_guide_price, 12);
        sViewsWithIds.put(R.id.line2, 13);
        sViewsWithIds.put(R.id.cl_game_price, 14);
        sViewsWithIds.put(R.id.iv_game_price, 15);
        sViewsWithIds.put(R.id.et_goods_price, 16);
        sViewsWithIds.put(R.id.cl_price, 17);
        sViewsWithIds.put(R.id.tv1, 18);
        sViewsWithIds.put(R.id.tv_star, 19);
        sViewsWithIds.put(R.id.iv_price_switch, 20);
        sViewsWithIds.put(R.id.line3, 21);
        sViewsWithIds.put(R.id.cl_face, 22);
        sViewsWithIds.put(R.id.tv2, 23);
        sViewsWithIds.put(R.id.tv_star2, 24);
        sViewsWithIds.put(R.id.iv_face_switch, 25);
        sViewsWithIds.put(R.id.tv_guide_face, 26);
        sViewsWithIds.put(R.id.cl_desc, 27);
        sViewsWithIds.put(R.id.et_light_point, 28);
        sViewsWithIds.put(R.id.line4, 29);
        sViewsWithIds.put(R.id.et_goods_desc, 30);
        sViewsWithIds.put(R.id.rv_upload_img, 31);
        sViewsWithIds.put(R.id.tv_fast_sell, 32);
        sViewsWithIds.put(R.id.ll_bottom, 33);
        sViewsWithIds.put(R.id.iv_sell_agreement, 34);
        sViewsWithIds.put(R.id.tv_need_know, 35);
        sViewsWithIds.put(R.id.tv_agreement_content, 36);
        sViewsWithIds.put(R.id.tv_next, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGameInfoEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 38 is slot 0 for the root plus the 37 ids in sViewsWithIds, whose largest slot
        // is 37.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityGameInfoEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observed local fields, which is why onFieldChange never reports
        // a change. Casts follow the superclass's parameter order, not slot order, so bindings[27]
        // (cl_desc) comes first, and each index must agree with the table above.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.EditText) bindings[30]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[28]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[34]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[29]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[36]
            , (com.hjq.shape.view.ShapeTextView) bindings[32]
            , (android.widget.TextView) bindings[11]
            , (com.hjq.shape.view.ShapeTextView) bindings[26]
            , (com.hjq.shape.view.ShapeTextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[35]
            , (com.hjq.shape.view.ShapeTextView) bindings[37]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            );
        // The root view lands in slot 0, and its plain tag is cleared once mapping is done.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Marks the binding dirty at once, so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one dirty bit, 0x1, is used because there are no variables to track apart;
                // any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it asks the base class to schedule executeBindings rather than
        // running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings write with, so the
            // flag is seen as either set or cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held, so any id and value are reported as set and then dropped.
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
            // Clearing the flag is the whole pass. Afterwards hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
