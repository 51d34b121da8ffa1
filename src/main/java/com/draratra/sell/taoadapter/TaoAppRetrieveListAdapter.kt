/*
 * Binds one entry per TaoAppRetrieveListBean, made of a rounded image, a nickname, a slogan line
 * and a deposit badge.
 */
package com.draratra.sell.taoadapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.base.bean.TaoAppRetrieveListBean
import com.draratra.base.utils.TaoAppImageUtils
import com.draratra.sell.R

class TaoAppRetrieveListAdapter:BaseQuickAdapter<TaoAppRetrieveListBean,BaseViewHolder>(R.layout.retrieve_list_item_layout) {
    override fun convert(holder: BaseViewHolder, item: TaoAppRetrieveListBean) {
        val ivRetrieve:ImageView = holder.getView(R.id.iv_retrieve)
        val tvRetrieveName:TextView = holder.getView(R.id.tv_retrieve_name)
        val tvRetrieveSlogan:TextView = holder.getView(R.id.tv_retrieve_slogan)
        val tvHasDeposit:TextView = holder.getView(R.id.tv_has_deposit)



        // The image is loaded only when img is set, and the corner value 6 is passed straight to
        // TaoAppImageUtils.
        item.img?.let { TaoAppImageUtils.loadImageWithRound(context,it,6,ivRetrieve) }
        item.nickname?.let {
            tvRetrieveName.text = it
        }
        item.statement_title?.let {
            tvRetrieveSlogan.text = it
        }
        // Only deposit_status 1 shows the deposit badge. Any other value, including 0, sets it
        // GONE, so it takes no space in the row.
        if (item.deposit_status==1){
            tvHasDeposit.visibility = View.VISIBLE
        }else{
            tvHasDeposit.visibility = View.GONE
        }
    }
}
