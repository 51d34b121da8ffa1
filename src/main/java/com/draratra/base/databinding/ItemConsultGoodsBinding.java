/*
 * Gives typed access to the icon and six text views of one consulted-goods row, plus static ways
 * to inflate the item_consult_goods layout or bind an existing view of it. The inflate overloads
 * all reach inflateInternal with R.layout.item_consult_goods, and the shorter ones supply the
 * default binding component. A concrete subclass passes the found views to the constructor, which
 * stores them in the public final fields.
 */
package com.draratra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draratra.base.R;

/**
 * Binding for the item_consult_goods layout, exposing the game icon and the text views of a consulted goods row.
 */
public abstract class ItemConsultGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final TextView tvAttribute;

  @NonNull
  public final TextView tvGameDesc;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameNum;

  @NonNull
  public final TextView tvGamePrice;

  @NonNull
  public final TextView tvGameServer;

  /**
   * The views come in alphabetical order of field name, not layout order: ivGameIcon, tvAttribute,
   * tvGameDesc, tvGameName, tvGameNum, tvGamePrice, tvGameServer, and a subclass has to pass them
   * in that order.
   */
  public ItemConsultGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGameIcon, TextView tvAttribute, TextView tvGameDesc, TextView tvGameName, TextView tvGameNum, TextView tvGamePrice, TextView tvGameServer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGameIcon = ivGameIcon;
    this.tvAttribute = tvAttribute;
    this.tvGameDesc = tvGameDesc;
    this.tvGameName = tvGameName;
    this.tvGameNum = tvGameNum;
    this.tvGamePrice = tvGamePrice;
    this.tvGameServer = tvGameServer;
  }

  @NonNull
  public static ItemConsultGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemConsultGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a row, pass the list's parent with attachToRoot false, so the parent supplies layout
    // params but the view is not added to it here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsultGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root must be non-null and receives the inflated view.
    return ViewDataBinding.<ItemConsultGoodsBinding>inflateInternal(inflater, R.layout.item_consult_goods, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemConsultGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent here, so layout params declared on the row's root are not applied.
    return ViewDataBinding.<ItemConsultGoodsBinding>inflateInternal(inflater, R.layout.item_consult_goods, null, false, component);
  }

  public static ItemConsultGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConsultGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view is expected to be the root of an
    // item_consult_goods layout.
    return (ItemConsultGoodsBinding)bind(component, view, R.layout.item_consult_goods);
  }
}
