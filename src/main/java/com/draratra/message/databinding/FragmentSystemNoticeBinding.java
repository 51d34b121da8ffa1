/*
 * Declares the typed binding for the fragment_system_notice layout and exposes its list and the
 * refresh layout around it. The subclass casts both views out of its mapBindings array and passes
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
 * Binding of the fragment_system_notice layout, as a data-binding build generates it.
 */
public abstract class FragmentSystemNoticeBinding extends ViewDataBinding {
  /**
   * Holds the view with id rv_message, which is slot 1 in the subclass map.
   */
  @NonNull
  public final RecyclerView messageList;

  /**
   * Comes from slot 0, so this field is the root view of the layout.
   */
  @NonNull
  public final SmartRefreshLayout messageRefresh;

  protected FragmentSystemNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView messageList, SmartRefreshLayout messageRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageList = messageList;
    this.messageRefresh = messageRefresh;
  }

  @NonNull
  public static FragmentSystemNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The root supplies the layout params, and attachToRoot also adds the view to it.
    return (FragmentSystemNoticeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_system_notice, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSystemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view tree that the caller must place itself.
    return (FragmentSystemNoticeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_system_notice, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSystemNoticeBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_system_notice layout.
    return (FragmentSystemNoticeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_system_notice);
  }
}
