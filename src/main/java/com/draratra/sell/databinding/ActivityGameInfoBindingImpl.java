/*
 * Connects an inflated screen layout to its binding object. A static table gives each of 54 view
 * ids a slot number, and mapBindings fills a 55-slot array with the matching views plus the root
 * in slot 0. The constructor casts those slots and hands them to the superclass in a fixed order.
 * The layout has no variables or expressions, so the rebind cycle only tracks a dirty flag:
 * invalidateAll raises it, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view.
 */
package com.draratra.sell.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draratra.sell.R;

public class ActivityGameInfoBindingImpl extends ActivityGameInfoBinding  {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; only views listed here are collected by
     * id, so each slot must be unique and below the array size given to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, title_layout gets slot 1, so the title view arrives as bindings[1] and is
        // passed on cast to TaoAppTitleLayout.
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.cl_check_number, 2);
        sViewsWithIds.put(R.id.ll_check, 3);
        sViewsWithIds.put(R.id.tv_check_number_title, 4);
        sViewsWithIds.put(R.id.tv_check_number_tips, 5);
        sViewsWithIds.put(R.id.cl_account, 6);
        sViewsWithIds.put(R.id.tv12, 7);
        sViewsWithIds.put(R.id.et_account, 8);
        sViewsWithIds.put(R.id.line1, 9);
        sViewsWithIds.put(R.id.cl_pwd, 10);
        sViewsWithIds.put(R.id.tv2, 11);
        sViewsWithIds.put(R.id.et_pwd, 12);
        sViewsWithIds.put(R.id.sll_mhy_example, 13);
        sViewsWithIds.put(R.id.tv_look_mhy_example, 14);
        sViewsWithIds.put(R.id.line2, 15);
        sViewsWithIds.put(R.id.cl_repwd, 16);
        sViewsWithIds.put(R.id.tv3, 17);
        sViewsWithIds.put(R.id.et_repwd, 18);
        sViewsWithIds.put(R.id.line6, 19);
        sViewsWithIds.put(R.id.ll_check_account, 20);
        sViewsWithIds.put(R.id.cl_check, 21);
        sViewsWithIds.put(R.id.tv4, 22);
        sViewsWithIds.put(R.id.tv_check_number_status, 23);
        sViewsWithIds.put(R.id.tv_login_check, 24);
        sViewsWithIds.put(R.id.tv_check_tips, 25);
        sViewsWithIds.put(R.id.cl_campId, 26);
        sViewsWithIds.put(R.id.tv5, 27);
        sViewsWithIds.put(R.id.tv5_star, 28);
        sViewsWithIds.put(R.id.tv_camp_id, 29);
        sViewsWithIds.put(R.id.et_camp_id, 30);
        sViewsWithIds.put(R.id.tv_check_id, 31);
        sViewsWithIds.put(R.id.sll_camp_explain, 32);
        sViewsWithIds.put(R.id.tv_camp_explain, 33);
        sViewsWithIds.put(R.id.hsv_camp_account, 34);
        sViewsWithIds.put(R.id.ll_camp_account, 35);
        sViewsWithIds.put(R.id.tv_check_success_tips, 36);
        sViewsWithIds.put(R.id.cl_account_attr, 37);
        sViewsWithIds.put(R.id.ll_attr, 38);
        sViewsWithIds.put(R.id.rv_attr, 39);
        sViewsWithIds.put(R.id.cl_safe_info, 40);
        sViewsWithIds.put(R.id.ll_safe, 41);
        sViewsWithIds.put(R.id.cl_phone, 42);
        sViewsWithIds.put(R.id.tv6, 43);
        sViewsWithIds.put(R.id.et_phone, 44);
        sViewsWithIds.put(R.id.line4, 45);
        sViewsWithIds.put(R.id.cl_qq, 46);
        sViewsWithIds.put(R.id.tv7, 47);
        sViewsWithIds.put(R.id.et_qq, 48);
        sViewsWithIds.put(R.id.line5, 49);
        sViewsWithIds.put(R.id.cl_wechat, 50);
        sViewsWithIds.put(R.id.tv8, 51);
        sViewsWithIds.put(R.id.et_wechat, 52);
        sViewsWithIds.put(R.id.ll_bottom, 53);
        sViewsWithIds.put(R.id.tv_next, 54);
    }

    public ActivityGameInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 55 is slot 0 for the root plus slots 1 to 54 from sViewsWithIds; adding another view id
        // needs a new slot and a larger size here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private ActivityGameInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange never has
        // anything to react to. Each slot is cast to its view class and passed in the superclass
        // parameter order. For example, et_account was put at slot 8, so bindings[8] is cast to
        // EditText and becomes the twelfth view argument. A view of a different class under that
        // id makes the cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[30]
            , (android.widget.EditText) bindings[44]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[48]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[52]
            , (android.widget.HorizontalScrollView) bindings[34]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[32]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[13]
            , (com.draratra.base.widgets.TaoAppTitleLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[36]
            , (com.hjq.shape.view.ShapeTextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (com.hjq.shape.view.ShapeTextView) bindings[54]
            );
        // The root ConstraintLayout sits in slot 0 and has no entry in sViewsWithIds.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the marker the binding lookup relied on, and setRootTag
        // then links the root view back to this binding object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first, empty pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Before this constructor body runs, the field initializer has already set mDirtyFlags to
        // all ones; this write replaces it with 0x1. Holding the lock keeps the write ordered with
        // the reads in hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, so this returns true from construction until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored. The method returns true for every id
     * and argument.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so a rebind only resets the flag, and
     * hasPendingBindings then returns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set and is reduced to 0x1 by invalidateAll in the constructor; only
     * invalidateAll and executeBindings change it, both under the instance lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
