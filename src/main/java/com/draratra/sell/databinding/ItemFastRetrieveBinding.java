/*
 * Typed view holder for the item_fast_retrieve layout, exposing one image view and three text
 * views as final fields. The overloads without a component pass DataBindingUtil's default
 * component on to the deprecated overloads. Those overloads either inflate
 * R.layout.item_fast_retrieve through ViewDataBinding.inflateInternal or bind an existing view
 * with bind, then cast the result to this type.
 */
package com.draratra.sell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draratra.sell.R;

public abstract class ItemFastRetrieveBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivWechat;
    @NonNull
    public final TextView tvIntro;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSave;

    /**
     * The fields are assigned in the parameter order given here (ivWechat, tvIntro, tvName,
     * tvSave), so the caller must pass the views in that order.
     */
    public ItemFastRetrieveBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivWechat, TextView tvIntro, TextView tvName, TextView tvSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivWechat = ivWechat;
        this.tvIntro = tvIntro;
        this.tvName = tvName;
        this.tvSave = tvSave;
    }

    @NonNull
    public static ItemFastRetrieveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFastRetrieveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout under root; with attachToRoot false, the view is not added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFastRetrieveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemFastRetrieveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_fast_retrieve, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemFastRetrieveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the returned view without a parent.
        return (ItemFastRetrieveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_fast_retrieve, null, false, component);
    }

    public static ItemFastRetrieveBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFastRetrieveBinding bindView(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_fast_retrieve.
        return (ItemFastRetrieveBinding) bind(component, view, R.layout.item_fast_retrieve);
    }
}
