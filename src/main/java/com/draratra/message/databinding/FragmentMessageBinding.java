/*
 * Declares the typed binding for the fragment_message layout and exposes three views: the text
 * view, the SlidingTabLayout and the ViewPager. The concrete subclass takes these views out of its
 * mapBindings array and hands them to the constructor, which stores them in final fields. The
 * static factories inflate the layout or wrap an existing view through ViewDataBinding with the
 * default component, and they cast the result to this type.
 */
package com.draratra.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.draratra.message.R;

/**
 * Binding of the fragment_message layout, as a data-binding build generates it.
 */
public abstract class FragmentMessageBinding extends ViewDataBinding {
  /**
   * Set from slot 1, which the subclass maps to id tv_all_read.
   */
  @NonNull
  public final TextView tvAllRead;

  /**
   * Holds the view with id st_message; the field name does not follow that id.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * Holds the view with id vp_message, which is slot 3 in the subclass map.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * The three views arrive already cast by the subclass, in the order of the slots in its id map.
   */
  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAllRead, SlidingTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAllRead = tvAllRead;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The root argument gives the layout params, and attachToRoot also adds the inflated view to
    // that root.
    return (FragmentMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places the root view itself.
    return (FragmentMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMessageBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_message layout.
    return (FragmentMessageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_message);
  }
}
