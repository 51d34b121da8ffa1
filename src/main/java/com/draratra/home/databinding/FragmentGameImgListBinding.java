/*
 * Exposes the single RecyclerView of the image list fragment as a final field and provides static
 * entry points that inflate fragment_game_img_list or wrap a view already inflated from it.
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
 * Binding of the fragment_game_img_list layout, as a data-binding build generates it.
 */
public abstract class FragmentGameImgListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvImgList;

  /**
   * The only view argument is the RecyclerView; the local field count comes from the subclass,
   * which passes 0.
   */
  protected FragmentGameImgListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvImgList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvImgList = rvImgList;
  }

  @NonNull
  public static FragmentGameImgListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentGameImgListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_game_img_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGameImgListBinding inflate(@NonNull LayoutInflater inflater) {
    return (FragmentGameImgListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_game_img_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns this binding for an existing view rather than inflating; no NonNull annotation is
   * given on the result.
   */
  public static FragmentGameImgListBinding bind(@NonNull View view) {
    return (FragmentGameImgListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_game_img_list);
  }
}
