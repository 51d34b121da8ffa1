/*
 * Binds the order repay layout's views to typed references and holds no data variables. The static
 * table gives each view id a slot from 1 to 104. The public constructor has mapBindings fill an
 * array by those slots. The private constructor passes most slots to the parent constructor,
 * assigns the rest and a few aliases directly, then tags the root and invalidates. The dirty flag
 * is the only mutable state: invalidateAll sets it and requests a rebind, hasPendingBindings reads
 * it, and executeBindings clears it without writing to any view.
 */
package com.draratra.sell.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draratra.sell.R;

/**
 * Concrete binding whose only work is turning the inflated view tree into fields and tracking one
 * pending-rebind bit.
 */
public class ActivityOrderRepayBindingImpl extends ActivityOrderRepayBinding  {

    /**
     * Set to null in the static block, so mapBindings has no included layouts to resolve for this
     * screen.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table shared by every instance and read by mapBindings; each slot number must be
     * unique and smaller than the array size passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because no view in this layout is brought in through an include that gets its own
        // binding.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.cl_title gets slot 1, and the private constructor casts bindings[1] to
        // ConstraintLayout and passes it as the eighth view argument to the parent.
        sViewsWithIds.put(R.id.cl_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_refunding, 4);
        sViewsWithIds.put(R.id.tv_order_status, 5);
        sViewsWithIds.put(R.id.tv_order_status_pre, 6);
        sViewsWithIds.put(R.id.tv_collect_user, 7);
        sViewsWithIds.put(R.id.sl_content, 8);
        sViewsWithIds.put(R.id.iv_seller_avatar, 9);
        sViewsWithIds.put(R.id.tv_seller_name, 10);
        sViewsWithIds.put(R.id.ll_flag, 11);
        sViewsWithIds.put(R.id.tv_is_face, 12);
        sViewsWithIds.put(R.id.tv_is_certified, 13);
        sViewsWithIds.put(R.id.cl_goods_detail, 14);
        sViewsWithIds.put(R.id.iv_goods_img, 15);
        sViewsWithIds.put(R.id.tv_goods_desc, 16);
        sViewsWithIds.put(R.id.tv_game_server, 17);
        sViewsWithIds.put(R.id.rv_service_assurance, 18);
        sViewsWithIds.put(R.id.tv_price, 19);
        sViewsWithIds.put(R.id.cl_safeguard, 20);
        sViewsWithIds.put(R.id.tv_safeguard, 21);
        sViewsWithIds.put(R.id.iv_safeguard_arrow, 22);
        sViewsWithIds.put(R.id.hsv_safeguard, 23);
        sViewsWithIds.put(R.id.ll_safeguard, 24);
        sViewsWithIds.put(R.id.cl_safeguard_service, 25);
        sViewsWithIds.put(R.id.iv_icon, 26);
        sViewsWithIds.put(R.id.tv_safeguard_title1, 27);
        sViewsWithIds.put(R.id.ll_has_safeguard, 28);
        sViewsWithIds.put(R.id.tv_protection_title, 29);
        sViewsWithIds.put(R.id.iv_protection_icon, 30);
        sViewsWithIds.put(R.id.iv_recommend_icon, 31);
        sViewsWithIds.put(R.id.tv_protection_price, 32);
        sViewsWithIds.put(R.id.tv_protection_desc, 33);
        sViewsWithIds.put(R.id.ll_no_safeguard, 34);
        sViewsWithIds.put(R.id.ll_update_safeguard, 35);
        sViewsWithIds.put(R.id.tv_goods_price, 36);
        sViewsWithIds.put(R.id.cl_safe_price, 37);
        sViewsWithIds.put(R.id.tv_safeguard_price, 38);
        sViewsWithIds.put(R.id.cl_time_reback, 39);
        sViewsWithIds.put(R.id.tv_start, 40);
        sViewsWithIds.put(R.id.tv_time, 41);
        sViewsWithIds.put(R.id.tv_end, 42);
        sViewsWithIds.put(R.id.iv_time_tips, 43);
        sViewsWithIds.put(R.id.iv_return_time_switch, 44);
        sViewsWithIds.put(R.id.tv_total_price, 45);
        sViewsWithIds.put(R.id.tv_goods_sn_title, 46);
        sViewsWithIds.put(R.id.tv_goods_sn, 47);
        sViewsWithIds.put(R.id.iv_goods_sn_copy, 48);
        sViewsWithIds.put(R.id.tv_order_no_title, 49);
        sViewsWithIds.put(R.id.iv_order_no_copy, 50);
        sViewsWithIds.put(R.id.tv_order_no, 51);
        sViewsWithIds.put(R.id.tv_create_at_title, 52);
        sViewsWithIds.put(R.id.tv_create_at, 53);
        sViewsWithIds.put(R.id.tv_shelf_at_title, 54);
        sViewsWithIds.put(R.id.tv_shelf_at, 55);
        sViewsWithIds.put(R.id.tv_seller_id_title, 56);
        sViewsWithIds.put(R.id.tv_seller_id, 57);
        sViewsWithIds.put(R.id.iv_seller_id_copy, 58);
        sViewsWithIds.put(R.id.tv_pay_at_title, 59);
        sViewsWithIds.put(R.id.tv_pay_at, 60);
        sViewsWithIds.put(R.id.tv_pay_type_title, 61);
        sViewsWithIds.put(R.id.tv_pay_type, 62);
        sViewsWithIds.put(R.id.ll_tips, 63);
        sViewsWithIds.put(R.id.iv_close_tips, 64);
        sViewsWithIds.put(R.id.tv_tips, 65);
        sViewsWithIds.put(R.id.ll_bottom, 66);
        sViewsWithIds.put(R.id.tv_complain, 67);
        sViewsWithIds.put(R.id.cl_wait_pay, 68);
        sViewsWithIds.put(R.id.tv_cancel_order, 69);
        sViewsWithIds.put(R.id.tv_pay_now, 70);
        sViewsWithIds.put(R.id.cl_wait_confirm, 71);
        sViewsWithIds.put(R.id.tv_apply_refund, 72);
        sViewsWithIds.put(R.id.tv_contact_customer, 73);
        sViewsWithIds.put(R.id.cl_has_change, 74);
        sViewsWithIds.put(R.id.tv_apply_refund2, 75);
        sViewsWithIds.put(R.id.tv_change_contact_customer, 76);
        sViewsWithIds.put(R.id.cl_refunding, 77);
        sViewsWithIds.put(R.id.tv_cancel_refund, 78);
        sViewsWithIds.put(R.id.tv_refunding_contact_customer, 79);
        sViewsWithIds.put(R.id.tv_single_contact_customer, 80);
        // Slots 81 through 104 are not passed to the parent constructor; the private constructor
        // assigns each of them to a field one by one after super returns.
        sViewsWithIds.put(R.id.ll_group_info, 81);
        sViewsWithIds.put(R.id.tv_countdown, 82);
        sViewsWithIds.put(R.id.ll_bottom_actions, 83);
        sViewsWithIds.put(R.id.ll_refund_action, 84);
        sViewsWithIds.put(R.id.ll_group_actions, 85);
        sViewsWithIds.put(R.id.tv_group_action, 86);
        sViewsWithIds.put(R.id.ll_refund, 87);
        sViewsWithIds.put(R.id.iv_certified, 88);
        sViewsWithIds.put(R.id.iv_face, 89);
        sViewsWithIds.put(R.id.tv_goods_title, 90);
        sViewsWithIds.put(R.id.ll_protection, 91);
        sViewsWithIds.put(R.id.ll_no_protection, 92);
        sViewsWithIds.put(R.id.tv_protection_name, 93);
        sViewsWithIds.put(R.id.tv_protection_content, 94);
        sViewsWithIds.put(R.id.iv_recommend, 95);
        sViewsWithIds.put(R.id.tv_protection_amount, 96);
        sViewsWithIds.put(R.id.tv_refund_time, 97);
        sViewsWithIds.put(R.id.ll_refund_time, 98);
        sViewsWithIds.put(R.id.tv_amount, 99);
        sViewsWithIds.put(R.id.tv_pay_tips, 100);
        sViewsWithIds.put(R.id.tv_pay_tips_container, 101);
        sViewsWithIds.put(R.id.tv_status_desc, 102);
        sViewsWithIds.put(R.id.tv_game_area, 103);
        sViewsWithIds.put(R.id.tv_selected_protection, 104);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so a binding reports pending work even before the constructor's
     * invalidateAll narrows the value to 0x1; it is read and written only inside
     * synchronized(this).
     */
    private long dirtyFlags = -1L;
    /**
     * Constructs the binding. Children of the root will be bound.
     *
     * @param bindingComponent The binding component to use, or null.
     * @param root             The root view to bind.
     */
    public ActivityOrderRepayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 105 is the array size: 104 id slots (1 to 104) plus the root at slot 0. A new view id needs
        // this count raised, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 105, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array from mapBindings: index 0 holds the root view, and each other index holds
     * the view registered for that slot, or null if the tree had no view with that id.
     */
    private ActivityOrderRepayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments reach the parent by position, not by slot number, so a new view must be cast
        // and inserted at the same position as its parameter; a view of another class fails its
        // cast with ClassCastException. The 0 tells the parent that no local fields are observed,
        // which is why onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[74]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[77]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.HorizontalScrollView) bindings[23]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[48]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[50]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[58]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[45]
            );
        // Slot 0 is the root ConstraintLayout; it is kept in this private field because the parent
        // constructor never receives it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag on the root view; setRootTag below then attaches this binding to
        // the same view.
        this.rootLayout.setTag(null);
        // These views are stored by assignment after super returns instead of being passed in, so
        // the fields they go into cannot be final.
        this.llGroupInfo = (android.widget.LinearLayout) bindings[81];
        this.tvCountdown = (android.widget.TextView) bindings[82];
        this.llBottomActions = (android.widget.LinearLayout) bindings[83];
        this.llRefundAction = (android.widget.LinearLayout) bindings[84];
        this.llGroupActions = (android.widget.LinearLayout) bindings[85];
        this.tvGroupAction = (android.widget.TextView) bindings[86];
        this.llRefund = (android.widget.LinearLayout) bindings[87];
        this.ivCertified = (android.widget.ImageView) bindings[88];
        this.ivFace = (android.widget.ImageView) bindings[89];
        this.tvGoodsTitle = (android.widget.TextView) bindings[90];
        this.llProtection = (android.widget.LinearLayout) bindings[91];
        this.llNoProtection = (android.widget.LinearLayout) bindings[92];
        this.tvProtectionName = (android.widget.TextView) bindings[93];
        this.tvProtectionContent = (android.widget.TextView) bindings[94];
        this.ivRecommend = (android.widget.ImageView) bindings[95];
        this.tvProtectionAmount = (android.widget.TextView) bindings[96];
        this.tvRefundTime = (android.widget.TextView) bindings[97];
        this.llRefundTime = (android.widget.LinearLayout) bindings[98];
        this.tvAmount = (android.widget.TextView) bindings[99];
        this.tvPayTips = (android.widget.TextView) bindings[100];
        this.tvPayTipsContainer = (android.widget.LinearLayout) bindings[101];
        this.tvStatusDesc = (android.widget.TextView) bindings[102];
        this.tvGameArea = (android.widget.TextView) bindings[103];
        this.tvSelectedProtection = (android.widget.TextView) bindings[104];
        // Each alias is set to the same view object as a field the parent constructor just filled.
        // For example, ivSwitch and ivReturnTimeSwitch both end up holding slot 44. Reassigning
        // one field later does not change its alias.
        this.ivSwitch = this.ivReturnTimeSwitch;
        this.tvChangeContact = this.tvChangeContactCustomer;
        this.tvRefundingContact = this.tvRefundingContactCustomer;
        this.tvSingleContact = this.tvSingleContactCustomer;
        this.tvCreatedAt = this.tvCreateAt;
        // Attaches this binding to the root view, so later lookups from that view can find it.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs for the first time.
        invalidateAll();
    }

    /**
     * Only bit 0x1 is used because there are no variables to give bits of their own. The lock
     * covers only the flag write, and requestRebind is called after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any dirty bit is set; with no variables and no included bindings,
     * there is nothing else to check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id and returns true, but stores nothing and marks nothing dirty, so the
     * call has no effect on the views.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always returns false: the parent was told there are zero observed fields, so no change can
     * call for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Executes pending bindings and clears 'dirty' flags.
     */
    @Override
    public void executeBindings() {
        // Only resets the flags under the same lock that invalidateAll uses; no view is written
        // here, so each view keeps whatever callers set on it through the fields.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
