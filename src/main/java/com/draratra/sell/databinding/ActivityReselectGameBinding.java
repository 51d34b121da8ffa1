/*
 * Gives typed, non-null access to the seven views of the activity_reselect_game layout, including
 * a TabLayout, a ViewPager2 and two ShapeTextViews. It is built either by inflating
 * R.layout.activity_reselect_game through ViewDataBinding.inflateInternal or by attaching to an
 * existing view through ViewDataBinding.bind. Both paths use the default DataBindingComponent
 * unless a deprecated overload is given one. The fields are final and are assigned once by the
 * constructor.
 */
package com.draratra.sell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.view.ShapeTextView;
import com.draratra.base.widgets.TaoAppTitleLayout;
import com.draratra.sell.R;

public abstract class ActivityReselectGameBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TaoAppTitleLayout titleLayout;

  @NonNull
  public final ShapeTextView tvNext;

  @NonNull
  public final ShapeTextView tvPublishProcess;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The parameter order must match the casts passed in by ActivityReselectGameBindingImpl. tvNext
   * and tvPublishProcess share a type, so swapping them would compile but would bind each field to
   * the other's view.
   */
  public ActivityReselectGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTab, LinearLayout llBottom, TabLayout tabLayout,
      TaoAppTitleLayout titleLayout, ShapeTextView tvNext, ShapeTextView tvPublishProcess,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTab = clTab;
    this.llBottom = llBottom;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.tvNext = tvNext;
    this.tvPublishProcess = tvPublishProcess;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityReselectGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the two-argument form, which inflates with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReselectGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReselectGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReselectGameBinding>inflateInternal(inflater, R.layout.activity_reselect_game, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityReselectGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated tree unattached, ready for the
    // caller to place.
    return ViewDataBinding.<ActivityReselectGameBinding>inflateInternal(inflater, R.layout.activity_reselect_game, null, false, component);
  }

  public static ActivityReselectGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReselectGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed is always activity_reselect_game.
    return (ActivityReselectGameBinding)bind(component, view, R.layout.activity_reselect_game);
  }
}
