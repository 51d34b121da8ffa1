/*
 * Abstract binding for the recycle_empty_layout layout that exposes its image and text views as
 * final fields. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id, and both bind overloads end in ViewDataBinding's bind with the same id. Overloads without a
 * component argument pass DataBindingUtil's default component. Subclasses supply the two views
 * through the constructor.
 */
package com.draratra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draratra.base.R;

public abstract class RecycleEmptyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  /**
   * The views arrive in this order, image then text; RecycleEmptyLayoutBindingImpl passes them
   * from slots 1 and 2 of its mapped bindings array.
   */
  public RecycleEmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmptyImg, TextView tvEmptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = ivEmptyImg;
    this.emptyText = tvEmptyText;
  }

  @NonNull
  public static RecycleEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecycleEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecycleEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecycleEmptyLayoutBinding>inflateInternal(inflater, R.layout.recycle_empty_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecycleEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecycleEmptyLayoutBinding>inflateInternal(inflater, R.layout.recycle_empty_layout, null, false, component);
  }

  public static RecycleEmptyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecycleEmptyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding that ViewDataBinding returns for this layout id is of this
    // type.
    return (RecycleEmptyLayoutBinding)bind(component, view, R.layout.recycle_empty_layout);
  }
}
