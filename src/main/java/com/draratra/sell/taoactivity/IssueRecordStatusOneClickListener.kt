/*
 * Click handler for one issue row: it stores the row's position and goods_sn on the fragment,
 * shows loading, then asks the fragment's view model to set status "1" for the row's id.
 */
package com.draratra.sell.taoactivity

import android.view.View

import com.draratra.base.bean.TaoAppIssueBean
import com.draratra.base.taoext.showLoading
import com.draratra.base.utils.TaoAppOnMultiClickListener

/**
 * 将商品状态设为 "1"
 * */
class IssueRecordStatusOneClickListener(private val fragment: TaoAppIssueRecordFragment,private val position:Int,private val mData: TaoAppIssueBean) : TaoAppOnMultiClickListener() {
    override fun onMultiClick(v: View?) {
        fragment.operationPosition = position
        fragment.operationGoodsSn = mData.goods_sn
        fragment.showLoading()
        // With a null id no request is sent, but the fragment fields and loading call above have
        // already run.
        mData.id?.let { fragment.mViewModel.setGoodsStatus("1",it) }
    }
}
