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
 * Data binding for the activity_collect layout, exposing its views that have ids.
 *
 * @see DataBindingUtil
 */
public abstract class ActivityCollectBinding extends ViewDataBinding {

    /**
     * These are filled once from mapped slots and marked NonNull, so the ids rv_collect,
     * srl_collect and title_layout must remain in the layout.
     */
    @NonNull
    public final RecyclerView rvCollect;

    @NonNull
    public final SmartRefreshLayout srlCollect;

    @NonNull
    public final TaoAppTitleLayout titleLayout;

    /**
     * localFieldCount counts observable fields tracked by the binding. The subclass passes 0, so
     * no change listeners are set up.
     */
    public ActivityCollectBinding(Object component, View root,
                                       int localFieldCount, RecyclerView rvCollect,
                                       SmartRefreshLayout srlCollect, TaoAppTitleLayout titleLayout)
    {
        super(component, root, localFieldCount
    );
        this.rvCollect = rvCollect;
        this.srlCollect = srlCollect;
        this.titleLayout = titleLayout;
    }

    /**
    * Binds an already inflated activity_collect view using the default component.
    */
    public static ActivityCollectBinding bind(@NonNull View view) {

        // The default component comes from DataBindingUtil.setDefaultComponent and is null unless
        // one was set.
        return bind(view,DataBindingUtil.getDefaultComponent());
    }
    
    /**
    * Binds an already inflated activity_collect view.
    * @param view for the root layout
    * @param component Specify a component
    * @return ActivityCollectBinding
    */
    @Deprecated
    public static ActivityCollectBinding bind(@NonNull View view,
      @Nullable Object component) {

        // The cast is valid only if view is the root of activity_collect, since that layout id
        // determines the binding class produced.
        return (ActivityCollectBinding) ViewDataBinding.bind(component, view, R.layout.activity_collect);
    }

    /**
    * Inflates the layout without a parent, using the default component.
    */
    @NonNull
    public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the parentless overload, so the root's layout params are dropped.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
    * Inflates the layout into the given parent, using the default component.
    */
    @NonNull
    public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent)
    {
        // With a null parent, this behaves like the parentless overload.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
    * Inflates the layout and creates its binding object.
    *
    * @param inflater LayoutInflater
    * @param parent parentView
    * @param attachToParent Whether to insert
    * @param component Specify a component
    * @return ActivityCollectBinding
    */
    @NonNull
    @Deprecated
    public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent,
                                                    @Nullable Object component) {

        // When attachToParent is false, parent only provides the root's layout params, and the
        // caller must add the view itself.
        return (ActivityCollectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_collect, parent,
                attachToParent, component);
    }

    /**
    * Inflates the layout without a parent.
    */
    @Deprecated
    @NonNull
    public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // With no parent, the root's layout_ attributes cannot be resolved and are ignored.
        return (ActivityCollectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_collect, null,
                false, component);
    }
}
