/*
 * Declares the typed view holder for the estimate-edit layout. It exposes the layout's id'd
 * containers, input field, scroll rows, dividers, lists and text views as public fields. A
 * subclass resolves these views from the inflated tree and passes them to the constructor, which
 * stores each argument into the field of the same name. The inflate and bind overloads create, or
 * attach to, R.layout.activity_estimate_edit, and the shorter overloads fill in DataBindingUtil's
 * default component before delegating to ViewDataBinding.
 */
package com.draratra.sell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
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

public abstract class ActivityEstimateEditBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCheckNumber;

  @NonNull
  public final ConstraintLayout clCustomerData;

  @NonNull
  public final ConstraintLayout clSelectServer;

  @NonNull
  public final ConstraintLayout clServer;

  /**
   * This is the one editable text input among these fields, so typed values are read from here.
   */
  @NonNull
  public final EditText etCampId;

  @NonNull
  public final HorizontalScrollView hsvCampAccount;

  @NonNull
  public final HorizontalScrollView hsvSafeguard;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final ImageView ivLookMore;

  /**
   * line, line2, lineBase, lineRegion and lineServer are typed as plain View, so only View methods
   * such as setVisibility are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View lineBase;

  @NonNull
  public final View lineRegion;

  @NonNull
  public final View lineServer;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCampAccount;

  @NonNull
  public final LinearLayout llSafeguard;

  /**
   * This field is typed as ConstraintLayout, so whatever view is passed for it must be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llServer;

  @NonNull
  public LinearLayout llTypeTabs;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvBaseInfo;

  @NonNull
  public final RecyclerView rvRegion;

  @NonNull
  public final RecyclerView rvServer;

  @NonNull
  public final TaoAppTitleLayout titleLayout;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView tvBaseSlogan;

  @NonNull
  public final TextView tvCampExplain;

  @NonNull
  public final TextView tvCampId;

  @NonNull
  public final TextView tvCheckId;

  @NonNull
  public final TextView tvCheckNumberStar;

  @NonNull
  public final TextView tvCheckNumberStatus;

  @NonNull
  public final TextView tvCheckNumberTitle;

  @NonNull
  public final TextView tvCheckTips;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvHand;

  @NonNull
  public final TextView tvLoginCheck;

  @NonNull
  public final TextView tvLookSelect;

  @NonNull
  public final TextView tvSelectGame;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  public ActivityEstimateEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCheckNumber, ConstraintLayout clCustomerData,
      ConstraintLayout clSelectServer, ConstraintLayout clServer, EditText etCampId,
      HorizontalScrollView hsvCampAccount, HorizontalScrollView hsvSafeguard, ImageView ivArrow,
      ImageView ivGameIcon, ImageView ivLookMore, View line, View line2, View lineBase,
      View lineRegion, View lineServer, LinearLayout llBottom, LinearLayout llCampAccount,
      LinearLayout llSafeguard, ConstraintLayout llServer, RecyclerView recyclerView,
      RecyclerView rvBaseInfo, RecyclerView rvRegion, RecyclerView rvServer,
      TaoAppTitleLayout titleLayout, TextView tvAuto, TextView tvBaseSlogan, TextView tvCampExplain,
      TextView tvCampId, TextView tvCheckId, TextView tvCheckNumberStar,
      TextView tvCheckNumberStatus, TextView tvCheckNumberTitle, TextView tvCheckTips,
      TextView tvCommit, TextView tvHand, TextView tvLoginCheck, TextView tvLookSelect,
      TextView tvSelectGame, TextView tvStar, TextView tvTitle, TextView tvValue) {
    // _localFieldCount is passed to ViewDataBinding unchanged. Each view argument after it is
    // stored into the field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCheckNumber = clCheckNumber;
    this.clCustomerData = clCustomerData;
    this.clSelectServer = clSelectServer;
    this.clServer = clServer;
    this.etCampId = etCampId;
    this.hsvCampAccount = hsvCampAccount;
    this.hsvSafeguard = hsvSafeguard;
    this.ivArrow = ivArrow;
    this.ivGameIcon = ivGameIcon;
    this.ivLookMore = ivLookMore;
    this.line = line;
    this.line2 = line2;
    this.lineBase = lineBase;
    this.lineRegion = lineRegion;
    this.lineServer = lineServer;
    this.llBottom = llBottom;
    this.llCampAccount = llCampAccount;
    this.llSafeguard = llSafeguard;
    this.llServer = llServer;
    this.recyclerView = recyclerView;
    this.rvBaseInfo = rvBaseInfo;
    this.rvRegion = rvRegion;
    this.rvServer = rvServer;
    this.titleLayout = titleLayout;
    this.tvAuto = tvAuto;
    this.tvBaseSlogan = tvBaseSlogan;
    this.tvCampExplain = tvCampExplain;
    this.tvCampId = tvCampId;
    this.tvCheckId = tvCheckId;
    this.tvCheckNumberStar = tvCheckNumberStar;
    this.tvCheckNumberStatus = tvCheckNumberStatus;
    this.tvCheckNumberTitle = tvCheckNumberTitle;
    this.tvCheckTips = tvCheckTips;
    this.tvCommit = tvCommit;
    this.tvHand = tvHand;
    this.tvLoginCheck = tvLoginCheck;
    this.tvLookSelect = tvLookSelect;
    this.tvSelectGame = tvSelectGame;
    this.tvStar = tvStar;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ActivityEstimateEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload with the default component. That overload inflates
    // with no parent and with attachToRoot false, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEstimateEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root. With false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEstimateEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both this and the two-argument overload end in inflateInternal with this layout id.
    return ViewDataBinding.<ActivityEstimateEditBinding>inflateInternal(inflater, R.layout.activity_estimate_edit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEstimateEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with root fixed to null and attachToRoot fixed to false.
    return ViewDataBinding.<ActivityEstimateEditBinding>inflateInternal(inflater, R.layout.activity_estimate_edit, null, false, component);
  }

  public static ActivityEstimateEditBinding bind(@NonNull View view) {
    // Use this for a view that was already inflated from this layout. It forwards with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEstimateEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id through ViewDataBinding and casts it to this type.
    return (ActivityEstimateEditBinding)bind(component, view, R.layout.activity_estimate_edit);
  }
}
