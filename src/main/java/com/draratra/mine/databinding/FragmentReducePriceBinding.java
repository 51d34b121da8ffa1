/*
 * Holds the refresh wrapper and list of fragment_reduce_price as final fields, assigned once by
 * the constructor from views the subclass has already located. The two inflate overloads differ
 * only in whether a parent and an attach choice are given. bind turns an existing
 * fragment_reduce_price view into this binding without inflating.
 */
package com.draratra.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.draratra.mine.R;

/**
 * Binding of the fragment_reduce_price layout, as a data-binding build generates it.
 */
public abstract class FragmentReducePriceBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout srlReduce;

  @NonNull
  public final RecyclerView rvReduce;

  /**
   * The order matches the subclass's super call, srlReduce first and then rvReduce. The two types
   * differ, so swapping them would fail to compile.
   */
  protected FragmentReducePriceBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout srlReduce, RecyclerView rvReduce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.srlReduce = srlReduce;
    this.rvReduce = rvReduce;
  }

  @NonNull
  public static FragmentReducePriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentReducePriceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reduce_price, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReducePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return (FragmentReducePriceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reduce_price, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding typed as this class; the view must have been inflated from
   * fragment_reduce_price.
   */
  public static FragmentReducePriceBinding bind(@NonNull View view) {
    return (FragmentReducePriceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_reduce_price);
  }
}
