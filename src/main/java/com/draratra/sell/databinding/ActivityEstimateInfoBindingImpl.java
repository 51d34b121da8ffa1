/*
 * Wires the five fields of ActivityEstimateInfoBinding to views found in activity_estimate_info.
 * mapBindings fills a 6-slot array, with the root at 0 and title_layout through rv_estimate_info
 * at 1 to 5, and the constructor casts each slot into its field. Binding passes only reset
 * mDirtyFlags, which invalidateAll raises and executeBindings lowers under this object's lock.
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
 * Binds activity_estimate_info: the root (tag layout/activity_estimate_info_0) and the views found by id; no variables.
 */
public class ActivityEstimateInfoBindingImpl extends ActivityEstimateInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_layout, 1);
    sViewsWithIds.put(R.id.iv_game_icon, 2);
    sViewsWithIds.put(R.id.tv_game_name, 3);
    sViewsWithIds.put(R.id.tv_estimate_price, 4);
    sViewsWithIds.put(R.id.rv_estimate_info, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ActivityEstimateInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots hold the root plus five mapped ids; a slot whose view is missing stays null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityEstimateInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    // The root, found by its layout tag; it is used here only to clear that tag.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.titleLayout = (com.draratra.base.widgets.TaoAppTitleLayout) bindings[1];
    this.ivGameIcon = (android.widget.ImageView) bindings[2];
    this.tvGameName = (android.widget.TextView) bindings[3];
    this.tvEstimatePrice = (android.widget.TextView) bindings[4];
    this.rvEstimateInfo = (androidx.recyclerview.widget.RecyclerView) bindings[5];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Raises the flag and requests the first binding pass, which writes nothing.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    // Posts the rebind for later rather than binding at once, so callers see hasPendingBindings
    // true until it runs.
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
