/*
 * Gives a browse-record row typed handles to its images, its text fields and the containers around
 * its discount and tips, so row code can fill the row without looking views up by id. Fields are
 * set once in the constructor and never change. inflate creates a fresh row and binding, while
 * bind attaches a binding to a row view already inflated from item_browse_record.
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
  public final LinearLayout discountContentLayout;

  @NonNull
  public final LinearLayout tipsLayout;

  @NonNull
  public final TextView attributeText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView gameDescText;

  @NonNull
  public final TextView gameNameText;

  @NonNull
  public final TextView gameNumText;

  @NonNull
  public final TextView gamePriceText;

  @NonNull
  public final TextView gameServerText;

  @NonNull
  public final TextView imageTipsText;

  @NonNull
  public final TextView wantNumText;

  /**
   * The fourteen views must arrive in exactly this order. Nine of them are TextViews, so two texts
   * passed in the wrong order would still compile and leave a field such as gamePriceText pointing
   * at another text view, a mistake that only shows on screen.
   */
  protected ItemBrowseRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, HorizontalScrollView hsvTips, ImageView ivGameIcon, ImageView ivGameImg, LinearLayout discountContentLayout, LinearLayout tipsLayout, TextView attributeText, TextView discountText, TextView gameDescText, TextView gameNameText, TextView gameNumText, TextView gamePriceText, TextView gameServerText, TextView imageTipsText, TextView wantNumText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hsvTips = hsvTips;
    this.ivGameIcon = ivGameIcon;
    this.ivGameImg = ivGameImg;
    this.discountContentLayout = discountContentLayout;
    this.tipsLayout = tipsLayout;
    this.attributeText = attributeText;
    this.discountText = discountText;
    this.gameDescText = gameDescText;
    this.gameNameText = gameNameText;
    this.gameNumText = gameNumText;
    this.gamePriceText = gamePriceText;
    this.gameServerText = gameServerText;
    this.imageTipsText = imageTipsText;
    this.wantNumText = wantNumText;
  }

  /**
   * For a list row, pass the list as root with attachToRoot false. The parent then supplies layout
   * params for the row's width and height, while the list decides when to add the view.
   */
  @NonNull
  public static ItemBrowseRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ItemBrowseRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_browse_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the row root's layout_ width and height from the XML are not applied.
   */
  @NonNull
  public static ItemBrowseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return (ItemBrowseRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_browse_record, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBrowseRecordBinding bind(@NonNull View view) {
    return (ItemBrowseRecordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_browse_record);
  }
}
