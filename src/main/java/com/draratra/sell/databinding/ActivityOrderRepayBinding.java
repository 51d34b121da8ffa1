/*
 * Data-binding holder for the activity_order_repay layout: it keeps typed references to that
 * layout's views so screen code can reach them without looking them up by id. A concrete subclass
 * passes every view to the constructor, which stores each one in a final field, while a second
 * group of public fields is not touched here and stays null until assigned elsewhere. The static
 * inflate overloads build a new view tree from the layout and the bind overloads wrap a view that
 * already exists, and each of them ends in a ViewDataBinding helper keyed by
 * R.layout.activity_order_repay. Every overload that takes no component falls back to
 * DataBindingUtil.getDefaultComponent().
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draratra.sell.R;

/**
 * Abstract, so instances come only from subclasses; the static factories below return whatever the
 * inherited ViewDataBinding helpers build for this layout, typed as this class.
 */
public abstract class ActivityOrderRepayBinding extends ViewDataBinding {
  /** Bound by the Impl after the constructor; the last five are the same views as the fields they name. */
  public android.widget.LinearLayout llGroupInfo;

  /**
   * Like every non-final field in this block, this is never set by the constructor, so it reads as
   * null until something assigns it; check for null before using it in any code that may run
   * early.
   */
  public android.widget.TextView tvCountdown;

  public android.widget.LinearLayout llBottomActions;

  public android.widget.LinearLayout llRefundAction;

  public android.widget.LinearLayout llGroupActions;

  public android.widget.TextView tvGroupAction;

  public android.widget.LinearLayout llRefund;

  public android.widget.ImageView ivCertified;

  public android.widget.ImageView ivFace;

  public android.widget.TextView tvGoodsTitle;

  public android.widget.LinearLayout llProtection;

  public android.widget.LinearLayout llNoProtection;

  public android.widget.TextView tvProtectionName;

  public android.widget.TextView tvProtectionContent;

  public android.widget.ImageView ivRecommend;

  public android.widget.TextView tvProtectionAmount;

  public android.widget.TextView tvRefundTime;

  public android.widget.LinearLayout llRefundTime;

  public android.widget.TextView tvAmount;

  public android.widget.TextView tvPayTips;

  /**
   * Typed as LinearLayout despite the tv prefix, so treat it as a container; casting it to
   * TextView would throw ClassCastException.
   */
  public android.widget.LinearLayout tvPayTipsContainer;

  public android.widget.TextView tvStatusDesc;

  public android.widget.TextView tvGameArea;

  public android.widget.TextView tvSelectedProtection;

  public android.widget.ImageView ivSwitch;

  public android.widget.TextView tvChangeContact;

  public android.widget.TextView tvRefundingContact;

  public android.widget.TextView tvSingleContact;

  public android.widget.TextView tvCreatedAt;

  @NonNull
  public final ConstraintLayout clGoodsDetail;

  @NonNull
  public final ConstraintLayout clHasChange;

  @NonNull
  public final ConstraintLayout clRefunding;

  @NonNull
  public final ConstraintLayout clSafePrice;

  @NonNull
  public final ConstraintLayout clSafeguard;

  @NonNull
  public final ConstraintLayout clSafeguardService;

  @NonNull
  public final ConstraintLayout clTimeReback;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clWaitConfirm;

  /**
   * A LinearLayout, not a ConstraintLayout as the cl prefix of its neighbours suggests; code that
   * calls ConstraintLayout-only methods on it will not compile.
   */
  @NonNull
  public final LinearLayout clWaitPay;

  @NonNull
  public final HorizontalScrollView hsvSafeguard;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCloseTips;

  @NonNull
  public final ImageView ivGoodsImg;

  /**
   * Declared as a TextView even though its prefix matches the ImageView fields; the same holds for
   * ivOrderNoCopy and ivSellerIdCopy.
   */
  @NonNull
  public final TextView ivGoodsSnCopy;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView ivOrderNoCopy;

  @NonNull
  public final ImageView ivProtectionIcon;

  @NonNull
  public final ImageView ivRecommendIcon;

  @NonNull
  public final ImageView ivReturnTimeSwitch;

  @NonNull
  public final ImageView ivSafeguardArrow;

  @NonNull
  public final ImageView ivSellerAvatar;

  @NonNull
  public final TextView ivSellerIdCopy;

  @NonNull
  public final ImageView ivTimeTips;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llFlag;

  /**
   * A ConstraintLayout despite its ll prefix, unlike the LinearLayout fields around it.
   */
  @NonNull
  public final ConstraintLayout llHasSafeguard;

  @NonNull
  public final LinearLayout llNoSafeguard;

  @NonNull
  public final LinearLayout llSafeguard;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final LinearLayout llUpdateSafeguard;

  /**
   * The list view only; the adapter and layout manager for it are not set in this class, so the
   * list stays empty until code sets them.
   */
  @NonNull
  public final RecyclerView rvServiceAssurance;

