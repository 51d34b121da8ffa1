/*
 * Implements the binding for fragment_service_message. mapBindings fills a two-slot array in which
 * slot 0 is the root SmartRefreshLayout and slot 1 is the view with id service_chat_list. Because
 * the root is also an exposed field, there is no separate root field here: the constructor clears
 * the tag through serviceRefresh. Construction ends by marking the binding dirty and requesting a
 * rebind. The binding has no variables, so executeBindings only resets the dirty flag.
 */
package com.draratra.message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.draratra.message.R;

/**
 * Binds fragment_service_message: the root (tag layout/fragment_service_message_0) and the views found by id; no variables.
 */
public class FragmentServiceMessageBindingImpl extends FragmentServiceMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the list needs an id entry, because the root reaches slot 0 through its layout tag.
    sViewsWithIds.put(R.id.service_chat_list, 1);
  }

  /**
   * -1 sets every bit, so the binding is dirty from the moment it is created.
   */
  private long mDirtyFlags = -1L;

  public FragmentServiceMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has two slots: the root at 0 and service_chat_list at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentServiceMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the superclass parameters (list first, then the refresh layout),
    // not the slot order.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (SmartRefreshLayout) bindings[0]
        );
    // serviceRefresh is the root, so this clears the same tag that mapBindings used to find slot
    // 0.
    this.serviceRefresh.setTag(null);
    // Stores this binding on the root so that a later bind of the view returns it.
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
    // Any id is accepted and nothing is stored, because the layout has no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The flags are cleared under the lock, so hasPendingBindings reads false afterwards.
      mDirtyFlags = 0;
    }
  }
}
