/*
 * Shows the step-one game attributes of the goods being edited, read from CacheManager, as a list
 * the user fills in, with a progress bar of how many items are answered. Tapping a mode-2 item
 * opens a bottom option popup. When that popup closes, the list is redrawn and progress is
 * recounted; a "base_info" EventBus event also triggers a recount. The adapter holds the same
 * StepOne objects as the cached bean, so changes to those items are part of what gets saved when
 * leaving.
 */
package com.draratra.sell.taoactivity

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.draratra.base.bean.AddsGoodsInfoBean
import com.draratra.base.bean.EditGoodsInfoBean
import com.draratra.base.bean.TaoAppEventBean
import com.draratra.base.help.CacheManager
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.sell.R
import com.draratra.sell.databinding.ActivityBaseInfoBinding
import com.draratra.sell.taoadapter.TaoAppStepOptionsAdapter
import com.draratra.sell.taodialog.TaoAppGameOptionsBottomPop
import com.draratra.sell.taopopup.TaoAppImagePopUp

import com.lxj.xpopup.core.BasePopupView

import org.greenrobot.eventbus.ThreadMode

class TaoAppBaseInfoActivity : TaoBaseVMBActivity<TaoAppBaseInfoViewModel, ActivityBaseInfoBinding>(
    R.layout.activity_base_info
) {
    /**
     * Read from the cache in initRecycle and written back by back(). If the cache has none, it
     * stays null and nothing is saved.
     */
    private var goodsBean: EditGoodsInfoBean? = null

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, TaoAppBaseInfoActivity::class.java))
        }
    }

    private var mAdapter = TaoAppStepOptionsAdapter()

    /**
     * If saving or finishing throws, the exception is only printed, so a failed save leaves the
     * activity open.
     */
    private fun back() {
        try {
            this.goodsBean?.let {
                CacheManager.saveEditGoodsInfo(it)
            }
            finish()
        }catch (e:Exception) {
            e.printStackTrace()
        }
    }

    // Counts the items that have a value filled in (mode 1) or an option selected (mode 2)
    @SuppressLint("SetTextI18n")
    fun changeProgress() {
        var count = 0
        val data = mAdapter.data
        data.forEach {
                // Items without a value list are never counted but still add to data.size.
                val itemValueList = it.itemValueList ?: return@forEach
                if(it.mode == 1){
                    if(itemValueList.any{ it.value?.isNotBlank() == true }){
                        count++
                    }
                }else if(it.mode == 2){
                    if(itemValueList.any{ it.selected == 1}){
                        count++
                    }
                }

        }
        // Integer percentage: for example, 3 of 7 answered gives 300 / 7 = 42. The data must be
        // non-empty, which is why initRecycle only calls this for a non-empty list.
        mBinding.progressBaseInfo.progress = (count * 100) / data.size

        mBinding.tvProgressBarProgress.text = "$count/${data.size}"

        // Text turns white once every item is counted; otherwise it uses color_444.
        if (count == data.size) {
            mBinding.tvProgressBarProgress.setTextColor(resources.getColor(R.color.white))
        } else {
            mBinding.tvProgressBarProgress.setTextColor(resources.getColor(R.color.color_444))
        }
    }

    private fun initRecycle() {
        mBinding.rvBaseInfo.layoutManager = LinearLayoutManager(
            mBinding.rvBaseInfo.getContext()
        )
        var mAdapter = mAdapter
        goodsBean = CacheManager.getEditGoodsInfo()

        // If the cache or its stepOne list is null, the adapter stays empty and no progress is
        // computed.
        goodsBean?.gameItemMap?.stepOne?.let {
            var list = sortNoNeedSelectData(it)
            mAdapter.setNewInstance(list)
            if (list.isNotEmpty()) {
                changeProgress()
            }
        }

        mAdapter.addChildClickViewIds(R.id.tv_explain)

        // Tapping the explain view shows the item's image in a TaoAppImagePopUp, but only when img
        // is set.
        mAdapter.setOnItemChildClickListener { adapter, v, position ->
            val item = adapter.data[position] as AddsGoodsInfoBean.StepOne
            item.img?.let { TaoAppImagePopUp(this, it) }
        }

        mAdapter.setOnItemClickListener { adapter, v, position ->
            val item = adapter.data[position] as AddsGoodsInfoBean.StepOne
            // Only mode-2 (selection) items react to a row tap.
            if (item.mode == 2) {
                XPopup.Builder(mBinding.rvBaseInfo.getContext())
                    .isDestroyOnDismiss(true)
                    .autoOpenSoftInput(false)
                    .setPopupCallback(object : SimpleCallback() {
                        // The selection may have changed in the popup, so the rows are redrawn and
                        // the progress recounted.
                        override fun onDismiss(popupView: BasePopupView?) {
                            super.onDismiss(popupView)
                            mAdapter.notifyDataSetChanged()
                            changeProgress()
                        }
                    })
                    .hasStatusBarShadow(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(
                        item.name?.let { name ->
                            item.itemValueList?.let {
                                // The popup is single-select when is_multi_select is 0 and
                                // multi-select otherwise. If name or itemValueList is null, null
                                // is passed to asCustom.
                                TaoAppGameOptionsBottomPop(
                                    mBinding.rvBaseInfo.getContext()
                                ).with(
                                    name,
                                    if (item.is_multi_select != 0) false else true,
                                    it
                                )
                            }
                        }
                    )
                    .show()
            }
        }
        mBinding.rvBaseInfo.setAdapter(mAdapter)
    }

    // Keeps only the items that are not marked as required
    private fun sortNoNeedSelectData(array: List<AddsGoodsInfoBean.StepOne>): MutableList<AddsGoodsInfoBean.StepOne> {
        val list = mutableListOf<AddsGoodsInfoBean.StepOne>()
        for (item in array) {
            // For example, items with is_required 0, 0 and 1 give a list of the first two; the
            // same objects are added, not copies.
            if (item.is_required == 1) continue
            list.add(item)
        }
        return list
    }


    /**
     * Delivered on the main thread. Only events of type "base_info" cause a recount; other types
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getEvent(bean: TaoAppEventBean) {
        when (bean.type) {
            "base_info" -> {
                changeProgress()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Pairs with the unregister in onDestroy.
        EventBus.getDefault().register(this)
        initRecycle()
        mBinding.titleLayout.apply {
            setTitleText("基本信息")
            setLeftOnclick { back() }
        }
        // The save button behaves like back: it stores the bean and closes the screen.
        mBinding.tvSave.setOnClickListener(object:TaoAppOnMultiClickListener(){
            override fun onMultiClick(v: View?) {
                back()
            }
        })
    }

    /**
     * super is not called; back() saves and finishes instead.
     */
    override fun onBackPressed() {
        back()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

}
