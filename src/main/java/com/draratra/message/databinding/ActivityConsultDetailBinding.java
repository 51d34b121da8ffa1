/*
 * Inflates or binds the consult detail screen layout and exposes its views as final fields, so
 * callers reach the title bar, goods info card, two recycler lists and three text views without
 * looking them up by id. Every inflate overload ends in inflateInternal with the same layout
 * resource. When no binding component is given, the default component is filled in. The bind
 * methods do the same for a view that is already inflated. This abstract class only holds the view
 * references, and a subclass supplies them through the constructor.
 */
package com.draratra.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draratra.base.widgets.TaoAppTitleLayout;
import com.draratra.message.R;

public abstract class ActivityConsultDetailBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout goodsInfoLayout;
    @NonNull
    public final ImageView goodsImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView recyclerViewBottom;
    @NonNull
    public final TaoAppTitleLayout titleLayout;
    @NonNull
    public final TextView goodsDesc;
    @NonNull
    public final TextView look;
    @NonNull
    public final TextView price;

    /**
     * Each view parameter is stored in the field of its type and role, so a subclass must pass the
     * mapped views in exactly this order or fields of the same type, such as the two lists or
     * three text views, get swapped.
     */
    public ActivityConsultDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clGoodsInfoLayout, ImageView ivGoodsImg, RecyclerView recyclerView, RecyclerView recyclerViewBottom, TaoAppTitleLayout titleLayout, TextView tvGoodsDesc, TextView tvLook, TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsInfoLayout = clGoodsInfoLayout;
        this.goodsImage = ivGoodsImg;
        this.recyclerView = recyclerView;
        this.recyclerViewBottom = recyclerViewBottom;
        this.titleLayout = titleLayout;
        this.goodsDesc = tvGoodsDesc;
        this.look = tvLook;
        this.price = tvPrice;
    }

    @NonNull
    public static ActivityConsultDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload, which inflates with no parent and does not attach
        // the result.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConsultDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, a non-null root is used only to give the inflated layout its
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityConsultDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityConsultDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_consult_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityConsultDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityConsultDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_consult_detail, null, false, component);
    }

    public static ActivityConsultDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityConsultDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is tied to activity_consult_detail, so the view passed in is expected to be
        // the root inflated from that layout.
        return (ActivityConsultDetailBinding)bind(component, view, R.layout.activity_consult_detail);
    }
}
