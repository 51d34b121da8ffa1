/*
 * Gives typed access to the three TextViews of the activity_submit_success layout through public
 * final fields, and offers static factories that inflate that layout or wrap a view already
 * inflated from it. The short factories supply DataBindingUtil's default component and delegate to
 * the deprecated overloads. Those overloads call ViewDataBinding's inflate or bind helper with the
 * layout resource and cast the result to this type.
 */
package com.draratra.sell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draratra.sell.R;

public abstract class ActivitySubmitSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView backHomeText;

  @NonNull
  public final TextView continueText;

  @NonNull
  public final TextView lookText;

  /**
   * All three parameters are TextViews, so only their position tells them apart; a subclass must
   * pass back, continue and look views in exactly this order.
   */
  public ActivitySubmitSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView backHomeText, TextView continueText, TextView lookText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backHomeText = backHomeText;
    this.continueText = continueText;
    this.lookText = lookText;
  }

  @NonNull
  public static ActivitySubmitSuccessBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubmitSuccessBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree.
    return (ActivitySubmitSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_submit_success, null, false, component);
  }

  @NonNull
  public static ActivitySubmitSuccessBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubmitSuccessBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // The view is added to root only when attachToRoot is true; otherwise root only takes part
      // in inflating the layout.
      return (ActivitySubmitSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_submit_success, root, attachToRoot, component);
  }

  /**
   * Expects a view tree that was already inflated from activity_submit_success.
   */
  public static ActivitySubmitSuccessBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubmitSuccessBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
      return (ActivitySubmitSuccessBinding)bind(component, view, R.layout.activity_submit_success);
  }
}