  /**
   * Root scroll container for the page content; as a NestedScrollView it allows only one direct
   * child, so extra sections must be placed inside that child.
   */
  @NonNull
  public final NestedScrollView slContent;

  @NonNull
  public final TextView tvApplyRefund;

  @NonNull
  public final TextView tvApplyRefund2;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvCancelRefund;

  @NonNull
  public final TextView tvChangeContactCustomer;

  @NonNull
  public final TextView tvCollectUser;

  @NonNull
  public final TextView tvComplain;

  @NonNull
  public final TextView tvContactCustomer;

  @NonNull
  public final TextView tvCreateAt;

  @NonNull
  public final TextView tvCreateAtTitle;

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
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderNoTitle;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderStatusPre;

  @NonNull
  public final TextView tvPayAt;

  @NonNull
  public final TextView tvPayAtTitle;

  @NonNull
  public final TextView tvPayNow;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPayTypeTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProtectionDesc;

  @NonNull
  public final TextView tvProtectionPrice;

  @NonNull
  public final TextView tvProtectionTitle;

  @NonNull
  public final TextView tvRefunding;

  @NonNull
  public final TextView tvRefundingContactCustomer;

  @NonNull
  public final TextView tvSafeguard;

  @NonNull
  public final TextView tvSafeguardPrice;

  @NonNull
  public final TextView tvSafeguardTitle1;

  @NonNull
  public final TextView tvSellerId;

  @NonNull
  public final TextView tvSellerIdTitle;

  @NonNull
  public final TextView tvSellerName;

  @NonNull
  public final TextView tvShelfAt;

  @NonNull
  public final TextView tvShelfAtTitle;

