/*
 * Exposes the TabLayout, TaoAppTitleLayout and ViewPager2 of the activity_my_issue layout as
 * final, non-null fields. Instances come from static methods that inflate the layout fresh or bind
 * a view already inflated from it. Shorter overloads supply DataBindingUtil's default component,
 * and every path ends in the base class with R.layout.activity_my_issue as the layout id.
 */
package com.draratra.sell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.draratra.base.widgets.TaoAppTitleLayout;
import com.draratra.sell.R;

@SuppressWarnings("unused")
public abstract class ActivityMyIssueBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TaoAppTitleLayout titleLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The subclass passes the views in this order after casting them from its mapped array. The
   * fields are set once and never reassigned.
   */
  public ActivityMyIssueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, TaoAppTitleLayout titleLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMyIssueBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the component overload, which inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument makes inflateInternal return this binding type without a cast here.
    return ViewDataBinding.<ActivityMyIssueBinding>inflateInternal(inflater, R.layout.activity_my_issue, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMyIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyIssueBinding>inflateInternal(inflater, R.layout.activity_my_issue, null, false, component);
  }

  public static ActivityMyIssueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyIssueBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the caller's component, or the default one when reached from bind(View).
    return (ActivityMyIssueBinding)bind(component, view, R.layout.activity_my_issue);
  }
}
