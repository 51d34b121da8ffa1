/*
 * Lists goods publishing states, each pairing a numeric code string with a Chinese display label.
 */
package com.draratra.base.bean

enum class TaoAppGoodsPublishStatus(val types: String, val desc: String) {
    PublishLoss(types = "-1", desc = "审核失败"),
    Auditing(types = "0", "待审核"),
    AboveSell(types = "1", "已上架"),
    UnderSell(types = "2", "已下架"),
    Trading(types = "3", "交易中"),
    SellOut(types = "4", "已出售 ")
}
