/*
 * Declares the abstract data-binding class for the activity_group_chat layout, holding one public
 * reference per bound view plus static factories that either inflate that layout or bind an
 * already inflated view. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_group_chat, and the returned binding is cast to this
 * type, so the concrete binding built for that layout must extend this class. The constructor only
 * stores the views it is handed and looks nothing up, so a subclass must resolve every view before
 * calling it.
 */
package com.draratra.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.draratra.message.R;

/**
 * Left abstract because ViewDataBinding's own binding work, such as executeBindings and
 * setVariable, is not implemented here; a subclass supplies it while this class fixes the public
 * view fields and the factory entry points callers use.
 */
public abstract class ActivityGroupChatBinding extends ViewDataBinding {
  
  @NonNull
  public final ConstraintLayout clAccount;
  
  @NonNull
  public final ConstraintLayout clBottom;
  
  @NonNull
  public final ConstraintLayout clChange;
  
  @NonNull
  public final ConstraintLayout clChangeAccount;
  
  @NonNull
  public final ConstraintLayout clChangePassword;
  
  @NonNull
  public final ConstraintLayout clChangeTop;
  
  @NonNull
  public final ConstraintLayout clCheck;
  
  @NonNull
  public final ConstraintLayout clCheckTop;
  
  @NonNull
  public final ConstraintLayout clComplete;
  
  @NonNull
  public final ConstraintLayout clCompleteTop;
  
  @NonNull
  public final LinearLayout clConsult;
  
  @NonNull
  public final ConstraintLayout clFlowPath;
  
  @NonNull
  public final ConstraintLayout clGroupAvoid;
  
  @NonNull
  public final ConstraintLayout clPassword;
  
  @NonNull
  public final ConstraintLayout clSensitive;
  
  @NonNull
  public final ConstraintLayout clTitle;
  
  @NonNull
  public final ConstraintLayout clTreaty;
  
  @NonNull
  public final ConstraintLayout clTreatyTop;
  
  @NonNull
  public final EditText etContent;
  
  @NonNull
  public final ImageView icChangeOpen;
  
  @NonNull
  public final ImageView icCheckOpen;
  
  @NonNull
  public final ImageView icCompleteOpen;
  
  @NonNull
  public final ImageView icTreatyOpen;
  
  @NonNull
  public final ImageView ivBack;
  
  @NonNull
  public final ImageView ivFloatClose;
  
  @NonNull
  public final ImageView ivFlowPathFour;
  
  @NonNull
  public final ImageView ivFlowPathOne;
  
  @NonNull
  public final ImageView ivFlowPathThree;
  
  @NonNull
  public final ImageView ivFlowPathTwo;
  
  @NonNull
  public final ImageView ivFourTriangle;
  
  @NonNull
  public final ImageView ivMore;
  
  @NonNull
  public final ImageView ivOneTriangle;
  
  @NonNull
  public final ImageView ivPic;
  
  @NonNull
  public final ImageView ivProtectionClose;
  
  @NonNull
  public final ImageView ivSelect;
  
  @NonNull
  public final ImageView ivSensitiveClose;
  
  @NonNull
  public final ImageView ivSensitiveTip;
  
  @NonNull
  public final ImageView ivStepFourTag;
  
  @NonNull
  public final ImageView ivStepOneTag;
  
  @NonNull
  public final ImageView ivStepThreeTag;
  
  @NonNull
  public final ImageView ivStepTwoTag;
  
  @NonNull
  public final ImageView ivThreeTriangle;
  
  @NonNull
  public final ImageView ivTwoTriangle;
  
  @NonNull
  public final ImageView ivVideo;
  
  @NonNull
  public final LinearLayout llChangeContent;
  
  @NonNull
  public final LinearLayout llCheckContent;
  
  @NonNull
  public final LinearLayout llCompleteContent;
  
  @NonNull
  public final LinearLayout llFlow;
  
  @NonNull
  public final LinearLayout llGoUpdate;
  
  @NonNull
  public final LinearLayout llLeftOpen;
  
  @NonNull
  public final LinearLayout llTreatyContent;
  
  @NonNull
  public final LinearLayout llUpdateProtection;
  
  @NonNull
  public final ConstraintLayout option;
  
  /**
   * No adapter or layout manager is set anywhere in this class, so the owner of the binding must
   * attach both before any rows appear.
   */
  @NonNull
  public final RecyclerView rvContent;
  
  /**
   * Pull-to-refresh container from the smartrefresh library; its refresh and load-more listeners
   * are likewise left to the owner of this binding.
   */
  @NonNull
  public final SmartRefreshLayout srlGroupRefresh;
  
