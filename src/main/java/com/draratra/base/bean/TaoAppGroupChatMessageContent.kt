package com.draratra.base.bean

//群聊 的返回的content
class TaoAppGroupChatMessageContent() : TaoAppMsgContent(true) {
    /**
     * All fields start null; check each before use, including waiterID, which holds a list.
     */
    var buyerId: String? = null // 群聊中的买家商家聊天id
    var roleID: String? = null // 聊天角色id
    var saleID: String? = null // 售后专属聊天id
    var sellerId: String? = null // 卖家id
    var sellerOnlineState: Int? = null // 商家是否在线
    var waiterOnlineState: Int? = null // 客服是否在线
    var waiterID: MutableList<GroupChatWaiterBean>? = null // 客服id
}
