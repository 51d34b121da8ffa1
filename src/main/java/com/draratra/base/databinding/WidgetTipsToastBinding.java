/*
 * Abstract binding for the widget_tips_toast layout that exposes its single text view as a final
 * field. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and
 * both bind overloads end in ViewDataBinding's bind with the same id. Overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.draratra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draratra.base.R;

public abstract class WidgetTipsToastBinding extends ViewDataBinding {
  @NonNull
  public final TextView tipToastText;

  /**
   * Takes the toast's text view, which WidgetTipsToastBindingImpl passes from slot 1 of its mapped
   * bindings array.
   */
  public WidgetTipsToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tipToastTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipToastText = tipToastTxt;
  }

  @NonNull
  public static WidgetTipsToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetTipsToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetTipsToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetTipsToastBinding>inflateInternal(inflater, R.layout.widget_tips_toast, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WidgetTipsToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetTipsToastBinding>inflateInternal(inflater, R.layout.widget_tips_toast, null, false, component);
  }

  public static WidgetTipsToastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetTipsToastBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding that ViewDataBinding returns for this layout id is of this
    // type.
    return (WidgetTipsToastBinding)bind(component, view, R.layout.widget_tips_toast);
  }
}
