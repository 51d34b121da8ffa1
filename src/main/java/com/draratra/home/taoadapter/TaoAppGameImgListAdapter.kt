/*
 * Binds each ImageListStr of a goods detail to a list row. The image at img is loaded through
 * TaoAppImageUtils with a width derived from the screen, and the iv_is_user marker is shown only
 * when is_user equals "1".
 */
package com.draratra.home.taoadapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.base.bean.TaoAppGoodsDetailBean.ImageListStr
import com.draratra.base.utils.TaoAppImageUtils
import com.draratra.base.utils.TaoAppScreenUtil
import com.draratra.home.R

class TaoAppGameImgListAdapter : BaseQuickAdapter<ImageListStr, BaseViewHolder>(R.layout.game_img_list_item_layout) {
    override fun convert(holder: BaseViewHolder, item: ImageListStr) {
        val imageView = holder.getView<ImageView>(R.id.iv_img)
        val isUser = holder.getView<ImageView>(R.id.iv_is_user)
        // This is the screen width minus TaoAppScreenUtil.dp2px(context, 20f). For example, a
        // 1080px screen where dp2px returns 60 gives 1020.
        val screenWidth: Int = TaoAppScreenUtil.getScreenWidth(context) - TaoAppScreenUtil.dp2px(context, 20f)
        TaoAppImageUtils.loadImageWithCenterInsideTransform(context, item.img, screenWidth,imageView)

        if (item.`is_user`=="1"){
            isUser.visibility = View.VISIBLE
        }else{
            isUser.visibility = View.GONE
        }


    }
}
