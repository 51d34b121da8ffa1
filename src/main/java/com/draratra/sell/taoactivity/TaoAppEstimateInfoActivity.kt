/*
 * Shows an estimate detail screen for the id passed to launch. initView reads that id, shows a
 * loading indicator and asks the view model for the detail. createObserve hides the indicator on
 * each LiveData emission and calls initData. initData fills the header (icon, name, price or
 * pending text) and hands the bean to initRecycleData. initRecycleData flattens foundation_list
 * and module_option_list into title/text rows for the adapter.
 */
package com.draratra.sell.taoactivity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.draratra.base.bean.TaoAppEstimateReportDetailBean
import com.draratra.base.bean.TaoAppEvaluateInfoListBean
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.base.taoext.hideLoading
import com.draratra.base.taoext.showLoading
import com.draratra.base.utils.TaoAppImageUtils
import com.draratra.sell.R
import com.draratra.sell.databinding.ActivityEstimateInfoBinding
import com.draratra.sell.taoadapter.TaoAppEstimateInfoAdapter

class TaoAppEstimateInfoActivity : TaoBaseVMBActivity<TaoAppEstimateInfoViewModel, ActivityEstimateInfoBinding>
    (R.layout.activity_estimate_info) {

    companion object {
        /**
         * Callers must supply the id, which initView reads back under the same "id" key; without
         * it no request is sent.
         */
        fun launch(context: Context, id: String) {
            val intent =
                Intent(context, TaoAppEstimateInfoActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    private val mAdapter by lazy { TaoAppEstimateInfoAdapter() }

    /**
     * A null bean leaves the header untouched but still reaches initRecycleData, which then
     * submits an empty list.
     */
    private fun initData(bean: TaoAppEstimateReportDetailBean?) {
        bean?.game_icon?.let { TaoAppImageUtils.loadImageWithCircle(this, it, mBinding.ivGameIcon) }
        bean?.game_name?.let { mBinding.tvGameName?.text = it }
        if (bean != null) {
            // Only status 1 shows a price. Any other status shows the pending text even when a
            // price exists. Status 1 with a null price keeps whatever text was shown before.
            if (bean.status == 1) {
                bean.price?.let { mBinding.tvEstimatePrice.text = "￥$it" }
            } else {
                mBinding.tvEstimatePrice.text = "正在估号..."
            }
        }
        initRecycleData(bean)
    }

    private fun initRecycle() {
        mBinding.rvEstimateInfo.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = mAdapter
        }
    }

    /**
     * Builds rows in order: all foundation entries first, then at most one row per module entry.
     * Entries whose text comes out blank are dropped.
     */
    private fun initRecycleData(bean: TaoAppEstimateReportDetailBean?) {
        val listData = arrayListOf<TaoAppEvaluateInfoListBean>()
        bean?.foundation_list?.forEach { entity ->
            if (entity.type == 1) {
                listData.add(
                    TaoAppEvaluateInfoListBean(
                        entity.title,
                        entity.num
                    )
                )
            } else {
                // The safe-call chain yields null when value_list is null, which isNullOrEmpty
                // covers.
                entity.value_list?.filter { it.num > 0 }
                    .let { value_list ->
                        if (!value_list.isNullOrEmpty()) {
                            val str = StringBuilder()
                            // Multi-select joins every remaining name with "/" and trims the last
                            // slash, so names A and B give "A/B". Single-select keeps only the
                            // first remaining name.
                            if (entity.is_multi_select == 1) {
                                value_list?.forEach {
                                    str.append(it.name + "/")
                                }
                                if (!str.isBlank()) str.deleteCharAt(str.lastIndex)
                            } else {
                                str.append(value_list[0].name)
                            }
                            if (!str.isBlank()) {
                                listData.add(
                                    TaoAppEvaluateInfoListBean(
                                        entity.title,
                                        str.toString()
                                    )
                                )
                            }
                        }
                    }
            }
        }
        bean?.module_option_list?.forEach { entity ->
            val str = StringBuilder()
            // Each option with positive num appends a segment ending in "/". All of a module's
            // segments are concatenated into a single row.
            entity.option_list?.filter { it.num > 0 }?.forEach { option_list ->
                if (option_list.is_subitem == 1) {
                    option_list.value_list?.filter { it.num > 0 }
                        .let { value_list ->
                            if (!value_list.isNullOrEmpty()) {
                                str.append(option_list.name)
                                if (option_list.is_multi_select == 1) {
                                    if (option_list.is_count == 1) {
                                        value_list.forEach {
                                            str.append(it.value_name + "*" + it.num + "/")
                                        }
                                    } else {
                                        value_list.forEach {
                                            str.append(it.value_name + "/")
                                        }
                                    }
                                } else {
                                    if (option_list.is_count == 1) {
                                        str.append(value_list[0].value_name + "*" + value_list[0].num + "/")
                                    } else {
                                        str.append(value_list[0].value_name + "/")
                                    }
                                }
                            }
                        }
                } else {
                    // Plain options use their own name, adding "*num" when counted; name S with
                    // num 3 gives "S*3/".
                    if (option_list.is_count == 1) {
                        str.append(option_list.name + "*" + option_list.num + "/")
                    } else {
                        str.append(option_list.name + "/")
                    }
                }
            }
            // Removes only the trailing slash left by the last segment, so "S*3/" becomes "S*3".
            if (!str.isBlank()) str.deleteCharAt(str.lastIndex)
            if (!str.isBlank()) {
                listData.add(
                    TaoAppEvaluateInfoListBean(
                        entity.title,
                        str.toString()
                    )
                )
            }
        }
        // setNewInstance replaces the adapter's whole data set, so each emission fully redraws the
        // list.
        mAdapter.setNewInstance(listData)
    }

    override fun createObserve() {
        super.createObserve()
        // If no value is ever set, the loading indicator shown in initView stays visible.
        mViewModel.evaluateDetailValue.observe(this) {
            hideLoading()
            initData(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleLayout.setTitleText("估号信息")
        initRecycle()
        // With a missing id, no fetch happens and the list stays empty.
        intent?.getStringExtra("id")?.let {
            showLoading()
            mViewModel.getEvaluateDetail(it)
        }
    }
}
