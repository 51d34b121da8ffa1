/*
 * Exposes the views of the activity_select_game_release layout as non-null fields and offers
 * static factories that either inflate that layout or attach to a view that is already inflated.
 * Each factory without a component argument fetches DataBindingUtil's default component and
 * forwards to the overload that takes one. That overload hands the layout id to ViewDataBinding,
 * which builds the concrete subclass registered for the layout. The constructor only stores the
 * views it is given; the subclass finds them in the tree and passes them in.
 */
package com.draratra.sell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.view.ShapeTextView;
import com.draratra.sell.R;

public abstract class ActivitySelectGameReleaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout tabContainer;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ImageView topRightImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ShapeTextView nextButton;

  @NonNull
  public final ShapeTextView publishProcessButton;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Arguments map one to one onto fields (clTab to tabContainer, ivBack to backButton, and so on),
   * and the subclass must pass them in exactly this order; swapping two of the three ImageView
   * arguments compiles and would silently swap backButton, topImage and topRightImage.
   */
  public ActivitySelectGameReleaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTab, ImageView ivBack,
      ImageView ivTop, ImageView ivTopRight, LinearLayout llBottom, TabLayout tabLayout,
      ShapeTextView tvNext, ShapeTextView tvPublishProcess, ViewPager2 viewPager) {
    // The local field count is the number of observable fields the binding watches; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabContainer = clTab;
    this.backButton = ivBack;
    this.topImage = ivTop;
    this.topRightImage = ivTopRight;
    this.bottomLayout = llBottom;
    this.tabLayout = tabLayout;
    this.nextButton = tvNext;
    this.publishProcessButton = tvPublishProcess;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivitySelectGameReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, so the layout is inflated with no parent and is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectGameReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectGameReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectGameReleaseBinding>inflateInternal(inflater, R.layout.activity_select_game_release, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySelectGameReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectGameReleaseBinding>inflateInternal(inflater, R.layout.activity_select_game_release, null, false, component);
  }

  public static ActivitySelectGameReleaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectGameReleaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of activity_select_game_release, because
    // ViewDataBinding picks the binding class from that layout id.
    return (ActivitySelectGameReleaseBinding)bind(component, view, R.layout.activity_select_game_release);
  }
}
