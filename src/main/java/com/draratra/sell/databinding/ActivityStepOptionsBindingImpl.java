/*
 * Binds the views of the step-options layout. A static table maps view ids to slots, the framework
 * fills an 87-slot array by walking the view tree, and the constructor hands each slot to the
 * superclass constructor as a typed view. The binding declares no variables or observed fields, so
 * the dirty-flag methods only track whether a rebind was requested. invalidateAll queues a rebind,
 * and executeBindings clears the flag without touching any view. Every read and write of that flag
 * is synchronized on the binding itself.
 */
package com.draratra.sell.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draratra.sell.R;

/**
 * Concrete binding for the layout. Only the view lookup in the constructors does real work; every
 * binding-expression hook is empty or returns a fixed value.
 */
public class ActivityStepOptionsBindingImpl extends ActivityStepOptionsBinding {

    /**
     * No included layouts are bound, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 to 5 have no entry here, so
     * mapBindings finds those views by other means than this id table. Each slot must be unique
     * and smaller than the array size passed to mapBindings, or the view cannot be stored.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Example: the view with id title_layout lands in bindings[6], which the private
        // constructor casts to TaoAppTitleLayout.
        sViewsWithIds.put(R.id.title_layout, 6);
        sViewsWithIds.put(R.id.web_mhy, 7);
        sViewsWithIds.put(R.id.tv_select_again, 8);
        sViewsWithIds.put(R.id.tv_title_and_server, 9);
        sViewsWithIds.put(R.id.et_goods_desc, 10);
        sViewsWithIds.put(R.id.rv_upload_img, 11);
        sViewsWithIds.put(R.id.tv_upload_img_tips, 12);
        sViewsWithIds.put(R.id.et_light_point, 13);
        sViewsWithIds.put(R.id.cl_base_info, 14);
        sViewsWithIds.put(R.id.tv_base_info_star, 15);
        sViewsWithIds.put(R.id.tv_has_edit, 16);
        sViewsWithIds.put(R.id.iv_arrow, 17);
        sViewsWithIds.put(R.id.cl_check_number, 18);
        sViewsWithIds.put(R.id.tv_check_number_star, 19);
        sViewsWithIds.put(R.id.tv_check_number_title, 20);
        sViewsWithIds.put(R.id.tv_check_number_status, 21);
        sViewsWithIds.put(R.id.tv_check_login, 22);
        sViewsWithIds.put(R.id.tv_check_tips, 23);
        sViewsWithIds.put(R.id.tv_camp_id_star, 24);
        sViewsWithIds.put(R.id.tv_camp_id_desc, 25);
        sViewsWithIds.put(R.id.tv_camp_explain, 26);
        sViewsWithIds.put(R.id.et_camp_id, 27);
        sViewsWithIds.put(R.id.ll_camp_body, 28);
        sViewsWithIds.put(R.id.tv_check_id, 29);
        sViewsWithIds.put(R.id.hsv_camp_account, 30);
        sViewsWithIds.put(R.id.ll_camp_account, 31);
        sViewsWithIds.put(R.id.tv_camp_id_tips, 32);
        sViewsWithIds.put(R.id.tv_game_account_star, 33);
        sViewsWithIds.put(R.id.tv_game_account_title, 34);
        sViewsWithIds.put(R.id.et_game_account, 35);
        sViewsWithIds.put(R.id.tv_game_password_star, 36);
        sViewsWithIds.put(R.id.tv_game_password_title, 37);
        sViewsWithIds.put(R.id.et_game_password, 38);
        sViewsWithIds.put(R.id.cl_password_tips, 39);
        sViewsWithIds.put(R.id.tv_password_tips_two, 40);
        sViewsWithIds.put(R.id.tv_look_mhy_example, 41);
        sViewsWithIds.put(R.id.cl_confirm_password, 42);
        sViewsWithIds.put(R.id.tv_confirm_password_star, 43);
        sViewsWithIds.put(R.id.tv_confirm_password_title, 44);
        sViewsWithIds.put(R.id.et_confirm_account, 45);
        sViewsWithIds.put(R.id.tv_goods_price_star, 46);
        sViewsWithIds.put(R.id.tv_goods_price_title, 47);
        sViewsWithIds.put(R.id.et_goods_price, 48);
        sViewsWithIds.put(R.id.tv_goods_price_tips, 49);
        sViewsWithIds.put(R.id.cl_hand_price, 50);
        sViewsWithIds.put(R.id.tv_get_price_star, 51);
        sViewsWithIds.put(R.id.tv_get_price_title, 52);
        sViewsWithIds.put(R.id.tv_get_price, 53);
        sViewsWithIds.put(R.id.tv_under_price, 54);
        sViewsWithIds.put(R.id.cl_bargain, 55);
        sViewsWithIds.put(R.id.tv_bargain_star, 56);
        sViewsWithIds.put(R.id.tv_bargain_title, 57);
        sViewsWithIds.put(R.id.tv_bargain, 58);
        sViewsWithIds.put(R.id.iv_bargain_arrow, 59);
        sViewsWithIds.put(R.id.cl_connect_mobile, 60);
        sViewsWithIds.put(R.id.tv_connect_mobile_star, 61);
        sViewsWithIds.put(R.id.tv_connect_mobile_title, 62);
        sViewsWithIds.put(R.id.et_connect_mobile, 63);
        sViewsWithIds.put(R.id.cl_connect_qq, 64);
        sViewsWithIds.put(R.id.tv_connect_qq_star, 65);
        sViewsWithIds.put(R.id.tv_connect_qq_title, 66);
        sViewsWithIds.put(R.id.et_connect_qq, 67);
        sViewsWithIds.put(R.id.cl_connect_wechat, 68);
        sViewsWithIds.put(R.id.tv_connect_wechat_star, 69);
        sViewsWithIds.put(R.id.tv_connect_wechat_title, 70);
        sViewsWithIds.put(R.id.et_connect_wechat, 71);
        sViewsWithIds.put(R.id.ll_face, 72);
        sViewsWithIds.put(R.id.iv_face_switch, 73);
        sViewsWithIds.put(R.id.tv_face_tips, 74);
        sViewsWithIds.put(R.id.ll_bottom, 75);
        sViewsWithIds.put(R.id.iv_sell_agreement, 76);
        sViewsWithIds.put(R.id.tv_need_know, 77);
        sViewsWithIds.put(R.id.tv_agreement_content, 78);
        sViewsWithIds.put(R.id.tv_commit, 79);
        sViewsWithIds.put(R.id.cl_sincerity, 80);
        sViewsWithIds.put(R.id.iv_sincerity, 81);
        sViewsWithIds.put(R.id.iv_close, 82);
        sViewsWithIds.put(R.id.cl_check_login, 83);
        sViewsWithIds.put(R.id.cl_mhy_example, 84);
        sViewsWithIds.put(R.id.ll_pay_amount, 85);
        // 86 is the highest slot in the table, which is why the public constructor asks
        // mapBindings for 87 entries.
        sViewsWithIds.put(R.id.tv_fee_amount, 86);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root ConstraintLayout (slot 0) and a LinearLayout (slot 1). Both are used only inside
     * the constructor, where their tags are cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Public entry point. mapBindings walks root and returns an Object array of 87 slots, which
     * the private constructor then unpacks; a view missing from the layout leaves its slot null.
     */
    public ActivityStepOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 87, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array. The superclass constructor's parameter order decides which
     * slot becomes which field, so the index and cast in each argument must stay aligned with it.
     * A type mismatch throws ClassCastException, and a wrong index of the right type silently
     * wires a field to the wrong view.
     */
    private ActivityStepOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields; with none, no change listeners are set
        // up for this binding.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[80]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[45]
            , (android.widget.EditText) bindings[63]
            , (android.widget.EditText) bindings[67]
            , (android.widget.EditText) bindings[71]
            , (android.widget.EditText) bindings[35]
            , (android.widget.EditText) bindings[38]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[48]
            , (android.widget.EditText) bindings[13]
            , (android.widget.HorizontalScrollView) bindings[30]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[82]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.ImageView) bindings[81]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.draratra.base.widgets.TaoAppTitleLayout) bindings[6]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[12]
            , (android.webkit.WebView) bindings[7]
            );
        // Clears the tags on views the layout marks for binding, so the markers the framework used
        // to locate them do not stay on the views.
        this.llCampId.setTag(null);
        this.llGuarantee.setTag(null);
        this.llHandPrice.setTag(null);
        this.llNormalAccount.setTag(null);
        // Slot 0 is the layout root, which has no entry in the id table.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slots 83 to 86 are not among the superclass constructor arguments; they are assigned
        // here after that call returns, and their tags are left unchanged.
        this.clCheckLogin = (androidx.constraintlayout.widget.ConstraintLayout) bindings[83];
        this.clMhyExample = (androidx.constraintlayout.widget.ConstraintLayout) bindings[84];
        this.llPayAmount = (android.widget.LinearLayout) bindings[85];
        this.tvFeeAmount = (android.widget.TextView) bindings[86];
        // Registers this binding on the root view, so a later lookup of the binding from that view
        // returns this object.
        setRootTag(root);
        // Java field initializers have already run at this point, so mDirtyFlags holds all ones;
        // invalidateAll narrows it to 1 and requests the first rebind.
        invalidateAll();
    }

    /**
     * Marks everything dirty with a single bit, since no expressions need separate bits, and asks
     * the framework to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set. After construction this is true until
     * executeBindings first runs.
     */
    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing is stored. The method ignores both arguments and returns true for any variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero local fields registered there is nothing to observe, so this returns false for
     * every change and never requests a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions are bound, so running the bindings only clears the dirty flags; no view is
     * written here.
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
