/*
 * Maps an inflated fragment_home_new view tree onto the fields of FragmentHomeNewBinding.
 * mapBindings fills 15 slots: the ConstraintLayout root at slot 0 and fourteen id-matched views at
 * slots 1 to 14. The private constructor casts each slot in the superclass parameter order.
 * Afterwards, the synchronized mDirtyFlags is the only state. invalidateAll sets it and schedules
 * executeBindings, which clears it without touching any view, because the layout declares no
 * variables.
 */
package com.draratra.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.draratra.home.R;

/**
 * Binds fragment_home_new: the root (tag layout/fragment_home_new_0) and the views found by id; no variables.
 */
public class FragmentHomeNewBindingImpl extends FragmentHomeNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers are the indexes mapBindings writes into. Each must be unique and below 15, and
    // slot 0 is left for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_home_customer, 1);
    sViewsWithIds.put(R.id.cl_home_estimate, 2);
    sViewsWithIds.put(R.id.cl_home_recycle, 3);
    sViewsWithIds.put(R.id.cl_search, 4);
    sViewsWithIds.put(R.id.consecutive_view_pager2, 5);
    sViewsWithIds.put(R.id.home_banner, 6);
    sViewsWithIds.put(R.id.iv_customer_close, 7);
    sViewsWithIds.put(R.id.iv_home_slogan, 8);
    sViewsWithIds.put(R.id.ll_top, 9);
    sViewsWithIds.put(R.id.rv_game_item, 10);
    sViewsWithIds.put(R.id.scroller_layout, 11);
    sViewsWithIds.put(R.id.srl_home, 12);
    sViewsWithIds.put(R.id.tab_layout, 13);
    sViewsWithIds.put(R.id.tv_home_top_customer, 14);
  }

  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Starts at -1, with all bits set, so hasPendingBindings is true even before the constructor
   * calls invalidateAll, which sets it to 1.
   */
  private long mDirtyFlags = -1L;

  public FragmentHomeNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 slots is one for the root plus fourteen ids; an id whose slot is not below this count has
    // no place in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FragmentHomeNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 5 must hold a ConsecutiveViewPager2 and slot 6 a Banner. Any other view class under
    // those ids throws ClassCastException here.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (ConstraintLayout) bindings[3]
        , (ConstraintLayout) bindings[4]
        , (ConsecutiveViewPager2) bindings[5]
        , (Banner) bindings[6]
        , (ImageView) bindings[7]
        , (ImageView) bindings[8]
        , (LinearLayout) bindings[9]
        , (RecyclerView) bindings[10]
        , (ConsecutiveScrollerLayout) bindings[11]
        , (SmartRefreshLayout) bindings[12]
        , (TabLayout) bindings[13]
        , (TextView) bindings[14]
        );
    // The root is cast to ConstraintLayout, so the layout's top element must be one.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Removes the layout tag after mapping, so setRootTag can attach this binding to the root
    // instead.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 1 is the only dirty bit in use. executeBindings returns it to 0, so hasPendingBindings
      // flips from true to false once the scheduled rebind has run.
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
    // Every id is accepted by returning true, while the value is discarded.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so this always reports no change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
