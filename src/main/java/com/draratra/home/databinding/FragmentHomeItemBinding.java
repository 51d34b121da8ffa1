/*
 * Holds final references to twelve views of the fragment_home_item layout, among them a
 * ConsecutiveScrollerLayout and a RecyclerView. It exposes the same bind and inflate entry points
 * as the home binding, each ending in ViewDataBinding.bind or inflateInternal with
 * R.layout.fragment_home_item. Overloads without a component forward to those with one, using
 * DataBindingUtil's default component.
 */
package com.draratra.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.draratra.home.R;

public abstract class FragmentHomeItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGameValue;

  @NonNull
  public final ConstraintLayout clSearchTips;

  @NonNull
  public final ConstraintLayout clSelectTips;

  @NonNull
  public final HorizontalScrollView hsvGameValue;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSelectClose;

  @NonNull
  public final LinearLayout llGame;

  @NonNull
  public final LinearLayout llGameValue;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final ConsecutiveScrollerLayout scrollLayout;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final TextView tvSelectArrow;

  /**
   * Stores the twelve views in parameter order, which a subclass must follow. The three
   * ConstraintLayouts share one type, so a swap among them would not be caught at compile time.
   */
  public FragmentHomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGameValue, ConstraintLayout clSearchTips, ConstraintLayout clSelectTips,
      HorizontalScrollView hsvGameValue, ImageView ivClose, ImageView ivSelectClose,
      LinearLayout llGame, LinearLayout llGameValue, RecyclerView rvHome,
      ConsecutiveScrollerLayout scrollLayout, TextView tvArrow, TextView tvSelectArrow) {
    // _localFieldCount goes to ViewDataBinding unchanged and sizes its tracking of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clGameValue = clGameValue;
    this.clSearchTips = clSearchTips;
    this.clSelectTips = clSelectTips;
    this.hsvGameValue = hsvGameValue;
    this.ivClose = ivClose;
    this.ivSelectClose = ivSelectClose;
    this.llGame = llGame;
    this.llGameValue = llGameValue;
    this.rvHome = rvHome;
    this.scrollLayout = scrollLayout;
    this.tvArrow = tvArrow;
    this.tvSelectArrow = tvSelectArrow;
  }

  /**
   * Binds a view that already holds the fragment_home_item tree, using the default component.
   */
  public static FragmentHomeItemBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeItemBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding resolved for this layout id is a subclass of this type.
    return (FragmentHomeItemBinding)bind(component, view, R.layout.fragment_home_item);
  }

  @NonNull
  public static FragmentHomeItemBinding inflateView(@NonNull LayoutInflater inflater) {
    // Reaches the (inflater, component) overload, which inflates with no parent.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeItemBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through to inflateInternal unchanged.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeItemBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This and the next method are where every inflating overload ends; inflateInternal inflates
    // fragment_home_item and returns the binding over the new tree.
    return (FragmentHomeItemBinding)inflateInternal(inflater, R.layout.fragment_home_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeItemBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root unattached and without layout
    // parameters taken from a parent.
    return (FragmentHomeItemBinding)inflateInternal(inflater, R.layout.fragment_home_item, null, false, component);
  }
}
