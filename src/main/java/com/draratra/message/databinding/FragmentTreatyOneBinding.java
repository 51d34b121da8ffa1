/*
 * Exposes the two views of the fragment_treaty_one layout, an HTML text view and a title, as typed
 * fields, and creates the binding either over an existing view or by inflating the layout. Each
 * bind or inflate overload without a component argument substitutes DataBindingUtil's default
 * component and delegates to the overload that takes one, which passes the fragment_treaty_one
 * layout id to the ViewDataBinding base.
 */
package com.draratra.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draratra.message.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class FragmentTreatyOneBinding extends ViewDataBinding {
  @NonNull
  public final HtmlTextView htmlText;

  @NonNull
  public final TextView title;

  /**
   * The concrete binding passes in views it has already located in the inflated hierarchy, in this
   * parameter order; _localFieldCount goes to the base unchanged.
   */
  public FragmentTreatyOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HtmlTextView tvHtml, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.htmlText = tvHtml;
    this.title = tvTitle;
  }

  public static FragmentTreatyOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTreatyOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The base resolves the binding against the fragment_treaty_one layout id, and the cast relies
    // on that resolving to this type.
    return (FragmentTreatyOneBinding)bind(component, view, R.layout.fragment_treaty_one);
  }

  @NonNull
  public static FragmentTreatyOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTreatyOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTreatyOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentTreatyOneBinding)inflateInternal(inflater, R.layout.fragment_treaty_one, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTreatyOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // takes no layout parameters from a container.
    return (FragmentTreatyOneBinding)inflateInternal(inflater, R.layout.fragment_treaty_one, null, false, component);
  }
}
