/*
 * Connects the peer chat screen's inflated view tree to typed view references, and keeps the small
 * amount of bookkeeping a binding needs when it declares no variables or expressions. The public
 * constructor has mapBindings walk the root view and fill a 39-slot array, using the id-to-slot
 * table built in the static block. The private constructor casts each slot and hands the views to
 * the superclass. A single dirtyFlags field, guarded by this object's lock, is set by
 * invalidateAll, reported by hasPendingBindings and cleared by executeBindings.
 */
package com.draratra.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draratra.message.R;

public class ActivityPeerChatBindingImpl extends ActivityPeerChatBinding  {

    /**
     * Null, so mapBindings treats no included layout as a nested binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id in the layout to its slot in the bindings array. Slot 0 is reserved for
     * the root, so the indexes run from 1 to 38, and a view whose id is absent here gets no slot.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIdIndexes;
    static {
        viewIdIndexes = new android.util.SparseIntArray();
        viewIdIndexes.put(R.id.cl_title, 1);
        viewIdIndexes.put(R.id.iv_back, 2);
        viewIdIndexes.put(R.id.tv_service_name, 3);
        viewIdIndexes.put(R.id.iv_more, 4);
        viewIdIndexes.put(R.id.srl_peer_refresh, 5);
        viewIdIndexes.put(R.id.rv_content, 6);
        viewIdIndexes.put(R.id.cl_goods_order_layout, 7);
        viewIdIndexes.put(R.id.iv_game_icon, 8);
        viewIdIndexes.put(R.id.tv_game_name, 9);
        viewIdIndexes.put(R.id.tv_order_num, 10);
        viewIdIndexes.put(R.id.tv_goods_num, 11);
        viewIdIndexes.put(R.id.tv_order_price, 12);
        viewIdIndexes.put(R.id.tv_send_order_info, 13);
        viewIdIndexes.put(R.id.iv_close, 14);
        viewIdIndexes.put(R.id.cl_goods_info_layout, 15);
        viewIdIndexes.put(R.id.iv_game_icon_info, 16);
        viewIdIndexes.put(R.id.tv_game_info, 17);
        viewIdIndexes.put(R.id.tv_order_num_info, 18);
        viewIdIndexes.put(R.id.tv_price_icon, 19);
        viewIdIndexes.put(R.id.tv_order_price_info, 20);
        viewIdIndexes.put(R.id.tv_send_line, 21);
        viewIdIndexes.put(R.id.iv_close_info, 22);
        viewIdIndexes.put(R.id.cl_consult, 23);
        viewIdIndexes.put(R.id.view1, 24);
        viewIdIndexes.put(R.id.tv_current_status, 25);
        viewIdIndexes.put(R.id.tv_status, 26);
        viewIdIndexes.put(R.id.tv_service_visiting_card, 27);
        viewIdIndexes.put(R.id.tv_hurry_up, 28);
        viewIdIndexes.put(R.id.tv_related_issues, 29);
        viewIdIndexes.put(R.id.tv_evaluate_customer, 30);
        viewIdIndexes.put(R.id.cl_bottom, 31);
        viewIdIndexes.put(R.id.et_content, 32);
        viewIdIndexes.put(R.id.iv_select, 33);
        viewIdIndexes.put(R.id.option, 34);
        viewIdIndexes.put(R.id.iv_pic, 35);
        viewIdIndexes.put(R.id.iv_video, 36);
        viewIdIndexes.put(R.id.iv_goods, 37);
        viewIdIndexes.put(R.id.tv_goods, 38);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityPeerChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the root slot plus the 38 indexed views, and it must exceed every index in
        // viewIdIndexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, includedLayouts, viewIdIndexes));
    }
    private ActivityPeerChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its view type and passed in the order of the superclass
        // constructor's parameters; for example R.id.iv_back maps to 2, so bindings[2] is cast to
        // ImageView. The 0 means no observable fields are tracked, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[32]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[24]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Slot 0 holds the root ConstraintLayout. Its tag is cleared once mapping is done, and
        // setRootTag then attaches this binding to the root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first bind pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                // No variables are declared, so this returns true for every id and stores nothing.
                return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, a bind pass only clears dirtyFlags, after which
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
    // dirty flag
    private  long dirtyFlags = -1L;
}
