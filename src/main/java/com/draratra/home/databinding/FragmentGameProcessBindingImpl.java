/*
 * Builds the game process binding from the root LinearLayout and the one RecyclerView listed in
 * the id table, and keeps a dirty flag that binding passes clear without writing to any view. Slot
 * 1 of the two-slot array, rv_qq_group, is cast to RecyclerView and passed as rvQqGroup.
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
 * Binds fragment_game_process: the root (tag layout/fragment_game_process_0) and the views found by id; no variables.
 */
public class FragmentGameProcessBindingImpl extends FragmentGameProcessBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_qq_group, 1);
  }

  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Starts at -1, so hasPendingBindings reads true from the very start; invalidateAll in the
   * constructor narrows it to 1.
   */
  private long mDirtyFlags = -1L;

  public FragmentGameProcessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentGameProcessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Drops the layout tag from the root once it is mapped; setRootTag then records this binding
    // on it.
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
    // Returns false because no observable is tracked.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
