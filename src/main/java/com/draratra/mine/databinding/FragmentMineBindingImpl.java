/*
 * Fills the fragment_mine binding from its inflated tree. mapBindings scans the tree once into a
 * 19-slot array, with the root in slot 0 and each id listed in sViewsWithIds in its own slot, and
 * the private constructor casts those slots into the base fields. The root's layout tag is cleared
 * and the binding is stored on it. invalidateAll then queues a rebind that, with no variables,
 * only resets mDirtyFlags.
 */
package com.draratra.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.draratra.mine.R;

/**
 * Binds fragment_mine: the root (tag layout/fragment_mine_0) and the views found by id; no variables.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_nickname, 1);
    sViewsWithIds.put(R.id.tv_balance, 2);
    sViewsWithIds.put(R.id.ll_counts, 3);
    sViewsWithIds.put(R.id.tv_buy_num, 4);
    sViewsWithIds.put(R.id.tv_sell_num, 5);
    sViewsWithIds.put(R.id.tv_issue_num, 6);
    sViewsWithIds.put(R.id.tv_collect_num, 7);
    sViewsWithIds.put(R.id.tv_my_buy, 8);
    sViewsWithIds.put(R.id.tv_my_sell, 9);
    sViewsWithIds.put(R.id.tv_my_issue, 10);
    sViewsWithIds.put(R.id.tv_wallet, 11);
    sViewsWithIds.put(R.id.tv_collect, 12);
    sViewsWithIds.put(R.id.tv_browse_record, 13);
    sViewsWithIds.put(R.id.tv_reduce_price, 14);
    sViewsWithIds.put(R.id.tv_customer, 15);
    sViewsWithIds.put(R.id.tv_help_center, 16);
    sViewsWithIds.put(R.id.tv_setting, 17);
    // iv_avatar takes the last slot, 18, yet it is the first view the constructor passes, because
    // the base constructor lists ivAvatar first; slot numbers and argument positions need not
    // match.
    sViewsWithIds.put(R.id.iv_avatar, 18);
  }

  @NonNull
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 is one more than the highest slot, 18. Adding an id at slot 19 without raising this count
    // would index past the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the base constructor, not slot order: slot 18 goes first, then slots
    // 1 through 17.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[18]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        , (TextView) bindings[17]
        );
    // Slot 0 is the root, and this cast holds only while fragment_mine's top view is a
    // LinearLayout.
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
