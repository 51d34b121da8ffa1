/*
 * Holds typed references to the identified views of the activity_upload_id_card layout. A binding
 * is made either by inflating that layout or by binding to a view already inflated from it. Each
 * public factory supplies DataBindingUtil's default component and passes the call to one of two
 * component-taking overloads. Those hand the layout id to ViewDataBinding, which builds the
 * concrete binding whose constructor receives the located views. Every field is final and assigned
 * once, so the references stay fixed for the binding's lifetime.
 */
package com.draratra.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draratra.base.widgets.TaoAppTitleLayout;
import com.draratra.mine.R;

public abstract class ActivityUploadIdCardBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etOtherPhone;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etQq;

  @NonNull
  public final EditText etWechat;

  @NonNull
  public final ImageView ivBackWatermark;

  @NonNull
  public final ImageView ivFrontWatermark;

  @NonNull
  public final ImageView ivIdCardBack;

  @NonNull
  public final ImageView ivIdCardFront;

  @NonNull
  public final ImageView ivImgBackClose;

  @NonNull
  public final ImageView ivImgFrontClose;

  @NonNull
  public final TaoAppTitleLayout titleLayout;

  @NonNull
  public final TextView tvCommitToCheck;

  @NonNull
  public final TextView tvContactStar;

  @NonNull
  public final TextView tvContactTipsOne;

  @NonNull
  public final TextView tvContactTipsTwo;

  @NonNull
  public final TextView tvContactTitle;

  @NonNull
  public final TextView tvHeadOne;

  @NonNull
  public final TextView tvHeadTwo;

  @NonNull
  public final TextView tvUploadCardTips;

  /**
   * Receives the views already found in the inflated tree and stores each one. The parameters
   * follow the alphabetical order of the field names, not their order in the layout. Callers pass
   * them by position, so reordering parameters of the same type would silently swap views.
   */
  public ActivityUploadIdCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEmail, EditText etOtherPhone, EditText etPhone, EditText etQq, EditText etWechat,
      ImageView ivBackWatermark, ImageView ivFrontWatermark, ImageView ivIdCardBack,
      ImageView ivIdCardFront, ImageView ivImgBackClose, ImageView ivImgFrontClose,
      TaoAppTitleLayout titleLayout, TextView tvCommitToCheck, TextView tvContactStar,
      TextView tvContactTipsOne, TextView tvContactTipsTwo, TextView tvContactTitle,
      TextView tvHeadOne, TextView tvHeadTwo, TextView tvUploadCardTips) {
    // The local field count tells ViewDataBinding how many observable fields to track;
    // ActivityUploadIdCardBindingImpl passes 0, so nothing is watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.etOtherPhone = etOtherPhone;
    this.etPhone = etPhone;
    this.etQq = etQq;
    this.etWechat = etWechat;
    this.ivBackWatermark = ivBackWatermark;
    this.ivFrontWatermark = ivFrontWatermark;
    this.ivIdCardBack = ivIdCardBack;
    this.ivIdCardFront = ivIdCardFront;
    this.ivImgBackClose = ivImgBackClose;
    this.ivImgFrontClose = ivImgFrontClose;
    this.titleLayout = titleLayout;
    this.tvCommitToCheck = tvCommitToCheck;
    this.tvContactStar = tvContactStar;
    this.tvContactTipsOne = tvContactTipsOne;
    this.tvContactTipsTwo = tvContactTipsTwo;
    this.tvContactTitle = tvContactTitle;
    this.tvHeadOne = tvHeadOne;
    this.tvHeadTwo = tvHeadTwo;
    this.tvUploadCardTips = tvUploadCardTips;
  }

  @NonNull
  public static ActivityUploadIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which may be null, and inflates with no parent and no
    // attachment, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUploadIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component; when attachToRoot is
    // true the new view is added to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUploadIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next method, and both pass the same layout id, so
    // the returned binding always matches activity_upload_id_card.
    return ViewDataBinding.<ActivityUploadIdCardBinding>inflateInternal(inflater, R.layout.activity_upload_id_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUploadIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root fixed to null and attachToRoot false.
    return ViewDataBinding.<ActivityUploadIdCardBinding>inflateInternal(inflater, R.layout.activity_upload_id_card, null, false, component);
  }

  public static ActivityUploadIdCardBinding bind(@NonNull View view) {
    // Binds to a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadIdCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of activity_upload_id_card, because bind resolves the
    // binding class from that layout id.
    return (ActivityUploadIdCardBinding)bind(component, view, R.layout.activity_upload_id_card);
  }
}
