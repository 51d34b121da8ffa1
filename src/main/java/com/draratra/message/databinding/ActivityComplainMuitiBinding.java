/*
 * Exposes the views of the activity_complain_muiti layout as typed, final public fields. Static
 * factories either inflate that layout or bind to an existing root. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_complain_muiti, and each bind overload
 * ends in ViewDataBinding.bind with that same id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the view instances through
 * the constructor.
 */
package com.draratra.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draratra.base.widgets.TaoAppTitleLayout;
import com.draratra.message.R;

public abstract class ActivityComplainMuitiBinding extends ViewDataBinding {
  @NonNull
  public final EditText feedbackContent;

  @NonNull
  public final HorizontalScrollView safeguardScroll;

  /**
   * Typed as a plain View, so callers get only generic View operations on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout safeguardLayout;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final RecyclerView feedbackList;

  @NonNull
  public final TaoAppTitleLayout titleLayout;

  @NonNull
  public final TextView commitFeedback;

  @NonNull
  public final TextView num;

  /**
   * Arguments are positional, and the names change on the way in: line1 becomes divider,
   * recyclerView becomes imageList and rvFeedback becomes feedbackList. The two RecyclerView
   * parameters sit next to each other, so swapping them would still compile but would cross the
   * image list with the feedback list.
   */
  public ActivityComplainMuitiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etFeedbackContent, HorizontalScrollView hsvSafeguard,
      View line1, LinearLayout llSafeguard, RecyclerView recyclerView, RecyclerView rvFeedback,
      TaoAppTitleLayout titleLayout, TextView tvCommitFeedback, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackContent = etFeedbackContent;
    this.safeguardScroll = hsvSafeguard;
    this.divider = line1;
    this.safeguardLayout = llSafeguard;
    this.imageList = recyclerView;
    this.feedbackList = rvFeedback;
    this.titleLayout = titleLayout;
    this.commitFeedback = tvCommitFeedback;
    this.num = tvNum;
  }

  @NonNull
  public static ActivityComplainMuitiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent supplies layout params for the new root, and attachToRoot controls whether the
   * inflated tree is added to it.
   */
  @NonNull
  public static ActivityComplainMuitiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComplainMuitiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityComplainMuitiBinding>inflateInternal(inflater, R.layout.activity_complain_muiti, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityComplainMuitiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and has no parent-derived
    // layout params.
    return ViewDataBinding.<ActivityComplainMuitiBinding>inflateInternal(inflater, R.layout.activity_complain_muiti, null, false, component);
  }

  /**
   * The view passed in is expected to be the root of an already inflated activity_complain_muiti.
   */
  public static ActivityComplainMuitiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplainMuitiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityComplainMuitiBinding)bind(component, view, R.layout.activity_complain_muiti);
  }
}
