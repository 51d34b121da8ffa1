/*
 * Exposes the views of the refund application screen as final fields: a reason editor, a
 * horizontally scrolling safeguard strip, four reason labels, a list, a title bar and a commit
 * label. It also provides static factories that inflate that layout or wrap an existing view. The
 * overloads without a component pass DataBindingUtil's default component inward, so every path
 * reaches inflateInternal or bind with R.layout.activity_apply_refund and casts the result to this
 * type. A concrete subclass supplies the views through the constructor.
 */
package com.draratra.sell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draratra.base.widgets.TaoAppTitleLayout;
import com.draratra.sell.R;

public abstract class ActivityApplyRefundBinding extends ViewDataBinding {
  @NonNull
  public final EditText reasonEdit;

  @NonNull
  public final HorizontalScrollView safeguardScroll;

  @NonNull
  public final LinearLayout safeguardLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TaoAppTitleLayout titleLayout;

  @NonNull
  public final TextView commitApplyText;

  @NonNull
  public final TextView goodsReasonText;

  @NonNull
  public final TextView myReasonText;

  @NonNull
  public final TextView otherReasonText;

  @NonNull
  public final TextView sellerReasonText;

  /**
   * The parameters are ordered by view id, not by field order, so the caller has to line up each
   * view with its parameter. The recyclerView parameter shadows the field of the same name, which
   * is why the assignment qualifies the field with this.
   */
  public ActivityApplyRefundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etReason, HorizontalScrollView hsvSafeguard,
      LinearLayout llSafeguard, RecyclerView recyclerView, TaoAppTitleLayout titleLayout,
      TextView tvCommitApply, TextView tvGoodsReason, TextView tvMyReason, TextView tvOtherReason,
      TextView tvSellerReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reasonEdit = etReason;
    this.safeguardScroll = hsvSafeguard;
    this.safeguardLayout = llSafeguard;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
    this.commitApplyText = tvCommitApply;
    this.goodsReasonText = tvGoodsReason;
    this.myReasonText = tvMyReason;
    this.otherReasonText = tvOtherReason;
    this.sellerReasonText = tvSellerReason;
  }

  @NonNull
  public static ActivityApplyRefundBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Uses the two-argument overload, which inflates with a null parent and does not attach, so
    // the root view has no container layout params.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityApplyRefundBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyRefundBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if R.layout.activity_apply_refund produces this binding type, because
    // inflateInternal returns the ViewDataBinding base type.
    return (ActivityApplyRefundBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_apply_refund, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityApplyRefundBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityApplyRefundBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_apply_refund, null, false, component);
  }

  public static ActivityApplyRefundBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyRefundBinding bindLayout(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of the refund layout, since bind resolves the binding
    // from both the view and this layout id.
    return (ActivityApplyRefundBinding)bind(component, view, R.layout.activity_apply_refund);
  }
}
