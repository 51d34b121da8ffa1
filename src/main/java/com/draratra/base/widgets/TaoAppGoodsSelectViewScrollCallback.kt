/*
 * Shows the region and server picker below clRootView and keeps the area label and arrow in step
 * with it. The picker content comes from areaPop.showPop with the view's current region id, server
 * id and region list. The popup has a shadow background, closes on outside taps and is kept rather
 * than destroyed when dismissed.
 */
package com.draratra.base.widgets

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.SimpleCallback

import androidx.constraintlayout.widget.ConstraintLayout

import com.lxj.xpopup.core.BasePopupView
import com.draratra.base.R
import com.draratra.base.listener.ViewScrollCallBack

class TaoAppGoodsSelectViewScrollCallback(
        private val goodsSelectView: TaoAppGoodsSelectView,
        private val clRootView: ConstraintLayout,
        private val areaPop: TaoAppGameServerNewPop
) : ViewScrollCallBack {

    override fun scrollFinish() {
        val popAll = XPopup.Builder(goodsSelectView.context)
                .hasShadowBg(true)
                .dismissOnTouchOutside(true)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView?) {
                        super.onDismiss(popupView)
                        //恢复原状
                        if (goodsSelectView.tvAreaDesc?.text == goodsSelectView.defaultArea) {
                            goodsSelectView.restoreAreaView()
                        } else {
                            goodsSelectView.tvAreaDesc?.setTextColor(goodsSelectView.context.resources.getColor(R.color.main_color))
                            goodsSelectView.ivAreaArrow?.setImageResource(R.mipmap.ic_sort_down_arrow2)
                        }
                    }
                })
                .isDestroyOnDismiss(false)
                .isDarkTheme(false)
                .popupPosition(PopupPosition.Bottom)
                .atView(clRootView)
                .asCustom(
                        areaPop.showPop(
                            goodsSelectView.mSelectRegionId,
                            goodsSelectView.mSelectServerId,
                            goodsSelectView.serverDataList
                        )
                )
        if (popAll.isShow) {
            popAll.dismiss()
        } else {
            popAll.show()
            // While the picker is open the label is highlighted and the arrow points up.
            goodsSelectView.tvAreaDesc?.setTextColor(goodsSelectView.context.resources.getColor(R.color.main_color))
            goodsSelectView.ivAreaArrow?.setImageResource(R.mipmap.ic_sort_up_arrow)
        }
    }
}
