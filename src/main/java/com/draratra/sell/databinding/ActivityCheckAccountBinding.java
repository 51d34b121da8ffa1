package com.draratra.sell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draratra.base.widgets.TaoAppTitleLayout;
import com.draratra.sell.R;

/**
 * Typed handle on the activity_check_account layout. Its nine id-bearing views are final fields
 * assigned once in the constructor.
 */
public abstract class ActivityCheckAccountBinding extends ViewDataBinding {
  /**
   * ivQr is a WebView, not an ImageView. Callers must use WebView methods on it.
   */
  @NonNull
  public final WebView ivQr;

  @NonNull
  public final ImageView ivQrSuccess;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final TaoAppTitleLayout titleLayout;

  @NonNull
  public final TextView tvCheckedTips;

  @NonNull
  public final TextView tvLoginChannel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final WebView webViewCheck;

  /**
   * The nine view arguments must arrive in exactly this order. They are matched by position, so
   * swapping two of the same type, such as the two WebViews or any of the four TextViews, compiles
   * but binds the wrong view.
   */
  public ActivityCheckAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView ivQr, ImageView ivQrSuccess, LinearLayout llWechat, TaoAppTitleLayout titleLayout,
      TextView tvCheckedTips, TextView tvLoginChannel, TextView tvSave, TextView tvTips,
      WebView webViewCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQr = ivQr;
    this.ivQrSuccess = ivQrSuccess;
    this.llWechat = llWechat;
    this.titleLayout = titleLayout;
    this.tvCheckedTips = tvCheckedTips;
    this.tvLoginChannel = tvLoginChannel;
    this.tvSave = tvSave;
    this.tvTips = tvTips;
    this.webViewCheck = webViewCheck;
  }

  @NonNull
  public static ActivityCheckAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCheckAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false with a root: layout params come from root, but the view is not added to
    // it.
    return ViewDataBinding.<ActivityCheckAccountBinding>inflateInternal(inflater, R.layout.activity_check_account, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCheckAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root leaves the top view's layout_* attributes unresolved until a parent adds it.
    return ViewDataBinding.<ActivityCheckAccountBinding>inflateInternal(inflater, R.layout.activity_check_account, null, false, component);
  }

  public static ActivityCheckAccountBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckAccountBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // Only a view inflated from activity_check_account yields this type.
    return (ActivityCheckAccountBinding)bind(component, view, R.layout.activity_check_account);
  }
}
