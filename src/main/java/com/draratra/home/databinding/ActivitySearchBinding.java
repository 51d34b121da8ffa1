/*
 * Holds the eighteen views of the search screen as final fields and offers static entry points
 * that inflate activity_search or wrap an already inflated view. The subclass locates every view
 * and passes it to the protected constructor, which only stores the arguments, so the fields stay
 * fixed for the binding's lifetime. All three entry points go through ViewDataBinding with the
 * default binding component.
 */
package com.draratra.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.draratra.base.widgets.TaoAppZFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.draratra.home.R;

/**
 * Binding of the activity_search layout, as a data-binding build generates it.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView allTypeText;

  @NonNull
  public final ImageView clearImage;

  /**
   * The layout's view for this field must be a TaoAppZFlowLayout, the project's own widget, or the
   * cast in the subclass fails.
   */
  @NonNull
  public final TaoAppZFlowLayout historyFlow;

  @NonNull
  public final LinearLayout hotSearchLayout;

  @NonNull
  public final RecyclerView hotSearchList;

  @NonNull
  public final ImageView ivSelectType;

  @NonNull
  public final LinearLayout noSearchLayout;

  @NonNull
  public final ImageView searchBackImage;

  @NonNull
  public final ImageView searchClearImage;

  @NonNull
  public final ImageView searchDownImage;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final LinearLayout searchHistoryLayout;

  @NonNull
  public final RecyclerView searchKeyList;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final SmartRefreshLayout searchRefreshLayout;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final ConstraintLayout searchTypeLayout;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Parameters run in alphabetical order of the field names, and the subclass must pass its slots
   * in the same order. Five ImageViews, four LinearLayouts and three RecyclerViews are among them,
   * so a swapped pair of the same type still compiles but binds a field to the wrong view.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView allTypeText, ImageView clearImage, TaoAppZFlowLayout historyFlow, LinearLayout hotSearchLayout, RecyclerView hotSearchList, ImageView ivSelectType, LinearLayout noSearchLayout, ImageView searchBackImage, ImageView searchClearImage, ImageView searchDownImage, EditText searchEdit, LinearLayout searchHistoryLayout, RecyclerView searchKeyList, RecyclerView searchList, SmartRefreshLayout searchRefreshLayout, TextView searchText, ConstraintLayout searchTypeLayout, LinearLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allTypeText = allTypeText;
    this.clearImage = clearImage;
    this.historyFlow = historyFlow;
    this.hotSearchLayout = hotSearchLayout;
    this.hotSearchList = hotSearchList;
    this.ivSelectType = ivSelectType;
    this.noSearchLayout = noSearchLayout;
    this.searchBackImage = searchBackImage;
    this.searchClearImage = searchClearImage;
    this.searchDownImage = searchDownImage;
    this.searchEdit = searchEdit;
    this.searchHistoryLayout = searchHistoryLayout;
    this.searchKeyList = searchKeyList;
    this.searchList = searchList;
    this.searchRefreshLayout = searchRefreshLayout;
    this.searchText = searchText;
    this.searchTypeLayout = searchTypeLayout;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivitySearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return (ActivitySearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from activity_search without inflating again; unlike inflate,
   * its result carries no NonNull annotation.
   */
  public static ActivitySearchBinding bind(@NonNull View view) {
    return (ActivitySearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_search);
  }
}
