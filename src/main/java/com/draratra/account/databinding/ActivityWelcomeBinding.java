/*
 * Wraps the inflated activity_welcome root so the binding lookup has a binding to return for it.
 * No child views are kept, and every rebinding hook is empty.
 */
package com.draratra.account.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the activity_welcome layout, as a data-binding build generates it: the layout binds no views
 * and declares no variables, so there is nothing to execute.
 */
public class ActivityWelcomeBinding extends ViewDataBinding {
  public ActivityWelcomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Clearing the layout tag means a second pass of this root through
    // DataBinderMapperImpl.getDataBinder throws "view must have a tag".
    root.setTag(null);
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
