/*
 * Declares typed handles to the views of the item_reduce_price layout, plus static entry points
 * that either inflate that layout or attach to views already built from it. The constructor only
 * stores the nineteen views it is given, which a subclass pulls out of the inflated hierarchy, and
 * it passes the component, root and observed-field count up to ViewDataBinding. Every inflate
 * overload ends in inflateInternal with R.layout.item_reduce_price, and both bind overloads end in
 * the base-class bind with the same layout id. Either way, callers receive a binding of this type.
 */
package com.draratra.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draratra.mine.R;

public abstract class ItemReducePriceBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView hsvTips;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivStatus;

  /**
   * line1 and line2 are held as TextViews, which matches the casts the subclass applies to their
   * slots.
   */
  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvDeal;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvImageTips;

  @NonNull
  public final TextView tvMyPrice;

  @NonNull
  public final TextView tvMyPriceTxt;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters arrive in alphabetical name order, so a subclass must pass each view in exactly
   * this position; swapping two TextViews would still compile and would quietly point a field at
   * the wrong view.
   */
  public ItemReducePriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalScrollView hsvTips, ImageView ivCover, ImageView ivMore, ImageView ivStatus,
      TextView line1, TextView line2, LinearLayout llTips, TextView tvBuy, TextView tvCustomer,
      TextView tvDeal, TextView tvExpireTime, TextView tvImageTips, TextView tvMyPrice,
      TextView tvMyPriceTxt, TextView tvPeople, TextView tvPrice, TextView tvStatus,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hsvTips = hsvTips;
    this.ivCover = ivCover;
    this.ivMore = ivMore;
    this.ivStatus = ivStatus;
    this.line1 = line1;
    this.line2 = line2;
    this.llTips = llTips;
    this.tvBuy = tvBuy;
    this.tvCustomer = tvCustomer;
    this.tvDeal = tvDeal;
    this.tvExpireTime = tvExpireTime;
    this.tvImageTips = tvImageTips;
    this.tvMyPrice = tvMyPrice;
    this.tvMyPriceTxt = tvMyPriceTxt;
    this.tvPeople = tvPeople;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemReducePriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // Fills in the component from DataBindingUtil.getDefaultComponent, so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReducePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation runs with a null root and does not attach, so the parent's layout
    // params are not applied to the item's root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReducePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast relies on inflateInternal returning the binding created for this layout id.
    return (ItemReducePriceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_reduce_price, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemReducePriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemReducePriceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_reduce_price, root, attachToRoot, bindingComponent);
  }

  /**
   * Use this for a view already inflated from item_reduce_price, instead of inflating a new one.
   */
  public static ItemReducePriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReducePriceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Passes the layout id to the base-class bind so a binding of this layout's type is produced
    // for the given view.
    return (ItemReducePriceBinding)bind(bindingComponent, view, R.layout.item_reduce_price);
  }
}
