package com.draratra.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.draratra.base.widgets.TaoAppTitleLayout;
import com.draratra.mine.R;

/**
 * Binding of the activity_feed_back_detail layout, as a data-binding build generates it.
 */
public abstract class ActivityFeedBackDetailBinding extends ViewDataBinding {
  @NonNull
  public final TaoAppTitleLayout titleLayout;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final EditText feedbackContent;

  @NonNull
  public final TextView wordCountText;

  @NonNull
  public final RecyclerView feedbackList;

  @NonNull
  public final TextView commitButton;

  protected ActivityFeedBackDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TaoAppTitleLayout titleLayout, TextView typeText, EditText feedbackContent, TextView wordCountText, RecyclerView feedbackList, TextView commitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.typeText = typeText;
    this.feedbackContent = feedbackContent;
    this.wordCountText = wordCountText;
    this.feedbackList = feedbackList;
    this.commitButton = commitButton;
  }

  @NonNull
  public static ActivityFeedBackDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityFeedBackDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_feed_back_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedBackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return (ActivityFeedBackDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_feed_back_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFeedBackDetailBinding bind(@NonNull View view) {
    return (ActivityFeedBackDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_feed_back_detail);
  }
}
