/*
 * Declares the nine typed views of the home tab item layout and the static ways to obtain them.
 * inflate creates the layout through ViewDataBinding.inflateInternal with the default component,
 * with or without a parent. bind wraps a root that has already been inflated. The concrete
 * subclass fills every field once through the protected constructor; the fields are final and are
 * not reassigned.
 */
package com.draratra.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.draratra.home.R;

/**
 * Binding of the home_tab_item_layout layout, as a data-binding build generates it.
 */
public abstract class HomeTabItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final LinearLayout llIsInitial;

  /**
   * A nested RecyclerView inside the item; this binding only exposes it, and any adapter for it is
   * set by the caller.
   */
  @NonNull
  public final RecyclerView rvServiceAssurance;

  @NonNull
  public final TextView tvAreaDesc;

  @NonNull
  public final TextView tvAttribute;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOnlineStatus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvWant;

  /**
   * The view parameters follow the alphabetical id order used for slots 1 to 9 in the subclass,
   * and the six TextViews are told apart only by position.
   */
  protected HomeTabItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivGoodsImg, LinearLayout llIsInitial, RecyclerView rvServiceAssurance, TextView tvAreaDesc, TextView tvAttribute, TextView tvDesc, TextView tvOnlineStatus, TextView tvPrice, TextView tvWant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoodsImg = ivGoodsImg;
    this.llIsInitial = llIsInitial;
    this.rvServiceAssurance = rvServiceAssurance;
    this.tvAreaDesc = tvAreaDesc;
    this.tvAttribute = tvAttribute;
    this.tvDesc = tvDesc;
    this.tvOnlineStatus = tvOnlineStatus;
    this.tvPrice = tvPrice;
    this.tvWant = tvWant;
  }

  @NonNull
  public static HomeTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the item is also added to root. An adapter usually passes false
    // and lets the list attach the view.
    return (HomeTabItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_tab_item_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // parent until the caller adds the view.
    return (HomeTabItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_tab_item_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HomeTabItemLayoutBinding bind(@NonNull View view) {
    // view should be the root of a home_tab_item_layout; otherwise the cast fails.
    return (HomeTabItemLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_tab_item_layout);
  }
}
