/*
 * Exposes the two named views of the activity_complain_result layout, a title bar and the know
 * text view, as final public fields. Static inflate and bind factories all pass
 * R.layout.activity_complain_result to the ViewDataBinding helpers. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent().
 */
package com.draratra.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draratra.base.widgets.TaoAppTitleLayout;
import com.draratra.message.R;

public abstract class ActivityComplainResultBinding extends ViewDataBinding {
  @NonNull
  public final TaoAppTitleLayout titleLayout;

  @NonNull
  public final TextView know;

  /**
   * A subclass passes the views by position; tvKnow is stored as know.
   */
  public ActivityComplainResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TaoAppTitleLayout titleLayout, TextView tvKnow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.know = tvKnow;
  }

  @NonNull
  public static ActivityComplainResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent supplies layout params for the new root, and attachToRoot decides whether the tree
   * is added to that parent.
   */
  @NonNull
  public static ActivityComplainResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComplainResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityComplainResultBinding>inflateInternal(inflater, R.layout.activity_complain_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityComplainResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the inflated root comes back detached.
    return ViewDataBinding.<ActivityComplainResultBinding>inflateInternal(inflater, R.layout.activity_complain_result, null, false, component);
  }

  /**
   * The view passed in is expected to be the root of an already inflated activity_complain_result.
   */
  public static ActivityComplainResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplainResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityComplainResultBinding)bind(component, view, R.layout.activity_complain_result);
  }
}
