/*
 * Exposes the views of the activity_complain_customer layout as typed, final public fields, and
 * offers static factories that either inflate that layout or attach to a view tree that is already
 * inflated. Each factory passes the same layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass looks up the views and hands them in
 * through the constructor, so each field is set exactly once.
 */
package com.draratra.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draratra.base.widgets.TaoAppTitleLayout;
import com.draratra.message.R;

public abstract class ActivityComplainCustomerBinding extends ViewDataBinding {
  @NonNull
  public final EditText feedbackContent;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView feedbackList;

  @NonNull
  public final TaoAppTitleLayout titleLayout;

  @NonNull
  public final TextView commitFeedback;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView type;

  /**
   * Arguments are matched by position, not by name, so the caller must pass the views in exactly
   * this order. Several parameters are TextView, and swapping two of them would still compile, for
   * example putting the type view into num. Each parameter is stored under a shorter field name,
   * so etFeedbackContent becomes feedbackContent.
   */
  public ActivityComplainCustomerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etFeedbackContent, LinearLayout llTop,
      RecyclerView rvFeedback, TaoAppTitleLayout titleLayout, TextView tvCommitFeedback,
      TextView tvNum, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackContent = etFeedbackContent;
    this.llTop = llTop;
    this.feedbackList = rvFeedback;
    this.titleLayout = titleLayout;
    this.commitFeedback = tvCommitFeedback;
    this.num = tvNum;
    this.type = tvType;
  }

  @NonNull
  public static ActivityComplainCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent supplies the layout params for the new root, and attachToRoot decides whether the
   * inflated tree is also added to that parent.
   */
  @NonNull
  public static ActivityComplainCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComplainCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityComplainCustomerBinding>inflateInternal(inflater, R.layout.activity_complain_customer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityComplainCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new root view gets no parent-derived layout params
    // and is not attached to anything.
    return ViewDataBinding.<ActivityComplainCustomerBinding>inflateInternal(inflater, R.layout.activity_complain_customer, null, false, component);
  }

  /**
   * Use this when the layout is already inflated; the given view is expected to be the root of
   * activity_complain_customer.
   */
  public static ActivityComplainCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplainCustomerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityComplainCustomerBinding)bind(component, view, R.layout.activity_complain_customer);
  }
}
