/*
 * Concrete binding for activity_image_preview that finds its views once and then has nothing to
 * bind. sViewsWithIds gives each view id a slot in a ten-entry array filled by mapBindings, with
 * the root at slot 0. The constructor casts each slot to the type its field expects. The dirty
 * flags only track whether a rebind is pending, since the layout declares no variables.
 */
package com.draratra.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draratra.base.R;
import com.draratra.base.widgets.TaoAppHackyViewPager;

public class ActivityImagePreviewBindingImpl extends ActivityImagePreviewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.viewpager, 1);
    sViewsWithIds.put(R.id.fm_center_progress_container, 2);
    sViewsWithIds.put(R.id.tv_go_goods_detail, 3);
    sViewsWithIds.put(R.id.tv_save_pic, 4);
    sViewsWithIds.put(R.id.tv_pager_indicator, 5);
    sViewsWithIds.put(R.id.btn_show_origin, 6);
    sViewsWithIds.put(R.id.img_download, 7);
    sViewsWithIds.put(R.id.iv_is_user, 8);
    sViewsWithIds.put(R.id.iv_watermark, 9);
  }

  public ActivityImagePreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is one root slot plus the nine ids listed in sViewsWithIds, so a new id needs its own
    // slot and a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityImagePreviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (Button) bindings[6]
      , (FrameLayout) bindings[2]
      , (ImageView) bindings[7]
      , (ImageView) bindings[8]
      , (ImageView) bindings[9]
      , (ConstraintLayout) bindings[0]
      , (TextView) bindings[3]
      , (TextView) bindings[5]
      , (TextView) bindings[4]
      , (TaoAppHackyViewPager) bindings[1]
      );
    // Clears the marker tag left on the root by inflation, and setRootTag then stores this binding
    // on the root view.
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag this class sets, and requestRebind then schedules
        // executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist for this layout, so nothing is stored and true is returned for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the flags, because there are no expressions to evaluate.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
