/*
 * Exposes the views of the activity_fast_retrieve layout as final typed fields and provides static
 * entry points that either inflate that layout or wrap a view already inflated from it. Each short
 * overload fills in DataBindingUtil.getDefaultComponent() and forwards to a longer one. The
 * longest overloads call into ViewDataBinding, which builds the concrete binding and passes the
 * views it finds up through the constructor, so each field is set exactly once.
 */
package com.draratra.sell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draratra.base.widgets.TaoAppTitleLayout;
import com.draratra.sell.R;

public abstract class ActivityFastRetrieveBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llSingleItem;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TaoAppTitleLayout titleLayout;

  @NonNull
  public final TextView tvBaseSlogan;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTop;

  /**
   * Parameters follow the alphabetical order of the fields rather than their position in the
   * layout. Several of them share the TextView type, so a caller that swaps two still compiles but
   * wires the wrong view to a field.
   */
  public ActivityFastRetrieveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, ImageView ivWechat, View line, LinearLayout llSingleItem,
      RecyclerView recyclerView, TaoAppTitleLayout titleLayout, TextView tvBaseSlogan,
      TextView tvIntro, TextView tvName, TextView tvSave, TextView tvTitle, TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.ivWechat = ivWechat;
    this.line = line;
    this.llSingleItem = llSingleItem;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
    this.tvBaseSlogan = tvBaseSlogan;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
  }

  @NonNull
  public static ActivityFastRetrieveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated tree comes back detached and without parent-supplied layout
    // parameters, so it must be attached elsewhere before it is shown.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFastRetrieveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFastRetrieveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFastRetrieveBinding>inflateInternal(inflater, R.layout.activity_fast_retrieve, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFastRetrieveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated view is added to root. When
    // attachToRoot is false, root only supplies layout parameters for the new top view.
    return ViewDataBinding.<ActivityFastRetrieveBinding>inflateInternal(inflater, R.layout.activity_fast_retrieve, root, attachToRoot, component);
  }

  public static ActivityFastRetrieveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFastRetrieveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_fast_retrieve layout, because the cast relies on
    // the lookup keyed by that layout id returning this binding type.
    return (ActivityFastRetrieveBinding)bind(component, view, R.layout.activity_fast_retrieve);
  }
}
