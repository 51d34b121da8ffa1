/*
 * Holds the two views of activity_main that have ids, found once from the inflated root. The
 * public constructor collects the views into an array, and the private one casts them into the
 * final fields. Setting variables, tracking changes and rebinding all do nothing, since there are
 * no values to push into the views.
 */
package com.draratra.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.draratra.account.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding of the activity_main layout, as a data-binding build generates it: the bottom navigation
 * and the centre sell button found by id; the layout declares no variables.
 */
public class ActivityMainBinding extends ViewDataBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The numbers are slots in the array mapBindings fills; slot 0 is the root, so 3 slots are
    // asked for.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottom_navigation_view, 1);
    sViewsWithIds.put(R.id.iv_sell2, 2);
  }

  @NonNull
  public final BottomNavigationView bottomNavigationView;
  @NonNull
  public final ImageView ivSell2;

  public ActivityMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.bottomNavigationView = (BottomNavigationView) bindings[1];
    this.ivSell2 = (ImageView) bindings[2];
    ((View) bindings[0]).setTag(null);
    // Records this binding on the root view so the binding can be found from the view later.
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is accepted and ignored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
