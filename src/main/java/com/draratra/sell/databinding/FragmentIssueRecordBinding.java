/*
 * Holds typed references to five views of the fragment_issue_record layout: a search EditText, two
 * ImageViews, a RecyclerView and a SmartRefreshLayout. Every static inflate and bind factory
 * routes to ViewDataBinding with R.layout.fragment_issue_record. The overloads that take no
 * component fill in DataBindingUtil.getDefaultComponent() and delegate to the overloads marked
 * deprecated.
 */
package com.draratra.sell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.draratra.sell.R;

public abstract class FragmentIssueRecordBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RecyclerView issueList;

  @NonNull
  public final SmartRefreshLayout issueRefresh;

  /**
   * The parameter order is fixed for subclasses: the RecyclerView comes before its
   * SmartRefreshLayout, and each view is stored in a final field.
   */
  public FragmentIssueRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivClose, ImageView ivSearch, RecyclerView rvIssue,
      SmartRefreshLayout srlIssue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = etSearch;
    this.closeIcon = ivClose;
    this.searchIcon = ivSearch;
    this.issueList = rvIssue;
    this.issueRefresh = srlIssue;
  }

  @NonNull
  public static FragmentIssueRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIssueRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIssueRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root supplies layout parameters for the inflated view; when attachToRoot is true, it
    // also becomes the view's parent.
    return ViewDataBinding.<FragmentIssueRecordBinding>inflateInternal(inflater, R.layout.fragment_issue_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentIssueRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIssueRecordBinding>inflateInternal(inflater, R.layout.fragment_issue_record, null, false, component);
  }

  public static FragmentIssueRecordBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from fragment_issue_record instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIssueRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library resolving this layout id to a FragmentIssueRecordBinding.
    return (FragmentIssueRecordBinding)bind(component, view, R.layout.fragment_issue_record);
  }
}
