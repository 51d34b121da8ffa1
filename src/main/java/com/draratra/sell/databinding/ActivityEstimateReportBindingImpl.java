/*
 * Fills the nine fields of ActivityEstimateReportBinding from the view tree of
 * activity_estimate_report. mapBindings returns a 10-slot array, with the root at 0 and the ids in
 * sViewsWithIds at 1 to 9, and the private constructor casts each slot into its field in that
 * order. Rebinding does no view work here; it only moves mDirtyFlags from 1L, set by
 * invalidateAll, back to 0 under this object's lock.
 */
package com.draratra.sell.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.draratra.sell.R;

/**
 * Binds activity_estimate_report: the root (tag layout/activity_estimate_report_0) and the views found by id; no variables.
 */
public class ActivityEstimateReportBindingImpl extends ActivityEstimateReportBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // For example, tv_estimate_price maps to slot 5, so bindings[5] becomes tvEstimatePrice below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_layout, 1);
    sViewsWithIds.put(R.id.iv_game_icon, 2);
    sViewsWithIds.put(R.id.tv_game_name, 3);
    sViewsWithIds.put(R.id.tv_estimate_time, 4);
    sViewsWithIds.put(R.id.tv_estimate_price, 5);
    sViewsWithIds.put(R.id.tv_estimate_section, 6);
    sViewsWithIds.put(R.id.tv_estimate_info, 7);
    sViewsWithIds.put(R.id.tv_appraise_estimate, 8);
    sViewsWithIds.put(R.id.tv_one_key_sell, 9);
  }

  @NonNull
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ActivityEstimateReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is one more than the highest index, 9, which leaves slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityEstimateReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.titleLayout = (com.draratra.base.widgets.TaoAppTitleLayout) bindings[1];
    this.ivGameIcon = (android.widget.ImageView) bindings[2];
    this.tvGameName = (android.widget.TextView) bindings[3];
    this.tvEstimateTime = (android.widget.TextView) bindings[4];
    this.tvEstimatePrice = (android.widget.TextView) bindings[5];
    this.tvEstimateSection = (android.widget.TextView) bindings[6];
    this.tvEstimateInfo = (android.widget.TextView) bindings[7];
    this.tvAppraiseEstimate = (android.widget.TextView) bindings[8];
    this.tvOneKeySell = (android.widget.TextView) bindings[9];
    // The root's layout tag has served its purpose once slot 0 is filled, so it is cleared.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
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
    // Ignores both arguments, since the layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Once the flags are zero, hasPendingBindings reports false until the next invalidateAll.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
