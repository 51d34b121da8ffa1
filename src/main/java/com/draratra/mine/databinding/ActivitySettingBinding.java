/*
 * Declares typed references to the fourteen id-bearing views of the activity_setting layout: five
 * ConstraintLayout rows, six ImageViews, the title bar and two TextViews. Static factories either
 * inflate that layout through ViewDataBinding.inflateInternal or wrap an existing root through
 * ViewDataBinding.bind, both keyed on R.layout.activity_setting. Overloads without a component
 * argument substitute DataBindingUtil's default component. The subclass the library picks for the
 * layout does the view lookup and passes the views to the constructor.
 */
package com.draratra.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draratra.base.widgets.TaoAppTitleLayout;
import com.draratra.mine.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAccount;

  @NonNull
  public final ConstraintLayout clChangePhone;

  @NonNull
  public final ConstraintLayout clPersonal;

  @NonNull
  public final ConstraintLayout clPrivacy;

  @NonNull
  public final ConstraintLayout clUserAgreement;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final ImageView ivPersonal;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivPrivacy;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final ImageView ivVersion;

  @NonNull
  public final TaoAppTitleLayout titleLayout;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvVersion;

  /**
   * Parameters follow the field declaration order. Several share a type, so swapping, say,
   * clPrivacy and clUserAgreement would still compile but point each field at the other row.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAccount, ConstraintLayout clChangePhone, ConstraintLayout clPersonal,
      ConstraintLayout clPrivacy, ConstraintLayout clUserAgreement, ImageView ivAccount,
      ImageView ivPersonal, ImageView ivPhone, ImageView ivPrivacy, ImageView ivUser,
      ImageView ivVersion, TaoAppTitleLayout titleLayout, TextView tvLogout, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAccount = clAccount;
    this.clChangePhone = clChangePhone;
    this.clPersonal = clPersonal;
    this.clPrivacy = clPrivacy;
    this.clUserAgreement = clUserAgreement;
    this.ivAccount = ivAccount;
    this.ivPersonal = ivPersonal;
    this.ivPhone = ivPhone;
    this.ivPrivacy = ivPrivacy;
    this.ivUser = ivUser;
    this.ivVersion = ivVersion;
    this.titleLayout = titleLayout;
    this.tvLogout = tvLogout;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no parent-derived layout parameters until it is added
    // to a container.
    return (ActivitySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // Binds to an already inflated root using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an activity_setting inflation.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
