/*
 * Builds the pay-success binding by collecting the layout's views once and running an empty
 * binding pass, since the layout holds no expressions. mapBindings fills five slots: the root goes
 * in slot 0 and the table's ids in slots 1 to 4, and the constructor hands them to the base class.
 * After that the dirty flag only tracks whether the empty pass is still due.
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
 * Binds activity_pay_success: the root (tag layout/activity_pay_success_0) and the views found by id; no variables.
 */
public class ActivityPaySuccessBindingImpl extends ActivityPaySuccessBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_desc, 1);
    sViewsWithIds.put(R.id.tv_customer, 2);
    sViewsWithIds.put(R.id.tv_jump_order, 3);
    sViewsWithIds.put(R.id.tv_back_home, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Starts at -1, with every bit set, so hasPendingBindings is true from construction until
   * executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public ActivityPaySuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityPaySuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow the id table, not argument order: tv_back_home sits in slot 4 yet is the first
    // argument, backHomeText, and tv_desc in slot 1 becomes descText.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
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
