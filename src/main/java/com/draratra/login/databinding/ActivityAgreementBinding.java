/*
 * Binds the agreement screen's views without any rebinding machinery. mapBindings fills three
 * slots, and slots 1 and 2 go into the public fields. There are no variables and no dirty state,
 * so invalidateAll and executeBindings do nothing, and hasPendingBindings is always false.
 */
package com.draratra.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draratra.base.widgets.TaoAppTitleLayout;
import com.draratra.login.R;

/**
 * Binding of the activity_agreement layout, as a data-binding build generates it: it declares no
 * variables, so it only maps the title bar and the content text into fields.
 */
public class ActivityAgreementBinding extends ViewDataBinding {
  /**
   * Slot 0 is the root; these two ids take slots 1 and 2 of the three-slot array.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title_layout, 1);
    sViewsWithIds.put(R.id.tv_content, 2);
  }

  @NonNull
  public final TaoAppTitleLayout titleLayout;

  @NonNull
  public final TextView tvContent;

  public ActivityAgreementBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The null is the included-layouts table, since the layout includes nothing; 3 slots cover the
    // root and two ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ActivityAgreementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // These casts throw if title_layout is not a TaoAppTitleLayout or tv_content is not a
    // TextView.
    this.titleLayout = (TaoAppTitleLayout) bindings[1];
    this.tvContent = (TextView) bindings[2];
    // Clears the root's layout tag before setRootTag stores this binding on it.
    root.setTag(null);
    setRootTag(root);
  }

  /**
   * Nothing is ever dirty, so no rebind is scheduled.
   */
  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports success for every id while discarding the value.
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
