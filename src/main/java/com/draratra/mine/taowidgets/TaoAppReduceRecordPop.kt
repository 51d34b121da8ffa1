package com.draratra.mine.taowidgets

import popup.core.factory.PopupFactory
import android.content.Context
import com.draratra.base.bean.TaoAppBargainLogBean

/**
 * The list's placeStatus values are rewritten before display. A touch outside does not dismiss the
 * popup.
 */
fun showReduceRecordPop(context: Context, list: MutableList<TaoAppBargainLogBean>){
    PopupFactory.PopupBuilder(context)
        .setMaxWidth(true)
        .setIsDismissWhenTouchOutside(false)
        .setBasePopup(
            ReduceRecordPop(context).with(list)
        )
        .show()
}
