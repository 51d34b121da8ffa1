package com.draratra.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.draratra.base.widgets.TaoAppTitleLayout;
import com.draratra.mine.R;

/**
 * Data binding for the activity_browse_record layout, exposing its views that have ids.
 *
 * @see DataBindingUtil
 */
public abstract class ActivityBrowseRecordBinding extends ViewDataBinding {

    /**
     * Each view is supplied once by the subclass constructor and marked NonNull, so every one of
     * these ids has to stay in the layout.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TaoAppTitleLayout titleLayout;

    /**
     * localFieldCount is the number of observable fields the binding tracks. The subclass passes
     * 0.
     */
    public ActivityBrowseRecordBinding(Object component, View root,
                                       int localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
                                       TaoAppTitleLayout titleLayout
                                )
    {
        super(component, root, localFieldCount
    );
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.titleLayout = titleLayout;
    }

    /**
    * Binds an already inflated activity_browse_record view using the default component.
    */
    public static ActivityBrowseRecordBinding bind(@NonNull View view) {

        // The default component is the one last set through DataBindingUtil.setDefaultComponent,
        // or null if none was set.
        return bind(view,DataBindingUtil.getDefaultComponent());
    }
    
    /**
    * Binds an already inflated activity_browse_record view.
    * @param view for the root layout
    * @param component Specify a component
    * @return ActivityBrowseRecordBinding
    */
    @Deprecated
    public static ActivityBrowseRecordBinding bind(@NonNull View view,
      @Nullable Object component) {

        // The cast holds only when view is the root of activity_browse_record, because that layout
        // id selects which binding class is built.
        return (ActivityBrowseRecordBinding) ViewDataBinding.bind(component, view, R.layout.activity_browse_record);
    }

    /**
    * Inflates the layout without a parent, using the default component.
    */
    @NonNull
    public static ActivityBrowseRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // This delegates to the parentless overload, so the root's layout_ attributes are not
        // applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
    * Inflates the layout into the given parent, using the default component.
    */
    @NonNull
    public static ActivityBrowseRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent)
    {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
    * Inflates the layout and creates its binding object.
    *
    * @param inflater LayoutInflater
    * @param parent parentView
    * @param attachToParent Whether to insert
    * @param component Specify a component
    * @return ActivityBrowseRecordBinding
    */
    @NonNull
    @Deprecated
    public static ActivityBrowseRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent,
                                                    @Nullable Object component) {

        // When attachToParent is false, parent only supplies layout params for the root, and the
        // view is not added to it.
        return (ActivityBrowseRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_browse_record,
                parent, attachToParent, component);
    }

    /**
    * Inflates the layout without a parent.
    */
    @Deprecated
    @NonNull
    public static ActivityBrowseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // With a null parent, LayoutInflater has nothing to resolve the root's layout_ attributes
        // against, so they are dropped.
        return (ActivityBrowseRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_browse_record,
                null, false, component);
    }
}
