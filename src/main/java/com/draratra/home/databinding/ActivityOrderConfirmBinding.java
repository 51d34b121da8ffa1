/*
 * Holds typed references to the views of the activity_order_confirm layout, so callers can reach
 * them without looking each one up. The static inflate overloads inflate that layout, and
 * bind(View) wraps a root that is already inflated; both paths go through ViewDataBinding, which
 * returns an instance of a concrete subclass that calls the constructor here. The constructor
 * fills two sets of final fields from one argument list: prefixed names such as tvPrice, and
 * shorter aliases such as price, so both names refer to the same view object. Fifteen prefixed
 * fields, such as viewFlipper and slContent, have no alias.
 */
package com.draratra.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draratra.base.widgets.TaoAppTitleLayout;
import com.draratra.home.R;

public abstract class ActivityOrderConfirmBinding extends ViewDataBinding {
  /**
   * Has no short alias. The same holds for clTimeReback, hsvSafeguard, ivIcon, slContent,
   * viewFlipper and the other unaliased fields, so code can reach these views only through their
   * prefixed names.
   */
  @NonNull
  public final ConstraintLayout clOrderBottom;

  @NonNull
  public final ConstraintLayout clSafePrice;

  @NonNull
  public final ConstraintLayout clSafeguard;

  @NonNull
  public final ConstraintLayout clSafeguardService;

  @NonNull
  public final ConstraintLayout clTimeReback;

  /**
   * This field is typed LinearLayout, while the other cl-prefixed fields are ConstraintLayout; its
   * alias transfer has the same LinearLayout type.
   */
  @NonNull
  public final LinearLayout clTransfer;

  @NonNull
  public final HorizontalScrollView hsvSafeguard;

  @NonNull
  public final ImageView ivBargainClose;

  @NonNull
  public final ImageView ivCheckTransfer;

  @NonNull
  public final ImageView ivCloseTips;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final ImageView ivGoodsSnCopy;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSafeguardArrow;

  @NonNull
  public final ImageView ivSellerAvatar;

  @NonNull
  public final ImageView ivTimeTips;

  @NonNull
  public final LinearLayout llBargainBottomTips;

  @NonNull
  public final LinearLayout llConfirmOrder;

  @NonNull
  public final LinearLayout llFlag;

  @NonNull
  public final LinearLayout llSafeguard;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final RecyclerView rvProtection;

  @NonNull
  public final RecyclerView rvServiceAssurance;

  @NonNull
  public final NestedScrollView slContent;

  @NonNull
  public final TaoAppTitleLayout titleLayout;

  @NonNull
  public final TextView tvAttribute;

  @NonNull
  public final TextView tvBargainTime;

  @NonNull
  public final TextView tvBargainTipsOne;

  @NonNull
  public final TextView tvBargainTwo;

  @NonNull
  public final TextView tvBottomOriginalPrice;

  @NonNull
  public final TextView tvBottomPrice;

  @NonNull
  public final TextView tvBuyTips;

  @NonNull
  public final TextView tvConfirmOrder;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvGameServer;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsSn;

  @NonNull
  public final TextView tvGoodsSnTitle;

  @NonNull
  public final TextView tvIsCertified;

  @NonNull
  public final TextView tvIsFace;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSafeguard;

  @NonNull
  public final TextView tvSafeguardPrice;

  @NonNull
  public final TextView tvSafeguardTitle1;

  @NonNull
  public final TextView tvSellerName;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final ViewFlipper viewFlipper;

  /** The names TaoAppOrderConfirmActivity binds: the same views as the fields they are set from. */
  @NonNull
  public final ConstraintLayout safePrice;

  @NonNull
  public final ConstraintLayout safeguardRow;

  @NonNull
  public final ConstraintLayout safeguardService;

  /**
   * Alias of clTransfer, so it is also a LinearLayout. The TextView tvTransfer is reached as
   * transferLabel instead.
   */
  @NonNull
  public final LinearLayout transfer;

  @NonNull
  public final ImageView bargainClose;

  @NonNull
  public final ImageView checkTransfer;

  @NonNull
  public final ImageView closeTips;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final ImageView goodsSnCopy;

  @NonNull
  public final ImageView sellerAvatar;

  @NonNull
  public final ImageView timeTips;

  @NonNull
  public final LinearLayout bargainBottomTips;

  @NonNull
  public final LinearLayout confirmOrder;

