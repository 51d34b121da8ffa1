/*
 * Gives typed access to the views of the activity_phone_change_two layout. It holds a title bar,
 * one editable code field, a text view that shows a phone number, and text views for getting a
 * code and committing. Unlike the three-field step, the phone here is a TextView, so it is
 * displayed and not typed in. The static factories inflate the layout or bind an existing view
 * through the data binding library, which returns the concrete subclass. Callers then read the
 * public final fields.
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

public abstract class ActivityPhoneChangeTwoBinding extends ViewDataBinding {
  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final TaoAppTitleLayout titleLayout;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final TextView getCodeText;

  @NonNull
  public final TextView phoneText;

  public ActivityPhoneChangeTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCode, TaoAppTitleLayout titleLayout, TextView tvCommit,
      TextView tvGetCode, TextView tvPhone) {
    // The parameters run etCode, titleLayout, tvCommit, tvGetCode, tvPhone, and each is stored by
    // name. The three TextViews share a type, so a caller passing them out of order would still
    // compile but fill the wrong fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEdit = etCode;
    this.titleLayout = titleLayout;
    this.commitText = tvCommit;
    this.getCodeText = tvGetCode;
    this.phoneText = tvPhone;
  }

  @NonNull
  public static ActivityPhoneChangeTwoBinding inflateView(@NonNull LayoutInflater inflater) {
    // Uses the library's default component; the layout is inflated without a parent and is not
    // attached.
    return inflateViewComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhoneChangeTwoBinding inflateViewGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag through, so the root can take the parent's layout
    // params while attachment stays the caller's choice.
    return inflateViewGroupComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneChangeTwoBinding inflateViewGroupComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflating through the library yields the typed binding for activity_phone_change_two rather
    // than a bare View.
    return ViewDataBinding.<ActivityPhoneChangeTwoBinding>inflateInternal(inflater, R.layout.activity_phone_change_two, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneChangeTwoBinding inflateViewComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneChangeTwoBinding>inflateInternal(inflater, R.layout.activity_phone_change_two, null, false, component);
  }

  public static ActivityPhoneChangeTwoBinding bindView(@NonNull View view) {
    return bindViewComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneChangeTwoBinding bindViewComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds by the activity_phone_change_two layout id, so the cast is valid only for a view
    // inflated from that layout.
    return (ActivityPhoneChangeTwoBinding)bind(component, view, R.layout.activity_phone_change_two);
  }
}
