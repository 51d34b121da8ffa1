/*
 * Holds the login screen's views as final typed fields filled in one constructor call. A subclass
 * maps the view tree and passes each view in parameter order. Beyond that, nothing is bound here:
 * the class declares no inflate or bind helpers, no variables, and no state besides the eleven
 * fields.
 */
package com.draratra.login.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.draratra.base.widgets.TaoAppTitleLayout;

/**
 * Binding for R.layout.activity_login, exposing the views with ids (in id order, as generated);
 * ActivityLoginBindingImpl maps them.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * A TextView acting as the login button, so click and enabled handling is set on it as on any
   * view.
   */
  @NonNull
  public final TextView btLogin;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhoneNum;

  /**
   * An ImageView whose checked look is driven by the caller, since this binding holds no state for
   * it.
   */
  @NonNull
  public final ImageView ivAgreementCheck;

  @NonNull
  public final ImageView ivClearCode;

  @NonNull
  public final ImageView ivClearPhone;

  @NonNull
  public final TaoAppTitleLayout titleLayout;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvIHaveRead;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * Every view parameter follows the alphabetical id order. Several share a class, such as the two
   * EditTexts and five TextViews, so a swapped argument compiles but wires the wrong view.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btLogin, EditText etCode, EditText etPhoneNum, ImageView ivAgreementCheck,
      ImageView ivClearCode, ImageView ivClearPhone, TaoAppTitleLayout titleLayout,
      TextView tvGetCode, TextView tvIHaveRead, TextView tvPrivacy, TextView tvUserProtocol) {
    // _localFieldCount tells ViewDataBinding how many observed fields to track before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.etCode = etCode;
    this.etPhoneNum = etPhoneNum;
    this.ivAgreementCheck = ivAgreementCheck;
    this.ivClearCode = ivClearCode;
    this.ivClearPhone = ivClearPhone;
    this.titleLayout = titleLayout;
    this.tvGetCode = tvGetCode;
    this.tvIHaveRead = tvIHaveRead;
    this.tvPrivacy = tvPrivacy;
    this.tvUserProtocol = tvUserProtocol;
  }
}