  @NonNull
  public final TextView tvSingleContactCustomer;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Views arrive strictly by position, so a subclass must pass them in exactly this parameter
   * order; many neighbouring parameters share the TextView type, so a swapped pair still compiles
   * and silently binds each field to the wrong view.
   */
  public ActivityOrderRepayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGoodsDetail, ConstraintLayout clHasChange, ConstraintLayout clRefunding,
      ConstraintLayout clSafePrice, ConstraintLayout clSafeguard,
      ConstraintLayout clSafeguardService, ConstraintLayout clTimeReback, ConstraintLayout clTitle,
      ConstraintLayout clWaitConfirm, LinearLayout clWaitPay, HorizontalScrollView hsvSafeguard,
      ImageView ivBack, ImageView ivCloseTips, ImageView ivGoodsImg, TextView ivGoodsSnCopy,
      ImageView ivIcon, TextView ivOrderNoCopy, ImageView ivProtectionIcon,
      ImageView ivRecommendIcon, ImageView ivReturnTimeSwitch, ImageView ivSafeguardArrow,
      ImageView ivSellerAvatar, TextView ivSellerIdCopy, ImageView ivTimeTips,
      LinearLayout llBottom, LinearLayout llFlag, ConstraintLayout llHasSafeguard,
      LinearLayout llNoSafeguard, LinearLayout llSafeguard, LinearLayout llTips,
      LinearLayout llUpdateSafeguard, RecyclerView rvServiceAssurance, NestedScrollView slContent,
      TextView tvApplyRefund, TextView tvApplyRefund2, TextView tvCancelOrder,
      TextView tvCancelRefund, TextView tvChangeContactCustomer, TextView tvCollectUser,
      TextView tvComplain, TextView tvContactCustomer, TextView tvCreateAt,
      TextView tvCreateAtTitle, TextView tvEnd, TextView tvGameServer, TextView tvGoodsDesc,
      TextView tvGoodsPrice, TextView tvGoodsSn, TextView tvGoodsSnTitle, TextView tvIsCertified,
      TextView tvIsFace, TextView tvOrderNo, TextView tvOrderNoTitle, TextView tvOrderStatus,
      TextView tvOrderStatusPre, TextView tvPayAt, TextView tvPayAtTitle, TextView tvPayNow,
      TextView tvPayType, TextView tvPayTypeTitle, TextView tvPrice, TextView tvProtectionDesc,
      TextView tvProtectionPrice, TextView tvProtectionTitle, TextView tvRefunding,
      TextView tvRefundingContactCustomer, TextView tvSafeguard, TextView tvSafeguardPrice,
      TextView tvSafeguardTitle1, TextView tvSellerId, TextView tvSellerIdTitle,
      TextView tvSellerName, TextView tvShelfAt, TextView tvShelfAtTitle,
      TextView tvSingleContactCustomer, TextView tvStart, TextView tvTime, TextView tvTips,
      TextView tvTitle, TextView tvTotalPrice) {
    // Java requires the super call first; it hands the component, the root view and the count of
    // observed fields to ViewDataBinding before any field here is filled.
    super(_bindingComponent, _root, _localFieldCount);
    // Every final field must be assigned in this constructor; leaving one out is a compile error,
    // so adding a view to the layout means adding a field, a parameter and a line here together.
    this.clGoodsDetail = clGoodsDetail;
    this.clHasChange = clHasChange;
    this.clRefunding = clRefunding;
    this.clSafePrice = clSafePrice;
    this.clSafeguard = clSafeguard;
    this.clSafeguardService = clSafeguardService;
    this.clTimeReback = clTimeReback;
    this.clTitle = clTitle;
    this.clWaitConfirm = clWaitConfirm;
    this.clWaitPay = clWaitPay;
    this.hsvSafeguard = hsvSafeguard;
    this.ivBack = ivBack;
    this.ivCloseTips = ivCloseTips;
    this.ivGoodsImg = ivGoodsImg;
    this.ivGoodsSnCopy = ivGoodsSnCopy;
    this.ivIcon = ivIcon;
    this.ivOrderNoCopy = ivOrderNoCopy;
    this.ivProtectionIcon = ivProtectionIcon;
    this.ivRecommendIcon = ivRecommendIcon;
    this.ivReturnTimeSwitch = ivReturnTimeSwitch;
    this.ivSafeguardArrow = ivSafeguardArrow;
    this.ivSellerAvatar = ivSellerAvatar;
    this.ivSellerIdCopy = ivSellerIdCopy;
    this.ivTimeTips = ivTimeTips;
    this.llBottom = llBottom;
    this.llFlag = llFlag;
    this.llHasSafeguard = llHasSafeguard;
    this.llNoSafeguard = llNoSafeguard;
    this.llSafeguard = llSafeguard;
    this.llTips = llTips;
    this.llUpdateSafeguard = llUpdateSafeguard;
    this.rvServiceAssurance = rvServiceAssurance;
    this.slContent = slContent;
    this.tvApplyRefund = tvApplyRefund;
    this.tvApplyRefund2 = tvApplyRefund2;
    this.tvCancelOrder = tvCancelOrder;
    this.tvCancelRefund = tvCancelRefund;
    this.tvChangeContactCustomer = tvChangeContactCustomer;
    this.tvCollectUser = tvCollectUser;
    this.tvComplain = tvComplain;
    this.tvContactCustomer = tvContactCustomer;
    this.tvCreateAt = tvCreateAt;
    this.tvCreateAtTitle = tvCreateAtTitle;
    this.tvEnd = tvEnd;
    this.tvGameServer = tvGameServer;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSn = tvGoodsSn;
    this.tvGoodsSnTitle = tvGoodsSnTitle;
    this.tvIsCertified = tvIsCertified;
    this.tvIsFace = tvIsFace;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoTitle = tvOrderNoTitle;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderStatusPre = tvOrderStatusPre;
    this.tvPayAt = tvPayAt;
    this.tvPayAtTitle = tvPayAtTitle;
    this.tvPayNow = tvPayNow;
    this.tvPayType = tvPayType;
    this.tvPayTypeTitle = tvPayTypeTitle;
    this.tvPrice = tvPrice;
    this.tvProtectionDesc = tvProtectionDesc;
    this.tvProtectionPrice = tvProtectionPrice;
    this.tvProtectionTitle = tvProtectionTitle;
    this.tvRefunding = tvRefunding;
    this.tvRefundingContactCustomer = tvRefundingContactCustomer;
    this.tvSafeguard = tvSafeguard;
    this.tvSafeguardPrice = tvSafeguardPrice;
    this.tvSafeguardTitle1 = tvSafeguardTitle1;
    this.tvSellerId = tvSellerId;
    this.tvSellerIdTitle = tvSellerIdTitle;
    this.tvSellerName = tvSellerName;
    this.tvShelfAt = tvShelfAt;
    this.tvShelfAtTitle = tvShelfAtTitle;
    this.tvSingleContactCustomer = tvSingleContactCustomer;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Shortest entry point: delegates to the two-argument overload with the default component, which
   * in turn uses no parent and attachToRoot false.
   */
  @NonNull
  public static ActivityOrderRepayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters and the caller must add the view itself.
   */
  @NonNull
  public static ActivityOrderRepayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so this path and the deprecated four-argument one build
    // the same binding when given the same component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload for callers that pass an explicit binding component; the other inflate
   * overloads end up at the same inflateInternal call with the same layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderRepayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type, so no cast is needed here, unlike the bind path
    // below.
    return ViewDataBinding.<ActivityOrderRepayBinding>inflateInternal(inflater, R.layout.activity_order_repay, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root view has no parent and no
   * parent-derived layout parameters until it is added to a container.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderRepayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderRepayBinding>inflateInternal(inflater, R.layout.activity_order_repay, null, false, component);
  }

  /**
   * For a view tree that already exists, such as one set as an activity's content; no new views
   * are inflated, and the default component is used.
   */
  public static ActivityOrderRepayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderRepayBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind helper returns the base ViewDataBinding type, so the result is
    // cast here; the layout id passed with it ties the view to activity_order_repay.
    return (ActivityOrderRepayBinding)bind(component, view, R.layout.activity_order_repay);
  }
}
