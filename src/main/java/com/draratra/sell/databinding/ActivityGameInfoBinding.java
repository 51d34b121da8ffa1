/*
 * Holds final typed references to the views of the activity_game_info layout, including EditText
 * inputs, a RecyclerView, a HorizontalScrollView and shape-drawing containers. It also offers
 * static methods that inflate the layout or wrap a tree already inflated from it. The short
 * inflate and bind overloads supply DataBindingUtil.getDefaultComponent() and forward to the
 * component-taking ones, which call ViewDataBinding with R.layout.activity_game_info.
 * ViewDataBinding then creates the concrete binding, which finds each view and passes it up
 * through the constructor, so every field is set exactly once and never changes afterwards.
 */
package com.draratra.sell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.draratra.base.widgets.TaoAppTitleLayout;
import com.draratra.sell.R;

public abstract class ActivityGameInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAccount;

  @NonNull
  public final ConstraintLayout clAccountAttr;

  @NonNull
  public final ConstraintLayout clCampId;

  @NonNull
  public final ConstraintLayout clCheck;

  @NonNull
  public final ConstraintLayout clCheckNumber;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout clPwd;

  @NonNull
  public final ConstraintLayout clQq;

  @NonNull
  public final ConstraintLayout clRepwd;

  @NonNull
  public final ConstraintLayout clSafeInfo;

  @NonNull
  public final ConstraintLayout clWechat;

  /**
   * EditText fields return the user's current input through getText(); nothing in this class reads
   * or writes their content.
   */
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCampId;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etQq;

  @NonNull
  public final EditText etRepwd;

  @NonNull
  public final EditText etWechat;

  @NonNull
  public final HorizontalScrollView hsvCampAccount;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final LinearLayout llAttr;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCampAccount;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llCheckAccount;

  @NonNull
  public final LinearLayout llSafe;

  /**
   * Like any RecyclerView, this list draws nothing until a layout manager and an adapter are
   * assigned, and this class assigns neither.
   */
  @NonNull
  public final RecyclerView rvAttr;

  /**
   * Typed as ShapeLinearLayout rather than LinearLayout, so its shape-drawing API is usable
   * without a cast; sllMhyExample below is the same.
   */
  @NonNull
  public final ShapeLinearLayout sllCampExplain;

  @NonNull
  public final ShapeLinearLayout sllMhyExample;

  @NonNull
  public final TaoAppTitleLayout titleLayout;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv5Star;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tvCampExplain;

  @NonNull
  public final TextView tvCampId;

  @NonNull
  public final TextView tvCheckId;

  @NonNull
  public final TextView tvCheckNumberStatus;

  @NonNull
  public final TextView tvCheckNumberTips;

  @NonNull
  public final TextView tvCheckNumberTitle;

  @NonNull
  public final TextView tvCheckSuccessTips;

  /**
   * Unlike the neighbouring text fields, this one is a ShapeTextView, as is tvNext. Changing the
   * view type in the layout therefore also requires changing the field type here.
   */
  @NonNull
  public final ShapeTextView tvCheckTips;

  @NonNull
  public final TextView tvLoginCheck;

  @NonNull
  public final TextView tvLookMhyExample;

  @NonNull
  public final ShapeTextView tvNext;

  /**
   * Parameters follow the alphabetical order of the fields, not the order of views in the layout.
   * Most share a type with their neighbours (eleven ConstraintLayouts, seven EditTexts and many
   * TextViews), so an argument placed in the wrong position still compiles and silently binds the
   * wrong view. The caller must keep this exact sequence.
   */
  public ActivityGameInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAccount, ConstraintLayout clAccountAttr, ConstraintLayout clCampId,
      ConstraintLayout clCheck, ConstraintLayout clCheckNumber, ConstraintLayout clPhone,
      ConstraintLayout clPwd, ConstraintLayout clQq, ConstraintLayout clRepwd,
      ConstraintLayout clSafeInfo, ConstraintLayout clWechat, EditText etAccount,
      EditText etCampId, EditText etPhone, EditText etPwd, EditText etQq, EditText etRepwd,
      EditText etWechat, HorizontalScrollView hsvCampAccount, View line1, View line2, View line4,
      View line5, View line6, LinearLayout llAttr, LinearLayout llBottom,
      LinearLayout llCampAccount, LinearLayout llCheck, LinearLayout llCheckAccount,
      LinearLayout llSafe, RecyclerView rvAttr, ShapeLinearLayout sllCampExplain,
      ShapeLinearLayout sllMhyExample, TaoAppTitleLayout titleLayout, TextView tv12, TextView tv2,
      TextView tv3, TextView tv4, TextView tv5, TextView tv5Star, TextView tv6, TextView tv7,
      TextView tv8, TextView tvCampExplain, TextView tvCampId, TextView tvCheckId,
      TextView tvCheckNumberStatus, TextView tvCheckNumberTips, TextView tvCheckNumberTitle,
      TextView tvCheckSuccessTips, ShapeTextView tvCheckTips, TextView tvLoginCheck,
      TextView tvLookMhyExample, ShapeTextView tvNext) {
    // The superclass must be initialised first, as Java requires. It records the component, the
    // root and the count of observed fields to track before any field below is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAccount = clAccount;
    this.clAccountAttr = clAccountAttr;
    this.clCampId = clCampId;
    this.clCheck = clCheck;
    this.clCheckNumber = clCheckNumber;
    this.clPhone = clPhone;
    this.clPwd = clPwd;
    this.clQq = clQq;
    this.clRepwd = clRepwd;
    this.clSafeInfo = clSafeInfo;
    this.clWechat = clWechat;
    this.etAccount = etAccount;
    this.etCampId = etCampId;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.etQq = etQq;
    this.etRepwd = etRepwd;
    this.etWechat = etWechat;
    this.hsvCampAccount = hsvCampAccount;
    this.line1 = line1;
    this.line2 = line2;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.llAttr = llAttr;
    this.llBottom = llBottom;
    this.llCampAccount = llCampAccount;
    this.llCheck = llCheck;
    this.llCheckAccount = llCheckAccount;
    this.llSafe = llSafe;
    this.rvAttr = rvAttr;
    this.sllCampExplain = sllCampExplain;
    this.sllMhyExample = sllMhyExample;
    this.titleLayout = titleLayout;
    this.tv12 = tv12;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv5Star = tv5Star;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tvCampExplain = tvCampExplain;
    this.tvCampId = tvCampId;
    this.tvCheckId = tvCheckId;
    this.tvCheckNumberStatus = tvCheckNumberStatus;
    this.tvCheckNumberTips = tvCheckNumberTips;
    this.tvCheckNumberTitle = tvCheckNumberTitle;
    this.tvCheckSuccessTips = tvCheckSuccessTips;
    this.tvCheckTips = tvCheckTips;
    this.tvLoginCheck = tvLoginCheck;
    this.tvLookMhyExample = tvLookMhyExample;
    this.tvNext = tvNext;
  }

  @NonNull
  public static ActivityGameInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the returned root is detached and must be attached
    // elsewhere before it is displayed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing DataBindingUtil.getDefaultComponent() means any binding component set process-wide
    // through DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGameInfoBinding>inflateInternal(inflater, R.layout.activity_game_info, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the new tree is added to root. With attachToRoot
    // false, root only supplies layout parameters for the new top view.
    return ViewDataBinding.<ActivityGameInfoBinding>inflateInternal(inflater, R.layout.activity_game_info, root, attachToRoot, component);
  }

  public static ActivityGameInfoBinding bind(@NonNull View view) {
    // bind does not inflate, so view must already come from activity_game_info.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the lookup keyed by R.layout.activity_game_info returns this binding
    // type for the given view.
    return (ActivityGameInfoBinding)bind(component, view, R.layout.activity_game_info);
  }
}
