/*
 * Gives typed access to the views of the activity_phone_change_three layout. That layout has a
 * title bar, two editable fields (a new phone number and a code) and two text views used as
 * get-code and commit controls. The static factories inflate the layout or attach to an existing
 * view through the data binding library, which returns the concrete subclass. Callers read input
 * from and set listeners on the public final fields. The field names differ from the constructor's
 * parameter names, so argument order decides which view lands in which field.
 */
package com.draratra.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draratra.base.widgets.TaoAppTitleLayout;
import com.draratra.mine.R;

public abstract class ActivityPhoneChangeThreeBinding extends ViewDataBinding {
  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TaoAppTitleLayout titleLayout;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final TextView getCodeText;

  public ActivityPhoneChangeThreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCode, EditText etNewPhone, TaoAppTitleLayout titleLayout,
      TextView tvCommit, TextView tvGetCode) {
    // The parameters follow the order etCode, etNewPhone, titleLayout, tvCommit, tvGetCode. So the
    // second EditText passed is stored as phoneEdit and the first as codeEdit; swapping them would
    // put the code field where the phone is read.
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEdit = etCode;
    this.phoneEdit = etNewPhone;
    this.titleLayout = titleLayout;
    this.commitText = tvCommit;
    this.getCodeText = tvGetCode;
  }

  @NonNull
  public static ActivityPhoneChangeThreeBinding inflateView(@NonNull LayoutInflater inflater) {
    // Uses the library's default component and inflates with no parent and no attachment.
    return inflateViewComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhoneChangeThreeBinding inflateViewGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach flag unchanged, so callers decide whether the root is added
    // to the parent.
    return inflateViewGroupComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneChangeThreeBinding inflateViewGroupComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflation goes through the library so that the result is the typed binding for
    // activity_phone_change_three.
    return ViewDataBinding.<ActivityPhoneChangeThreeBinding>inflateInternal(inflater, R.layout.activity_phone_change_three, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneChangeThreeBinding inflateViewComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneChangeThreeBinding>inflateInternal(inflater, R.layout.activity_phone_change_three, null, false, component);
  }

  public static ActivityPhoneChangeThreeBinding bindView(@NonNull View view) {
    return bindViewComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneChangeThreeBinding bindViewComponent(@NonNull View view,
      @Nullable Object component) {
    // Matches the given view against the activity_phone_change_three layout id, so only a view
    // from that layout yields a valid binding.
    return (ActivityPhoneChangeThreeBinding)bind(component, view, R.layout.activity_phone_change_three);
  }
}
