/*
 * Implements the binding for fragment_message by mapping the inflated tree into a four-slot array.
 * Slot 0 is the root LinearLayout, and slots 1 to 3 are the views whose ids are entered in
 * sViewsWithIds. The constructor passes those slots to the abstract constructor in the same order,
 * clears the root's tag and marks the binding dirty. The binding has no variables or observed
 * fields, so executeBindings only clears the dirty flag that hasPendingBindings reads under the
 * same lock.
 */
package com.draratra.message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.draratra.message.R;

/**
 * Binds fragment_message: the root (tag layout/fragment_message_0) and the views found by id; no variables.
 */
public class FragmentMessageBindingImpl extends FragmentMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each entry gives the slot in the bindings array where mapBindings puts the view with that
    // id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_all_read, 1);
    // st_message goes to slot 2, which the constructor casts to SlidingTabLayout and passes on as
    // tabLayout.
    sViewsWithIds.put(R.id.st_message, 2);
    sViewsWithIds.put(R.id.vp_message, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public FragmentMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 is the array size: the root plus the three ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the local field count, and the casts depend on the slot numbers entered in
    // sViewsWithIds.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (SlidingTabLayout) bindings[2]
        , (ViewPager) bindings[3]
        );
    // Slot 0 is always the tagged root, so the layout's root element must be a LinearLayout for
    // this cast to work.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts the binding dirty and requests the first rebind, which does nothing more than reset
    // the flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps mDirtyFlags in step with hasPendingBindings and executeBindings.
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
    // Reports every id as set although nothing is stored, because the layout has no variables.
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
