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
 * Binding of the fragment_game_account_info layout, as a data-binding build generates it.
 */
public abstract class FragmentGameAccountInfoBinding extends ViewDataBinding {
  protected FragmentGameAccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentGameAccountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentGameAccountInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_game_account_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGameAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return (FragmentGameAccountInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_game_account_info, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGameAccountInfoBinding bind(@NonNull View view) {
    return (FragmentGameAccountInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_game_account_info);
  }
}
