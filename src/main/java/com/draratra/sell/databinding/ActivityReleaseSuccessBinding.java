/*
 * Gives typed, non-null access to the eleven views of the activity_release_success layout, either
 * by inflating that layout or by attaching to a view that already holds it. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.activity_release_success, and both bind
 * overloads end in ViewDataBinding.bind with the same layout id. The fields are final and are set
 * once in the constructor, so a binding never switches to other views.
 */
package com.draratra.sell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.draratra.base.widgets.TaoAppTitleLayout;
import com.draratra.sell.R;

public abstract class ActivityReleaseSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivFastSell;

  @NonNull
  public final TaoAppTitleLayout titleLayout;

  @NonNull
  public final ShapeTextView tvBackHome;

  @NonNull
  public final TextView tvClearDust;

  @NonNull
  public final TextView tvDecreasePrice;

  @NonNull
  public final ShapeTextView tvNext;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  /**
   * The order of the view parameters must match the casts passed in by
   * ActivityReleaseSuccessBindingImpl, which takes each view from a fixed slot of its mapped
   * array. Swapping two arguments of the same type, such as tvTip1 and tvTip2, would still compile
   * but would point the fields at the wrong views.
   */
  public ActivityReleaseSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, ImageView iv, ImageView ivFastSell,
      TaoAppTitleLayout titleLayout, ShapeTextView tvBackHome, TextView tvClearDust,
      TextView tvDecreasePrice, ShapeTextView tvNext, TextView tvTip1, TextView tvTip2,
      TextView tvTip3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.iv = iv;
    this.ivFastSell = ivFastSell;
    this.titleLayout = titleLayout;
    this.tvBackHome = tvBackHome;
    this.tvClearDust = tvClearDust;
    this.tvDecreasePrice = tvDecreasePrice;
    this.tvNext = tvNext;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
  }

  @NonNull
  public static ActivityReleaseSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default DataBindingComponent to the two-argument form, which inflates with a null
    // parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReleaseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and fills in only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path builds the same view tree whatever
    // component is passed.
    return ViewDataBinding.<ActivityReleaseSuccessBinding>inflateInternal(inflater, R.layout.activity_release_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReleaseSuccessBinding>inflateInternal(inflater, R.layout.activity_release_success, null, false, component);
  }

  public static ActivityReleaseSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReleaseSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind building its binding from the layout id given, which
    // is always activity_release_success here.
    return (ActivityReleaseSuccessBinding)bind(component, view, R.layout.activity_release_success);
  }
}
