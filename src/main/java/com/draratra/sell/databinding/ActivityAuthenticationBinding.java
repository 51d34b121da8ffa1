package com.draratra.sell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draratra.sell.R;

/**
 * Typed handle on the activity_authentication layout. Each id-bearing view is a final field set
 * once in the constructor, so the references stay fixed for the binding's life.
 */
public abstract class ActivityAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAuthNow;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvReal;

  /**
   * _localFieldCount is how many observable fields the concrete class tracks.
   * ActivityAuthenticationBindingImpl passes 0 because it observes nothing.
   */
  public ActivityAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etIdCard, EditText etRealName, ImageView ivBack, TextView tvAuthNow, TextView tvCard,
      TextView tvReal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etIdCard = etIdCard;
    this.etRealName = etRealName;
    this.ivBack = ivBack;
    this.tvAuthNow = tvAuthNow;
    this.tvCard = tvCard;
    this.tvReal = tvReal;
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the inflated view takes root's layout params
    // but is not added to it.
    return ViewDataBinding.<ActivityAuthenticationBinding>inflateInternal(inflater, R.layout.activity_authentication, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the layout_* attributes of the top view unresolved until a
    // parent adds it.
    return ViewDataBinding.<ActivityAuthenticationBinding>inflateInternal(inflater, R.layout.activity_authentication, null, false, component);
  }

  public static ActivityAuthenticationBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthenticationBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The view must be the top of an activity_authentication inflation, or no
    // ActivityAuthenticationBinding comes back.
    return (ActivityAuthenticationBinding)bind(component, view, R.layout.activity_authentication);
  }
}
