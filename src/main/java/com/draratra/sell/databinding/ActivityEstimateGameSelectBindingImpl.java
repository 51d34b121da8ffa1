/*
 * Fills the three fields of ActivityEstimateGameSelectBinding from the 4-slot array that
 * mapBindings returns, with the root in slot 0 and each id-mapped view at the slot sViewsWithIds
 * gives it. It then schedules a binding pass whose only effect is to clear mDirtyFlags. With no
 * variables and no observed fields, setVariable and onFieldChange leave state untouched.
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
 * Binds activity_estimate_game_select: the root (tag layout/activity_estimate_game_select_0) and the views found by id; no variables.
 */
public class ActivityEstimateGameSelectBindingImpl extends ActivityEstimateGameSelectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // These indices decide the casts below: slot 1 becomes titleLayout, slot 2 stType and slot 3
    // vpGameList.
    sViewsWithIds.put(R.id.title_layout, 1);
    sViewsWithIds.put(R.id.st_type, 2);
    sViewsWithIds.put(R.id.vp_game_list, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ActivityEstimateGameSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityEstimateGameSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No views go up here, since the parent constructor takes none; they are assigned right after.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.titleLayout = (com.draratra.base.widgets.TaoAppTitleLayout) bindings[1];
    this.stType = (com.flyco.tablayout.SlidingTabLayout) bindings[2];
    this.vpGameList = (androidx.viewpager.widget.ViewPager) bindings[3];
    this.mboundView0.setTag(null);
    // Lets DataBindingUtil look up this binding from the root view.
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
      // Stays true from the constructor's invalidateAll until executeBindings runs.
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
