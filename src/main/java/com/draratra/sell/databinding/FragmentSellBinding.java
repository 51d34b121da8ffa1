/*
 * Typed view holder for the fragment_sell layout, exposing its two image views as final fields
 * that are set once by the constructor. The inflate and bindView overloads that take no component
 * fetch DataBindingUtil's default component. They then forward to the deprecated overloads, which
 * pass R.layout.fragment_sell to ViewDataBinding and cast the binding it returns to this type.
 */
package com.draratra.sell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draratra.sell.R;

public abstract class FragmentSellBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivSellIssue;
    @NonNull
    public final ImageView ivSellRecycle;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track;
     * FragmentSellBindingImpl passes 0.
     */
    public FragmentSellBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSellIssue, ImageView ivSellRecycle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSellIssue = ivSellIssue;
        this.ivSellRecycle = ivSellRecycle;
    }

    @NonNull
    public static FragmentSellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the layout id passed in is fragment_sell, whose binding is this
        // type.
        return (FragmentSellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sell, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentSellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated view comes back without a
        // parent.
        return (FragmentSellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sell, null, false, component);
    }

    public static FragmentSellBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSellBinding bindView(@NonNull View view, @Nullable Object component) {
        // Wraps a view tree that is already inflated from fragment_sell instead of inflating a new
        // one.
        return (FragmentSellBinding) bind(component, view, R.layout.fragment_sell);
    }
}
