/*
 * Holds shared string keys for the messaging code: source tags that name where a chat was opened
 * from, and the message type names to match against, with RC: types and CUS: custom types.
 */
package com.draratra.base.utils

object IMConstant {
    const val SourceFromGoodsOrder = "goodsOrder"
    const val SourceFromGoodsInfo = "goodsInfo"
    const val SourceFromChat = "chat"
    const val SourceFromSysMsgGoodsOrder = "sysMsgGoodsOrder"

    const val TextMessage = "RC:TxtMsg"
    const val ImageMessage = "RC:ImgMsg"
    const val VideoMessage = "RC:SightMsg"
    const val SystemMessage = "RC:InfoNtf"
    const val RecallMessage = "RC:RcNtf"

    const val GoodsInfoMessage = "CUS:GoodsMsg"
    const val GoodsOrderMessage = "CUS:OrderMsg"
    const val evaluateMessage = "CUS:EvaluateMsg"
    const val CustomNormalMessage = "RC:IWNormalMsg"
    const val saleCardMsg = "CUS:SaleCardMsg"
}
