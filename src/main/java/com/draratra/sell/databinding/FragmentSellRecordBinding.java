/*
 * Typed view holder for the fragment_sell_record layout. It gives final references to a search
 * EditText, two image views, a RecyclerView and a SmartRefreshLayout. The static factories either
 * inflate R.layout.fragment_sell_record or wrap a view that already exists. The overloads without
 * a component take DataBindingUtil's default component and forward to the deprecated overloads,
 * which do the work through ViewDataBinding.
 */
package com.draratra.sell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.draratra.sell.R;

public abstract class FragmentSellRecordBinding extends ViewDataBinding {

    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final RecyclerView rvSell;
    @NonNull
    public final SmartRefreshLayout srlSell;

    /**
     * Each view is stored exactly as passed. The caller decides which view goes into which field,
     * so the argument order must match this parameter order.
     */
    public FragmentSellRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, ImageView ivClose, ImageView ivSearch, RecyclerView rvSell, SmartRefreshLayout srlSell) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivClose = ivClose;
        this.ivSearch = ivSearch;
        this.rvSell = rvSell;
        this.srlSell = srlSell;
    }

    @NonNull
    public static FragmentSellRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent by going through the two-argument overload with the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSellRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSellRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the given layout id and returns its binding. The cast holds
        // only because the id is fragment_sell_record.
        return (FragmentSellRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sell_record, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentSellRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentSellRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sell_record, null, false, component);
    }

    public static FragmentSellRecordBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSellRecordBinding bindView(@NonNull View view, @Nullable Object component) {
        // Wraps an existing fragment_sell_record view tree instead of inflating a new one.
        return (FragmentSellRecordBinding) bind(component, view, R.layout.fragment_sell_record);
    }
}
