/*
 * Gives typed access to the WebView of the fragment_esign layout, plus static entry points that
 * inflate or bind it. Every inflate overload ends in inflateInternal with R.layout.fragment_esign,
 * and the shorter overloads fill in the default binding component. bind wraps a view that is
 * already inflated instead of inflating a new one. A concrete subclass supplies the WebView
 * through the constructor.
 */
package com.draratra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draratra.base.R;

/**
 * Binding for the fragment_esign layout, exposing its WebView, webView.
 */
public abstract class FragmentEsignBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  public FragmentEsignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static FragmentEsignBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view is neither attached nor given layout params by a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEsignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEsignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root must be non-null and the view is added to it; with false, root
    // only supplies layout params.
    return ViewDataBinding.<FragmentEsignBinding>inflateInternal(inflater, R.layout.fragment_esign, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEsignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEsignBinding>inflateInternal(inflater, R.layout.fragment_esign, null, false, component);
  }

  public static FragmentEsignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEsignBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view is expected to be the root of a fragment_esign
    // layout.
    return (FragmentEsignBinding)bind(component, view, R.layout.fragment_esign);
  }
}