  @NonNull
  public final TextView tvAccount;
  
  @NonNull
  public final TextView tvAccountCopy;
  
  @NonNull
  public final TextView tvAccountTitle;
  
  @NonNull
  public final TextView tvBusinessComplete;
  
  @NonNull
  public final TextView tvChangeAccount;
  
  @NonNull
  public final TextView tvChangeAccountCopy;
  
  @NonNull
  public final TextView tvChangeAccountTitle;
  
  @NonNull
  public final TextView tvChangeBinding;
  
  @NonNull
  public final TextView tvChangeButton;
  
  @NonNull
  public final TextView tvChangePassword;
  
  @NonNull
  public final TextView tvChangePasswordCopy;
  
  @NonNull
  public final TextView tvChangePasswordTitle;
  
  @NonNull
  public final TextView tvChangeTip;
  
  @NonNull
  public final TextView tvChangeTitle;
  
  @NonNull
  public final TextView tvCheck;
  
  @NonNull
  public final TextView tvCheckButton;
  
  @NonNull
  public final TextView tvCheckTip;
  
  @NonNull
  public final TextView tvCheckTitle;
  
  @NonNull
  public final TextView tvCompleteButton;
  
  @NonNull
  public final TextView tvCompleteTip;
  
  @NonNull
  public final TextView tvCompleteTitle;
  
  @NonNull
  public final TextView tvGameName;
  
  @NonNull
  public final TextView tvInviteBuyer;
  
  @NonNull
  public final TextView tvPassword;
  
  @NonNull
  public final TextView tvPasswordCopy;
  
  @NonNull
  public final TextView tvPasswordTitle;
  
  @NonNull
  public final TextView tvReminderOnline;
  
  @NonNull
  public final TextView tvSellerChangeTip;
  
  @NonNull
  public final TextView tvSellerCheckTip;
  
  @NonNull
  public final TextView tvSellerCompleteTip;
  
  @NonNull
  public final TextView tvSellerTreatyTip;
  
  @NonNull
  public final TextView tvServiceIntervene;
  
  @NonNull
  public final TextView tvTransactionRules;
  
  @NonNull
  public final TextView tvTreatyButton;
  
  @NonNull
  public final TextView tvTreatySign;
  
  @NonNull
  public final TextView tvTreatyTip;
  
  @NonNull
  public final TextView tvTreatyTitle;

  /** Bound by the Impl after the constructor, like the other views with ids. */
  public TextView tvSellerWaitTip;

  /**
   * Like tvSellerWaitTip, neither final nor a constructor argument, so it reads as null until
   * something assigns it; code that touches it must either tolerate null or run after that
   * assignment.
   */
  public TextView tvBuyerWaitTip;

  public TextView tvBuyerWaitSubTip;
  
  /**
   * Declared as plain View, so only View-level calls such as setVisibility are available on
   * viewOne, viewTwo and viewThree without a cast.
   */
  @NonNull
  public final View viewOne;
  
  @NonNull
  public final View viewTwo;
  
  @NonNull
  public final View viewThree;
  
  /**
   * The four fields ending in Point are ImageViews despite their view prefix, so image calls such
   * as setImageResource work on them directly.
   */
  @NonNull
  public final ImageView viewChangePoint;
  
  @NonNull
  public final ImageView viewCheckPoint;
  
  @NonNull
  public final ImageView viewCompletePoint;
  
  @NonNull
  public final ImageView viewTreatyPoint;
  
