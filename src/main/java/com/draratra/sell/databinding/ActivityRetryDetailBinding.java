/*
 * Exposes typed references to the views of the activity_retry_detail layout, with static factories
 * that inflate that layout or attach to a view already inflated from it. The inflate overloads
 * lead to ViewDataBinding.inflateInternal and the bind overloads to ViewDataBinding.bind, each
 * keyed by R.layout.activity_retry_detail, with DataBindingUtil's default component filling in
 * when none is passed. The concrete subclass locates the views and passes them to the constructor,
 * which stores each one in a final field.
 */
package com.draratra.sell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.draratra.base.widgets.TaoAppTitleLayout;
import com.draratra.sell.R;

/**
 * Fifteen public final view fields, assigned once in the constructor and read directly by callers.
 */
public abstract class ActivityRetryDetailBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout infoLayout;

  @NonNull
  public final ShapeConstraintLayout msgLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView attrRecycler;

  @NonNull
  public final RecyclerView attrImgRecycler;

  @NonNull
  public final RecyclerView msgRecycler;

  @NonNull
  public final TaoAppTitleLayout titleLayout;

  @NonNull
  public final TextView connectText;

  @NonNull
  public final TextView expandText;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final TextView noticeTitleText;

  @NonNull
  public final TextView statusText;

  /**
   * The subclass supplies the views in exactly this order; reordering parameters without changing
   * that call would store the wrong view or make a cast fail at runtime.
   */
  public ActivityRetryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeConstraintLayout clInfo, ShapeConstraintLayout clMsg, ImageView ivIcon,
      LinearLayout llBottom, RecyclerView rvAttr, RecyclerView rvAttrImg, RecyclerView rvMsg,
      TaoAppTitleLayout titleLayout, TextView tvConnect, TextView tvExpand, TextView tvMore,
      TextView tvName, TextView tvNotice, TextView tvNoticeTitle, TextView tvStatus) {
    // Must run before the fields are set so the root view and component are recorded first.
    super(_bindingComponent, _root, _localFieldCount);
    this.infoLayout = clInfo;
    this.msgLayout = clMsg;
    this.iconImage = ivIcon;
    this.bottomLayout = llBottom;
    this.attrRecycler = rvAttr;
    this.attrImgRecycler = rvAttrImg;
    this.msgRecycler = rvMsg;
    this.titleLayout = titleLayout;
    this.connectText = tvConnect;
    this.expandText = tvExpand;
    this.moreText = tvMore;
    this.nameText = tvName;
    this.noticeText = tvNotice;
    this.noticeTitleText = tvNoticeTitle;
    this.statusText = tvStatus;
  }

  @NonNull
  public static ActivityRetryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is not attached to any view
    // group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRetryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the layout is added to root as it is inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRetryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_retry_detail and returns the library's binding for it, typed as
    // this class.
    return ViewDataBinding.<ActivityRetryDetailBinding>inflateInternal(inflater, R.layout.activity_retry_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRetryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRetryDetailBinding>inflateInternal(inflater, R.layout.activity_retry_detail, null, false, component);
  }

  public static ActivityRetryDetailBinding bind(@NonNull View view) {
    // Use this for a view already inflated from activity_retry_detail; no second inflation
    // happens.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRetryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the general result is cast down to this type.
    return (ActivityRetryDetailBinding)bind(component, view, R.layout.activity_retry_detail);
  }
}
