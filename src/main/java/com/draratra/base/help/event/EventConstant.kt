/*
 * String keys for events, held as const vals in a companion object so code reads them as
 * EventConstant.NAME without making an instance, and each use site gets the literal inlined at
 * compile time. All thirty values are distinct lowercase strings, so no two keys collide when
 * compared by value. The constant name and its string do not always match, so search by both when
 * tracing a key.
 */
package com.draratra.base.help.event

class EventConstant {
    companion object{
        const val BASE_INFO = "base_info"//基础配置信息
        const val LOGIN = "login"//登录信息
        const val DELETE_RETRIEVE_GOODS = "delete_retrieve_goods"//删除求购市场商品
        const val IS_LOGIN_SUCCESS = "is_login_success"
        const val DOWN_GOODS = "down_goods"
        const val IS_SHOW_TOP_VIEW = "is_show_top_view"//求购商品详情，发布时是否隐藏topView
        const val OPEN_GROUP_CHAT = "open_group_chat"//打开群聊
        const val REFRESH_PEER_MESSAGE = "refresh_peer_message"//刷新私聊
        /**
         * The value is "refresh_message", not "refresh_group_message", so any code comparing raw
         * strings must use this shorter text.
         */
        const val REFRESH_GROUP_MESSAGE = "refresh_message"//刷新群聊
        const val RETRY_GROUP_MSG_READ = "retry_group_msg_read"//重新设置群聊已读时间
        const val UP_GOODS = "up_goods"//商品上架
        const val DELETE_ITEM = "delete_item"//删除商品
        const val RONG_CONNECT_SUCCESS = "rong_connect_success"//容云连接成功
        const val CHECK_RED_POINT = "check_red_point"//检查会话列表有没有未读消息
        const val SUBMIT_QR_CODE = "submit_qr_code"//提交二维码
        const val SUBMIT_QR_CODE_FAIL = "submit_qr_code_fail"//二维码提交失败
        const val GET_TREATY_URL = "get_treaty_url"
        const val UPDATE_RED_POINT = "update_red_point"//更新消息红点
        const val UPDATE_MINE_RED_POINT = "update_mine_red_point"//更新我的界面消息红点
        /**
         * Lower-case name, unlike the others; refer to it exactly as
         * EventConstant.switch_to_tab_type.
         */
        const val switch_to_tab_type = "switch_to_tab_type"
        const val GAME_BASE_INFO = "game_base_info"//游戏基础信息（通道）
        const val GAME_BASE_GUIDE_PRICE = "game_base_guide_price"//游戏基础价格（通道）
        const val GAME_LIST_LOAD_FINISH= "game_list_load_finish"//游戏列表加载完成（通道）
        /**
         * A separate key from GAME_LIST_LOAD_FINISH; only the trailing 2 tells the two apart.
         */
        const val GAME_LIST_LOAD_FINISH2= "game_list_load_finish2"//游戏列表加载完成（柱托）
        const val GAME_RESELECT_SERVER= "game_reselect_server"//游戏区服重新选择（通道）
        const val GAME_RESELECT_TYPE= "game_reselect_type"//游戏类型重新选择（通道）
        const val REFRESH_ISSUE= "refresh_issue"//刷新我的发布求购信息
        const val REFRESH_LIST= "refresh_list"//刷新求购市场列表
        const val PREVIEW_NOTIFY= "preview_notify"//会话界面拍照预览图片通知
        const val IS_SHOW_SEARCH= "is_show_search"//是否能显示群聊货号设置顶部搜索栏（拍照结束，先获取执行显示操作后，再弹搜索键盘）
    }
}
