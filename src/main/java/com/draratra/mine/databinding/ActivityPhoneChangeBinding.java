/*
 * Gives typed access to the views of the activity_phone_change layout, which has a title bar and
 * three text views. The static factories either inflate that layout or attach to a view that is
 * already inflated. Both routes end in the data binding library, which returns an instance of the
 * concrete subclass. Callers then read the public final fields instead of looking each view up by
 * id.
 */
package com.draratra.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draratra.base.widgets.TaoAppTitleLayout;
import com.draratra.mine.R;

/**
 * Each view field is final and assigned once in the constructor, so a binding keeps pointing at
 * the views of the one layout instance it was built from.
 */
public abstract class ActivityPhoneChangeBinding extends ViewDataBinding {
  @NonNull
  public final TaoAppTitleLayout titleLayout;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvPhoneNumber;

  public ActivityPhoneChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TaoAppTitleLayout titleLayout, TextView tvBack, TextView tvChange, TextView tvPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.tvBack = tvBack;
    this.tvChange = tvChange;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @NonNull
  public static ActivityPhoneChangeBinding inflateView(@NonNull LayoutInflater inflater) {
    // Passes the library's default component, so callers that never set one still get a binding;
    // the layout is inflated with no parent and is not attached.
    return inflateViewComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhoneChangeBinding inflateViewGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewGroupComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneChangeBinding inflateViewGroupComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflating through the library instead of calling LayoutInflater directly returns the typed
    // binding for activity_phone_change rather than a bare View.
    return ViewDataBinding.<ActivityPhoneChangeBinding>inflateInternal(inflater, R.layout.activity_phone_change, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneChangeBinding inflateViewComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneChangeBinding>inflateInternal(inflater, R.layout.activity_phone_change, null, false, component);
  }

  public static ActivityPhoneChangeBinding bindView(@NonNull View view) {
    return bindViewComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneChangeBinding bindViewComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view by matching it against the activity_phone_change layout id, so the
    // cast holds only for a view inflated from that layout.
    return (ActivityPhoneChangeBinding)bind(component, view, R.layout.activity_phone_change);
  }
}
