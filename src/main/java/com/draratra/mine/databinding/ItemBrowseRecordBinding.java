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

/**
 * Binding of the item_browse_record layout, as a data-binding build generates it.
 */
public abstract class ItemBrowseRecordBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView hsvTips;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final ImageView ivGameImg;

  @NonNull
  public final LinearLayout llDiscountContent;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final TextView tvAttribute;

  @NonNull
  public final TextView tvDiscount;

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

  @NonNull
  public final TextView tvImageTips;

  @NonNull
  public final TextView tvWantNum;

  protected ItemBrowseRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, HorizontalScrollView hsvTips, ImageView ivGameIcon, ImageView ivGameImg, LinearLayout llDiscountContent, LinearLayout llTips, TextView tvAttribute, TextView tvDiscount, TextView tvGameDesc, TextView tvGameName, TextView tvGameNum, TextView tvGamePrice, TextView tvGameServer, TextView tvImageTips, TextView tvWantNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hsvTips = hsvTips;
    this.ivGameIcon = ivGameIcon;
    this.ivGameImg = ivGameImg;
    this.llDiscountContent = llDiscountContent;
    this.llTips = llTips;
    this.tvAttribute = tvAttribute;
    this.tvDiscount = tvDiscount;
    this.tvGameDesc = tvGameDesc;
    this.tvGameName = tvGameName;
    this.tvGameNum = tvGameNum;
    this.tvGamePrice = tvGamePrice;
    this.tvGameServer = tvGameServer;
    this.tvImageTips = tvImageTips;
    this.tvWantNum = tvWantNum;
  }

  @NonNull
  public static ItemBrowseRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ItemBrowseRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_browse_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBrowseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return (ItemBrowseRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_browse_record, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBrowseRecordBinding bind(@NonNull View view) {
    return (ItemBrowseRecordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_browse_record);
  }
}
