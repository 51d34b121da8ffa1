/*
 * Turns the inflated goods-kind fragment layout into typed view fields. The public constructor has
 * mapBindings walk the view tree into an 11-slot array. The private constructor casts slots 1 to
 * 10 into the superclass fields, keeps slot 0 as the root, and marks the binding dirty. With no
 * variables or observed fields, each rebind only toggles mDirtyFlags: invalidateAll sets it,
 * requestRebind schedules executeBindings, and executeBindings clears it.
 */
package com.draratra.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.draratra.home.R;

/**
 * Binds fragment_goods_kind: the root (tag layout/fragment_goods_kind_0) and the views found by id; no variables.
 */
public class FragmentGoodsKindBindingImpl extends FragmentGoodsKindBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to its slot in the bindings array. Slot 0 is taken by the tagged root, so
    // numbering starts at 1. The highest slot, 10, must stay below the count of 11 passed to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_search_tips, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.cl_sort_tips, 3);
    sViewsWithIds.put(R.id.iv_sort_close, 4);
    sViewsWithIds.put(R.id.ll_game, 5);
    sViewsWithIds.put(R.id.cl_game_value, 6);
    sViewsWithIds.put(R.id.hsv_game_value, 7);
    sViewsWithIds.put(R.id.ll_game_value, 8);
    sViewsWithIds.put(R.id.srl_goods_list, 9);
    sViewsWithIds.put(R.id.rv_goods_list, 10);
  }

  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Starts at -1, with every bit set, so the binding counts as pending even before the
   * constructor's invalidateAll narrows it to the single bit 1.
   */
  private long mDirtyFlags = -1L;

  public FragmentGoodsKindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 11 is one root slot plus the ten ids registered above. Adding an id to the map
    // without raising this count would put its slot outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentGoodsKindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable local fields. Each cast must match the class of the view in the
    // layout, and the argument order must match the superclass constructor, or construction throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.HorizontalScrollView) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Drops the layout tag that mapBindings used to find the root, before setRootTag stores this
    // binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves mDirtyFlags at 1 and schedules a rebind, so hasPendingBindings returns true until the
    // scheduled executeBindings resets it to 0.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Every access to mDirtyFlags is synchronized on this instance, so a set from one thread and a
    // clear from another cannot interleave.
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
    // Returns true for every id and ignores the value; nothing in this class reads variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, since the count passed up is 0, so no change can dirty the binding.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
