/*
 * Shows a ReduceRecordPop for the list, which with tags in place. A back press dismisses it, but
 * outside touches do not.
 */
package com.draratra.mine.taowidgets

import com.lxj.xpopup.XPopup
import android.content.Context
import com.draratra.base.bean.TaoAppBargainLogBean

fun showReduceRecordPop(context: Context, list: MutableList<TaoAppBargainLogBean>){
    XPopup.Builder(context)
        .dismissOnBackPressed(true)
        .dismissOnTouchOutside(false)
        .asCustom(
            ReduceRecordPop(context).with(list)
        )
        .show()
}
