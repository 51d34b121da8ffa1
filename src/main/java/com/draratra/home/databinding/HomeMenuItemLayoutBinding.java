/*
 * Declares the two typed views of the home menu item layout and the static ways to obtain them.
 * Both inflate overloads go through ViewDataBinding.inflateInternal with the default component,
 * and bind wraps an existing root view. The subclass supplies both views through the constructor,
 * after which the final fields never change.
 */
package com.draratra.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.TextView;
import com.draratra.home.R;

/**
 * Binding of the home_menu_item_layout layout, as a data-binding build generates it.
 */
public abstract class HomeMenuItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMenu;

  /**
   * Filled from the view with id tv_title, so the field name does not follow the id.
   */
  @NonNull
  public final TextView titleText;

  /**
   * The subclass passes the views in slot order: ivMenu from slot 1, titleText from slot 2.
   */
  protected HomeMenuItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMenu, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMenu = ivMenu;
    this.titleText = titleText;
  }

  @NonNull
  public static HomeMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (HomeMenuItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_menu_item_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root itself, for example from an
    // adapter.
    return (HomeMenuItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_menu_item_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HomeMenuItemLayoutBinding bind(@NonNull View view) {
    // The cast fails unless the lookup for this view yields a HomeMenuItemLayoutBinding.
    return (HomeMenuItemLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_menu_item_layout);
  }
}
