/*
 * Binds the views of the activity_goods_kind layout. It keeps one final reference for each view
 * that has an id, and offers static factories that either inflate the layout or attach to a view
 * that is already inflated. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_goods_kind, so the data binding runtime picks the
 * concrete subclass instance it returns from that layout id. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The constructor sets each field once, and none of them is
 * reassigned afterwards.
 */
package com.draratra.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.draratra.home.R;

/**
 * The unchecked warning is suppressed here because of the generic inflateInternal calls below,
 * whose result is typed through an explicit type argument.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityGoodsKindBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvSafe;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The view arguments must arrive already cast from the subclass's bindings array, in this exact
   * parameter order; a swapped pair would compile whenever both have the same type, such as tvName
   * and tvName2.
   */
  public ActivityGoodsKindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout clSearch, ConstraintLayout clTop,
      CoordinatorLayout coordinatorLayout, EditText etSearch, ImageView ivBack,
      ImageView ivGoodsImg, ImageView ivIcon, ImageView ivIcon2, ImageView ivSearch, View line,
      RecyclerView rvSafe, TabLayout tabLayout, CollapsingToolbarLayout toolbarLayout,
      TextView tvDesc, TextView tvName, TextView tvName2, ViewPager2 viewPager) {
    // _localFieldCount is the number of observable fields the binding watches;
    // ActivityGoodsKindBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.clSearch = clSearch;
    this.clTop = clTop;
    this.coordinatorLayout = coordinatorLayout;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivGoodsImg = ivGoodsImg;
    this.ivIcon = ivIcon;
    this.ivIcon2 = ivIcon2;
    this.ivSearch = ivSearch;
    this.line = line;
    this.rvSafe = rvSafe;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityGoodsKindBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, which inflates with a null parent and
    // attachToRoot false, so the returned root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGoodsKindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is true, the inflated layout is added to root; with
    // root null, LayoutInflater ignores attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsKindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type without a cast at
    // the call site.
    return ViewDataBinding.<ActivityGoodsKindBinding>inflateInternal(inflater, R.layout.activity_goods_kind, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsKindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means no parent layout params are applied to the inflated root.
    return ViewDataBinding.<ActivityGoodsKindBinding>inflateInternal(inflater, R.layout.activity_goods_kind, null, false, component);
  }

  public static ActivityGoodsKindBinding bind(@NonNull View view) {
    // Use this for a view already inflated from activity_goods_kind, for example one set with
    // setContentView, instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsKindBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime resolving R.layout.activity_goods_kind to a subclass of this
    // type; the view must come from that layout.
    return (ActivityGoodsKindBinding)bind(component, view, R.layout.activity_goods_kind);
  }
}
