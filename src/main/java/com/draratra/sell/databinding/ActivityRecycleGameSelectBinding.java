/*
 * Declares typed, final references to views of the layout R.layout.activity_recycle_game_select,
 * plus the static ways to get a binding for it. Every inflate overload ends in inflateInternal
 * with that layout id, and the overloads without a component pass DataBindingUtil's default one.
 * The bind overloads wrap a view tree that is already inflated. The constructor only stores the
 * views a concrete subclass pulls out of the inflated tree.
 */
package com.draratra.sell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.draratra.sell.R;

/**
 * Public final fields give callers direct typed access to each view, and none of them can be
 * replaced after construction.
 */
public abstract class ActivityRecycleGameSelectBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout clTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRecycleFlow;

  @NonNull
  public final ImageView ivRecycleFlow2;

  @NonNull
  public final ImageView ivRecycleFlow3;

  @NonNull
  public final ImageView ivRecycleFlow4;

  @NonNull
  public final ImageView ivSellTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeTextView tvMyRetrieve;

  @NonNull
  public final ShapeTextView tvSell;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * The parameter order decides which view each field receives, so a subclass must pass its views
   * in exactly this order. _localFieldCount goes straight to ViewDataBinding as the number of
   * observed fields.
   */
  public ActivityRecycleGameSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeConstraintLayout clTop, ImageView ivBack, ImageView ivRecycleFlow,
      ImageView ivRecycleFlow2, ImageView ivRecycleFlow3, ImageView ivRecycleFlow4,
      ImageView ivSellTop, RecyclerView recyclerView, TextView tvTitle, ShapeTextView tvMyRetrieve,
      ShapeTextView tvSell, ViewFlipper viewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.ivRecycleFlow = ivRecycleFlow;
    this.ivRecycleFlow2 = ivRecycleFlow2;
    this.ivRecycleFlow3 = ivRecycleFlow3;
    this.ivRecycleFlow4 = ivRecycleFlow4;
    this.ivSellTop = ivSellTop;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.tvMyRetrieve = tvMyRetrieve;
    this.tvSell = tvSell;
    this.viewFlipper = viewFlipper;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With false, root only supplies
   * layout parameters, and it may be null.
   */
  @NonNull
  public static ActivityRecycleGameSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecycleGameSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type of inflateInternal; the component is handed
    // to the data binding library unchanged.
    return ViewDataBinding.<ActivityRecycleGameSelectBinding>inflateInternal(inflater, R.layout.activity_recycle_game_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecycleGameSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root has no parent layout
    // parameters until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecycleGameSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with the parent fixed to null and attachToRoot fixed to
    // false.
    return ViewDataBinding.<ActivityRecycleGameSelectBinding>inflateInternal(inflater, R.layout.activity_recycle_game_select, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_recycle_game_select layout, because bind
   * looks the binding up by that layout id.
   */
  public static ActivityRecycleGameSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecycleGameSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on that layout id producing this binding type; a view from another layout
    // would fail in the library lookup or in this cast.
    return (ActivityRecycleGameSelectBinding)bind(component, view, R.layout.activity_recycle_game_select);
  }
}
