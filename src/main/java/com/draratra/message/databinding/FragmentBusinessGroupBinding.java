/*
 * Declares the typed binding for the fragment_business_group layout, which exposes no child views
 * of its own. The static factories either inflate the layout or wrap an already inflated view, and
 * all of them go through ViewDataBinding with the default binding component. The cast on each
 * result assumes the layout resolves to a concrete subclass of this type.
 */
package com.draratra.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.draratra.message.R;

/**
 * Binding of the fragment_business_group layout, as a data-binding build generates it.
 */
public abstract class FragmentBusinessGroupBinding extends ViewDataBinding {
  /**
   * The local field count is passed straight to ViewDataBinding; the subclass passes 0 because
   * this layout observes no fields.
   */
  protected FragmentBusinessGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentBusinessGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies the layout params, and attachToRoot decides whether the inflated
    // view is also added to that root.
    return (FragmentBusinessGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_business_group, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBusinessGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the caller must add the root view to a
    // container itself.
    return (FragmentBusinessGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_business_group, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBusinessGroupBinding bind(@NonNull View view) {
    // Expects the root view of an inflated fragment_business_group, and returns the binding that
    // the data-binding library resolves for that view.
    return (FragmentBusinessGroupBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_business_group);
  }
}