  /**
   * Alias of llSafeguard, a LinearLayout. It is distinct from safeguardRow, which is clSafeguard,
   * a ConstraintLayout, and from tvSafeguard, which has no alias.
   */
  @NonNull
  public final LinearLayout safeguard;

  /**
   * Alias of the LinearLayout llTips; the TextView tvTips is reached through tipsText.
   */
  @NonNull
  public final LinearLayout tipsContainer;

  @NonNull
  public final RecyclerView protectionList;

  @NonNull
  public final RecyclerView serviceAssuranceList;

  /**
   * Same TaoAppTitleLayout instance as titleLayout, so state set through either name changes the
   * one widget.
   */
  @NonNull
  public final TaoAppTitleLayout titleBar;

  @NonNull
  public final TextView attribute;

  @NonNull
  public final TextView bargainTime;

  @NonNull
  public final TextView bottomOriginalPrice;

  @NonNull
  public final TextView bottomPrice;

  @NonNull
  public final TextView buyTips;

  /**
   * Alias of the TextView tvConfirmOrder. By contrast, confirmOrder is the LinearLayout
   * llConfirmOrder, so the two similar names refer to views of different types.
   */
  @NonNull
  public final TextView confirmOrderButton;

  @NonNull
  public final TextView gameServer;

  @NonNull
  public final TextView goodsDesc;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView goodsSn;

  @NonNull
  public final TextView isCertified;

  @NonNull
  public final TextView isFace;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView safeguardPrice;

  @NonNull
  public final TextView sellerName;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeEnd;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView transferLabel;

