/*
 * Declares the typed view holder for the connect-retrieve layout. Each view with an id becomes a
 * public field that the constructor sets once, and a subclass supplies the concrete views. The
 * static inflate overloads build the view tree from R.layout.activity_connect_retrieve, and the
 * bind overloads attach to a view that is already inflated. The shorter overloads add
 * DataBindingUtil's default component and delegate down to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
 */
package com.draratra.sell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draratra.base.widgets.TaoAppTitleLayout;
import com.draratra.sell.R;

public abstract class ActivityConnectRetrieveBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAttribute;

  @NonNull
  public final HorizontalScrollView hsvTips;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final RecyclerView rvAccountBusiness;

  @NonNull
  public final TaoAppTitleLayout titleLayout;

  @NonNull
  public final TextView tvAttribute;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameServer;

  @NonNull
  public final TextView tvGoodsH5Url;

  @NonNull
  public final TextView tvGoodsNo;

  @NonNull
  public final TextView tvGoodsStatus;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvPrice;

  public ActivityConnectRetrieveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAttribute, HorizontalScrollView hsvTips,
      ImageView ivGoodsImg, ImageView ivIcon, LinearLayout llTips, RecyclerView rvAccountBusiness,
      TaoAppTitleLayout titleLayout, TextView tvAttribute, TextView tvGameName,
      TextView tvGameServer, TextView tvGoodsH5Url, TextView tvGoodsNo, TextView tvGoodsStatus,
      TextView tvGoodsTitle, TextView tvPrice) {
    // _localFieldCount is passed through to ViewDataBinding unchanged. The views that follow are
    // stored into the fields of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAttribute = clAttribute;
    this.hsvTips = hsvTips;
    this.ivGoodsImg = ivGoodsImg;
    this.ivIcon = ivIcon;
    this.llTips = llTips;
    this.rvAccountBusiness = rvAccountBusiness;
    this.titleLayout = titleLayout;
    this.tvAttribute = tvAttribute;
    this.tvGameName = tvGameName;
    this.tvGameServer = tvGameServer;
    this.tvGoodsH5Url = tvGoodsH5Url;
    this.tvGoodsNo = tvGoodsNo;
    this.tvGoodsStatus = tvGoodsStatus;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ActivityConnectRetrieveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The two-argument overload passes a null root and attachToRoot
    // false, so the caller must add the returned root view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConnectRetrieveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters, and a null root gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConnectRetrieveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next method, and each one names
    // R.layout.activity_connect_retrieve.
    return ViewDataBinding.<ActivityConnectRetrieveBinding>inflateInternal(inflater, R.layout.activity_connect_retrieve, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityConnectRetrieveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with root fixed to null and attachToRoot fixed to false.
    return ViewDataBinding.<ActivityConnectRetrieveBinding>inflateInternal(inflater, R.layout.activity_connect_retrieve, null, false, component);
  }

  public static ActivityConnectRetrieveBinding bind(@NonNull View view) {
    // Use this for a view that was already inflated from this layout instead of inflating a new
    // one. It forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConnectRetrieveBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id through ViewDataBinding and casts it to this type.
    return (ActivityConnectRetrieveBinding)bind(component, view, R.layout.activity_connect_retrieve);
  }
}
