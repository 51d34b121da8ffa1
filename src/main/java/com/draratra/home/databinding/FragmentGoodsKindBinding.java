/*
 * Holds ten views of the goods kind fragment as final fields and offers static entry points that
 * inflate fragment_goods_kind or wrap a view inflated from it. The constructor only stores its
 * arguments, so each field is fixed once the subclass builds the binding. All entry points use
 * ViewDataBinding with the default binding component.
 */
package com.draratra.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.draratra.home.R;

/**
 * Binding of the fragment_goods_kind layout, as a data-binding build generates it.
 */
public abstract class FragmentGoodsKindBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSearchTips;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSortTips;

  @NonNull
  public final android.widget.ImageView ivSortClose;

  @NonNull
  public final android.widget.LinearLayout llGame;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clGameValue;

  @NonNull
  public final android.widget.HorizontalScrollView hsvGameValue;

  @NonNull
  public final android.widget.LinearLayout llGameValue;

  /**
   * The layout has to use the scwang SmartRefreshLayout class for this view, since the subclass
   * casts the slot to that type.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout srlGoodsList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGoodsList;

  /**
   * Unlike the other bindings here, the parameters are not in alphabetical order, so the subclass
   * must follow this exact order. Three ConstraintLayouts, two ImageViews and two LinearLayouts
   * share types, so a swapped pair would compile yet bind the wrong views.
   */
  protected FragmentGoodsKindBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clSearchTips, android.widget.ImageView ivClose, androidx.constraintlayout.widget.ConstraintLayout clSortTips, android.widget.ImageView ivSortClose, android.widget.LinearLayout llGame, androidx.constraintlayout.widget.ConstraintLayout clGameValue, android.widget.HorizontalScrollView hsvGameValue, android.widget.LinearLayout llGameValue, com.scwang.smartrefresh.layout.SmartRefreshLayout srlGoodsList, androidx.recyclerview.widget.RecyclerView rvGoodsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearchTips = clSearchTips;
    this.ivClose = ivClose;
    this.clSortTips = clSortTips;
    this.ivSortClose = ivSortClose;
    this.llGame = llGame;
    this.clGameValue = clGameValue;
    this.hsvGameValue = hsvGameValue;
    this.llGameValue = llGameValue;
    this.srlGoodsList = srlGoodsList;
    this.rvGoodsList = rvGoodsList;
  }

  @NonNull
  public static FragmentGoodsKindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentGoodsKindBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_goods_kind, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGoodsKindBinding inflate(@NonNull LayoutInflater inflater) {
    return (FragmentGoodsKindBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_goods_kind, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from fragment_goods_kind; the returned binding is not marked
   * NonNull.
   */
  public static FragmentGoodsKindBinding bind(@NonNull View view) {
    return (FragmentGoodsKindBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_goods_kind);
  }
}
