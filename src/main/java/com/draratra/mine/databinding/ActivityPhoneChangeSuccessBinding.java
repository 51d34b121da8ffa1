/*
 * Gives typed access to the views of the activity_phone_change_success layout: a title bar, a logo
 * image and a back-to-setting text. Inflation and binding both go through the data binding
 * library, which returns the concrete subclass. The caller then reads the three public final
 * fields. The field names differ from the constructor's parameter names, so code that builds this
 * class must follow the parameter order.
 */
package com.draratra.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draratra.base.widgets.TaoAppTitleLayout;
import com.draratra.mine.R;

public abstract class ActivityPhoneChangeSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView backToSettingText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TaoAppTitleLayout titleLayout;

  public ActivityPhoneChangeSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLogo, TaoAppTitleLayout titleLayout,
      TextView tvBackToSetting) {
    // The parameters come in the order logo, title, back text, which differs from the field order.
    // Each argument is stored by name, for example tvBackToSetting goes into backToSettingText and
    // ivLogo into logoImage.
    super(_bindingComponent, _root, _localFieldCount);
    this.backToSettingText = tvBackToSetting;
    this.logoImage = ivLogo;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityPhoneChangeSuccessBinding inflateView(@NonNull LayoutInflater inflater) {
    // Uses the library's default component; the layout is inflated with no parent and is not
    // attached.
    return inflateViewComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhoneChangeSuccessBinding inflateViewGroup(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's parent and attach flag unchanged, so the parent can size the root
    // while attachment stays optional.
    return inflateViewGroupComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneChangeSuccessBinding inflateViewGroupComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflating through the library returns the typed binding for activity_phone_change_success
    // rather than a bare View.
    return ViewDataBinding.<ActivityPhoneChangeSuccessBinding>inflateInternal(inflater, R.layout.activity_phone_change_success, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneChangeSuccessBinding inflateViewComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneChangeSuccessBinding>inflateInternal(inflater, R.layout.activity_phone_change_success, null, false, component);
  }

  public static ActivityPhoneChangeSuccessBinding bindView(@NonNull View view) {
    return bindViewComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneChangeSuccessBinding bindViewComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_phone_change_success, because
    // the library looks up the binding by that layout id.
    return (ActivityPhoneChangeSuccessBinding)bind(component, view, R.layout.activity_phone_change_success);
  }
}
