package com.draratra.sell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draratra.base.widgets.TaoAppTitleLayout;
import com.draratra.sell.R;

/**
 * Typed handle on the activity_change_auth layout. It holds the title bar and three labels as
 * final fields fixed when built.
 */
public abstract class ActivityChangeAuthBinding extends ViewDataBinding {
  @NonNull
  public final TaoAppTitleLayout titleLayout;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvChangeAuth;

  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount is 0 from the concrete class. The view arguments must follow field order, not
   * layout order.
   */
  public ActivityChangeAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TaoAppTitleLayout titleLayout, TextView tvCard, TextView tvChangeAuth, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.tvCard = tvCard;
    this.tvChangeAuth = tvChangeAuth;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityChangeAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangeAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false with a root: params come from root, but the view is not added.
    return ViewDataBinding.<ActivityChangeAuthBinding>inflateInternal(inflater, R.layout.activity_change_auth, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChangeAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, layout_* attributes of the top view stay unresolved until it is attached.
    return ViewDataBinding.<ActivityChangeAuthBinding>inflateInternal(inflater, R.layout.activity_change_auth, null, false, component);
  }

  public static ActivityChangeAuthBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeAuthBinding bindView(@NonNull View view, @Nullable Object component) {
    // The view must be the top of an activity_change_auth inflation to yield this type.
    return (ActivityChangeAuthBinding)bind(component, view, R.layout.activity_change_auth);
  }
}
