/*
 * Holds the two views of activity_sincerity_example, an ImageView and a TaoAppTitleLayout, as
 * non-null fields, and provides static inflate and bind factories. Factories without a component
 * argument fetch DataBindingUtil's default component and forward to the overload that takes one.
 * That overload hands the layout id to ViewDataBinding, which creates the concrete subclass
 * registered for the layout.
 */
package com.draratra.sell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draratra.base.widgets.TaoAppTitleLayout;
import com.draratra.sell.R;

public abstract class ActivitySincerityExampleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView exampleImage;

  @NonNull
  public final TaoAppTitleLayout titleLayout;

  /**
   * ivSincerityExample is stored as exampleImage; the subclass must pass the image first and the
   * title layout second.
   */
  public ActivitySincerityExampleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSincerityExample, TaoAppTitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exampleImage = ivSincerityExample;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivitySincerityExampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, so the layout is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySincerityExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the result is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySincerityExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySincerityExampleBinding>inflateInternal(inflater, R.layout.activity_sincerity_example, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySincerityExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySincerityExampleBinding>inflateInternal(inflater, R.layout.activity_sincerity_example, null, false, component);
  }

  public static ActivitySincerityExampleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySincerityExampleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of activity_sincerity_example.
    return (ActivitySincerityExampleBinding)bind(component, view, R.layout.activity_sincerity_example);
  }
}
