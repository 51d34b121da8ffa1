/*
 * Callback that receives the goods card chosen in the popup.
 */
package com.draratra.message.widgets

import com.draratra.base.bean.GoodsInfoCardBean

fun interface GoodsSendCallback {

    fun onSendClick(data: GoodsInfoCardBean)
}
