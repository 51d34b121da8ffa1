package com.draratra.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draratra.base.widgets.TaoAppTitleLayout;
import com.draratra.mine.R;

/**
 * Data binding for the activity_feed_back layout, exposing its views that have ids.
 *
 * @see DataBindingUtil
 */
public abstract class ActivityFeedBackBinding extends ViewDataBinding {

    /**
     * Each view field is assigned only here and is marked NonNull, so every id'd view must exist
     * in activity_feed_back.
     */
    @NonNull
    public final ConstraintLayout clComplain;

    @NonNull
    public final ImageView ivComplain;

    @NonNull
    public final LinearLayout llFeedback;

    @NonNull
    public final TaoAppTitleLayout titleLayout;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameter order follows the alphabetical field order. A subclass has to pass each view in
     * this order whatever its slot in the layout.
     */
    public ActivityFeedBackBinding(Object component, View root,
                                       int localFieldCount, ConstraintLayout clComplain,
                                       ImageView ivComplain, LinearLayout llFeedback,
                                       TaoAppTitleLayout titleLayout, TextView tvTitle)
    {
        super(component, root, localFieldCount
    );
        this.clComplain = clComplain;
        this.ivComplain = ivComplain;
        this.llFeedback = llFeedback;
        this.titleLayout = titleLayout;
        this.tvTitle = tvTitle;
    }

    /**
    * Binds an already inflated activity_feed_back view using the default component.
    */
    public static ActivityFeedBackBinding bind(@NonNull View view) {

        // The default component is whatever was last given to DataBindingUtil.setDefaultComponent,
        // or null.
        return bind(view,DataBindingUtil.getDefaultComponent());
    }
    
    /**
    * Binds an already inflated activity_feed_back view.
    * @param view for the root layout
    * @param component Specify a component
    * @return ActivityFeedBackBinding
    */
    @Deprecated
    public static ActivityFeedBackBinding bind(@NonNull View view,
      @Nullable Object component) {

        // The view must be the root of activity_feed_back. The layout id selects the binding
        // class, and the cast depends on that match.
        return (ActivityFeedBackBinding) ViewDataBinding.bind(component, view, R.layout.activity_feed_back);
    }

    /**
    * Inflates the layout without a parent, using the default component.
    */
    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        // This ends up inflating with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
    * Inflates the layout into the given parent, using the default component.
    */
    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Passing a null parent here gives the same result as the parentless overload.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
    * Inflates the layout and creates its binding object.
    *
    * @param inflater LayoutInflater
    * @param parent parentView
    * @param attachToParent Whether to insert
    * @param component Specify a component
    * @return ActivityFeedBackBinding
    */
    @NonNull
    @Deprecated
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent,
                                                    @Nullable Object component) {

        // If attachToParent is true, the root is added to parent. If it is false, parent only
        // supplies layout params and the view stays detached.
        return (ActivityFeedBackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_feed_back, parent,
                attachToParent, component);
    }

    /**
    * Inflates the layout without a parent.
    */
    @Deprecated
    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // A null parent means the root's layout_width, layout_height and other layout_ attributes
        // are not applied by LayoutInflater.
        return (ActivityFeedBackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_feed_back, null,
                false, component);
    }
}
