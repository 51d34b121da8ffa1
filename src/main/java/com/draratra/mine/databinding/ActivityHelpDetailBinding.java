package com.draratra.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import com.draratra.base.widgets.TaoAppTitleLayout;
import org.sufficientlysecure.htmltextview.HtmlTextView;
import com.draratra.mine.R;

/**
 * Binding of the activity_help_detail layout, as a data-binding build generates it.
 */
public abstract class ActivityHelpDetailBinding extends ViewDataBinding {
  @NonNull
  public final TaoAppTitleLayout titleLayout;

  @NonNull
  public final HtmlTextView tvHtml;

  protected ActivityHelpDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TaoAppTitleLayout titleLayout, HtmlTextView tvHtml) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.tvHtml = tvHtml;
  }

  @NonNull
  public static ActivityHelpDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityHelpDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_help_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHelpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return (ActivityHelpDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_help_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHelpDetailBinding bind(@NonNull View view) {
    return (ActivityHelpDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_help_detail);
  }
}
