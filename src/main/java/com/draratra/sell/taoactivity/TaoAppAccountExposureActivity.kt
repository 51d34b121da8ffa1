/*
 * Shows account exposure statistics: today's exposure count, the total exposure count, a dust
 * count and a list of exposure entries. initView requests the data and attaches the adapter. One
 * singleData emission then fills both the list and the three labels. The adapter is given the
 * ViewModel, and every modifyPriceData emission fetches the whole exposure data again to refresh
 * the screen.
 */
package com.draratra.sell.taoactivity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.sell.R
import com.draratra.sell.databinding.ActivityAccountExposureBinding
import com.draratra.sell.taoadapter.TaoAppAccountExposureAdapter
import com.draratra.sell.taodialog.showAccountExposureDialog

class TaoAppAccountExposureActivity: TaoBaseVMBActivity<TaoAPpAccountExposureViewModel, ActivityAccountExposureBinding>(
    R.layout.activity_account_exposure
) {

    private val accountExposureAdapter by lazy { TaoAppAccountExposureAdapter() }

    override fun createObserve() {
        super.createObserve()
        mViewModel.singleData.observe(this) {
            // toMutableList builds a new list, so the adapter does not hold the emitted list
            // object itself.
            accountExposureAdapter.setNewInstance(it.exposureList.toMutableList())
            mBinding.exposureNumTodayText.text = it.todayExposureNum
            mBinding.exposureNumText.text = getString(R.string.total_s_exposure_num,it.totalExposureNum)
            mBinding.takeDustNumText.text = getString(R.string.near_time_dust_s_times,it.dustNum)
        }
        // The emitted value is ignored; any emission only triggers a full reload through
        // getExposureData.
        mViewModel.modifyPriceData.observe(this){
            mViewModel.getExposureData()
        }
    }

    /**
     * With isSetStatusMargin returning false, the base class shows this screen full screen and
     * adds no status-bar margin.
     */
    override fun setFullScreen(): Boolean {
        return true
    }

    override fun isSetStatusMargin(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.getExposureData()
        mBinding.backIcon.setOnClickListener {
            finish()
        }
        mBinding.leftLayout.setOnClickListener {
            showAccountExposureDialog(mContext)
        }
        val linearLayoutManager = LinearLayoutManager(mContext)
        mBinding.exposureList.layoutManager = linearLayoutManager
        mBinding.exposureList.adapter = accountExposureAdapter
        // Gives the adapter a reference to this screen's ViewModel, after the adapter has been
        // attached to the list.
        accountExposureAdapter.setViewModel(mViewModel)
    }

    companion object{
        fun launch(context: Context){
            context.startActivity(Intent(context, TaoAppAccountExposureActivity::class.java))
        }
    }

}
