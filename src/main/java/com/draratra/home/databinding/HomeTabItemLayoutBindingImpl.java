/*
 * Binds the home tab item layout to its nine view fields. mapBindings fills ten slots: the
 * LinearLayout root at 0 and the id-matched views at 1 to 9. The constructor casts these in the
 * superclass parameter order, then marks the binding dirty. Rebinding changes no view and only
 * clears mDirtyFlags, which is read and written under the instance lock.
 */
package com.draratra.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.draratra.home.R;

/**
 * Binds home_tab_item_layout: the root (tag layout/home_tab_item_layout_0) and the views found by id; no variables.
 */
public class HomeTabItemLayoutBindingImpl extends HomeTabItemLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 4 to 9 are all TextViews, so moving one id to another slot would compile and run but
    // would swap the views behind the fields.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_goods_img, 1);
    sViewsWithIds.put(R.id.ll_is_initial, 2);
    sViewsWithIds.put(R.id.rv_service_assurance, 3);
    sViewsWithIds.put(R.id.tv_area_desc, 4);
    sViewsWithIds.put(R.id.tv_attribute, 5);
    sViewsWithIds.put(R.id.tv_desc, 6);
    sViewsWithIds.put(R.id.tv_online_status, 7);
    sViewsWithIds.put(R.id.tv_price, 8);
    sViewsWithIds.put(R.id.tv_want, 9);
  }

  @NonNull
  private final LinearLayout mboundView0;
  /**
   * -1, with every bit set, counts as pending until invalidateAll sets the flag to 1 and
   * executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public HomeTabItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots: the root plus the nine ids above, with the highest slot at 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private HomeTabItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observed fields. Slot 2 must be a LinearLayout and slot 3 a RecyclerView, or
    // construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[2]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Drops the layout tag before setRootTag stores this binding on the root.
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
    // Returns true for any id without keeping the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because nothing is observed.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
