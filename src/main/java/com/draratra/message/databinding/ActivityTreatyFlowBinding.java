/*
 * Declares typed view references for the activity_treaty_flow layout, along with static entry
 * points that inflate it or attach to an already inflated root. The six fields are set once in the
 * constructor and never reassigned. Every inflate overload funnels into inflateInternal with
 * R.layout.activity_treaty_flow, and every bind overload into ViewDataBinding.bind with the same
 * id. DataBindingUtil.getDefaultComponent() is supplied when no component is given.
 */
package com.draratra.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draratra.base.widgets.TaoAppTitleLayout;
import com.draratra.message.R;

public abstract class ActivityTreatyFlowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final FrameLayout fragmentTreaty;

  @NonNull
  public final ImageView ivTreatyCheck;

  @NonNull
  public final TaoAppTitleLayout titleLayout;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTips;

  /**
   * Stores the views in the order received, so a subclass that swapped tvNext and tvTips, both
   * TextViews, would compile but put the wrong view in each field.
   */
  public ActivityTreatyFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, FrameLayout fragmentTreaty, ImageView ivTreatyCheck,
      TaoAppTitleLayout titleLayout, TextView tvNext, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.fragmentTreaty = fragmentTreaty;
    this.ivTreatyCheck = ivTreatyCheck;
    this.titleLayout = titleLayout;
    this.tvNext = tvNext;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityTreatyFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTreatyFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Equivalent to the three-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityTreatyFlowBinding>inflateInternal(inflater, R.layout.activity_treaty_flow, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityTreatyFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTreatyFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityTreatyFlowBinding>inflateInternal(inflater, R.layout.activity_treaty_flow, root, attachToRoot, bindingComponent);
  }

  public static ActivityTreatyFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTreatyFlowBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Expects view to be the root of an inflated activity_treaty_flow layout.
    return (ActivityTreatyFlowBinding)bind(bindingComponent, view, R.layout.activity_treaty_flow);
  }
}
