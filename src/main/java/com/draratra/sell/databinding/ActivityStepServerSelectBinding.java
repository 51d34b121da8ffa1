/*
 * Declares typed view fields for the server-selection layout and the static factories that inflate
 * or bind it. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * activity_step_server_select layout. The bind overloads cast whatever binding the framework
 * returns for a view of that layout. A concrete subclass passes each view through the constructor,
 * which stores it in a public final field.
 */
package com.draratra.sell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draratra.base.widgets.TaoAppTitleLayout;
import com.draratra.sell.R;

/**
 * Abstract so that the framework can choose the concrete class at inflate or bind time; callers
 * hold this type and read its fields.
 */
public abstract class ActivityStepServerSelectBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clServer;

  @NonNull
  public final View lineRegion;

  @NonNull
  public final View lineServer;

  @NonNull
  public final RecyclerView rvBaseInfo;

  @NonNull
  public final RecyclerView rvRegion;

  @NonNull
  public final RecyclerView rvServer;

  @NonNull
  public final TaoAppTitleLayout titleLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameDesc;

  @NonNull
  public final TextView tvStepOne;

  @NonNull
  public final View viewGray;

  @NonNull
  public final View viewServer;

  /**
   * Parameter order is the contract with the concrete subclass, which passes views from its slot
   * array in exactly this order; the third argument is the count of observed local fields.
   */
  public ActivityStepServerSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clServer, View lineRegion, View lineServer,
      RecyclerView rvBaseInfo, RecyclerView rvRegion, RecyclerView rvServer,
      TaoAppTitleLayout titleLayout, TextView tvName, TextView tvNameDesc, TextView tvStepOne,
      View viewGray, View viewServer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clServer = clServer;
    this.lineRegion = lineRegion;
    this.lineServer = lineServer;
    this.rvBaseInfo = rvBaseInfo;
    this.rvRegion = rvRegion;
    this.rvServer = rvServer;
    this.titleLayout = titleLayout;
    this.tvName = tvName;
    this.tvNameDesc = tvNameDesc;
    this.tvStepOne = tvStepOne;
    this.viewGray = viewGray;
    this.viewServer = viewServer;
  }

  @NonNull
  public static ActivityStepServerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which is null unless one
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStepServerSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the new root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStepServerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Marked deprecated, yet both non-deprecated inflate overloads route through these two
    // methods.
    return ViewDataBinding.<ActivityStepServerSelectBinding>inflateInternal(inflater, R.layout.activity_step_server_select, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityStepServerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStepServerSelectBinding>inflateInternal(inflater, R.layout.activity_step_server_select, root, attachToRoot, component);
  }

  public static ActivityStepServerSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStepServerSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of activity_step_server_select; bind uses that
    // layout id to build the matching binding class.
    return (ActivityStepServerSelectBinding)bind(component, view, R.layout.activity_step_server_select);
  }
}
