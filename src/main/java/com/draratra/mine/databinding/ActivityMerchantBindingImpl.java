/*
 * Turns an inflated activity_merchant view tree into typed fields for the base class. mapBindings
 * walks the tree once, putting the root in slot 0 and each view whose id is in sViewsWithIds in
 * its mapped slot. The private constructor then hands slots 1 and 2 to the superclass. With no
 * variables, a rebind has nothing to write, so the dirty flag only tracks whether a rebind is
 * still queued.
 */
package com.draratra.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.draratra.mine.R;

/**
 * Binds activity_merchant: the root (tag layout/activity_merchant_0) and the views found by id; no variables.
 */
public class ActivityMerchantBindingImpl extends ActivityMerchantBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The numbers are slots in the bindings array; they must stay below the count of 3 passed to
    // mapBindings and must match the casts in the constructor.
    sViewsWithIds.put(R.id.iv_content, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
  }

  @NonNull
  private final FrameLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ActivityMerchantBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityMerchantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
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
