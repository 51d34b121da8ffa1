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
  protected FragmentGoodsKindBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentGoodsKindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentGoodsKindBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_goods_kind, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGoodsKindBinding inflate(@NonNull LayoutInflater inflater) {
    return (FragmentGoodsKindBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_goods_kind, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGoodsKindBinding bind(@NonNull View view) {
    return (FragmentGoodsKindBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_goods_kind);
  }
}
