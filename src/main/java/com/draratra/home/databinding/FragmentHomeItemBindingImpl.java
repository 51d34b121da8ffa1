/*
 * Turns the inflated home-item fragment layout into typed view fields. mapBindings fills a 13-slot
 * array from the view tree: the tagged root goes to slot 0 and twelve id-matched views go to slots
 * 1 to 12. These are then cast, in slot order, into the superclass constructor. Rebinding is
 * bookkeeping only. invalidateAll sets mDirtyFlags and calls requestRebind, executeBindings clears
 * it, and hasPendingBindings reports whether a clear is still owed. The flag is always read and
 * written under the instance lock.
 */
package com.draratra.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.draratra.home.R;

/**
 * Binds fragment_home_item: the root (tag layout/fragment_home_item_0) and the views found by id; no variables.
 */
public class FragmentHomeItemBindingImpl extends FragmentHomeItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots follow the ids in alphabetical order, and the superclass parameters use that same
    // order. Reordering one side without the other hands, for example, a TextView to an ImageView
    // parameter.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_game_value, 1);
    sViewsWithIds.put(R.id.cl_search_tips, 2);
    sViewsWithIds.put(R.id.cl_select_tips, 3);
    sViewsWithIds.put(R.id.hsv_game_value, 4);
    sViewsWithIds.put(R.id.iv_close, 5);
    sViewsWithIds.put(R.id.iv_select_close, 6);
    sViewsWithIds.put(R.id.ll_game, 7);
    sViewsWithIds.put(R.id.ll_game_value, 8);
    sViewsWithIds.put(R.id.rv_home, 9);
    sViewsWithIds.put(R.id.scroll_layout, 10);
    sViewsWithIds.put(R.id.tv_arrow, 11);
    sViewsWithIds.put(R.id.tv_select_arrow, 12);
  }

  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Set to -1, with all bits set, so the binding looks pending from the start. The constructor's
   * invalidateAll then replaces this with 1.
   */
  private long mDirtyFlags = -1L;

  public FragmentHomeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the root slot plus the twelve ids above; the array must be large enough for the
    // highest slot, 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private FragmentHomeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observable fields. A view whose class differs from its cast, such as a plain
    // ScrollView in place of ConsecutiveScrollerLayout at slot 10, fails here with
    // ClassCastException.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (ConstraintLayout) bindings[3]
        , (HorizontalScrollView) bindings[4]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[8]
        , (RecyclerView) bindings[9]
        , (ConsecutiveScrollerLayout) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing the layout tag before setRootTag lets the root carry this binding instead of the
    // layout marker.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules executeBindings, which here only resets the flag to 0.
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
    // Accepts any variable id by returning true but stores nothing, because no expression in this
    // class uses a variable.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: nothing is observed, so a field change never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
