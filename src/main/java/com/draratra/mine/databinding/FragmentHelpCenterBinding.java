/*
 * Gives typed access to the two LinearLayouts of fragment_help_center, assigned once in the
 * constructor by the subclass that maps the inflated tree. The inflate methods create a new view
 * tree and binding, while bind attaches a binding to a view already inflated from this layout.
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
import com.draratra.mine.R;

/**
 * Binding of the fragment_help_center layout, as a data-binding build generates it.
 */
public abstract class FragmentHelpCenterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout feedbackLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  /**
   * The subclass passes the views in this parameter order. Both are LinearLayouts, so swapping
   * them would still compile but would wire each field to the other view.
   */
  protected FragmentHelpCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout feedbackLayout, LinearLayout emptyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackLayout = feedbackLayout;
    this.emptyLayout = emptyLayout;
  }

  @NonNull
  public static FragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentHelpCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_help_center, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return (FragmentHelpCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_help_center, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHelpCenterBinding bind(@NonNull View view) {
    return (FragmentHelpCenterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_help_center);
  }
}