  public ActivityGroupChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAccount, ConstraintLayout clBottom, ConstraintLayout clChange,
      ConstraintLayout clChangeAccount, ConstraintLayout clChangePassword,
      ConstraintLayout clChangeTop, ConstraintLayout clCheck, ConstraintLayout clCheckTop,
      ConstraintLayout clComplete, ConstraintLayout clCompleteTop, LinearLayout clConsult,
      ConstraintLayout clFlowPath, ConstraintLayout clGroupAvoid, ConstraintLayout clPassword,
      ConstraintLayout clSensitive, ConstraintLayout clTitle, ConstraintLayout clTreaty,
      ConstraintLayout clTreatyTop, EditText etContent, ImageView icChangeOpen,
      ImageView icCheckOpen, ImageView icCompleteOpen, ImageView icTreatyOpen, ImageView ivBack,
      ImageView ivFloatClose, ImageView ivFlowPathFour, ImageView ivFlowPathOne,
      ImageView ivFlowPathThree, ImageView ivFlowPathTwo, ImageView ivFourTriangle,
      ImageView ivMore, ImageView ivOneTriangle, ImageView ivPic, ImageView ivProtectionClose,
      ImageView ivSelect, ImageView ivSensitiveClose, ImageView ivSensitiveTip,
      ImageView ivStepFourTag, ImageView ivStepOneTag, ImageView ivStepThreeTag,
      ImageView ivStepTwoTag, ImageView ivThreeTriangle, ImageView ivTwoTriangle, ImageView ivVideo,
      LinearLayout llChangeContent, LinearLayout llCheckContent, LinearLayout llCompleteContent,
      LinearLayout llFlow, LinearLayout llGoUpdate, LinearLayout llLeftOpen,
      LinearLayout llTreatyContent, LinearLayout llUpdateProtection, ConstraintLayout option,
      RecyclerView rvContent, SmartRefreshLayout srlGroupRefresh, TextView tvAccount,
      TextView tvAccountCopy, TextView tvAccountTitle, TextView tvBusinessComplete,
      TextView tvChangeAccount, TextView tvChangeAccountCopy, TextView tvChangeAccountTitle,
      TextView tvChangeBinding, TextView tvChangeButton, TextView tvChangePassword,
      TextView tvChangePasswordCopy, TextView tvChangePasswordTitle, TextView tvChangeTip,
      TextView tvChangeTitle, TextView tvCheck, TextView tvCheckButton, TextView tvCheckTip,
      TextView tvCheckTitle, TextView tvCompleteButton, TextView tvCompleteTip,
      TextView tvCompleteTitle, TextView tvGameName, TextView tvInviteBuyer, TextView tvPassword,
      TextView tvPasswordCopy, TextView tvPasswordTitle, TextView tvReminderOnline,
      TextView tvSellerChangeTip, TextView tvSellerCheckTip, TextView tvSellerCompleteTip,
      TextView tvSellerTreatyTip, TextView tvServiceIntervene, TextView tvTransactionRules,
      TextView tvTreatyButton, TextView tvTreatySign, TextView tvTreatyTip, TextView tvTreatyTitle,
      View view1, View view2, View view3, ImageView viewChangePoint,
      ImageView viewCheckPoint, ImageView viewCompletePoint, ImageView viewTreatyPoint) {
    // Must come first, as Java requires; ViewDataBinding keeps the binding component and root view
    // and uses _localFieldCount to size its table of observed local fields, so the count has to
    // match the observables the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAccount = clAccount;
    this.clBottom = clBottom;
    this.clChange = clChange;
    this.clChangeAccount = clChangeAccount;
    this.clChangePassword = clChangePassword;
    this.clChangeTop = clChangeTop;
    this.clCheck = clCheck;
    this.clCheckTop = clCheckTop;
    this.clComplete = clComplete;
    this.clCompleteTop = clCompleteTop;
    this.clConsult = clConsult;
    this.clFlowPath = clFlowPath;
    this.clGroupAvoid = clGroupAvoid;
    this.clPassword = clPassword;
    this.clSensitive = clSensitive;
    this.clTitle = clTitle;
    this.clTreaty = clTreaty;
    this.clTreatyTop = clTreatyTop;
    this.etContent = etContent;
    this.icChangeOpen = icChangeOpen;
    this.icCheckOpen = icCheckOpen;
    this.icCompleteOpen = icCompleteOpen;
    this.icTreatyOpen = icTreatyOpen;
    this.ivBack = ivBack;
    this.ivFloatClose = ivFloatClose;
    this.ivFlowPathFour = ivFlowPathFour;
    this.ivFlowPathOne = ivFlowPathOne;
    this.ivFlowPathThree = ivFlowPathThree;
    this.ivFlowPathTwo = ivFlowPathTwo;
    this.ivFourTriangle = ivFourTriangle;
    this.ivMore = ivMore;
    this.ivOneTriangle = ivOneTriangle;
    this.ivPic = ivPic;
    this.ivProtectionClose = ivProtectionClose;
    this.ivSelect = ivSelect;
    this.ivSensitiveClose = ivSensitiveClose;
    this.ivSensitiveTip = ivSensitiveTip;
    this.ivStepFourTag = ivStepFourTag;
    this.ivStepOneTag = ivStepOneTag;
    this.ivStepThreeTag = ivStepThreeTag;
    this.ivStepTwoTag = ivStepTwoTag;
    this.ivThreeTriangle = ivThreeTriangle;
    this.ivTwoTriangle = ivTwoTriangle;
    this.ivVideo = ivVideo;
    this.llChangeContent = llChangeContent;
    this.llCheckContent = llCheckContent;
    this.llCompleteContent = llCompleteContent;
    this.llFlow = llFlow;
    this.llGoUpdate = llGoUpdate;
    this.llLeftOpen = llLeftOpen;
    this.llTreatyContent = llTreatyContent;
    this.llUpdateProtection = llUpdateProtection;
    this.option = option;
    this.rvContent = rvContent;
    this.srlGroupRefresh = srlGroupRefresh;
    this.tvAccount = tvAccount;
    this.tvAccountCopy = tvAccountCopy;
    this.tvAccountTitle = tvAccountTitle;
    this.tvBusinessComplete = tvBusinessComplete;
    this.tvChangeAccount = tvChangeAccount;
    this.tvChangeAccountCopy = tvChangeAccountCopy;
    this.tvChangeAccountTitle = tvChangeAccountTitle;
    this.tvChangeBinding = tvChangeBinding;
    this.tvChangeButton = tvChangeButton;
    this.tvChangePassword = tvChangePassword;
    this.tvChangePasswordCopy = tvChangePasswordCopy;
    this.tvChangePasswordTitle = tvChangePasswordTitle;
    this.tvChangeTip = tvChangeTip;
    this.tvChangeTitle = tvChangeTitle;
    this.tvCheck = tvCheck;
    this.tvCheckButton = tvCheckButton;
    this.tvCheckTip = tvCheckTip;
    this.tvCheckTitle = tvCheckTitle;
    this.tvCompleteButton = tvCompleteButton;
    this.tvCompleteTip = tvCompleteTip;
    this.tvCompleteTitle = tvCompleteTitle;
    this.tvGameName = tvGameName;
    this.tvInviteBuyer = tvInviteBuyer;
    this.tvPassword = tvPassword;
    this.tvPasswordCopy = tvPasswordCopy;
    this.tvPasswordTitle = tvPasswordTitle;
    this.tvReminderOnline = tvReminderOnline;
    this.tvSellerChangeTip = tvSellerChangeTip;
    this.tvSellerCheckTip = tvSellerCheckTip;
    this.tvSellerCompleteTip = tvSellerCompleteTip;
    this.tvSellerTreatyTip = tvSellerTreatyTip;
    this.tvServiceIntervene = tvServiceIntervene;
    this.tvTransactionRules = tvTransactionRules;
    this.tvTreatyButton = tvTreatyButton;
    this.tvTreatySign = tvTreatySign;
    this.tvTreatyTip = tvTreatyTip;
    this.tvTreatyTitle = tvTreatyTitle;
    // The only fields whose names differ from their parameters: view1 fills viewOne, view2 fills
    // viewTwo and view3 fills viewThree, so a caller must pass them in that order.
    this.viewOne = view1;
    this.viewTwo = view2;
    this.viewThree = view3;
    this.viewChangePoint = viewChangePoint;
    this.viewCheckPoint = viewCheckPoint;
    this.viewCompletePoint = viewCompletePoint;
    this.viewTreatyPoint = viewTreatyPoint;
  }

  /**
   * Inflates with the chosen parent and attach flag by handing DataBindingUtil's process-wide
   * default component to the four-argument overload. Example: inflateView(inflater, parent, false)
   * lets the parent build LayoutParams for the layout's root but leaves adding that root to the
   * caller.
   */
  @NonNull
  public static ActivityGroupChatBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent through the two-argument overload and the default component; because
   * LayoutInflater has no parent to build LayoutParams from, the layout_ attributes on the
   * layout's root element are ignored until the caller attaches it somewhere.
   */
  @NonNull
  public static ActivityGroupChatBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupChatBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false for attachToRoot, so the returned root view is detached; the
    // cast holds only if the binding created for activity_group_chat is an instance of this class.
    return (ActivityGroupChatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_chat, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityGroupChatBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Core inflation path that both non-deprecated inflateView overloads reach; with attachToRoot
    // true and a non-null root, LayoutInflater adds the inflated layout to root straight away
    // instead of leaving that to the caller.
    return (ActivityGroupChatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_chat, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds a view hierarchy that was inflated elsewhere, for example by setContentView, using the
   * default component; the view passed in has to be the root of activity_group_chat.
   */
  public static ActivityGroupChatBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupChatBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding.bind which binding to create for this view, and the
    // result is cast here, so the view must come from activity_group_chat for the cast to succeed.
    return (ActivityGroupChatBinding)bind(bindingComponent, view, R.layout.activity_group_chat);
  }
}
