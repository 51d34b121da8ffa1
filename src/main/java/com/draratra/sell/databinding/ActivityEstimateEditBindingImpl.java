/*
 * Fills the parent binding's view fields for activity_estimate_edit and runs a binding cycle that
 * has nothing to write. The constructor asks mapBindings to walk the inflated tree into a 43-slot
 * array, placing each view whose id sViewsWithIds lists at that index and the tagged root at slot
 * 0. Slots 1 to 41 then go to the parent constructor in order, and slot 42 is assigned afterwards.
 * The only state is mDirtyFlags, guarded by this object's lock: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it.
 */
package com.draratra.sell.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.draratra.base.widgets.TaoAppTitleLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.draratra.sell.R;

/**
 * Binds activity_estimate_edit: the root (tag layout/activity_estimate_edit_0) and the views found by id; no variables.
 */
public class ActivityEstimateEditBindingImpl extends ActivityEstimateEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each key is an R.id value and each value its slot; tv_commit, for example, lands in slot 34
    // and so is the thirty-fourth view argument to the parent constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_check_number, 1);
    sViewsWithIds.put(R.id.cl_customer_data, 2);
    sViewsWithIds.put(R.id.cl_select_server, 3);
    sViewsWithIds.put(R.id.cl_server, 4);
    sViewsWithIds.put(R.id.et_camp_id, 5);
    sViewsWithIds.put(R.id.hsv_camp_account, 6);
    sViewsWithIds.put(R.id.hsv_safeguard, 7);
    sViewsWithIds.put(R.id.iv_arrow, 8);
    sViewsWithIds.put(R.id.iv_game_icon, 9);
    sViewsWithIds.put(R.id.iv_look_more, 10);
    sViewsWithIds.put(R.id.line, 11);
    sViewsWithIds.put(R.id.line2, 12);
    sViewsWithIds.put(R.id.line_base, 13);
    sViewsWithIds.put(R.id.line_region, 14);
    sViewsWithIds.put(R.id.line_server, 15);
    sViewsWithIds.put(R.id.ll_bottom, 16);
    sViewsWithIds.put(R.id.ll_camp_account, 17);
    sViewsWithIds.put(R.id.ll_safeguard, 18);
    sViewsWithIds.put(R.id.ll_server, 19);
    sViewsWithIds.put(R.id.recycler_view, 20);
    sViewsWithIds.put(R.id.rv_base_info, 21);
    sViewsWithIds.put(R.id.rv_region, 22);
    sViewsWithIds.put(R.id.rv_server, 23);
    sViewsWithIds.put(R.id.title_layout, 24);
    sViewsWithIds.put(R.id.tv_auto, 25);
    sViewsWithIds.put(R.id.tv_base_slogan, 26);
    sViewsWithIds.put(R.id.tv_camp_explain, 27);
    sViewsWithIds.put(R.id.tv_camp_id, 28);
    sViewsWithIds.put(R.id.tv_check_id, 29);
    sViewsWithIds.put(R.id.tv_check_number_star, 30);
    sViewsWithIds.put(R.id.tv_check_number_status, 31);
    sViewsWithIds.put(R.id.tv_check_number_title, 32);
    sViewsWithIds.put(R.id.tv_check_tips, 33);
    sViewsWithIds.put(R.id.tv_commit, 34);
    sViewsWithIds.put(R.id.tv_hand, 35);
    sViewsWithIds.put(R.id.tv_login_check, 36);
    sViewsWithIds.put(R.id.tv_look_select, 37);
    sViewsWithIds.put(R.id.tv_select_game, 38);
    sViewsWithIds.put(R.id.tv_star, 39);
    sViewsWithIds.put(R.id.tv_title, 40);
    sViewsWithIds.put(R.id.tv_value, 41);
    // Slot 42 is the one view kept out of the parent constructor call and also the highest index,
    // so the 43 passed to mapBindings must stay one above it.
    sViewsWithIds.put(R.id.ll_type_tabs, 42);
  }

  @NonNull
  private final LinearLayout mboundView0;
  /**
   * All bits are set, so the binding reads as dirty from the start; the constructor's
   * invalidateAll then narrows it to the single flag 1L.
   */
  private long mDirtyFlags = -1L;

  public ActivityEstimateEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A slot whose id is absent from the inflated view tree stays null and is handed on as null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
  }

  private ActivityEstimateEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable fields are tracked. Each cast must match the class inflated for that id, or
    // construction throws ClassCastException; slot 19, for example, must be a ConstraintLayout.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (ConstraintLayout) bindings[3]
        , (ConstraintLayout) bindings[4]
        , (EditText) bindings[5]
        , (HorizontalScrollView) bindings[6]
        , (HorizontalScrollView) bindings[7]
        , (ImageView) bindings[8]
        , (ImageView) bindings[9]
        , (ImageView) bindings[10]
        , (View) bindings[11]
        , (View) bindings[12]
        , (View) bindings[13]
        , (View) bindings[14]
        , (View) bindings[15]
        , (LinearLayout) bindings[16]
        , (LinearLayout) bindings[17]
        , (LinearLayout) bindings[18]
        , (ConstraintLayout) bindings[19]
        , (RecyclerView) bindings[20]
        , (RecyclerView) bindings[21]
        , (RecyclerView) bindings[22]
        , (RecyclerView) bindings[23]
        , (TaoAppTitleLayout) bindings[24]
        , (TextView) bindings[25]
        , (TextView) bindings[26]
        , (TextView) bindings[27]
        , (TextView) bindings[28]
        , (TextView) bindings[29]
        , (TextView) bindings[30]
        , (TextView) bindings[31]
        , (TextView) bindings[32]
        , (TextView) bindings[33]
        , (TextView) bindings[34]
        , (TextView) bindings[35]
        , (TextView) bindings[36]
        , (TextView) bindings[37]
        , (TextView) bindings[38]
        , (TextView) bindings[39]
        , (TextView) bindings[40]
        , (TextView) bindings[41]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.llTypeTabs = (LinearLayout) bindings[42];
    // Clears the layout tag by which mapBindings recognised the root.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so DataBindingUtil can find it from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    // Schedules executeBindings for a later frame instead of running it now, so repeated
    // invalidations cost one pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id and discards the value, as the layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever marks the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flag is the whole pass; no view is written.
      mDirtyFlags = 0;
    }
  }
}
