/*
 * Exposes the SmartRefreshLayout and RecyclerView of fragment_income_detail as final fields set
 * once by the constructor. Both inflate overloads pass the layout id and the default component to
 * inflateInternal, which inflates the layout and returns the matching binding. bind wraps a view
 * already inflated from this layout.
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
 * Binding of the fragment_income_detail layout, as a data-binding build generates it.
 */
public abstract class FragmentIncomeDetailBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout incomeRefresh;

  @NonNull
  public final RecyclerView incomeList;

  protected FragmentIncomeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout incomeRefresh, RecyclerView incomeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incomeRefresh = incomeRefresh;
    this.incomeList = incomeList;
  }

  /**
   * With a non-null root and attachToRoot false, the root supplies layout params only, so the
   * caller attaches the view itself.
   */
  @NonNull
  public static FragmentIncomeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentIncomeDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_income_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the layout_ attributes on the XML root are not applied.
   */
  @NonNull
  public static FragmentIncomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return (FragmentIncomeDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_income_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentIncomeDetailBinding bind(@NonNull View view) {
    return (FragmentIncomeDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_income_detail);
  }
}
