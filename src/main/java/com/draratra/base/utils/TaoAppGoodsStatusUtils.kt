/*
 * Maps a goods publish status code to its display text. It compares the code against each
 * TaoAppGoodsPublishStatus entry's types value and returns that entry's desc. Codes that match no
 * entry map to an empty string.
 */
package com.draratra.base.utils

import com.draratra.base.bean.TaoAppGoodsPublishStatus

object TaoAppGoodsStatusUtils {
    fun getStatus(status: String): String {
        return when (status) {
            TaoAppGoodsPublishStatus.PublishLoss.types -> TaoAppGoodsPublishStatus.PublishLoss.desc
            TaoAppGoodsPublishStatus.Auditing.types -> TaoAppGoodsPublishStatus.Auditing.desc
            TaoAppGoodsPublishStatus.AboveSell.types -> TaoAppGoodsPublishStatus.AboveSell.desc
            TaoAppGoodsPublishStatus.UnderSell.types -> TaoAppGoodsPublishStatus.UnderSell.desc
            TaoAppGoodsPublishStatus.Trading.types -> TaoAppGoodsPublishStatus.Trading.desc
            TaoAppGoodsPublishStatus.SellOut.types -> TaoAppGoodsPublishStatus.SellOut.desc
            else -> ""
        }
    }
}
