/*
 * Typed view holder for the sincerity-seller screen layout. It exposes the layout's twelve views
 * as final fields and offers static factories that either inflate the layout or bind an already
 * inflated root view. Each shorter overload forwards to a fuller one, filling in DataBindingUtil's
 * default component. They all end in ViewDataBinding.inflateInternal or bind, which produce an
 * ActivitySinceritySellBindingImpl whose constructor supplies the views.
 */
package com.draratra.sell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draratra.base.widgets.TaoAppTitleLayout;
import com.draratra.sell.R;

/**
 * 诚信卖家页
 */
public abstract class ActivitySinceritySellBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView sincerityScroll;

  @NonNull
  public final View advantageLine;

  @NonNull
  public final View whatLine;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TaoAppTitleLayout titleLayout;

  @NonNull
  public final TextView advantageText;

  @NonNull
  public final TextView explainText;

  @NonNull
  public final TextView payText;

  @NonNull
  public final TextView returnRuleText;

  @NonNull
  public final TextView whatText;

  @NonNull
  public final TextView whatDescText;

  /**
   * Only subclasses supply the views, and each parameter is stored by position into the field
   * beside it. The argument order must match the order in which ActivitySinceritySellBindingImpl
   * casts its bindings slots, or views land in fields of the wrong meaning or fail the casts.
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  public ActivitySinceritySellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalScrollView hsvSincerity, View lineAdvantage, View lineWhat, LinearLayout llBottom,
      LinearLayout llContent, TaoAppTitleLayout titleLayout, TextView tvAdvantage,
      TextView tvExplain, TextView tvPay, TextView tvReturnRule, TextView tvWhat,
      TextView tvWhatDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sincerityScroll = hsvSincerity;
    this.advantageLine = lineAdvantage;
    this.whatLine = lineWhat;
    this.bottomLayout = llBottom;
    this.contentLayout = llContent;
    this.titleLayout = titleLayout;
    this.advantageText = tvAdvantage;
    this.explainText = tvExplain;
    this.payText = tvPay;
    this.returnRuleText = tvReturnRule;
    this.whatText = tvWhat;
    this.whatDescText = tvWhatDesc;
  }

  @NonNull
  public static ActivitySinceritySellBinding inflateSincerityView(@NonNull LayoutInflater inflater) {
    // Goes through the (inflater, component) overload, which inflates with a null parent and
    // attachToRoot false. The root view therefore gets no layout params from a container and is
    // not attached, so the caller must add it, for example with setContentView.
    return inflateSincerityView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySinceritySellBinding inflateSincerityView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false lets the parent supply layout params while still
    // leaving the add to the caller.
    return inflateSincerityView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySinceritySellBinding inflateSincerityView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here and ties the binding to R.layout.activity_sincerity_sell;
    // component may be null.
    return ViewDataBinding.<ActivitySinceritySellBinding>inflateInternal(inflater, R.layout.activity_sincerity_sell, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySinceritySellBinding inflateSincerityView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySinceritySellBinding>inflateInternal(inflater, R.layout.activity_sincerity_sell, null, false, component);
  }

  /**
   * The view should be the root of an inflated activity_sincerity_sell layout.
   */
  public static ActivitySinceritySellBinding bindSincerityView(@NonNull View view) {
    return bindSincerityView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySinceritySellBinding bindSincerityView(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for this layout id, and the result is cast to this type.
    return (ActivitySinceritySellBinding)bind(component, view, R.layout.activity_sincerity_sell);
  }
}
