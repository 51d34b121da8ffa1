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
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.draratra.base.widgets.TaoAppTitleLayout;
import com.draratra.mine.R;

/**
 * Binding of the activity_help_center layout, as a data-binding build generates it.
 */
public abstract class ActivityHelpCenterBinding extends ViewDataBinding {
  @NonNull
  public final TaoAppTitleLayout titleLayout;

  @NonNull
  public final RadioGroup helpCenterGroup;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvContactCustomer;

  protected ActivityHelpCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, TaoAppTitleLayout titleLayout, RadioGroup helpCenterGroup, ViewPager pager, TextView tvFeedback, TextView tvContactCustomer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.helpCenterGroup = helpCenterGroup;
    this.pager = pager;
    this.tvFeedback = tvFeedback;
    this.tvContactCustomer = tvContactCustomer;
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityHelpCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_help_center, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return (ActivityHelpCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_help_center, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHelpCenterBinding bind(@NonNull View view) {
    return (ActivityHelpCenterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_help_center);
  }
}
