/*
 * Declares the typed view holder for the activity_game_info_edit layout: each public final field
 * is filled once by the constructor from views that a subclass looks up and passes in. The static
 * inflate and bind methods are the entry points. The plain overloads fetch DataBindingUtil's
 * default component and forward to deprecated overloads that take the component explicitly. Those
 * overloads call ViewDataBinding.inflateInternal or bind with this layout id and cast the result
 * to this class.
 */
package com.draratra.sell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.draratra.sell.R;

/**
 * Abstract because the concrete subclass does the id lookup and casting; callers normally get an
 * instance only through inflate or bind.
 */
public abstract class ActivityGameInfoEditBinding extends ViewDataBinding {
  /**
   * Each field below references one view of the inflated layout and cannot be reassigned after
   * construction.
   */
  @NonNull
  public final ConstraintLayout clDesc;

  @NonNull
  public final ConstraintLayout clFace;

  @NonNull
  public final ConstraintLayout clGameInfo;

  @NonNull
  public final ConstraintLayout clGameName;

  @NonNull
  public final ConstraintLayout clGamePrice;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final EditText etGoodsDesc;

  @NonNull
  public final EditText etGoodsPrice;

  @NonNull
  public final EditText etLightPoint;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFaceSwitch;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final ImageView ivGameInfo;

  @NonNull
  public final ImageView ivGamePrice;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPriceSwitch;

  @NonNull
  public final ImageView ivSellAgreement;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvUploadImg;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAgreementContent;

  @NonNull
  public final ShapeTextView tvFastSell;

  @NonNull
  public final TextView tvGameInfo;

  @NonNull
  public final ShapeTextView tvGuideFace;

  @NonNull
  public final ShapeTextView tvGuidePrice;

  @NonNull
  public final TextView tvNameServer;

  @NonNull
  public final TextView tvNeedKnow;

  @NonNull
  public final ShapeTextView tvNext;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvStar2;

  /**
   * The parameter order is a contract with the subclass, which passes its looked-up views
   * positionally. Swapping two parameters of the same type would silently bind the wrong view, for
   * example etGoodsDesc and etGoodsPrice.
   */
  public ActivityGameInfoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ConstraintLayout clDesc, ConstraintLayout clFace,
                                        ConstraintLayout clGameInfo, ConstraintLayout clGameName,
                                        ConstraintLayout clGamePrice, ConstraintLayout clInfo,
                                        ConstraintLayout clPrice, EditText etGoodsDesc,
                                        EditText etGoodsPrice, EditText etLightPoint,
                                        ImageView ivBack, ImageView ivFaceSwitch,
                                        ImageView ivGameIcon, ImageView ivGameInfo,
                                        ImageView ivGamePrice, ImageView ivIcon,
                                        ImageView ivPriceSwitch, ImageView ivSellAgreement,
                                        View line1, View line2, View line3, View line4,
                                        LinearLayout llBottom, LinearLayout llTop,
                                        RecyclerView rvUploadImg, TextView tv1, TextView tv2,
                                        TextView tvAgreementContent, ShapeTextView tvFastSell,
                                        TextView tvGameInfo, ShapeTextView tvGuideFace,
                                        ShapeTextView tvGuidePrice, TextView tvNameServer,
                                        TextView tvNeedKnow, ShapeTextView tvNext, TextView tvStar,
                                        TextView tvStar2) {
    // _localFieldCount sizes the superclass bookkeeping for observed fields and must be set before
    // any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDesc = clDesc;
    this.clFace = clFace;
    this.clGameInfo = clGameInfo;
    this.clGameName = clGameName;
    this.clGamePrice = clGamePrice;
    this.clInfo = clInfo;
    this.clPrice = clPrice;
    this.etGoodsDesc = etGoodsDesc;
    this.etGoodsPrice = etGoodsPrice;
    this.etLightPoint = etLightPoint;
    this.ivBack = ivBack;
    this.ivFaceSwitch = ivFaceSwitch;
    this.ivGameIcon = ivGameIcon;
    this.ivGameInfo = ivGameInfo;
    this.ivGamePrice = ivGamePrice;
    this.ivIcon = ivIcon;
    this.ivPriceSwitch = ivPriceSwitch;
    this.ivSellAgreement = ivSellAgreement;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.rvUploadImg = rvUploadImg;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAgreementContent = tvAgreementContent;
    this.tvFastSell = tvFastSell;
    this.tvGameInfo = tvGameInfo;
    this.tvGuideFace = tvGuideFace;
    this.tvGuidePrice = tvGuidePrice;
    this.tvNameServer = tvNameServer;
    this.tvNeedKnow = tvNeedKnow;
    this.tvNext = tvNext;
    this.tvStar = tvStar;
    this.tvStar2 = tvStar2;
  }

  @NonNull
  public static ActivityGameInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGameInfoEditBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameInfoEditBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object component) {
    // The cast relies on inflateInternal producing the binding generated for
    // activity_game_info_edit.
    return (ActivityGameInfoEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_game_info_edit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGameInfoEditBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
    // Same as the overload above with a null parent and attachToRoot false.
    return (ActivityGameInfoEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_game_info_edit, null, false, component);
  }

  /**
   * The view must be the root of an already inflated activity_game_info_edit layout.
   */
  public static ActivityGameInfoEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameInfoEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the returned binding to this
    // class.
    return (ActivityGameInfoEditBinding)bind(component, view, R.layout.activity_game_info_edit);
  }
}
