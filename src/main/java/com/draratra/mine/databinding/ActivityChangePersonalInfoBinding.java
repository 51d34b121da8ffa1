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

/**
 * Data binding for the activity_change_personal_info layout, exposing its views that have ids.
 *
 * @see DataBindingUtil
 */
public abstract class ActivityChangePersonalInfoBinding extends ViewDataBinding {

    /**
     * Fields are listed alphabetically rather than in layout order. All are NonNull and filled
     * from mapped slots, so each id must exist in the layout.
     */
    @NonNull
    public final EditText etNickname;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivAvatarAdd;

    @NonNull
    public final TaoAppTitleLayout titleLayout;

    @NonNull
    public final TextView tvAvatar;

    @NonNull
    public final TextView tvAvatarNum;

    @NonNull
    public final TextView tvConfirmChange;

    @NonNull
    public final TextView tvNick;

    /**
     * Parameter order matches field order. The subclass passes 0 for localFieldCount, meaning no
     * observable fields are tracked.
     */
    public ActivityChangePersonalInfoBinding(Object component, View root,
                                       int localFieldCount, EditText etNickname, ImageView ivAvatar,
                                       ImageView ivAvatarAdd, TaoAppTitleLayout titleLayout,
                                       TextView tvAvatar, TextView tvAvatarNum, TextView tvConfirmChange,
                                       TextView tvNick)
    {
        super(component, root, localFieldCount
    );
        this.etNickname = etNickname;
        this.ivAvatar = ivAvatar;
        this.ivAvatarAdd = ivAvatarAdd;
        this.titleLayout = titleLayout;
        this.tvAvatar = tvAvatar;
        this.tvAvatarNum = tvAvatarNum;
        this.tvConfirmChange = tvConfirmChange;
        this.tvNick = tvNick;
    }

    /**
    * Binds an already inflated activity_change_personal_info view using the default component.
    */
    public static ActivityChangePersonalInfoBinding bind(@NonNull View view) {

        // This uses the component last set through DataBindingUtil.setDefaultComponent, which is
        // null if none was set.
        return bind(view,DataBindingUtil.getDefaultComponent());
    }
    
    /**
    * Binds an already inflated activity_change_personal_info view.
    * @param view for the root layout
    * @param component Specify a component
    * @return ActivityChangePersonalInfoBinding
    */
    @Deprecated
    public static ActivityChangePersonalInfoBinding bind(@NonNull View view,
      @Nullable Object component) {

        // The view must be the root of activity_change_personal_info. The layout id decides which
        // binding class is created, and the cast relies on that.
        return (ActivityChangePersonalInfoBinding) ViewDataBinding.bind(component, view,
                R.layout.activity_change_personal_info);
    }

    /**
    * Inflates the layout without a parent, using the default component.
    */
    @NonNull
    public static ActivityChangePersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // This ends up inflating with no parent and with attachToParent set to false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
    * Inflates the layout into the given parent, using the default component.
    */
    @NonNull
    public static ActivityChangePersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent)
    {
        // A null parent is accepted here, with the same result as the parentless overload.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
    * Inflates the layout and creates its binding object.
    *
    * @param inflater LayoutInflater
    * @param parent parentView
    * @param attachToParent Whether to insert
    * @param component Specify a component
    * @return ActivityChangePersonalInfoBinding
    */
    @NonNull
    @Deprecated
    public static ActivityChangePersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent,
                                                    @Nullable Object component) {

        // If attachToParent is true, the inflated root is added to parent. If it is false, parent
        // is used only to build the root's layout params.
        return (ActivityChangePersonalInfoBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_change_personal_info, parent, attachToParent, component);
    }

    /**
    * Inflates the layout without a parent.
    */
    @Deprecated
    @NonNull
    public static ActivityChangePersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // Without a parent, the root's layout_width, layout_height and other layout_ attributes
        // are not applied.
        return (ActivityChangePersonalInfoBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_change_personal_info, null, false, component);
    }
}
