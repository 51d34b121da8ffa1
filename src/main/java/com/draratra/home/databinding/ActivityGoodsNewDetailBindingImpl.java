/*
 * Wires the views of a goods-detail screen layout to typed references for the base binding class,
 * with no data variables or observable fields to bind. The public constructor asks the
 * data-binding library to walk the inflated view tree and fill a 100-slot array, using
 * sViewsWithIds to place each id-bearing view at a fixed slot. The private constructor casts each
 * slot to its widget type and hands them to the superclass in parameter order, then tags the root
 * and schedules a first binding pass. mDirtyFlags is the one piece of shared state: invalidateAll
 * sets it, hasPendingBindings reads it, and executeBindings clears it, each under the instance
 * lock.
 */
package com.draratra.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draratra.home.R;

/**
 * Holds no variables of its own, so all of its work is locating views and keeping the dirty-flag
 * protocol that ViewDataBinding expects.
 */
public class ActivityGoodsNewDetailBindingImpl extends ActivityGoodsNewDetailBinding  {

    /**
     * Null tells mapBindings that the layout has no included sub-layouts whose bindings need
     * resolving.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its slot in the bindings array. Slots run from 1 to 99 with no
     * gaps, and slot 0 is kept for the root layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, nsl_detail goes to slot 1, so bindings[1] is the view the constructor later
        // casts to NestedScrollView. Renumbering an entry here means changing the matching cast
        // below as well.
        sViewsWithIds.put(R.id.nsl_detail, 1);
        sViewsWithIds.put(R.id.detail_banner, 2);
        sViewsWithIds.put(R.id.blur_view, 3);
        sViewsWithIds.put(R.id.tv_banner_num, 4);
        sViewsWithIds.put(R.id.cl_safeguard, 5);
        sViewsWithIds.put(R.id.iv_safeguard_arrow, 6);
        sViewsWithIds.put(R.id.ll_safeguard, 7);
        sViewsWithIds.put(R.id.cl_game_detail, 8);
        sViewsWithIds.put(R.id.tv_price_icon, 9);
        sViewsWithIds.put(R.id.tv_price, 10);
        sViewsWithIds.put(R.id.tv_original_price, 11);
        sViewsWithIds.put(R.id.tv_online_status, 12);
        sViewsWithIds.put(R.id.tv_want_num, 13);
        sViewsWithIds.put(R.id.ll_discount, 14);
        sViewsWithIds.put(R.id.tv_reduction, 15);
        sViewsWithIds.put(R.id.tv_discount, 16);
        sViewsWithIds.put(R.id.tv_performance, 17);
        sViewsWithIds.put(R.id.tv_title, 18);
        sViewsWithIds.put(R.id.cl_discount, 19);
        sViewsWithIds.put(R.id.flipper_discount, 20);
        sViewsWithIds.put(R.id.ic_arrow, 21);
        sViewsWithIds.put(R.id.tv_game_desc, 22);
        sViewsWithIds.put(R.id.hcv_game_marker, 23);
        sViewsWithIds.put(R.id.ll_game_key_word, 24);
        sViewsWithIds.put(R.id.tv_online_time, 25);
        sViewsWithIds.put(R.id.tv_time_desc, 26);
        sViewsWithIds.put(R.id.tv_create_at, 27);
        sViewsWithIds.put(R.id.view_line_one, 28);
        sViewsWithIds.put(R.id.ll_game_safeguard, 29);
        sViewsWithIds.put(R.id.cl_deliver, 30);
        sViewsWithIds.put(R.id.tv_deliver, 31);
        sViewsWithIds.put(R.id.iv_deliver_arrow, 32);
        sViewsWithIds.put(R.id.tv_deliver_txt, 33);
        sViewsWithIds.put(R.id.cl_protection, 34);
        sViewsWithIds.put(R.id.tv_protection, 35);
        sViewsWithIds.put(R.id.iv_protection_arrow, 36);
        sViewsWithIds.put(R.id.iv_official, 37);
        sViewsWithIds.put(R.id.iv_protection, 38);
        sViewsWithIds.put(R.id.cl_repay, 39);
        sViewsWithIds.put(R.id.tv_repay, 40);
        sViewsWithIds.put(R.id.iv_repay_arrow, 41);
        sViewsWithIds.put(R.id.tv_repay_text, 42);
        sViewsWithIds.put(R.id.cl_transaction, 43);
        sViewsWithIds.put(R.id.tv_transaction, 44);
        sViewsWithIds.put(R.id.iv_transaction_arrow, 45);
        sViewsWithIds.put(R.id.iv_transaction, 46);
        sViewsWithIds.put(R.id.cl_policy, 47);
        sViewsWithIds.put(R.id.tv_policy, 48);
        sViewsWithIds.put(R.id.iv_policy_arrow, 49);
        sViewsWithIds.put(R.id.tv_policy_text, 50);
        sViewsWithIds.put(R.id.view_line_two, 51);
        sViewsWithIds.put(R.id.ll_tab, 52);
        sViewsWithIds.put(R.id.tab_layout, 53);
        sViewsWithIds.put(R.id.fl_detail_container, 54);
        sViewsWithIds.put(R.id.rv_recommend, 55);
        sViewsWithIds.put(R.id.tv_reduce_price_pop, 56);
        sViewsWithIds.put(R.id.ll_tips, 57);
        sViewsWithIds.put(R.id.iv_close_tips, 58);
        sViewsWithIds.put(R.id.tv_tips, 59);
        sViewsWithIds.put(R.id.cl_bottom, 60);
        sViewsWithIds.put(R.id.cl_buyer, 61);
        sViewsWithIds.put(R.id.ll_collect, 62);
        sViewsWithIds.put(R.id.iv_collect, 63);
        sViewsWithIds.put(R.id.ll_bottom_customer, 64);
        sViewsWithIds.put(R.id.ll_bargain, 65);
        sViewsWithIds.put(R.id.iv_bargain, 66);
        sViewsWithIds.put(R.id.tv_consult_seller, 67);
        sViewsWithIds.put(R.id.tv_buy, 68);
        sViewsWithIds.put(R.id.cl_seller, 69);
        sViewsWithIds.put(R.id.tv_more_operate, 70);
        sViewsWithIds.put(R.id.tv_delete, 71);
        sViewsWithIds.put(R.id.tv_up_goods, 72);
        sViewsWithIds.put(R.id.tv_down_goods, 73);
        sViewsWithIds.put(R.id.tv_decrease_price, 74);
        sViewsWithIds.put(R.id.tv_edit_goods, 75);
        sViewsWithIds.put(R.id.tv_contact_account_business, 76);
        sViewsWithIds.put(R.id.iv_top, 77);
        sViewsWithIds.put(R.id.cl_detail_customer, 78);
        sViewsWithIds.put(R.id.iv_safeguard_close, 79);
        sViewsWithIds.put(R.id.cl_bar_title, 80);
        sViewsWithIds.put(R.id.iv_tool_back, 81);
        sViewsWithIds.put(R.id.ll_product, 82);
        sViewsWithIds.put(R.id.tv_product, 83);
        sViewsWithIds.put(R.id.view_product_line, 84);
        sViewsWithIds.put(R.id.ll_detail, 85);
        sViewsWithIds.put(R.id.tv_detail, 86);
        sViewsWithIds.put(R.id.view_detail_line, 87);
        sViewsWithIds.put(R.id.ll_recommend, 88);
        sViewsWithIds.put(R.id.tv_recommend, 89);
        sViewsWithIds.put(R.id.view_recommend_line, 90);
        sViewsWithIds.put(R.id.cl_title, 91);
        sViewsWithIds.put(R.id.iv_oval_back, 92);
        sViewsWithIds.put(R.id.iv_oval_customer, 93);
        sViewsWithIds.put(R.id.iv_oval_share, 94);
        sViewsWithIds.put(R.id.ll_bargain_bottom_tips, 95);
        sViewsWithIds.put(R.id.iv_bargain_close, 96);
        sViewsWithIds.put(R.id.tv_bargain_tips_one, 97);
        sViewsWithIds.put(R.id.tv_bargain_two, 98);
        sViewsWithIds.put(R.id.tv_bargain_time, 99);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGoodsNewDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 100 is the highest slot, 99, plus one. A new entry at slot 100 would
        // need this count raised, or mapBindings would have no slot to store it in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 100, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsNewDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which fits onFieldChange always returning
        // false. Every later argument must match the superclass parameter at that position in both
        // type and slot; a mismatched cast throws ClassCastException as the binding is built.
        super(bindingComponent, root, 0
            , (net.center.blurview.ShapeBlurView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[80]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[78]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[91]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (com.youth.banner.Banner) bindings[2]
            , (android.widget.FrameLayout) bindings[54]
            , (android.widget.ViewFlipper) bindings[20]
            , (android.widget.HorizontalScrollView) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[96]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[92]
            , (android.widget.ImageView) bindings[93]
            , (android.widget.ImageView) bindings[94]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.ImageView) bindings[81]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[95]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[85]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[82]
            , (android.widget.LinearLayout) bindings[88]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[57]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (com.google.android.material.tabs.TabLayout) bindings[53]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[68]
            , (com.hjq.shape.view.ShapeTextView) bindings[67]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[87]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[84]
            , (android.view.View) bindings[90]
            );
        // Slot 0 is the root ConstraintLayout, found by mapBindings from the layout's own marker
        // rather than through sViewsWithIds.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag on the root now that it has been resolved, so the view's tag is
        // free for other use.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so the library's lookup from a view to its
        // binding returns this instance.
        setRootTag(root);
        // Runs last, once every view reference is set, so the scheduled pass never sees a
        // half-built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also read or
        // write and which may be reached from threads other than the UI thread.
        synchronized(this) {
                // 0x1L is the only flag defined in the mapping at the end of the class, so setting
                // it marks everything as dirty.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule executeBindings instead of running it inline, so repeated
        // invalidations before the next frame share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id, including ids this layout never declares, and stores nothing,
        // because the layout has no variables to assign.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change can ever require a rebind through this path.
        return false;
    }

    /**
     * Has no expressions to evaluate; its only effect is to clear the pending state.
     */
    @Override
    public void executeBindings() {
        // Zeroing the flags under the lock makes hasPendingBindings return false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
