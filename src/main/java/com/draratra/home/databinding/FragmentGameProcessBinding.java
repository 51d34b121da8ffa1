/*
 * Exposes rvQqGroup, the one RecyclerView of the fragment_game_process layout, as a final field,
 * along with static entry points that inflate that layout or bind to a view already inflated from
 * it.
 */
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
 * Binding of the fragment_game_process layout, as a data-binding build generates it.
 */
public abstract class FragmentGameProcessBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvQqGroup;

  /**
   * Stores the RecyclerView located by the subclass; the base constructor receives the local field
   * count, which the subclass gives as 0.
   */
  protected FragmentGameProcessBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvQqGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvQqGroup = rvQqGroup;
  }

  @NonNull
  public static FragmentGameProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentGameProcessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_game_process, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGameProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return (FragmentGameProcessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_game_process, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGameProcessBinding bind(@NonNull View view) {
    return (FragmentGameProcessBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_game_process);
  }
}
