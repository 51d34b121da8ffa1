/*
 * Exposes the six views of the fragment_treaty_two layout (two text inputs, a list, two labels and
 * an HTML text view) as typed fields, and creates the binding over an existing view or by
 * inflating the layout. As in the single-page variant, each overload without a component argument
 * fills in DataBindingUtil's default component. The overloads that take a component hand the
 * fragment_treaty_two layout id to the ViewDataBinding base, which binds or inflates it.
 */
package com.draratra.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draratra.message.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class FragmentTreatyTwoBinding extends ViewDataBinding {
  @NonNull
  public final EditText gameAccount;

  @NonNull
  public final EditText newPhone;

  @NonNull
  public final RecyclerView treatyList;

  @NonNull
  public final TextView example;

  @NonNull
  public final HtmlTextView htmlText;

  @NonNull
  public final TextView title;

  /**
   * The concrete binding passes the views by position, so these six parameters must keep this
   * order: gameAccount, newPhone, treatyList, example, htmlText, title.
   */
  public FragmentTreatyTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etGameAccount, EditText etNewPhone, RecyclerView rvTreaty, TextView tvExample,
      HtmlTextView tvHtml, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameAccount = etGameAccount;
    this.newPhone = etNewPhone;
    this.treatyList = rvTreaty;
    this.example = tvExample;
    this.htmlText = tvHtml;
    this.title = tvTitle;
  }

  public static FragmentTreatyTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTreatyTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base resolving the binding class for the fragment_treaty_two layout
    // id.
    return (FragmentTreatyTwoBinding)bind(component, view, R.layout.fragment_treaty_two);
  }

  @NonNull
  public static FragmentTreatyTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTreatyTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated hierarchy is added to root;
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTreatyTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentTreatyTwoBinding)inflateInternal(inflater, R.layout.fragment_treaty_two, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTreatyTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This has the same effect as passing a null root with attachToRoot false, so the returned
    // view is detached.
    return (FragmentTreatyTwoBinding)inflateInternal(inflater, R.layout.fragment_treaty_two, null, false, component);
  }
}
