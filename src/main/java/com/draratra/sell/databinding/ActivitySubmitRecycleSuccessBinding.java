/*
 * Gives typed access to the views of the activity_submit_recycle_success layout: five public final
 * fields hold views already located in that layout, and static factories either inflate the layout
 * or wrap an existing view tree, casting the result to this type. The short factories pass
 * DataBindingUtil's default component to the deprecated variants that take one. Those variants
 * hand the layout resource to ViewDataBinding's inflate or bind helpers. The fields are set once,
 * by the constructor a subclass calls after it has found the views.
 */
package com.draratra.sell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draratra.base.widgets.TaoAppTitleLayout;
import com.draratra.sell.R;

public abstract class ActivitySubmitRecycleSuccessBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView accountBusinessList;

  @NonNull
  public final TaoAppTitleLayout titleLayout;

  @NonNull
  public final TextView goodsH5UrlText;

  @NonNull
  public final TextView lookText;

  /**
   * Takes views the subclass has already located, in this fixed parameter order; the two TextViews
   * share a type, so swapping them at the call site would compile but would put each view in the
   * other's field.
   */
  public ActivitySubmitRecycleSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout, RecyclerView accountBusinessList,
      TaoAppTitleLayout titleLayout, TextView goodsH5UrlText, TextView lookText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.accountBusinessList = accountBusinessList;
    this.titleLayout = titleLayout;
    this.goodsH5UrlText = goodsH5UrlText;
    this.lookText = lookText;
  }

  @NonNull
  public static ActivitySubmitRecycleSuccessBinding inflateView(
      @NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubmitRecycleSuccessBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree has no parent, and the returned
    // root is not attached anywhere.
    return (ActivitySubmitRecycleSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_submit_recycle_success, null, false, component);
  }

  @NonNull
  public static ActivitySubmitRecycleSuccessBinding inflateViewWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubmitRecycleSuccessBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // The layout is inflated against the given parent, and it is added to that parent only when
      // attachToRoot is true.
      return (ActivitySubmitRecycleSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_submit_recycle_success, root, attachToRoot, component);
  }

  /**
   * Unlike the inflate factories, this expects a view that was already inflated from
   * activity_submit_recycle_success.
   */
  public static ActivitySubmitRecycleSuccessBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubmitRecycleSuccessBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
      return (ActivitySubmitRecycleSuccessBinding)bind(component, view, R.layout.activity_submit_recycle_success);
  }
}
