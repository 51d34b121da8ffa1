/*
 * Abstract binding for the activity_image_preview layout that exposes ten of its views as final
 * fields. Every inflate overload ends in inflateInternal with R.layout.activity_image_preview, and
 * the bind overloads go through the base bind with the same layout id. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The concrete subclass supplies
 * the view references to the constructor.
 */
package com.draratra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draratra.base.R;
import com.draratra.base.widgets.TaoAppHackyViewPager;

public abstract class ActivityImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnShowOrigin;

  @NonNull
  public final FrameLayout fmCenterProgressContainer;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView ivIsUser;

  @NonNull
  public final ImageView ivWatermark;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGoGoodsDetail;

  @NonNull
  public final TextView tvPagerIndicator;

  @NonNull
  public final TextView tvSavePic;

  @NonNull
  public final TaoAppHackyViewPager viewpager;

  /**
   * _localFieldCount is the number of observed fields handed to ViewDataBinding;
   * ActivityImagePreviewBindingImpl passes 0.
   */
  public ActivityImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnShowOrigin, FrameLayout fmCenterProgressContainer, ImageView imgDownload,
      ImageView ivIsUser, ImageView ivWatermark, ConstraintLayout rootView,
      TextView tvGoGoodsDetail, TextView tvPagerIndicator, TextView tvSavePic,
      TaoAppHackyViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShowOrigin = btnShowOrigin;
    this.fmCenterProgressContainer = fmCenterProgressContainer;
    this.imgDownload = imgDownload;
    this.ivIsUser = ivIsUser;
    this.ivWatermark = ivWatermark;
    this.rootView = rootView;
    this.tvGoGoodsDetail = tvGoGoodsDetail;
    this.tvPagerIndicator = tvPagerIndicator;
    this.tvSavePic = tvSavePic;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false lets the layout params come from root without adding
    // the inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImagePreviewBinding>inflateInternal(inflater, R.layout.activity_image_preview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attachment, the inflated view has no parent, and no parent applies
    // its root layout params.
    return ViewDataBinding.<ActivityImagePreviewBinding>inflateInternal(inflater, R.layout.activity_image_preview, null, false, component);
  }

  public static ActivityImagePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves through the registered mapper, which for this layout builds the binding only when
    // the view's tag is "layout/activity_image_preview_0" and otherwise throws
    // IllegalArgumentException.
    return (ActivityImagePreviewBinding)bind(component, view, R.layout.activity_image_preview);
  }
}
