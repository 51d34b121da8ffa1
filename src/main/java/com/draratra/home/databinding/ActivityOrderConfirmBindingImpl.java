/*
 * Concrete binding for activity_order_confirm that finds each view once and passes it to the
 * parent constructor. The public constructor has mapBindings walk the root and fill a 55-slot
 * array using the id-to-slot table sViewsWithIds, with slot 0 holding the root. The private
 * constructor then casts each slot to its view type, in the parent's parameter order. The class
 * holds no variables or observed fields, so its binding cycle only sets and clears mDirtyFlags
 * under the instance lock and never writes to a view.
 */
package com.draratra.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draratra.base.widgets.TaoAppTitleLayout;
import com.draratra.home.R;

public class ActivityOrderConfirmBindingImpl extends ActivityOrderConfirmBinding {
  /**
   * Null because no other binding layouts are included, so mapBindings has nothing extra to bind.
   */
  @Nullable

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each id maps to the bindings slot that the private constructor reads. For example,
    // R.id.title_layout maps to slot 1, and bindings[1] is cast to TaoAppTitleLayout and becomes
    // titleLayout. A slot number here and its index in the constructor must change together, or a
    // view would be cast to the wrong type.
    sViewsWithIds.put(R.id.title_layout, 1);
    sViewsWithIds.put(R.id.view_flipper, 2);
    sViewsWithIds.put(R.id.sl_content, 3);
    sViewsWithIds.put(R.id.iv_seller_avatar, 4);
    sViewsWithIds.put(R.id.tv_seller_name, 5);
    sViewsWithIds.put(R.id.ll_flag, 6);
    sViewsWithIds.put(R.id.tv_is_face, 7);
    sViewsWithIds.put(R.id.tv_is_certified, 8);
    sViewsWithIds.put(R.id.iv_goods_img, 9);
    sViewsWithIds.put(R.id.tv_goods_desc, 10);
    sViewsWithIds.put(R.id.tv_game_server, 11);
    sViewsWithIds.put(R.id.tv_attribute, 12);
    sViewsWithIds.put(R.id.rv_service_assurance, 13);
    sViewsWithIds.put(R.id.tv_price, 14);
    sViewsWithIds.put(R.id.tv_original_price, 15);
    sViewsWithIds.put(R.id.cl_safeguard, 16);
    sViewsWithIds.put(R.id.tv_safeguard, 17);
    sViewsWithIds.put(R.id.iv_safeguard_arrow, 18);
    sViewsWithIds.put(R.id.hsv_safeguard, 19);
    sViewsWithIds.put(R.id.ll_safeguard, 20);
    sViewsWithIds.put(R.id.tv_goods_sn_title, 21);
    sViewsWithIds.put(R.id.tv_goods_sn, 22);
    sViewsWithIds.put(R.id.iv_goods_sn_copy, 23);
    sViewsWithIds.put(R.id.cl_safeguard_service, 24);
    sViewsWithIds.put(R.id.iv_icon, 25);
    sViewsWithIds.put(R.id.tv_safeguard_title1, 26);
    sViewsWithIds.put(R.id.rv_protection, 27);
    sViewsWithIds.put(R.id.tv_goods_price, 28);
    sViewsWithIds.put(R.id.cl_safe_price, 29);
    sViewsWithIds.put(R.id.tv_safeguard_price, 30);
    sViewsWithIds.put(R.id.cl_time_reback, 31);
    sViewsWithIds.put(R.id.tv_time_end, 32);
    sViewsWithIds.put(R.id.tv_start, 33);
    sViewsWithIds.put(R.id.tv_time, 34);
    sViewsWithIds.put(R.id.tv_end, 35);
    sViewsWithIds.put(R.id.iv_time_tips, 36);
    sViewsWithIds.put(R.id.tv_total_price, 37);
    sViewsWithIds.put(R.id.ll_tips, 38);
    sViewsWithIds.put(R.id.iv_close_tips, 39);
    sViewsWithIds.put(R.id.tv_tips, 40);
    sViewsWithIds.put(R.id.cl_order_bottom, 41);
    sViewsWithIds.put(R.id.cl_transfer, 42);
    sViewsWithIds.put(R.id.iv_check_transfer, 43);
    sViewsWithIds.put(R.id.tv_transfer, 44);
    sViewsWithIds.put(R.id.tv_buy_tips, 45);
    sViewsWithIds.put(R.id.ll_confirm_order, 46);
    sViewsWithIds.put(R.id.tv_confirm_order, 47);
    sViewsWithIds.put(R.id.tv_bottom_price, 48);
    sViewsWithIds.put(R.id.tv_bottom_original_price, 49);
    sViewsWithIds.put(R.id.ll_bargain_bottom_tips, 50);
    sViewsWithIds.put(R.id.iv_bargain_close, 51);
    sViewsWithIds.put(R.id.tv_bargain_tips_one, 52);
    sViewsWithIds.put(R.id.tv_bargain_two, 53);
    sViewsWithIds.put(R.id.tv_bargain_time, 54);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityOrderConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 55 is the slot count: the 54 ids in sViewsWithIds plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
  }
  private ActivityOrderConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields because nothing is observed. Each argument reads the slot its view's
    // id maps to; for example, bindings[41] is cl_order_bottom and becomes clOrderBottom.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[41]
        , (ConstraintLayout) bindings[29]
        , (ConstraintLayout) bindings[16]
        , (ConstraintLayout) bindings[24]
        , (ConstraintLayout) bindings[31]
        , (LinearLayout) bindings[42]
        , (HorizontalScrollView) bindings[19]
        , (ImageView) bindings[51]
        , (ImageView) bindings[43]
        , (ImageView) bindings[39]
        , (ImageView) bindings[9]
        , (ImageView) bindings[23]
        , (ImageView) bindings[25]
        , (ImageView) bindings[18]
        , (ImageView) bindings[4]
        , (ImageView) bindings[36]
        , (LinearLayout) bindings[50]
        , (LinearLayout) bindings[46]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[20]
        , (LinearLayout) bindings[38]
        , (RecyclerView) bindings[27]
        , (RecyclerView) bindings[13]
        , (NestedScrollView) bindings[3]
        , (TaoAppTitleLayout) bindings[1]
        , (TextView) bindings[12]
        , (TextView) bindings[54]
        , (TextView) bindings[52]
        , (TextView) bindings[53]
        , (TextView) bindings[49]
        , (TextView) bindings[48]
        , (TextView) bindings[45]
        , (TextView) bindings[47]
        , (TextView) bindings[35]
        , (TextView) bindings[11]
        , (TextView) bindings[10]
        , (TextView) bindings[28]
        , (TextView) bindings[22]
        , (TextView) bindings[21]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        , (TextView) bindings[15]
        , (TextView) bindings[14]
        , (TextView) bindings[17]
        , (TextView) bindings[30]
        , (TextView) bindings[26]
        , (TextView) bindings[5]
        , (TextView) bindings[33]
        , (TextView) bindings[34]
        , (TextView) bindings[32]
        , (TextView) bindings[40]
        , (TextView) bindings[37]
        , (TextView) bindings[44]
        , (ViewFlipper) bindings[2]
        );
    // Slot 0 is the layout root. Its tag is cleared here, and setRootTag then stores this binding
    // on root so it can later be found from that view.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Forces an initial pending pass, so hasPendingBindings reports true until executeBindings
    // runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag in use. Any nonzero value makes hasPendingBindings report true
        // until executeBindings resets the field to zero.
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings rather than running it immediately.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads the flag under the same lock that invalidateAll and executeBindings hold when they
      // write mDirtyFlags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ignores both arguments, stores nothing, and returns true for any variableId.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, a change notification never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flag: there are no expressions to evaluate, so views keep whatever state
      // callers set on them directly.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
