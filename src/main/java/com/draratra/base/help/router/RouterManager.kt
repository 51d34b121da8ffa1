/*
 * Opens screens across the app's feature modules by handing string route paths to ARouter, along
 * with whatever arguments each screen needs as extras. Callers get the shared instance through
 * getInstance() and call one open method per screen. Each method builds a postcard for a fixed
 * path, attaches extras under fixed keys and calls navigation() at once. The class keeps no state,
 * so its methods can be called in any order. Only openGroupChatActivity picks its destination at
 * run time.
 */
package com.draratra.base.help.router

import com.alibaba.android.arouter.launcher.ARouter

import android.content.Context

import com.draratra.base.bean.ComplainParams

/**
 * Holds no fields, so every instance routes the same way; the companion only caches one instance
 * for reuse.
 */
class RouterManager {

    companion object {

        /**
         * Volatile makes a RouterManager assigned under the lock in one thread visible to threads
         * that read instance without taking the lock.
         */
        @Volatile
        private var instance: RouterManager? = null

        /**
         * Returns the one cached instance, creating it on the first call.
         */
        fun getInstance(): RouterManager {
            // The first null check lets callers skip the lock once the instance exists; the lock
            // is taken only while it is still null.
            return instance ?: synchronized(this) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an instance: the later thread finds the earlier thread's assignment and
                // returns it.
                instance ?: RouterManager().also { instance = it }
            }
        }
    }


    /**
     * 网页页面
     */
    fun openWebViewActivity(url: String, title: String?) {
        // title may be null, in which case the "title" extra is put with a null value rather than
        // left out.
        ARouter.getInstance().build("/ModuleBase/com.draratra.base.web.WebViewActivity").withString("url", url).
        withString("title", title).navigation()
    }

    /**
     * 进入feedbackActivity
     */
    fun openFeedbackActivity() {
        ARouter.getInstance().build("/ModuleMine/FeedBackActivity").navigation()
    }

    /**
     * 服务中心
     */
    fun openServerCenterActivity() {
        ARouter.getInstance().build("/ModuleMine/ServerCenterActivity").navigation()
    }

    /**
     * 进入帮助中心
     */
    fun openHelpCenterActivity() {
        ARouter.getInstance().build("/ModuleMine/HelpCenterActivity").navigation()
    }

    /**
     * 进入设置
     */
    fun openSettingActivity() {
        ARouter.getInstance().build("/ModuleMine/SettingActivity").navigation()
    }

    /**
     * 进入协议页面
     */
    fun openAgreementActivity(type: String) {
        // type travels as a String extra, unlike the Int "type" used by the reduce-price and
        // discount screens.
        ARouter.getInstance().build("/ModuleLogin/AgreementActivity").
        withString("type", type).navigation()
    }

    /**
     * 收藏
     */
    fun openCollectActivity() {
        ARouter.getInstance().build("/ModuleMine/CollectActivity").navigation()
    }

    /**
     * 进入降价页面
     */
    fun openReducePriceActivity(type: Int) {
        ARouter.getInstance().build("/ModuleMine/ReducePriceActivity").
        withInt("type", type).navigation()
    }

    /**
     * 相关服务
     */
    fun openSellServiceActivity(url: String, from: String? = null) {
        // from defaults to null, so callers that pass only url still send a "from" key with no
        // value.
        ARouter.getInstance().build("/ModuleMine/SellServiceActivity").
        withString("url", url).withString("from", from).navigation()
    }

    /**
     * 商户中心
     */
    fun openMerchantActivity() {
        ARouter.getInstance().build("/ModuleMine/MerchantActivity").navigation()
    }

    /**
     * 游戏选择
     */
    fun openGameSelectActivity() {
        ARouter.getInstance().build("/ModuleSell/GameSelectActivity").navigation()
    }

    /**
     * 选择服务器
     */
    fun openServerSelectActivity(gameId: String, gameName: String, goodsId: String, isRecycle: Boolean, reportId: String?) {
        // Four of the five extras are non-null Strings or a Boolean; only reportId may be null.
        // The keys here must match the names the target screen reads.
        ARouter.getInstance().build("/ModuleSell/StepServerSelectActivity")
            .withString("gameId", gameId)
            .withString("gameName", gameName)
            .withString("goodsId", goodsId)
            .withBoolean("isRecycle", isRecycle)
            .withString("reportId", reportId).navigation()
    }

    /**
     * 选择发布游戏
     */
    fun openSelectGameReleaseActivity(reportId: String? = null, goodsId: String? = null, gameId: String? = null) {
        // Every argument defaults to null, so calling this with no arguments still puts all three
        // keys, each with a null value.
        ARouter.getInstance().build("/ModuleSell/SelectGameReleaseActivity")
            .withString("reportId", reportId)
            .withString("goodsId", goodsId)
            .withString("gameId", gameId).navigation()
    }

    /**
     * 账户认证
     */
    fun openAuthenticationActivity(isUpdate: Boolean) {
        // isUpdate is sent as a Boolean extra, and the same screen handles both cases.
        ARouter.getInstance().build("/ModuleSell/AuthenticationActivity")
            .withBoolean("isUpdate", isUpdate).navigation()
    }

    /**
     * 修改账户认证
     */
    fun openChangeAuthActivity() {
        ARouter.getInstance().build("/ModuleSell/ChangeAuthActivity").navigation()
    }

    /**
     * 快速找回
     */
    fun openFastRetrieveActivity(gameId: String, gameName: String) {
        ARouter.getInstance().build("/ModuleSell/FastRetrieveActivity")
            .withString("gameId", gameId)
            .withString("gameName", gameName).navigation()
    }

    /**
     * 联系找回
     */
    fun openConnectRetrieveActivity(gameId: String, goodsId: String, goodsStatus: String) {
        ARouter.getInstance().build("/ModuleSell/ConnectRetrieveActivity")
            .withString("gameId", gameId)
            .withString("goodsId", goodsId)
            .withString("goodsStatus", goodsStatus).navigation()
    }

    /**
     * 估价游戏选择
     */
    fun openEstimateGameSelectActivity() {
        ARouter.getInstance().build("/ModuleSell/EstimateGameSelectActivity").navigation()
    }

    /**
     * 回收游戏选择
     */
    fun openRecycleGameSelectActivity() {
        ARouter.getInstance().build("/ModuleSell/RecycleGameSelectActivity").navigation()
    }

    /**
     * 估价记录列表
     */
    fun openEstimateRecordListActivity() {
        ARouter.getInstance().build("/ModuleSell/EstimateRecordListActivity").navigation()
    }

    /**
     * 估价报告
     */
    fun openEstimateReportActivity(id: String) {
        // The report is identified only by the "id" extra.
        ARouter.getInstance().build("/ModuleSell/EstimateReportActivity").withString("id", id).navigation()
    }

    /**
     * 主页
     */
    fun openMainActivity(index: Int) {
        ARouter.getInstance().build("/app/MainActivity")
            .withInt("index", index).navigation()
    }

    /**
     * Same destination and "index" extra as the one-argument overload, plus a "schema" string for
     * the main screen to read.
     */
    fun openMainActivity(index: Int, schema: String) {
        ARouter.getInstance().build("/app/MainActivity")
            .withInt("index", index)
            .withString("schema", schema).navigation()
    }

    /**
     * Passing a context to navigation() makes ARouter start the screen from that context instead
     * of the one it was initialised with. This overload sends no "schema" extra.
     */
    fun openMainActivity(index: Int, context: Context) {
        ARouter.getInstance().build("/app/MainActivity")
            .withInt("index", index)
            .navigation(context)
    }

    /**
     * 登录
     */
    fun openLoginActivity() {
        ARouter.getInstance().build("/ModuleLogin/LoginActivity").navigation()
    }

    /**
     * 首页搜索
     */
    fun openSearchActivity() {
        ARouter.getInstance().build("/ModuleHome/SearchActivity").navigation()
    }

    /**
     * 商品分类
     */
    fun openGoodsKindActivity(title: String, gameId: String) {
        // title and gameId are both required, non-null strings here.
        ARouter.getInstance().build("/ModuleHome/GoodsKindActivity").withString("title", title).
        withString("gameId", gameId).navigation()
    }

    /**
     * 优惠
     */
    fun openDiscountActivity(type: Int) {
        ARouter.getInstance().build("/ModuleHome/DiscountActivity").withInt("type", type).navigation()
    }

    /**
     * 客服
     */
    fun openCustomerActivity() {
        ARouter.getInstance().build("/ModuleHome/customerActivity").navigation()
    }

    /**
     * 商品详情
     */
    fun openGoodsDetailActivity(goodsId: String, status: String? = null,
                                tabStatus: String? = null, isFromSeller: Boolean = false,
                                isHideBottom: Boolean = false, waiter_sales_id: String? = null,
                                consultationId: String? = null) {
        // The status parameter is sent under the key "orderStatus", not "status". For example,
        // openGoodsDetailActivity("g1", status = "2") puts goodsId="g1" and orderStatus="2", and
        // every other optional key is sent as null or false.
        ARouter.getInstance().build("/ModuleHome/GoodsDetailActivity")
            .withString("waiter_sales_id", waiter_sales_id)
            .withString("goodsId", goodsId)
            .withString("orderStatus", status)
            .withString("tabStatus", tabStatus)
            .withBoolean("isFromSeller", isFromSeller)
            .withBoolean("isHideBottom", isHideBottom)
            .withString("consultationId", consultationId)
            .navigation()
    }

    /**
     * 订单确认
     */
    fun openOrderConfirmActivity(goodsId: String) {
        ARouter.getInstance().build("/ModuleHome/OrderConfirmActivity")
            .withString("goodsId", goodsId).navigation()
    }

    /**
     * 支付成功
     */
    fun openPaySuccessActivity(orderNo: String) {
        ARouter.getInstance().build("/ModuleHome/PaySuccessActivity")
            .withString("orderNo", orderNo).navigation()
    }

    /**
     * 群组聊天，群号含 "ret" 时进入找回群聊
     */
    fun openGroupChatActivity(groupId: String, isToHome: Boolean = false) {
        // The default path is the ordinary group chat, and it is replaced only by the check below.
        var path = "/ModuleMessage/GroupChatActivity"
        // The check is a case-sensitive substring test anywhere in the id. "ret_88" goes to the
        // retrieve chat, while "RET_88" and "g100" go to the ordinary group chat.
        if (groupId.contains("ret")) {
            path = "/ModuleMessage/RetrieveGroupChatActivity"
        }
        // Both destinations get the same "groupId" and "isToHome" extras, so either screen can
        // read them.
        ARouter.getInstance().build(path)
            .withString("groupId", groupId)
            .withBoolean("isToHome", isToHome).navigation()
    }

    /**
     * 订单详情
     */
    fun openOrderBuyDetailActivity(orderNo: String, isFromSeller: Boolean, isCanEdit: Boolean) {
        // The order in which extras are attached makes no difference; the target reads them by
        // key.
        ARouter.getInstance().build("/ModuleSell/OrderBuyDetailActivity")
            .withBoolean("isFromSeller", isFromSeller)
            .withBoolean("isCanEdit", isCanEdit)
            .withString("orderNo", orderNo).navigation()
    }

    /**
     * 进入钱包
     */
    fun openWalletActivity() {
        ARouter.getInstance().build("/ModuleMine/WalletActivity").navigation()
    }

    /**
     * 冻结金额详情
     */
    fun openFrozenActivity(page: Int) {
        // page is sent as an Int extra named "page". Its meaning is up to the target screen.
        ARouter.getInstance().build("/ModuleMine/FrozenDetailActivity").withInt("page", page).navigation()
    }

    /**
     * 收益记录
     */
    fun openIncomeActivity(page: Int) {
        // Uses the same "page" Int key as the frozen-amount screen, but a different route.
        ARouter.getInstance().build("/ModuleMine/IncomeDetailActivity").withInt("page", page).navigation()
    }

    /**
     * 消息页面（主页第 3 个标签）
     */
    fun openMessagePage(index: String, groupId: String? = null) {
        // Always opens the main screen with "index" fixed at 3. The caller's index string goes
        // under "pageIndex", so openMessagePage("1", "g9") sends index=3, pageIndex="1" and
        // groupId="g9".
        ARouter.getInstance().build("/app/MainActivity")
            .withInt("index", 3)
            .withString("pageIndex", index)
            .withString("groupId", groupId).navigation()
    }

    /**
     * 我的购买
     * */
    fun openMyBuyActivity(index: Int, isToHome: Boolean) {
        // The route ends in "2", so a screen registered under "/ModuleSell/MyBuyActivity" is not
        // the one reached here.
        ARouter.getInstance().build("/ModuleSell/MyBuyActivity2")
            .withInt("index", index)
            .withBoolean("isToHome", isToHome).navigation()
    }

    /**
     * 我的发布
     */
    fun openMyIssueActivity(index: Int, isToHome: Boolean) {
        // Same extras layout as openMyBuyActivity: an Int "index" and a Boolean "isToHome".
        ARouter.getInstance().build("/ModuleSell/MyIssueActivity2")
            .withInt("index", index)
            .withBoolean("isToHome", isToHome).navigation()
    }

    /**
     * 投诉
     */
    fun openComplainMultiActivity() {
        ARouter.getInstance().build("/ModuleMessage/ComplainMultiActivity").navigation()
    }

    /**
     * 个人聊天页面
     */
    fun openPeerChatActivity(targetId: String, source: String, goodsOrder: String? = null, goodsInfo: String? = null) {
        // source and targetId are required. goodsOrder and goodsInfo default to null and are still
        // put as keys.
        ARouter.getInstance().build("/ModuleMessage/PeerChatActivity")
            .withString("source", source)
            .withString("targetId", targetId)
            .withString("goodsInfo", goodsInfo)
            .withString("goodsOrder", goodsOrder).navigation()
    }

    /**
     * 卖出
     */
    fun openMySellActivity(index: Int) {
        // index is sent as an Int extra, matching the key name used by the purchase and issue
        // lists.
        ARouter.getInstance().build("/ModuleSell/MySellActivity").withInt("index", index).navigation()
    }


    /**
     * 投诉客服页面
     */
    fun openComplainCustomerActivity(complainParams: ComplainParams) {
        // The whole ComplainParams object travels as one Parcelable extra under the singular key
        // "complainParam". withParcelable only accepts Parcelable types, so this compiles only
        // while ComplainParams implements Parcelable.
        ARouter.getInstance().build("/ModuleMessage/ComplainCustomerActivity").withParcelable("complainParam", complainParams).navigation()
    }

    /**
     * 咨询详情
     */
    fun openConsultDetailActivity(consultationId: String, goodsId: String, is_buy: String) {
        // is_buy is a String, not a Boolean, and keeps its underscore spelling as the extra key.
        ARouter.getInstance().build("/ModuleMessage/ConsultDetailActivity")
            .withString("consultationId", consultationId)
            .withString("goodsId", goodsId)
            .withString("is_buy", is_buy)
            .navigation()
    }
}
