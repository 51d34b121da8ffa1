/*
 * Declares the typed binding for the fragment_service_message layout and exposes its list and the
 * refresh layout that wraps it. The subclass takes both views from its mapBindings array and hands
 * them to the constructor, which stores them in final fields. The static factories inflate the
 * layout or wrap an existing view through ViewDataBinding with the default component, and they
 * cast the result to this type.
 */
package com.draratra.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.draratra.message.R;

/**
 * Binding of the fragment_service_message layout, as a data-binding build generates it.
 */
public abstract class FragmentServiceMessageBinding extends ViewDataBinding {
  /**
   * Filled from slot 1, which holds the view with id service_chat_list.
   */
  @NonNull
  public final RecyclerView serviceChatList;

  /**
   * Filled from slot 0. That slot is the layout's root, so this field is also the root view of the
   * binding.
   */
  @NonNull
  public final SmartRefreshLayout serviceRefresh;

  protected FragmentServiceMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView serviceChatList, SmartRefreshLayout serviceRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceChatList = serviceChatList;
    this.serviceRefresh = serviceRefresh;
  }

  @NonNull
  public static FragmentServiceMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The root gives the layout params, and attachToRoot decides whether the inflated view is
    // added to it.
    return (FragmentServiceMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_service_message, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentServiceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller must add the returned root view somewhere itself.
    return (FragmentServiceMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_service_message, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentServiceMessageBinding bind(@NonNull View view) {
    // Expects the root view of an inflated fragment_service_message layout.
    return (FragmentServiceMessageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_service_message);
  }
}
