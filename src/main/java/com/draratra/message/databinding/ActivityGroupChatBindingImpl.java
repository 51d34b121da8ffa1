/*
 * Binds the views of a chat screen layout to fields for data binding, with no variables or
 * expressions to evaluate. A static table maps each view id to a slot index. The public
 * constructor has the library's mapBindings fill a 103-slot array from the root view, and the
 * private constructor passes those slots to the superclass, keeps the root and tags it. Binding
 * state is one dirty-flag word guarded by the instance lock: invalidateAll sets it and requests a
 * rebind, hasPendingBindings reads it, and executeBindings only clears it without touching any
 * view.
 */
package com.draratra.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draratra.message.R;

/**
 * Concrete binding for ActivityGroupChatBinding; its only work is resolving views once and keeping
 * the dirty-flag bookkeeping that ViewDataBinding expects.
 */
public class ActivityGroupChatBindingImpl extends ActivityGroupChatBinding  {

    /**
     * Stays null, so mapBindings treats no part of the layout as a nested included binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 102 are each used once, and
     * slot 0 is kept for the root, which has no entry. For example, tv_check maps to 9, so
     * mapBindings stores that view in bindings[9], and the private constructor casts bindings[9]
     * to TextView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_game_name, 3);
        sViewsWithIds.put(R.id.tv_transaction_rules, 4);
        sViewsWithIds.put(R.id.iv_more, 5);
        sViewsWithIds.put(R.id.cl_flow_path, 6);
        sViewsWithIds.put(R.id.iv_flow_path_one, 7);
        sViewsWithIds.put(R.id.iv_step_one_tag, 8);
        sViewsWithIds.put(R.id.tv_check, 9);
        sViewsWithIds.put(R.id.iv_one_triangle, 10);
        sViewsWithIds.put(R.id.view1, 11);
        sViewsWithIds.put(R.id.iv_flow_path_two, 12);
        sViewsWithIds.put(R.id.iv_step_two_tag, 13);
        sViewsWithIds.put(R.id.tv_change_binding, 14);
        sViewsWithIds.put(R.id.iv_two_triangle, 15);
        sViewsWithIds.put(R.id.view2, 16);
        sViewsWithIds.put(R.id.iv_flow_path_three, 17);
        sViewsWithIds.put(R.id.iv_step_three_tag, 18);
        sViewsWithIds.put(R.id.tv_treaty_sign, 19);
        sViewsWithIds.put(R.id.iv_three_triangle, 20);
        sViewsWithIds.put(R.id.view3, 21);
        sViewsWithIds.put(R.id.iv_flow_path_four, 22);
        sViewsWithIds.put(R.id.iv_step_four_tag, 23);
        sViewsWithIds.put(R.id.tv_business_complete, 24);
        sViewsWithIds.put(R.id.iv_four_triangle, 25);
        sViewsWithIds.put(R.id.ll_flow, 26);
        sViewsWithIds.put(R.id.cl_check, 27);
        sViewsWithIds.put(R.id.cl_check_top, 28);
        sViewsWithIds.put(R.id.view_check_point, 29);
        sViewsWithIds.put(R.id.tv_check_title, 30);
        sViewsWithIds.put(R.id.ic_check_open, 31);
        sViewsWithIds.put(R.id.tv_check_button, 32);
        sViewsWithIds.put(R.id.ll_check_content, 33);
        sViewsWithIds.put(R.id.tv_seller_check_tip, 34);
        sViewsWithIds.put(R.id.cl_account, 35);
        sViewsWithIds.put(R.id.tv_account_title, 36);
        sViewsWithIds.put(R.id.tv_account, 37);
        sViewsWithIds.put(R.id.tv_account_copy, 38);
        sViewsWithIds.put(R.id.cl_password, 39);
        sViewsWithIds.put(R.id.tv_password_title, 40);
        sViewsWithIds.put(R.id.tv_password, 41);
        sViewsWithIds.put(R.id.tv_password_copy, 42);
        sViewsWithIds.put(R.id.tv_check_tip, 43);
        sViewsWithIds.put(R.id.cl_change, 44);
        sViewsWithIds.put(R.id.cl_change_top, 45);
        sViewsWithIds.put(R.id.view_change_point, 46);
        sViewsWithIds.put(R.id.tv_change_title, 47);
        sViewsWithIds.put(R.id.ic_change_open, 48);
        sViewsWithIds.put(R.id.tv_change_button, 49);
        sViewsWithIds.put(R.id.ll_change_content, 50);
        sViewsWithIds.put(R.id.tv_seller_change_tip, 51);
        sViewsWithIds.put(R.id.cl_change_account, 52);
        sViewsWithIds.put(R.id.tv_change_account_title, 53);
        sViewsWithIds.put(R.id.tv_change_account, 54);
        sViewsWithIds.put(R.id.tv_change_account_copy, 55);
        sViewsWithIds.put(R.id.cl_change_password, 56);
        sViewsWithIds.put(R.id.tv_change_password_title, 57);
        sViewsWithIds.put(R.id.tv_change_password, 58);
        sViewsWithIds.put(R.id.tv_change_password_copy, 59);
        sViewsWithIds.put(R.id.tv_change_tip, 60);
        sViewsWithIds.put(R.id.cl_treaty, 61);
        sViewsWithIds.put(R.id.cl_treaty_top, 62);
        sViewsWithIds.put(R.id.view_treaty_point, 63);
        sViewsWithIds.put(R.id.tv_treaty_title, 64);
        sViewsWithIds.put(R.id.ic_treaty_open, 65);
        sViewsWithIds.put(R.id.tv_treaty_button, 66);
        sViewsWithIds.put(R.id.ll_treaty_content, 67);
        sViewsWithIds.put(R.id.tv_seller_treaty_tip, 68);
        sViewsWithIds.put(R.id.tv_treaty_tip, 69);
        sViewsWithIds.put(R.id.cl_complete, 70);
        sViewsWithIds.put(R.id.cl_complete_top, 71);
        sViewsWithIds.put(R.id.view_complete_point, 72);
        sViewsWithIds.put(R.id.tv_complete_title, 73);
        sViewsWithIds.put(R.id.ic_complete_open, 74);
        sViewsWithIds.put(R.id.tv_complete_button, 75);
        sViewsWithIds.put(R.id.ll_complete_content, 76);
        sViewsWithIds.put(R.id.tv_seller_complete_tip, 77);
        sViewsWithIds.put(R.id.tv_complete_tip, 78);
        sViewsWithIds.put(R.id.cl_sensitive, 79);
        sViewsWithIds.put(R.id.iv_sensitive_tip, 80);
        sViewsWithIds.put(R.id.iv_sensitive_close, 81);
        sViewsWithIds.put(R.id.srl_group_refresh, 82);
        sViewsWithIds.put(R.id.rv_content, 83);
        sViewsWithIds.put(R.id.ll_update_protection, 84);
        sViewsWithIds.put(R.id.iv_protection_close, 85);
        sViewsWithIds.put(R.id.ll_go_update, 86);
        sViewsWithIds.put(R.id.cl_consult, 87);
        sViewsWithIds.put(R.id.tv_reminder_online, 88);
        sViewsWithIds.put(R.id.tv_service_intervene, 89);
        sViewsWithIds.put(R.id.tv_invite_buyer, 90);
        sViewsWithIds.put(R.id.cl_bottom, 91);
        sViewsWithIds.put(R.id.et_content, 92);
        sViewsWithIds.put(R.id.iv_select, 93);
        sViewsWithIds.put(R.id.option, 94);
        sViewsWithIds.put(R.id.iv_pic, 95);
        sViewsWithIds.put(R.id.iv_video, 96);
        sViewsWithIds.put(R.id.ll_left_open, 97);
        sViewsWithIds.put(R.id.cl_group_avoid, 98);
        sViewsWithIds.put(R.id.iv_float_close, 99);
        sViewsWithIds.put(R.id.tv_seller_wait_tip, 100);
        sViewsWithIds.put(R.id.tv_buyer_wait_tip, 101);
        // This is the highest slot, 102, which is why the public constructor asks for an array of
        // 103 entries.
        sViewsWithIds.put(R.id.tv_buyer_wait_sub_tip, 102);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Builds the binding from an inflated root by resolving every mapped view in one pass before
     * delegating.
     */
    public ActivityGroupChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 103 must stay above the largest index in sViewsWithIds. Adding a view with
        // slot 103 without raising it leaves no room for that view in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 103, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order in the super call must match the superclass constructor's parameter order
     * slot for slot. Each cast must match the real class of that view in the layout, or
     * construction fails with a ClassCastException. The 0 means no observable local fields, which
     * fits onFieldChange always returning false.
     */
    private ActivityGroupChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[91]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[87]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[98]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[79]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (android.widget.EditText) bindings[92]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[99]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[95]
            , (android.widget.ImageView) bindings[85]
            , (android.widget.ImageView) bindings[93]
            , (android.widget.ImageView) bindings[81]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[96]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[86]
            , (android.widget.LinearLayout) bindings[97]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[84]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[94]
            , (androidx.recyclerview.widget.RecyclerView) bindings[83]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[82]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[64]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.ImageView) bindings[63]
            );
        // Slot 0 always holds the root view, since mapBindings reserves it for the view passed as
        // root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears whatever tag the root carried from the layout, so the tag slot is free for the
        // binding.
        this.mboundView0.setTag(null);
        // These three wait-tip views are assigned directly after the super call instead of being
        // passed through it. Slots 100 to 102 are still filled by mapBindings like the others.
        this.tvSellerWaitTip = (android.widget.TextView) bindings[100];
        this.tvBuyerWaitTip = (android.widget.TextView) bindings[101];
        this.tvBuyerWaitSubTip = (android.widget.TextView) bindings[102];
        // Stores this binding on the root view, so it can be found from the view later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 1 and schedules the first
        // binding pass.
        invalidateAll();
    }

    /**
     * Any nonzero flag marks the binding as stale. With no variables there is only one bit, so
     * setting 1 is enough to force a full pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling never runs while this instance is
        // locked.
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that invalidateAll and executeBindings use. It is true
     * from construction until the first executeBindings and after each invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores both the id and the value, stores nothing, and reports true for every call.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observables are registered (local field count 0), so a change notification never asks for
     * a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so a binding pass only resets the flags to 0. After
     * it, hasPendingBindings returns false until the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
