/*
 * Holds typed references to the views of the activity_step_options layout and offers static
 * factories that either inflate that layout or bind a view tree already inflated from it. Every
 * factory ends in one of two ViewDataBinding helpers, bind or inflateInternal, passing
 * R.layout.activity_step_options plus either the caller's component or DataBindingUtil's default
 * one. The class is abstract, so a concrete subclass finds the views and hands them to the
 * constructor, which stores them in final public fields. Four fields (clCheckLogin, clMhyExample,
 * llPayAmount, tvFeeAmount) are mutable and are left unset by the constructor.
 */
package com.draratra.sell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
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

/**
 * Callers get instances only through the static factories below or a concrete subclass, and the
 * root view passed to the constructor is what getRoot returns.
 */
public abstract class ActivityStepOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBargain;

  @NonNull
  public final ConstraintLayout clBaseInfo;

  @NonNull
  public final ConstraintLayout clCheckNumber;

  @NonNull
  public final ConstraintLayout clConfirmPassword;

  @NonNull
  public final ConstraintLayout clConnectMobile;

  @NonNull
  public final ConstraintLayout clConnectQq;

  @NonNull
  public final ConstraintLayout clConnectWechat;

  @NonNull
  public final ConstraintLayout clHandPrice;

  @NonNull
  public final ConstraintLayout clPasswordTips;

  @NonNull
  public final ConstraintLayout clSincerity;

  /**
   * The binding keeps no copy of typed text, so reading an EditText's getText always returns the
   * widget's current contents.
   */
  @NonNull
  public final EditText etCampId;

  @NonNull
  public final EditText etConfirmAccount;

  @NonNull
  public final EditText etConnectMobile;

  @NonNull
  public final EditText etConnectQq;

  @NonNull
  public final EditText etConnectWechat;

  @NonNull
  public final EditText etGameAccount;

  @NonNull
  public final EditText etGamePassword;

  @NonNull
  public final EditText etGoodsDesc;

  @NonNull
  public final EditText etGoodsPrice;

  @NonNull
  public final EditText etLightPoint;

  @NonNull
  public final HorizontalScrollView hsvCampAccount;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBargainArrow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFaceSwitch;

  @NonNull
  public final ImageView ivSellAgreement;

  @NonNull
  public final ImageView ivSincerity;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCampAccount;

  @NonNull
  public final LinearLayout llCampBody;

  @NonNull
  public final LinearLayout llCampId;

  @NonNull
  public final LinearLayout llFace;

  @NonNull
  public final LinearLayout llGuarantee;

  @NonNull
  public final LinearLayout llHandPrice;

  @NonNull
  public final LinearLayout llNormalAccount;

  /**
   * Nothing here attaches an adapter or layout manager to rvUploadImg, so the owner must set both
   * before any items show.
   */
  @NonNull
  public final RecyclerView rvUploadImg;

  /**
   * Typed as TaoAppTitleLayout from com.draratra.base.widgets, which ties this binding to that
   * package.
   */
  @NonNull
  public final TaoAppTitleLayout titleLayout;

  @NonNull
  public final TextView tvAgreementContent;

  @NonNull
  public final TextView tvBargain;

  @NonNull
  public final TextView tvBargainStar;

  @NonNull
  public final TextView tvBargainTitle;

  @NonNull
  public final TextView tvBaseInfoStar;

  @NonNull
  public final TextView tvCampExplain;

  @NonNull
  public final TextView tvCampIdDesc;

  @NonNull
  public final TextView tvCampIdStar;

  @NonNull
  public final TextView tvCampIdTips;

  @NonNull
  public final TextView tvCheckId;

  @NonNull
  public final TextView tvCheckLogin;

  /** Bound by the Impl after the constructor, like the other views with ids. */
  public ConstraintLayout clCheckLogin;

  /**
   * clMhyExample, llPayAmount and tvFeeAmount follow the same rule as clCheckLogin: they are
   * mutable, can be null, are untouched by the constructor, and stay null until assigned
   * elsewhere.
   */
  public ConstraintLayout clMhyExample;

  public LinearLayout llPayAmount;

  public TextView tvFeeAmount;

  @NonNull
  public final TextView tvCheckNumberStar;

  @NonNull
  public final TextView tvCheckNumberStatus;

  @NonNull
  public final TextView tvCheckNumberTitle;

  @NonNull
  public final TextView tvCheckTips;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvConfirmPasswordStar;

  @NonNull
  public final TextView tvConfirmPasswordTitle;

  @NonNull
  public final TextView tvConnectMobileStar;

  @NonNull
  public final TextView tvConnectMobileTitle;

  @NonNull
  public final TextView tvConnectQqStar;

  @NonNull
  public final TextView tvConnectQqTitle;

  @NonNull
  public final TextView tvConnectWechatStar;

  @NonNull
  public final TextView tvConnectWechatTitle;

  @NonNull
  public final TextView tvFaceTips;

  @NonNull
  public final TextView tvGameAccountStar;

  @NonNull
  public final TextView tvGameAccountTitle;

  @NonNull
  public final TextView tvGamePasswordStar;

  @NonNull
  public final TextView tvGamePasswordTitle;

  @NonNull
  public final TextView tvGetPrice;

  @NonNull
  public final TextView tvGetPriceStar;

  @NonNull
  public final TextView tvGetPriceTitle;

  @NonNull
  public final TextView tvGoodsPriceStar;

  @NonNull
  public final TextView tvGoodsPriceTips;

  @NonNull
  public final TextView tvGoodsPriceTitle;

  @NonNull
  public final TextView tvHasEdit;

  @NonNull
  public final TextView tvLookMhyExample;

  @NonNull
  public final TextView tvNeedKnow;

  @NonNull
  public final TextView tvPasswordTipsTwo;

  @NonNull
  public final TextView tvSelectAgain;

  @NonNull
  public final TextView tvTitleAndServer;

  @NonNull
  public final TextView tvUnderPrice;

  @NonNull
  public final TextView tvUploadImgTips;

  /**
   * Only a reference is held here, so loading content into the WebView and its lifecycle calls
   * such as destroy stay with the owner of the binding.
   */
  @NonNull
  public final WebView webMhy;

  /**
   * Parameters are positional and grouped by type in alphabetical order (ConstraintLayout through
   * WebView), each group sorted by name. Because dozens of TextViews sit in a row, swapping two of
   * them still compiles but wires a field to the wrong view, so keep the order in step with the
   * field declarations.
   */
  public ActivityStepOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBargain, ConstraintLayout clBaseInfo, ConstraintLayout clCheckNumber,
      ConstraintLayout clConfirmPassword, ConstraintLayout clConnectMobile,
      ConstraintLayout clConnectQq, ConstraintLayout clConnectWechat, ConstraintLayout clHandPrice,
      ConstraintLayout clPasswordTips, ConstraintLayout clSincerity, EditText etCampId,
      EditText etConfirmAccount, EditText etConnectMobile, EditText etConnectQq,
      EditText etConnectWechat, EditText etGameAccount, EditText etGamePassword,
      EditText etGoodsDesc, EditText etGoodsPrice, EditText etLightPoint,
      HorizontalScrollView hsvCampAccount, ImageView ivArrow, ImageView ivBargainArrow,
      ImageView ivClose, ImageView ivFaceSwitch, ImageView ivSellAgreement, ImageView ivSincerity,
      LinearLayout llBottom, LinearLayout llCampAccount, LinearLayout llCampBody,
      LinearLayout llCampId, LinearLayout llFace, LinearLayout llGuarantee,
      LinearLayout llHandPrice, LinearLayout llNormalAccount, RecyclerView rvUploadImg,
      TaoAppTitleLayout titleLayout, TextView tvAgreementContent, TextView tvBargain,
      TextView tvBargainStar, TextView tvBargainTitle, TextView tvBaseInfoStar,
      TextView tvCampExplain, TextView tvCampIdDesc, TextView tvCampIdStar, TextView tvCampIdTips,
      TextView tvCheckId, TextView tvCheckLogin, TextView tvCheckNumberStar,
      TextView tvCheckNumberStatus, TextView tvCheckNumberTitle, TextView tvCheckTips,
      TextView tvCommit, TextView tvConfirmPasswordStar, TextView tvConfirmPasswordTitle,
      TextView tvConnectMobileStar, TextView tvConnectMobileTitle, TextView tvConnectQqStar,
      TextView tvConnectQqTitle, TextView tvConnectWechatStar, TextView tvConnectWechatTitle,
      TextView tvFaceTips, TextView tvGameAccountStar, TextView tvGameAccountTitle,
      TextView tvGamePasswordStar, TextView tvGamePasswordTitle, TextView tvGetPrice,
      TextView tvGetPriceStar, TextView tvGetPriceTitle, TextView tvGoodsPriceStar,
      TextView tvGoodsPriceTips, TextView tvGoodsPriceTitle, TextView tvHasEdit,
      TextView tvLookMhyExample, TextView tvNeedKnow, TextView tvPasswordTipsTwo,
      TextView tvSelectAgain, TextView tvTitleAndServer, TextView tvUnderPrice,
      TextView tvUploadImgTips, WebView webMhy) {
    // Java requires the super call first. It hands ViewDataBinding the component, the root view
    // and the count of observable local fields.
    super(_bindingComponent, _root, _localFieldCount);
    // The final fields must each be assigned exactly once on this path or the class will not
    // compile, and these assignments follow the parameter order.
    this.clBargain = clBargain;
    this.clBaseInfo = clBaseInfo;
    this.clCheckNumber = clCheckNumber;
    this.clConfirmPassword = clConfirmPassword;
    this.clConnectMobile = clConnectMobile;
    this.clConnectQq = clConnectQq;
    this.clConnectWechat = clConnectWechat;
    this.clHandPrice = clHandPrice;
    this.clPasswordTips = clPasswordTips;
    this.clSincerity = clSincerity;
    this.etCampId = etCampId;
    this.etConfirmAccount = etConfirmAccount;
    this.etConnectMobile = etConnectMobile;
    this.etConnectQq = etConnectQq;
    this.etConnectWechat = etConnectWechat;
    this.etGameAccount = etGameAccount;
    this.etGamePassword = etGamePassword;
    this.etGoodsDesc = etGoodsDesc;
    this.etGoodsPrice = etGoodsPrice;
    this.etLightPoint = etLightPoint;
    this.hsvCampAccount = hsvCampAccount;
    this.ivArrow = ivArrow;
    this.ivBargainArrow = ivBargainArrow;
    this.ivClose = ivClose;
    this.ivFaceSwitch = ivFaceSwitch;
    this.ivSellAgreement = ivSellAgreement;
    this.ivSincerity = ivSincerity;
    this.llBottom = llBottom;
    this.llCampAccount = llCampAccount;
    this.llCampBody = llCampBody;
    this.llCampId = llCampId;
    this.llFace = llFace;
    this.llGuarantee = llGuarantee;
    this.llHandPrice = llHandPrice;
    this.llNormalAccount = llNormalAccount;
    this.rvUploadImg = rvUploadImg;
    this.titleLayout = titleLayout;
    this.tvAgreementContent = tvAgreementContent;
    this.tvBargain = tvBargain;
    this.tvBargainStar = tvBargainStar;
    this.tvBargainTitle = tvBargainTitle;
    this.tvBaseInfoStar = tvBaseInfoStar;
    this.tvCampExplain = tvCampExplain;
    this.tvCampIdDesc = tvCampIdDesc;
    this.tvCampIdStar = tvCampIdStar;
    this.tvCampIdTips = tvCampIdTips;
    this.tvCheckId = tvCheckId;
    this.tvCheckLogin = tvCheckLogin;
    this.tvCheckNumberStar = tvCheckNumberStar;
    this.tvCheckNumberStatus = tvCheckNumberStatus;
    this.tvCheckNumberTitle = tvCheckNumberTitle;
    this.tvCheckTips = tvCheckTips;
    this.tvCommit = tvCommit;
    this.tvConfirmPasswordStar = tvConfirmPasswordStar;
    this.tvConfirmPasswordTitle = tvConfirmPasswordTitle;
    this.tvConnectMobileStar = tvConnectMobileStar;
    this.tvConnectMobileTitle = tvConnectMobileTitle;
    this.tvConnectQqStar = tvConnectQqStar;
    this.tvConnectQqTitle = tvConnectQqTitle;
    this.tvConnectWechatStar = tvConnectWechatStar;
    this.tvConnectWechatTitle = tvConnectWechatTitle;
    this.tvFaceTips = tvFaceTips;
    this.tvGameAccountStar = tvGameAccountStar;
    this.tvGameAccountTitle = tvGameAccountTitle;
    this.tvGamePasswordStar = tvGamePasswordStar;
    this.tvGamePasswordTitle = tvGamePasswordTitle;
    this.tvGetPrice = tvGetPrice;
    this.tvGetPriceStar = tvGetPriceStar;
    this.tvGetPriceTitle = tvGetPriceTitle;
    this.tvGoodsPriceStar = tvGoodsPriceStar;
    this.tvGoodsPriceTips = tvGoodsPriceTips;
    this.tvGoodsPriceTitle = tvGoodsPriceTitle;
    this.tvHasEdit = tvHasEdit;
    this.tvLookMhyExample = tvLookMhyExample;
    this.tvNeedKnow = tvNeedKnow;
    this.tvPasswordTipsTwo = tvPasswordTipsTwo;
    this.tvSelectAgain = tvSelectAgain;
    this.tvTitleAndServer = tvTitleAndServer;
    this.tvUnderPrice = tvUnderPrice;
    this.tvUploadImgTips = tvUploadImgTips;
    // webMhy is the last parameter and the last assignment, which closes the alphabetical run
    // begun with clBargain.
    this.webMhy = webMhy;
  }

  /**
   * Use this for a view tree already inflated from activity_step_options. It passes the
   * process-wide default component from DataBindingUtil, which is null unless setDefaultComponent
   * was called.
   */
  public static ActivityStepOptionsBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStepOptionsBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the binding mapper pick the binding class for this layout, and the cast
    // assumes the mapper returns an ActivityStepOptionsBinding for that id.
    return (ActivityStepOptionsBinding)bind(component, view, R.layout.activity_step_options);
  }

  @NonNull
  public static ActivityStepOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Works exactly like inflateWithRoot(inflater, null, false): both reach inflateInternal with a
    // null root, false and the default component. The new view has no parent and must be added by
    // the caller, for example with setContentView(binding.getRoot()).
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStepOptionsBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: with inflateWithRoot(inflater, container, false), container is used only to build
    // the root's LayoutParams from the XML. Passing true also adds the new root to container. With
    // a null root, LayoutInflater ignores attachToRoot.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStepOptionsBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The component parameter flows unchanged into inflateInternal. Only the deprecated variants
    // let a caller supply a component other than the default.
    return (ActivityStepOptionsBinding)inflateInternal(inflater, R.layout.activity_step_options, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityStepOptionsBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is fixed to null and attachToRoot to false, so layout attributes that depend on a
    // parent are not turned into LayoutParams at inflation time.
    return (ActivityStepOptionsBinding)inflateInternal(inflater, R.layout.activity_step_options, null, false, component);
  }
}