  /**
   * Takes the views by position, in the same order as the prefixed field declarations. Many
   * neighbouring parameters share a type, so swapping two TextView arguments would still compile
   * but would bind the wrong views. Each reference is stored as given; nothing here looks views up
   * or checks them.
   */
  public ActivityOrderConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clOrderBottom, ConstraintLayout clSafePrice, ConstraintLayout clSafeguard,
      ConstraintLayout clSafeguardService, ConstraintLayout clTimeReback, LinearLayout clTransfer,
      HorizontalScrollView hsvSafeguard, ImageView ivBargainClose, ImageView ivCheckTransfer,
      ImageView ivCloseTips, ImageView ivGoodsImg, ImageView ivGoodsSnCopy, ImageView ivIcon,
      ImageView ivSafeguardArrow, ImageView ivSellerAvatar, ImageView ivTimeTips,
      LinearLayout llBargainBottomTips, LinearLayout llConfirmOrder, LinearLayout llFlag,
      LinearLayout llSafeguard, LinearLayout llTips, RecyclerView rvProtection,
      RecyclerView rvServiceAssurance, NestedScrollView slContent, TaoAppTitleLayout titleLayout,
      TextView tvAttribute, TextView tvBargainTime, TextView tvBargainTipsOne,
      TextView tvBargainTwo, TextView tvBottomOriginalPrice, TextView tvBottomPrice,
      TextView tvBuyTips, TextView tvConfirmOrder, TextView tvEnd, TextView tvGameServer,
      TextView tvGoodsDesc, TextView tvGoodsPrice, TextView tvGoodsSn, TextView tvGoodsSnTitle,
      TextView tvIsCertified, TextView tvIsFace, TextView tvOriginalPrice, TextView tvPrice,
      TextView tvSafeguard, TextView tvSafeguardPrice, TextView tvSafeguardTitle1,
      TextView tvSellerName, TextView tvStart, TextView tvTime, TextView tvTimeEnd,
      TextView tvTips, TextView tvTotalPrice, TextView tvTransfer, ViewFlipper viewFlipper) {
    // ViewDataBinding keeps the binding component and root view; _localFieldCount tells it how
    // many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clOrderBottom = clOrderBottom;
    this.clSafePrice = clSafePrice;
    this.clSafeguard = clSafeguard;
    this.clSafeguardService = clSafeguardService;
    this.clTimeReback = clTimeReback;
    this.clTransfer = clTransfer;
    this.hsvSafeguard = hsvSafeguard;
    this.ivBargainClose = ivBargainClose;
    this.ivCheckTransfer = ivCheckTransfer;
    this.ivCloseTips = ivCloseTips;
    this.ivGoodsImg = ivGoodsImg;
    this.ivGoodsSnCopy = ivGoodsSnCopy;
    this.ivIcon = ivIcon;
    this.ivSafeguardArrow = ivSafeguardArrow;
    this.ivSellerAvatar = ivSellerAvatar;
    this.ivTimeTips = ivTimeTips;
    this.llBargainBottomTips = llBargainBottomTips;
    this.llConfirmOrder = llConfirmOrder;
    this.llFlag = llFlag;
    this.llSafeguard = llSafeguard;
    this.llTips = llTips;
    this.rvProtection = rvProtection;
    this.rvServiceAssurance = rvServiceAssurance;
    this.slContent = slContent;
    this.titleLayout = titleLayout;
    this.tvAttribute = tvAttribute;
    this.tvBargainTime = tvBargainTime;
    this.tvBargainTipsOne = tvBargainTipsOne;
    this.tvBargainTwo = tvBargainTwo;
    this.tvBottomOriginalPrice = tvBottomOriginalPrice;
    this.tvBottomPrice = tvBottomPrice;
    this.tvBuyTips = tvBuyTips;
    this.tvConfirmOrder = tvConfirmOrder;
    this.tvEnd = tvEnd;
    this.tvGameServer = tvGameServer;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSn = tvGoodsSn;
    this.tvGoodsSnTitle = tvGoodsSnTitle;
    this.tvIsCertified = tvIsCertified;
    this.tvIsFace = tvIsFace;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvSafeguard = tvSafeguard;
    this.tvSafeguardPrice = tvSafeguardPrice;
    this.tvSafeguardTitle1 = tvSafeguardTitle1;
    this.tvSellerName = tvSellerName;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTips = tvTips;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTransfer = tvTransfer;
    this.viewFlipper = viewFlipper;
    // Aliases reuse the constructor parameters rather than doing fresh lookups, so price and
    // tvPrice, for example, are the same TextView. There are 39 aliases, covering all but 15 of
    // the 54 views.
    this.safePrice = clSafePrice;
    this.safeguardRow = clSafeguard;
    this.safeguardService = clSafeguardService;
    this.transfer = clTransfer;
    this.bargainClose = ivBargainClose;
    this.checkTransfer = ivCheckTransfer;
    this.closeTips = ivCloseTips;
    this.goodsImg = ivGoodsImg;
    this.goodsSnCopy = ivGoodsSnCopy;
    this.sellerAvatar = ivSellerAvatar;
    this.timeTips = ivTimeTips;
    this.bargainBottomTips = llBargainBottomTips;
    this.confirmOrder = llConfirmOrder;
    this.safeguard = llSafeguard;
    this.tipsContainer = llTips;
    this.protectionList = rvProtection;
    this.serviceAssuranceList = rvServiceAssurance;
    this.titleBar = titleLayout;
    this.attribute = tvAttribute;
    this.bargainTime = tvBargainTime;
    this.bottomOriginalPrice = tvBottomOriginalPrice;
    this.bottomPrice = tvBottomPrice;
    this.buyTips = tvBuyTips;
    this.confirmOrderButton = tvConfirmOrder;
    this.gameServer = tvGameServer;
    this.goodsDesc = tvGoodsDesc;
    this.goodsPrice = tvGoodsPrice;
    this.goodsSn = tvGoodsSn;
    this.isCertified = tvIsCertified;
    this.isFace = tvIsFace;
    this.originalPrice = tvOriginalPrice;
    this.price = tvPrice;
    this.safeguardPrice = tvSafeguardPrice;
    this.sellerName = tvSellerName;
    this.time = tvTime;
    this.timeEnd = tvTimeEnd;
    this.tipsText = tvTips;
    this.totalPrice = tvTotalPrice;
    this.transferLabel = tvTransfer;
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component from DataBindingUtil, by delegating to
    // the deprecated (inflater, component) overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with DataBindingUtil's default component. As with
    // LayoutInflater, root supplies layout parameters, and attachToRoot decides whether the new
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next overload. inflateInternal inflates
    // R.layout.activity_order_confirm and returns the binding for its root, typed as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_confirm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the inflated view has no parent and no
    // parent-derived layout parameters until the caller adds it somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_confirm, null, false, component);
  }

  public static ActivityOrderConfirmBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component; no new views
    // are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of R.layout.activity_order_confirm. The layout id is
    // passed so the base class can match the view to this binding type.
    return (ActivityOrderConfirmBinding)bind(component, view, R.layout.activity_order_confirm);
  }
}
