package com.draratra.sell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.draratra.sell.R;

/**
 * Binding of the activity_my_retrieve layout, as a data-binding build generates it.
 */
public abstract class ActivityMyRetrieveBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final com.draratra.base.widgets.TaoAppTitleLayout titleLayout;

  protected ActivityMyRetrieveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout,
      com.draratra.base.widgets.TaoAppTitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityMyRetrieveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityMyRetrieveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_retrieve, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyRetrieveBinding inflate(@NonNull LayoutInflater inflater) {
    return (ActivityMyRetrieveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_retrieve, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMyRetrieveBinding bind(@NonNull View view) {
    return (ActivityMyRetrieveBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_my_retrieve);
  }
}
