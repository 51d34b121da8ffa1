/*
 * Builds the search binding by collecting the layout's root and eighteen id views once, then
 * running binding passes that change nothing because the layout holds no expressions. The id table
 * decides each view's slot, and mapBindings fills the array. The private constructor then casts
 * each slot to its field type and hands it to the base class in argument order. After that only
 * the dirty flag moves: invalidateAll sets it and executeBindings clears it.
 */
package com.draratra.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.draratra.base.widgets.TaoAppZFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.draratra.home.R;

/**
 * Binds activity_search: the root (tag layout/activity_search_0) and the views found by id; no variables.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Here slot numbers match the base constructor's argument order, from tv_all_type in slot 1 to
    // title_layout in slot 18.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_all_type, 1);
    sViewsWithIds.put(R.id.iv_clear, 2);
    sViewsWithIds.put(R.id.flow_history, 3);
    sViewsWithIds.put(R.id.ll_hot_search, 4);
    sViewsWithIds.put(R.id.rv_hot_search, 5);
    sViewsWithIds.put(R.id.iv_select_type, 6);
    sViewsWithIds.put(R.id.ll_no_search, 7);
    sViewsWithIds.put(R.id.iv_search_back, 8);
    sViewsWithIds.put(R.id.iv_search_clear, 9);
    sViewsWithIds.put(R.id.iv_search_down, 10);
    sViewsWithIds.put(R.id.et_search, 11);
    sViewsWithIds.put(R.id.ll_search_history, 12);
    sViewsWithIds.put(R.id.rv_search_key, 13);
    sViewsWithIds.put(R.id.rv_search, 14);
    sViewsWithIds.put(R.id.srl_search, 15);
    sViewsWithIds.put(R.id.tv_search, 16);
    sViewsWithIds.put(R.id.cl_search_type, 17);
    sViewsWithIds.put(R.id.title_layout, 18);
  }

  @NonNull
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 is slot 0 for the root plus slots 1 to 18 from the id table, so the count has to grow
    // with the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the class the layout uses for that id; slot 15, srl_search, has to be a
    // SmartRefreshLayout, or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (ImageView) bindings[2]
        , (TaoAppZFlowLayout) bindings[3]
        , (LinearLayout) bindings[4]
        , (RecyclerView) bindings[5]
        , (ImageView) bindings[6]
        , (LinearLayout) bindings[7]
        , (ImageView) bindings[8]
        , (ImageView) bindings[9]
        , (ImageView) bindings[10]
        , (EditText) bindings[11]
        , (LinearLayout) bindings[12]
        , (RecyclerView) bindings[13]
        , (RecyclerView) bindings[14]
        , (SmartRefreshLayout) bindings[15]
        , (TextView) bindings[16]
        , (ConstraintLayout) bindings[17]
        , (LinearLayout) bindings[18]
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
    // Reports every variable id as accepted while storing nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, which matches the zero local field count passed above,
    // so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
