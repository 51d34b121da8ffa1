/*
 * Declares typed, final references to the views of the wallet layout, plus the static entry points
 * that create them. Each inflate overload ends in inflateInternal with R.layout.activity_wallet,
 * and each bindView ends in bind. Overloads without a component fill it in from
 * DataBindingUtil.getDefaultComponent(). Concrete subclasses supply the views through the
 * constructor, which forwards the shared arguments to ViewDataBinding and then stores each
 * reference.
 */
package com.draratra.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draratra.base.widgets.TaoAppTitleLayout;
import com.draratra.mine.R;

public abstract class ActivityWalletBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clWithdrawalAmount;

  @NonNull
  public final EditText etAlipayAccount;

  @NonNull
  public final EditText etWithdrawalAmount;

  @NonNull
  public final ConstraintLayout llAlipay;

  @NonNull
  public final TaoAppTitleLayout titleLayout;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCommitWithdrawal;

  @NonNull
  public final TextView tvFrozen;

  @NonNull
  public final TextView tvFrozenAmount;

  @NonNull
  public final TextView tvFrozenDetail;

  @NonNull
  public final TextView tvIncomeDetail;

  @NonNull
  public final TextView tvNeed;

  @NonNull
  public final TextView tvTips3;

  @NonNull
  public final TextView tvTips4;

  @NonNull
  public final TextView tvWithdrawal;

  /**
   * The view arguments must arrive in the declared order. _localFieldCount is how many observable
   * fields the parent tracks for change callbacks; the wallet implementation passes 0.
   */
  public ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, ConstraintLayout clWithdrawalAmount, EditText etAlipayAccount,
      EditText etWithdrawalAmount, ConstraintLayout llAlipay, TaoAppTitleLayout titleLayout,
      TextView tvAlipay, TextView tvAmount, TextView tvCommitWithdrawal, TextView tvFrozen,
      TextView tvFrozenAmount, TextView tvFrozenDetail, TextView tvIncomeDetail, TextView tvNeed,
      TextView tvTips3, TextView tvTips4, TextView tvWithdrawal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.clWithdrawalAmount = clWithdrawalAmount;
    this.etAlipayAccount = etAlipayAccount;
    this.etWithdrawalAmount = etWithdrawalAmount;
    this.llAlipay = llAlipay;
    this.titleLayout = titleLayout;
    this.tvAlipay = tvAlipay;
    this.tvAmount = tvAmount;
    this.tvCommitWithdrawal = tvCommitWithdrawal;
    this.tvFrozen = tvFrozen;
    this.tvFrozenAmount = tvFrozenAmount;
    this.tvFrozenDetail = tvFrozenDetail;
    this.tvIncomeDetail = tvIncomeDetail;
    this.tvNeed = tvNeed;
    this.tvTips3 = tvTips3;
    this.tvTips4 = tvTips4;
    this.tvWithdrawal = tvWithdrawal;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and its root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null it supplies layout params, and attachToRoot true also adds the
    // inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation paths reach this call, which fixes the layout resource to activity_wallet.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
  }

  @Deprecated

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null root with attachToRoot false.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
  }

  public static ActivityWalletBinding bindView(@NonNull View view) {
    // Wraps a view that already exists instead of inflating one, and passes the layout id on so
    // the binder knows which layout to expect.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated

  public static ActivityWalletBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for view is of another type.
    return (ActivityWalletBinding)bind(component, view, R.layout.activity_wallet);
  }
}
