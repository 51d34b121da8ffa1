/*
 * Gives typed access to the views of the identity verification screen: a no-auth panel, an auth
 * panel with real-name and ID-card editors, a title bar and a commit label. Static factories
 * either inflate R.layout.activity_auth_issue or bind an existing root view. Overloads without a
 * component supply DataBindingUtil's default component and delegate, so each path ends in
 * inflateInternal or bind and is cast to this type. The concrete subclass fills the final fields
 * through the constructor.
 */
package com.draratra.sell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draratra.base.widgets.TaoAppTitleLayout;
import com.draratra.sell.R;

public abstract class ActivityAuthIssueBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout noAuthLayout;

  @NonNull
  public final EditText idCardEdit;

  @NonNull
  public final EditText realNameEdit;

  @NonNull
  public final LinearLayout authLayout;

  @NonNull
  public final TaoAppTitleLayout titleLayout;

  @NonNull
  public final TextView commitAuthText;

  /**
   * The view arguments follow id order, such as clNoAuth then etIdCard, which differs from the
   * field order, so each view must go to its matching parameter.
   */
  public ActivityAuthIssueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNoAuth, EditText etIdCard, EditText etRealName, LinearLayout llAuth,
      TaoAppTitleLayout titleLayout, TextView tvCommitAuth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noAuthLayout = clNoAuth;
    this.idCardEdit = etIdCard;
    this.realNameEdit = etRealName;
    this.authLayout = llAuth;
    this.titleLayout = titleLayout;
    this.commitAuthText = tvCommitAuth;
  }

  @NonNull
  public static ActivityAuthIssueBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Routes to the overload that inflates with a null parent and no attach, so the result is a
    // detached root.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAuthIssueBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthIssueBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on R.layout.activity_auth_issue producing this binding type, since
    // inflateInternal is typed as ViewDataBinding.
    return (ActivityAuthIssueBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_auth_issue, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAuthIssueBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAuthIssueBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_auth_issue, null, false, component);
  }

  public static ActivityAuthIssueBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthIssueBinding bindLayout(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, because bind matches the binding against both the
    // view and this layout id.
    return (ActivityAuthIssueBinding)bind(component, view, R.layout.activity_auth_issue);
  }
}
