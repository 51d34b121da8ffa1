/*
 * Holds typed references to the views of the activity_retrieve_release layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal and every bind overload in
 * ViewDataBinding.bind, each keyed by R.layout.activity_retrieve_release, with DataBindingUtil's
 * default component used when none is given. The class is abstract: the concrete subclass finds
 * the views in the inflated tree and passes them to the constructor, which stores each one in a
 * final field, so the references stay fixed for the binding's lifetime.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.draratra.sell.R;

/**
 * All twenty-three view fields are public and final and are assigned only in the constructor, so
 * callers read them directly and cannot replace them.
 */
public abstract class ActivityRetrieveReleaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout accountImgLayout;

  @NonNull
  public final ConstraintLayout gameNameLayout;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ConstraintLayout nameImgLayout;

  @NonNull
  public final ConstraintLayout selectServerLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView realNameImage;

  @NonNull
  public final ImageView sellAgreementImage;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final RecyclerView attrRecycler;

  @NonNull
  public final RecyclerView uploadAccountImgRecycler;

  @NonNull
  public final RecyclerView uploadNameImgRecycler;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView agreementContentText;

  @NonNull
  public final TextView gameServerText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView needKnowText;

  @NonNull
  public final ShapeTextView nextButton;

  /**
   * The subclass passes the views in exactly this order, so adding or moving a parameter needs the
   * same change in its call, or a view lands in the wrong field or fails its cast at runtime.
   * _localFieldCount is the number of observed fields handed on to ViewDataBinding.
   */
  public ActivityRetrieveReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAccountImg, ConstraintLayout clGameName, ConstraintLayout clInfo,
      ConstraintLayout clNameImg, ConstraintLayout clSelectServer, ImageView ivBack,
      ImageView ivIcon, ImageView ivRealName, ImageView ivSellAgreement, View line1,
      LinearLayout llBottom, LinearLayout llTop, RecyclerView rvAttr,
      RecyclerView rvUploadAccountImg, RecyclerView rvUploadNameImg, TextView tv1, TextView tv2,
      TextView tv3, TextView tvAgreementContent, TextView tvGameServer, TextView tvName,
      TextView tvNeedKnow, ShapeTextView tvNext) {
    // The super call must come first; it records the root view and component before any field is
    // filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountImgLayout = clAccountImg;
    this.gameNameLayout = clGameName;
    this.infoLayout = clInfo;
    this.nameImgLayout = clNameImg;
    this.selectServerLayout = clSelectServer;
    this.backImage = ivBack;
    this.iconImage = ivIcon;
    this.realNameImage = ivRealName;
    this.sellAgreementImage = ivSellAgreement;
    this.dividerLine = line1;
    this.bottomLayout = llBottom;
    this.topLayout = llTop;
    this.attrRecycler = rvAttr;
    this.uploadAccountImgRecycler = rvUploadAccountImg;
    this.uploadNameImgRecycler = rvUploadNameImg;
    this.firstTextView = tv1;
    this.secondTextView = tv2;
    this.thirdTextView = tv3;
    this.agreementContentText = tvAgreementContent;
    this.gameServerText = tvGameServer;
    this.nameText = tvName;
    this.needKnowText = tvNeedKnow;
    this.nextButton = tvNext;
  }

  @NonNull
  public static ActivityRetrieveReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, which passes a null parent and false, so the layout is
    // inflated detached and the caller must set it as content or add it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRetrieveReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root at once; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRetrieveReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library builds for it, typed
    // as this class.
    return ViewDataBinding.<ActivityRetrieveReleaseBinding>inflateInternal(inflater, R.layout.activity_retrieve_release, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRetrieveReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRetrieveReleaseBinding>inflateInternal(inflater, R.layout.activity_retrieve_release, null, false, component);
  }

  public static ActivityRetrieveReleaseBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, for example by setContentView, without inflating it
    // a second time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRetrieveReleaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class for activity_retrieve_release; the general result is
    // then cast down to this type.
    return (ActivityRetrieveReleaseBinding)bind(component, view, R.layout.activity_retrieve_release);
  }
}
