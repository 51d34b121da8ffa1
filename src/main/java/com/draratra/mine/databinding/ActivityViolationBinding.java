/*
 * Exposes typed references to the four identified views of activity_violation: a LinearLayout, a
 * RecyclerView, a SmartRefreshLayout and a TaoAppTitleLayout. A binding comes from inflating the
 * layout or from binding an already inflated root. Every public factory fills in DataBindingUtil's
 * default component and reaches ViewDataBinding with this layout id.
 */
package com.draratra.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.draratra.base.widgets.TaoAppTitleLayout;
import com.draratra.mine.R;

public abstract class ActivityViolationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvViolation;

  @NonNull
  public final SmartRefreshLayout srlViolation;

  @NonNull
  public final TaoAppTitleLayout titleLayout;

  /**
   * Views arrive by position in alphabetical field order and are stored once; the fields never
   * change afterward.
   */
  public ActivityViolationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmpty, RecyclerView rvViolation, SmartRefreshLayout srlViolation,
      TaoAppTitleLayout titleLayout) {
    // The local field count sets how many observable fields ViewDataBinding tracks for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.rvViolation = rvViolation;
    this.srlViolation = srlViolation;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityViolationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityViolationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true the view joins root
    // immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViolationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking overloads end in inflateInternal with this layout id; this one honours
    // root and attachToRoot.
    return ViewDataBinding.<ActivityViolationBinding>inflateInternal(inflater, R.layout.activity_violation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityViolationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is fixed to null and attachToRoot to false.
    return ViewDataBinding.<ActivityViolationBinding>inflateInternal(inflater, R.layout.activity_violation, null, false, component);
  }

  public static ActivityViolationBinding bind(@NonNull View view) {
    // Binds to an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViolationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of activity_violation, because bind resolves the
    // binding class from that layout id.
    return (ActivityViolationBinding)bind(component, view, R.layout.activity_violation);
  }
}
