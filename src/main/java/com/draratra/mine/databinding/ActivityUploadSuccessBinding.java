/*
 * Gives typed, final references to the seven identified views of the activity_upload_success
 * layout. A binding is made either by inflating that layout or by binding to a view already
 * inflated from it. The public factories supply DataBindingUtil's default component and delegate
 * to the component-taking overloads. Those pass the layout id to ViewDataBinding, so the result
 * always matches activity_upload_success.
 */
package com.draratra.mine.databinding;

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
import com.draratra.mine.R;

public abstract class ActivityUploadSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llFail;

  @NonNull
  public final TaoAppTitleLayout titleLayout;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvUploadContent;

  @NonNull
  public final TextView tvUploadFailReason;

  @NonNull
  public final TextView tvUploadTitle;

  /**
   * Parameters follow alphabetical field order (ivImg, llFail, titleLayout and so on). Views are
   * passed by position, so reordering the four TextView parameters would swap them silently.
   */
  public ActivityUploadSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImg, LinearLayout llFail, TaoAppTitleLayout titleLayout,
      TextView tvKnow, TextView tvUploadContent, TextView tvUploadFailReason,
      TextView tvUploadTitle) {
    // ActivityUploadSuccessBindingImpl passes 0 here, so ViewDataBinding watches no observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.llFail = llFail;
    this.titleLayout = titleLayout;
    this.tvKnow = tvKnow;
    this.tvUploadContent = tvUploadContent;
    this.tvUploadFailReason = tvUploadFailReason;
    this.tvUploadTitle = tvUploadTitle;
  }

  @NonNull
  public static ActivityUploadSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; a null default component is allowed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUploadSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component; when attachToRoot is
    // true the view is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUploadSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadSuccessBinding>inflateInternal(inflater, R.layout.activity_upload_success, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUploadSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root fixed to null and attachToRoot false.
    return ViewDataBinding.<ActivityUploadSuccessBinding>inflateInternal(inflater, R.layout.activity_upload_success, null, false, component);
  }

  public static ActivityUploadSuccessBinding bind(@NonNull View view) {
    // Binds to an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of activity_upload_success, because bind looks up
    // the binding class by that layout id.
    return (ActivityUploadSuccessBinding)bind(component, view, R.layout.activity_upload_success);
  }
}
