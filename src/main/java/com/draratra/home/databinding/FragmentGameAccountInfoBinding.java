/*
 * Holds the four views of the game account info fragment as final fields (a TextView, two
 * LinearLayouts and a ScrollView) and offers static entry points that inflate
 * fragment_game_account_info or wrap an inflated view.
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
 * Binding of the fragment_game_account_info layout, as a data-binding build generates it.
 */
public abstract class FragmentGameAccountInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView descText;

  @NonNull
  public final android.widget.LinearLayout descTitleLayout;

  @NonNull
  public final android.widget.LinearLayout tableLayout;

  @NonNull
  public final android.widget.ScrollView tableScrollView;

  /**
   * descTitleLayout and tableLayout are both LinearLayouts, so the subclass must pass slots 2 and
   * 3 in this order; if swapped, they would compile and bind each field to the other view.
   */
  protected FragmentGameAccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView descText, android.widget.LinearLayout descTitleLayout, android.widget.LinearLayout tableLayout, android.widget.ScrollView tableScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descText = descText;
    this.descTitleLayout = descTitleLayout;
    this.tableLayout = tableLayout;
    this.tableScrollView = tableScrollView;
  }

  @NonNull
  public static FragmentGameAccountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a non-null root with attachToRoot false still applies the root's layout parameters
    // from that parent.
    return (FragmentGameAccountInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_game_account_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGameAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // container itself.
    return (FragmentGameAccountInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_game_account_info, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGameAccountInfoBinding bind(@NonNull View view) {
    return (FragmentGameAccountInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_game_account_info);
  }
}
