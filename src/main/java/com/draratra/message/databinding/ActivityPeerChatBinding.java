/*
 * Holds named references to the views of the activity_peer_chat layout and offers static bind and
 * inflate entry points that return a typed binding. The constructor takes every view in a fixed
 * order and stores each in a final field. Each inflate or bind overload without a component fills
 * in DataBindingUtil's default component and delegates to the overload that takes one. That
 * overload calls ViewDataBinding's bind or inflateInternal with the layout id and casts the result
 * to this type.
 */
package com.draratra.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
 * Abstract, so callers obtain instances only through bind or inflate, and the concrete view lookup
 * happens below this type.
 */
public abstract class ActivityPeerChatBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clConsult;

  @NonNull
  public final ConstraintLayout clGoodsInfoLayout;

  @NonNull
  public final ConstraintLayout clGoodsOrderLayout;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCloseInfo;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final ImageView ivGameIconInfo;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivVideo;

  /**
   * Despite lacking a prefix like its neighbours, this field is a ConstraintLayout taken from the
   * layout like any other.
   */
  @NonNull
  public final ConstraintLayout option;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srlPeerRefresh;

  @NonNull
  public final TextView tvCurrentStatus;

  @NonNull
  public final TextView tvEvaluateCustomer;

  @NonNull
  public final TextView tvGameInfo;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvHurryUp;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderNumInfo;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderPriceInfo;

  @NonNull
  public final TextView tvPriceIcon;

  @NonNull
  public final TextView tvRelatedIssues;

  @NonNull
  public final TextView tvSendLine;

  @NonNull
  public final TextView tvSendOrderInfo;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServiceVisitingCard;

  @NonNull
  public final TextView tvStatus;

  /**
   * Typed as a plain View because only position and visibility are available without a narrower
   * widget class.
   */
  @NonNull
  public final View view1;

  /**
   * Callers must pass the views in exactly this parameter order, since every argument is stored
   * into the same-named field with no checks. A swapped argument of the same type would silently
   * bind the wrong view.
   */
  public ActivityPeerChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, ConstraintLayout clConsult, ConstraintLayout clGoodsInfoLayout,
      ConstraintLayout clGoodsOrderLayout, ConstraintLayout clTitle, EditText etContent,
      ImageView ivBack, ImageView ivClose, ImageView ivCloseInfo, ImageView ivGameIcon,
      ImageView ivGameIconInfo, ImageView ivGoods, ImageView ivMore, ImageView ivPic,
      ImageView ivSelect, ImageView ivVideo, ConstraintLayout option, RecyclerView rvContent,
      SmartRefreshLayout srlPeerRefresh, TextView tvCurrentStatus, TextView tvEvaluateCustomer,
      TextView tvGameInfo, TextView tvGameName, TextView tvGoods, TextView tvGoodsNum,
      TextView tvHurryUp, TextView tvOrderNum, TextView tvOrderNumInfo, TextView tvOrderPrice,
      TextView tvOrderPriceInfo, TextView tvPriceIcon, TextView tvRelatedIssues, TextView tvSendLine,
      TextView tvSendOrderInfo, TextView tvServiceName, TextView tvServiceVisitingCard,
      TextView tvStatus, View view1) {
    // The local field count tells ViewDataBinding how many observable slots to reserve.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clConsult = clConsult;
    this.clGoodsInfoLayout = clGoodsInfoLayout;
    this.clGoodsOrderLayout = clGoodsOrderLayout;
    this.clTitle = clTitle;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivCloseInfo = ivCloseInfo;
    this.ivGameIcon = ivGameIcon;
    this.ivGameIconInfo = ivGameIconInfo;
    this.ivGoods = ivGoods;
    this.ivMore = ivMore;
    this.ivPic = ivPic;
    this.ivSelect = ivSelect;
    this.ivVideo = ivVideo;
    this.option = option;
    this.rvContent = rvContent;
    this.srlPeerRefresh = srlPeerRefresh;
    this.tvCurrentStatus = tvCurrentStatus;
    this.tvEvaluateCustomer = tvEvaluateCustomer;
    this.tvGameInfo = tvGameInfo;
    this.tvGameName = tvGameName;
    this.tvGoods = tvGoods;
    this.tvGoodsNum = tvGoodsNum;
    this.tvHurryUp = tvHurryUp;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderNumInfo = tvOrderNumInfo;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderPriceInfo = tvOrderPriceInfo;
    this.tvPriceIcon = tvPriceIcon;
    this.tvRelatedIssues = tvRelatedIssues;
    this.tvSendLine = tvSendLine;
    this.tvSendOrderInfo = tvSendOrderInfo;
    this.tvServiceName = tvServiceName;
    this.tvServiceVisitingCard = tvServiceVisitingCard;
    this.tvStatus = tvStatus;
    this.view1 = view1;
  }

  /**
   * Binds an already inflated view tree using the process-wide default component. If
   * DataBindingUtil has none set, null is passed on.
   */
  public static ActivityPeerChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the given view against the activity_peer_chat layout id. The cast holds only if the view
   * was inflated from that layout.
   */
  @Deprecated
  public static ActivityPeerChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPeerChatBinding)bind(component, view, R.layout.activity_peer_chat);
  }

  /**
   * Inflates without a parent, so layout params from the root element are not applied to any
   * container.
   */
  @NonNull
  public static ActivityPeerChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. The returned binding still
   * refers to the layout's own root view.
   */
  @NonNull
  public static ActivityPeerChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overload that all other inflate variants reach. inflateInternal inflates the layout and
   * creates its binding in one step.
   */
  @Deprecated
  @NonNull
  public static ActivityPeerChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPeerChatBinding)inflateInternal(inflater, R.layout.activity_peer_chat, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument form with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityPeerChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityPeerChatBinding)inflateInternal(inflater, R.layout.activity_peer_chat, null, false, component);
  }
}
