/*
 * Declares typed view references for the activity_retrieve_group_chat layout, along with the
 * static entry points that create a binding for it or attach one to it. The constructor passes the
 * component, root and observable-field count to ViewDataBinding and stores the eleven views it is
 * given. Each inflate overload ends in inflateInternal with R.layout.activity_retrieve_group_chat,
 * and each bind overload ends in ViewDataBinding.bind with the same layout id. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.draratra.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.draratra.message.R;

public abstract class ActivityRetrieveGroupChatBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ConstraintLayout option;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srlGroupRefresh;

  @NonNull
  public final TextView tvGameName;

  /**
   * _localFieldCount is the number of observable fields the subclass will watch. The views are
   * stored as given, so a subclass must pass them in exactly this parameter order; two ImageViews
   * swapped would still compile but land in the wrong fields.
   */
  public ActivityRetrieveGroupChatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottom, ConstraintLayout clTitle,
      EditText etContent, ImageView ivBack, ImageView ivPic, ImageView ivSelect,
      ImageView ivVideo, ConstraintLayout option, RecyclerView rvContent,
      SmartRefreshLayout srlGroupRefresh, TextView tvGameName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clTitle = clTitle;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.ivPic = ivPic;
    this.ivSelect = ivSelect;
    this.ivVideo = ivVideo;
    this.option = option;
    this.rvContent = rvContent;
    this.srlGroupRefresh = srlGroupRefresh;
    this.tvGameName = tvGameName;
  }

  @NonNull
  public static ActivityRetrieveGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRetrieveGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the root is returned unattached and its
    // layout parameters are not resolved against any container.
    return ViewDataBinding.<ActivityRetrieveGroupChatBinding>inflateInternal(inflater, R.layout.activity_retrieve_group_chat, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityRetrieveGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRetrieveGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a non-null root and attachToRoot true, the inflated view is added to root. With
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityRetrieveGroupChatBinding>inflateInternal(inflater, R.layout.activity_retrieve_group_chat, root, attachToRoot, bindingComponent);
  }

  public static ActivityRetrieveGroupChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRetrieveGroupChatBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an inflated activity_retrieve_group_chat layout, and the result
    // is cast to this abstract type.
    return (ActivityRetrieveGroupChatBinding)bind(bindingComponent, view, R.layout.activity_retrieve_group_chat);
  }
}
