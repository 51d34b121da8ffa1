/*
 * Gives typed, non-null access to the ten views of the activity_retrieve_detail layout. It is
 * created either by inflating R.layout.activity_retrieve_detail through
 * ViewDataBinding.inflateInternal or by attaching to a view that already holds it through
 * ViewDataBinding.bind. The short inflate and bind overloads add the default DataBindingComponent
 * and hand off to the deprecated forms that take an explicit component. The fields are final and
 * are set once by the constructor.
 */
package com.draratra.sell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draratra.base.widgets.TaoAppTitleLayout;
import com.draratra.sell.R;

public abstract class ActivityRetrieveDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivRetrieve;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TaoAppTitleLayout titleLayout;

  @NonNull
  public final TextView tvHasDeposit;

  @NonNull
  public final TextView tvRetrieveGameSlogan;

  @NonNull
  public final TextView tvRetrieveName;

  @NonNull
  public final TextView tvRetrieveTitle;

  @NonNull
  public final TextView tvSavePic;

  /**
   * Typed as a plain View, so the layout can use any view class for it without breaking the cast
   * made when the binding is filled.
   */
  @NonNull
  public final View viewLine;

  /**
   * The order of the view parameters must match the casts passed in by
   * ActivityRetrieveDetailBindingImpl. The five TextViews share a type, so a misordered argument
   * compiles but binds the wrong text to a field.
   */
  public ActivityRetrieveDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPic, ImageView ivRetrieve, LinearLayout llBottom,
      TaoAppTitleLayout titleLayout, TextView tvHasDeposit, TextView tvRetrieveGameSlogan,
      TextView tvRetrieveName, TextView tvRetrieveTitle, TextView tvSavePic, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.ivRetrieve = ivRetrieve;
    this.llBottom = llBottom;
    this.titleLayout = titleLayout;
    this.tvHasDeposit = tvHasDeposit;
    this.tvRetrieveGameSlogan = tvRetrieveGameSlogan;
    this.tvRetrieveName = tvRetrieveName;
    this.tvRetrieveTitle = tvRetrieveTitle;
    this.tvSavePic = tvSavePic;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ActivityRetrieveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the two-argument form, which inflates with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRetrieveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRetrieveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRetrieveDetailBinding>inflateInternal(inflater, R.layout.activity_retrieve_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRetrieveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is not attached to any parent; the caller must add the root view itself.
    return ViewDataBinding.<ActivityRetrieveDetailBinding>inflateInternal(inflater, R.layout.activity_retrieve_detail, null, false, component);
  }

  public static ActivityRetrieveDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRetrieveDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on ViewDataBinding.bind building its binding from the layout id given,
    // which is always activity_retrieve_detail here.
    return (ActivityRetrieveDetailBinding)bind(component, view, R.layout.activity_retrieve_detail);
  }
}
