package com.draratra.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.viewpager.widget.ViewPager;
import com.draratra.base.widgets.TaoAppTitleLayout;
import com.draratra.mine.R;

/**
 * Binding of the activity_income_detail layout, as a data-binding build generates it.
 */
public abstract class ActivityIncomeDetailBinding extends ViewDataBinding {
  @NonNull
  public final TaoAppTitleLayout titleLayout;

  @NonNull
  public final RadioGroup rgIncome;

  @NonNull
  public final ViewPager vpIncome;

  protected ActivityIncomeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TaoAppTitleLayout titleLayout, RadioGroup rgIncome, ViewPager vpIncome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.rgIncome = rgIncome;
    this.vpIncome = vpIncome;
  }

  @NonNull
  public static ActivityIncomeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityIncomeDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_income_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIncomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return (ActivityIncomeDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_income_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityIncomeDetailBinding bind(@NonNull View view) {
    return (ActivityIncomeDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_income_detail);
  }
}
