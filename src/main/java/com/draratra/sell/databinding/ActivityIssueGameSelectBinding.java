/*
 * Holds final, non-null references to an ImageView, a SlidingTabLayout, a TextView and a ViewPager
 * from the activity_issue_game_select layout. Its static factories either inflate that layout or
 * bind to a view already inflated from it. Every short overload fills in DataBindingUtil's default
 * component and calls a longer one, ending in the base class's inflateInternal or bind with this
 * layout id.
 */
package com.draratra.sell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.draratra.sell.R;

@SuppressWarnings("unused")
public abstract class ActivityIssueGameSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SlidingTabLayout stType;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final ViewPager vpGameList;

  /**
   * Stores the views a subclass passes in. _localFieldCount tells the base class how many
   * observable fields it tracks.
   */
  public ActivityIssueGameSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, SlidingTabLayout stType, TextView tvOne, ViewPager vpGameList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.stType = stType;
    this.tvOne = tvOne;
    this.vpGameList = vpGameList;
  }

  @NonNull
  public static ActivityIssueGameSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload that takes only a
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIssueGameSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIssueGameSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters; with
    // attachToRoot true, the inflated views are added to it.
    return ViewDataBinding.<ActivityIssueGameSelectBinding>inflateInternal(inflater, R.layout.activity_issue_game_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityIssueGameSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIssueGameSelectBinding>inflateInternal(inflater, R.layout.activity_issue_game_select, null, false, component);
  }

  public static ActivityIssueGameSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIssueGameSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id so the base class builds the matching binding for the view. The result
    // is typed as ViewDataBinding, hence the cast.
    return (ActivityIssueGameSelectBinding)bind(component, view, R.layout.activity_issue_game_select);
  }
}
