/*
 * Binds one game tile per TaoAppGameListBean, with a circular icon, the game name, and a selection
 * frame driven by isSelect.
 */
package com.draratra.sell.taoadapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.base.bean.TaoAppGameListBean
import com.draratra.base.utils.TaoAppImageUtils
import com.draratra.sell.R

class TaoAppSelectGameReleaseAdapter:BaseQuickAdapter<TaoAppGameListBean,BaseViewHolder>(R.layout.item_game_release) {
    override fun convert(holder: BaseViewHolder, item: TaoAppGameListBean) {
        val ivGameIcon:ImageView = holder.getView(R.id.iv_game_icon)
        val tvGameName:TextView = holder.getView(R.id.tv_game_name)
        val clGame:ViewGroup = holder.getView(R.id.cl_game)
        val ivSelectBg:ImageView = holder.getView(R.id.iv_select_bg)
        // The remote icon is loaded first. A nonzero resId is then loaded into the same ImageView,
        // and a resId of 0 means there is no local resource.
        item.icon?.let {
            TaoAppImageUtils.loadImageWithCircle(context,it,ivGameIcon)
        }
        if (item.resId!=0){
            TaoAppImageUtils.loadImageWithCircle(context,item.resId,ivGameIcon)
        }
        // Selected tiles get the stroke background and a visible overlay. Unselected tiles clear
        // the background with resource 0 and keep the overlay INVISIBLE, so the tile size stays
        // the same.
        if (item.isSelect){
            clGame.setBackgroundResource(R.drawable.shape_1w_main_stroke)
            ivSelectBg.visibility = View.VISIBLE
        }else{
            clGame.setBackgroundResource(0)
            ivSelectBg.visibility = View.INVISIBLE
        }
        tvGameName.text = item.name

    }

}
