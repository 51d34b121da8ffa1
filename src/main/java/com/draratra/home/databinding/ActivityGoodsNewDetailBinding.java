/*
 * Holds typed references to the views of the activity_goods_new_detail layout, so callers reach
 * each view through a field instead of looking it up by id. Every view field is final and is set
 * once by the constructor, so the references stay fixed for the life of the binding. Callers get
 * an instance from one of the static inflate methods, which build a new view tree from the layout,
 * or from bind, which wraps a view tree that already exists. Every path ends in ViewDataBinding
 * with the same layout resource and, unless one is passed in, the default binding component from
 * DataBindingUtil.
 */
package com.draratra.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.draratra.home.R;
import com.youth.banner.Banner;

import net.center.blurview.ShapeBlurView;

/**
 * The class is abstract, so it is never created with new. inflate and bind return the instance the
 * data binding library builds for this layout, typed as this class. The unchecked-warning
 * suppression covers the whole class body.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityGoodsNewDetailBinding extends ViewDataBinding {
  @NonNull
  public final ShapeBlurView blurView;

  @NonNull
  public final ConstraintLayout clBarTitle;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clBuyer;

  @NonNull
  public final ConstraintLayout clDeliver;

  @NonNull
  public final ConstraintLayout clDetailCustomer;

  @NonNull
  public final ConstraintLayout clDiscount;

  /**
   * ShapeConstraintLayout, like ShapeTextView further down, comes from the com.hjq.shape library
   * rather than the platform or AndroidX, so this binding needs that library present to load.
   */
  @NonNull
  public final ShapeConstraintLayout clGameDetail;

  @NonNull
  public final ConstraintLayout clPolicy;

  @NonNull
  public final ConstraintLayout clProtection;

  @NonNull
  public final ConstraintLayout clRepay;

  @NonNull
  public final ConstraintLayout clSafeguard;

  @NonNull
  public final ConstraintLayout clSeller;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clTransaction;

  /**
   * Banner is imported from com.youth.banner. This field only exposes the widget, and nothing in
   * this class gives it data or an adapter.
   */
  @NonNull
  public final Banner detailBanner;

  @NonNull
  public final FrameLayout flDetailContainer;

  /**
   * A ViewFlipper shows one child at a time. Nothing in this class adds children or starts
   * flipping, so both must be set up by whoever holds the binding.
   */
  @NonNull
  public final ViewFlipper flipperDiscount;

  @NonNull
  public final HorizontalScrollView hcvGameMarker;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final ImageView ivBargain;

  @NonNull
  public final ImageView ivBargainClose;

  @NonNull
  public final ImageView ivCloseTips;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivDeliverArrow;

  @NonNull
  public final ImageView ivOfficial;

  @NonNull
  public final ImageView ivOvalBack;

  @NonNull
  public final ImageView ivOvalCustomer;

  @NonNull
  public final ImageView ivOvalShare;

  @NonNull
  public final ImageView ivPolicyArrow;

  /**
   * Unlike its iv-prefixed neighbours, this field is a TextView, and its name differs from the
   * constructor argument that fills it.
   */
  @NonNull
  public final TextView protectionLabel;

  @NonNull
  public final ImageView ivProtectionArrow;

  @NonNull
  public final ImageView ivRepayArrow;

  @NonNull
  public final ImageView ivSafeguardArrow;

  @NonNull
  public final ImageView ivSafeguardClose;

  @NonNull
  public final ImageView ivToolBack;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivTransaction;

  @NonNull
  public final ImageView ivTransactionArrow;

  @NonNull
  public final LinearLayout llBargain;

  @NonNull
  public final LinearLayout llBargainBottomTips;

  @NonNull
  public final LinearLayout llBottomCustomer;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llGameKeyWord;

  @NonNull
  public final LinearLayout llGameSafeguard;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final LinearLayout llSafeguard;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTips;

  /**
   * The NestedScrollView comes from AndroidX core. Keeping it as a field lets callers read or set
   * its scroll position without an id lookup.
   */
  @NonNull
  public final NestedScrollView nslDetail;

  /**
   * Only the reference is held here. No adapter or layout manager is set in this class, so the
   * caller must attach both before any items can appear.
   */
  @NonNull
  public final RecyclerView rvRecommend;

  /**
   * TabLayout comes from Material Components. No tabs or listeners are added in this class.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvBannerNum;

  @NonNull
  public final TextView tvBargainTime;

  @NonNull
  public final TextView tvBargainTipsOne;

  @NonNull
  public final TextView tvBargainTwo;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final ShapeTextView tvConsultSeller;

  @NonNull
  public final TextView tvContactAccountBusiness;

  @NonNull
  public final TextView tvCreateAt;

  @NonNull
  public final TextView tvDecreasePrice;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDeliver;

  @NonNull
  public final TextView tvDeliverTxt;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDownGoods;

  @NonNull
  public final TextView tvEditGoods;

  @NonNull
  public final TextView tvGameDesc;

  @NonNull
  public final TextView tvMoreOperate;

  @NonNull
  public final TextView tvOnlineStatus;

  @NonNull
  public final TextView tvOnlineTime;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPerformance;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvPolicyText;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceIcon;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvProtection;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvReducePricePop;

  @NonNull
  public final TextView tvReduction;

  @NonNull
  public final TextView tvRepay;

  @NonNull
  public final TextView tvRepayText;

  @NonNull
  public final TextView tvTimeDesc;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTransaction;

  @NonNull
  public final TextView tvUpGoods;

  @NonNull
  public final TextView tvWantNum;

  /**
   * These fields are typed as plain View, so only base View methods are reachable without a cast.
   */
  @NonNull
  public final View viewDetailLine;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineTwo;

  @NonNull
  public final View viewProductLine;

  @NonNull
  public final View viewRecommendLine;

  /**
   * The constructor receives the views in the same order as the fields are declared and stores
   * each one in the field of the matching name. Every argument is positional and many share a
   * type, so swapping two TextView arguments would still compile but bind the wrong views.
   */
  public ActivityGoodsNewDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeBlurView blurView, ConstraintLayout clBarTitle, ConstraintLayout clBottom,
      ConstraintLayout clBuyer, ConstraintLayout clDeliver, ConstraintLayout clDetailCustomer,
      ConstraintLayout clDiscount, ShapeConstraintLayout clGameDetail, ConstraintLayout clPolicy,
      ConstraintLayout clProtection, ConstraintLayout clRepay, ConstraintLayout clSafeguard,
      ConstraintLayout clSeller, ConstraintLayout clTitle, ConstraintLayout clTransaction,
      Banner detailBanner, FrameLayout flDetailContainer, ViewFlipper flipperDiscount,
      HorizontalScrollView hcvGameMarker, ImageView icArrow, ImageView ivBargain,
      ImageView ivBargainClose, ImageView ivCloseTips, ImageView ivCollect,
      ImageView ivDeliverArrow, ImageView ivOfficial, ImageView ivOvalBack,
      ImageView ivOvalCustomer, ImageView ivOvalShare, ImageView ivPolicyArrow,
      TextView ivProtection, ImageView ivProtectionArrow, ImageView ivRepayArrow,
      ImageView ivSafeguardArrow, ImageView ivSafeguardClose, ImageView ivToolBack, ImageView ivTop,
      ImageView ivTransaction, ImageView ivTransactionArrow, LinearLayout llBargain,
      LinearLayout llBargainBottomTips, LinearLayout llBottomCustomer, LinearLayout llCollect,
      LinearLayout llDetail, LinearLayout llDiscount, LinearLayout llGameKeyWord,
      LinearLayout llGameSafeguard, LinearLayout llProduct, LinearLayout llRecommend,
      LinearLayout llSafeguard, LinearLayout llTab, LinearLayout llTips, NestedScrollView nslDetail,
      RecyclerView rvRecommend, TabLayout tabLayout, TextView tvBannerNum, TextView tvBargainTime,
      TextView tvBargainTipsOne, TextView tvBargainTwo, TextView tvBuy,
      ShapeTextView tvConsultSeller, TextView tvContactAccountBusiness, TextView tvCreateAt,
      TextView tvDecreasePrice, TextView tvDelete, TextView tvDeliver, TextView tvDeliverTxt,
      TextView tvDetail, TextView tvDiscount, TextView tvDownGoods, TextView tvEditGoods,
      TextView tvGameDesc, TextView tvMoreOperate, TextView tvOnlineStatus, TextView tvOnlineTime,
      TextView tvOriginalPrice, TextView tvPerformance, TextView tvPolicy, TextView tvPolicyText,
      TextView tvPrice, TextView tvPriceIcon, TextView tvProduct, TextView tvProtection,
      TextView tvRecommend, TextView tvReducePricePop, TextView tvReduction, TextView tvRepay,
      TextView tvRepayText, TextView tvTimeDesc, TextView tvTips, TextView tvTitle,
      TextView tvTransaction, TextView tvUpGoods, TextView tvWantNum, View viewDetailLine,
      View viewLineOne, View viewLineTwo, View viewProductLine, View viewRecommendLine) {
    // The first three arguments pass unchanged to ViewDataBinding, and Java requires this call
    // before any field is assigned. This class reads none of the three itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.clBarTitle = clBarTitle;
    this.clBottom = clBottom;
    this.clBuyer = clBuyer;
    this.clDeliver = clDeliver;
    this.clDetailCustomer = clDetailCustomer;
    this.clDiscount = clDiscount;
    this.clGameDetail = clGameDetail;
    this.clPolicy = clPolicy;
    this.clProtection = clProtection;
    this.clRepay = clRepay;
    this.clSafeguard = clSafeguard;
    this.clSeller = clSeller;
    this.clTitle = clTitle;
    this.clTransaction = clTransaction;
    this.detailBanner = detailBanner;
    this.flDetailContainer = flDetailContainer;
    this.flipperDiscount = flipperDiscount;
    this.hcvGameMarker = hcvGameMarker;
    this.icArrow = icArrow;
    this.ivBargain = ivBargain;
    this.ivBargainClose = ivBargainClose;
    this.ivCloseTips = ivCloseTips;
    this.ivCollect = ivCollect;
    this.ivDeliverArrow = ivDeliverArrow;
    this.ivOfficial = ivOfficial;
    this.ivOvalBack = ivOvalBack;
    this.ivOvalCustomer = ivOvalCustomer;
    this.ivOvalShare = ivOvalShare;
    this.ivPolicyArrow = ivPolicyArrow;
    // The argument named ivProtection lands in protectionLabel, the one place where a parameter
    // and its field have different names. Its type is TextView, so code using the binding must
    // refer to protectionLabel and use TextView methods on it.
    this.protectionLabel = ivProtection;
    this.ivProtectionArrow = ivProtectionArrow;
    this.ivRepayArrow = ivRepayArrow;
    this.ivSafeguardArrow = ivSafeguardArrow;
    this.ivSafeguardClose = ivSafeguardClose;
    this.ivToolBack = ivToolBack;
    this.ivTop = ivTop;
    this.ivTransaction = ivTransaction;
    this.ivTransactionArrow = ivTransactionArrow;
    this.llBargain = llBargain;
    this.llBargainBottomTips = llBargainBottomTips;
    this.llBottomCustomer = llBottomCustomer;
    this.llCollect = llCollect;
    this.llDetail = llDetail;
    this.llDiscount = llDiscount;
    this.llGameKeyWord = llGameKeyWord;
    this.llGameSafeguard = llGameSafeguard;
    this.llProduct = llProduct;
    this.llRecommend = llRecommend;
    this.llSafeguard = llSafeguard;
    this.llTab = llTab;
    this.llTips = llTips;
    this.nslDetail = nslDetail;
    this.rvRecommend = rvRecommend;
    this.tabLayout = tabLayout;
    this.tvBannerNum = tvBannerNum;
    this.tvBargainTime = tvBargainTime;
    this.tvBargainTipsOne = tvBargainTipsOne;
    this.tvBargainTwo = tvBargainTwo;
    this.tvBuy = tvBuy;
    this.tvConsultSeller = tvConsultSeller;
    this.tvContactAccountBusiness = tvContactAccountBusiness;
    this.tvCreateAt = tvCreateAt;
    this.tvDecreasePrice = tvDecreasePrice;
    this.tvDelete = tvDelete;
    this.tvDeliver = tvDeliver;
    this.tvDeliverTxt = tvDeliverTxt;
    this.tvDetail = tvDetail;
    this.tvDiscount = tvDiscount;
    this.tvDownGoods = tvDownGoods;
    this.tvEditGoods = tvEditGoods;
    this.tvGameDesc = tvGameDesc;
    this.tvMoreOperate = tvMoreOperate;
    this.tvOnlineStatus = tvOnlineStatus;
    this.tvOnlineTime = tvOnlineTime;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPerformance = tvPerformance;
    this.tvPolicy = tvPolicy;
    this.tvPolicyText = tvPolicyText;
    this.tvPrice = tvPrice;
    this.tvPriceIcon = tvPriceIcon;
    this.tvProduct = tvProduct;
    // tvProtection is a separate argument from ivProtection, so the binding holds two distinct
    // TextViews, tvProtection and protectionLabel.
    this.tvProtection = tvProtection;
    this.tvRecommend = tvRecommend;
    this.tvReducePricePop = tvReducePricePop;
    this.tvReduction = tvReduction;
    this.tvRepay = tvRepay;
    this.tvRepayText = tvRepayText;
    this.tvTimeDesc = tvTimeDesc;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvTransaction = tvTransaction;
    this.tvUpGoods = tvUpGoods;
    this.tvWantNum = tvWantNum;
    this.viewDetailLine = viewDetailLine;
    this.viewLineOne = viewLineOne;
    this.viewLineTwo = viewLineTwo;
    this.viewProductLine = viewProductLine;
    this.viewRecommendLine = viewRecommendLine;
  }

  @NonNull
  public static ActivityGoodsNewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This calls the two-argument overload with the default component. That overload inflates with
    // a null parent and attachToRoot set to false, so the returned root view has no parent until
    // the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true and root is non-null, LayoutInflater adds the new tree to root. When
   * it is false, root only supplies layout parameters for the new root view.
   */
  @NonNull
  public static ActivityGoodsNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload lets the caller choose the binding component. The annotation allows null, and
   * the value is handed to the library as it is.
   */
  @NonNull
  @Deprecated
  public static ActivityGoodsNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next overload. Both name
    // R.layout.activity_goods_new_detail, so changing the layout resource means changing these
    // calls together with bind.
    return ViewDataBinding.<ActivityGoodsNewDetailBinding>inflateInternal(inflater, R.layout.activity_goods_new_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This matches the four-argument overload, but with the parent fixed to null and attachToRoot
    // fixed to false.
    return ViewDataBinding.<ActivityGoodsNewDetailBinding>inflateInternal(inflater, R.layout.activity_goods_new_detail, null, false, component);
  }

  public static ActivityGoodsNewDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsNewDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding of any layout. The cast narrows it to this class,
    // which matches because the layout id passed is this binding's own.
    return (ActivityGoodsNewDetailBinding)bind(component, view, R.layout.activity_goods_new_detail);
  }
}
