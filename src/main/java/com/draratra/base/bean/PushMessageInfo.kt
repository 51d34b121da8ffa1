package com.draratra.base.bean

/**
 * 推送消息的点击跳转信息
 */
data class PushMessageInfo(
    //跳转信息
    var jump_info: JumpInfoBean
) {

    /**
     * Non-null, mutable fields; type picks the target page, product_id the item.
     */
    data class JumpInfoBean(
        var is_old_version: Int,  //是否老版本
        var type: String,  //跳转的页面类型 retrieve.add|快速求购(求购) retrieve.sell|快速出售(出售) purchase|求购详情页 sale|出售详情页
        var channel_id: Int,  //所属大区id
        var large_icon: String,  //消息头像图标图
        var product_id: String    //商品id
    )
}
