/*
 * Exposes the whole APi surface as suspend functions that each forward one request to the method
 * of the same name on a second APi object, a DataRepositoryService. That service is built lazily,
 * on the first request. Arguments go through unchanged and in the same order. Every call is
 * wrapped in apiCall, so callers receive an ApiResult of the service's payload type rather than
 * the raw call result. The only state is the service reference, held in one lazy delegate per
 * DataRepository. It is reached either through the service property or the private getService
 * function, and both return the same object. The companion object also holds a shared instance,
 * created lazily. No call order is required, because whichever request comes first creates the
 * service.
 */
package com.draratra.base.http

import com.draratra.base.bean.AddsGoodsInfoBean
import com.draratra.base.bean.BusinessInfoBean
import com.draratra.base.bean.ComplainKind
import com.draratra.base.bean.ComplainParams
import com.draratra.base.bean.ConsultDetailBean
import com.draratra.base.bean.CreateGroupChatInfoBean
import com.draratra.base.bean.EditGoodsInfoBean
import com.draratra.base.bean.EstimateEditBean
import com.draratra.base.bean.EstimateResult
import com.draratra.base.bean.EvaluateTag
import com.draratra.base.bean.GameInfoBean
import com.draratra.base.bean.GameSelectOptionsBean
import com.draratra.base.bean.GoodsExposureData
import com.draratra.base.bean.GoodsListBean
import com.draratra.base.bean.GoodsNum
import com.draratra.base.bean.GroupBean
import com.draratra.base.bean.GroupChatDetailInfo
import com.draratra.base.bean.GuidePriceBean
import com.draratra.base.bean.MyRetrieveBean
import com.draratra.base.bean.MyRetryBean
import com.draratra.base.bean.PayInfoBean
import com.draratra.base.bean.PayOrderInfo
import com.draratra.base.bean.PeerChatDetail
import com.draratra.base.bean.ProtectionListBean
import com.draratra.base.bean.QuickFilterAndScreen
import com.draratra.base.bean.RapidRetrieve
import com.draratra.base.bean.ReducePriceBuy
import com.draratra.base.bean.RefundReason
import com.draratra.base.bean.RelatedIssuesBean
import com.draratra.base.bean.RetrieveGroupBean
import com.draratra.base.bean.RetrieveUploadParams
import com.draratra.base.bean.RetryDetail
import com.draratra.base.bean.ServiceInfoBean
import com.draratra.base.bean.SimilarGoodsBean
import com.draratra.base.bean.SubmitRetrieveBean
import com.draratra.base.bean.SubmitWZQrCodeBean
import com.draratra.base.bean.TaoAPpFinanceBean
import com.draratra.base.bean.TaoAppAIParams
import com.draratra.base.bean.TaoAppBargainLogBean
import com.draratra.base.bean.TaoAppBulletDetailBean
import com.draratra.base.bean.TaoAppBulletListBean
import com.draratra.base.bean.TaoAppButtonCanClickBean
import com.draratra.base.bean.TaoAppCollectBean
import com.draratra.base.bean.TaoAppConfigBean
import com.draratra.base.bean.TaoAppCopyWritingBean
import com.draratra.base.bean.TaoAppEditGoodsUploadParams
import com.draratra.base.bean.TaoAppEstimateRecordListBean
import com.draratra.base.bean.TaoAppEstimateReportDetailBean
import com.draratra.base.bean.TaoAppEvaluateParams
import com.draratra.base.bean.TaoAppFeedbackBean
import com.draratra.base.bean.TaoAppGameIdParams
import com.draratra.base.bean.TaoAppGameListBean
import com.draratra.base.bean.TaoAppGameListParams
import com.draratra.base.bean.TaoAppGameQuickFilterBean
import com.draratra.base.bean.TaoAppGameServerBean
import com.draratra.base.bean.TaoAppGoodsDetailBean
import com.draratra.base.bean.TaoAppGoodsExtraBean
import com.draratra.base.bean.TaoAppGoodsListParams
import com.draratra.base.bean.TaoAppGoodsStatus
import com.draratra.base.bean.TaoAppGroupStatusBean
import com.draratra.base.bean.TaoAppGroupTitleBean
import com.draratra.base.bean.TaoAppGroupWritingBean
import com.draratra.base.bean.TaoAppHomeDataBean
import com.draratra.base.bean.TaoAppIssueBean
import com.draratra.base.bean.TaoAppKeyWordRelationBean
import com.draratra.base.bean.TaoAppLibertyConfigBean
import com.draratra.base.bean.TaoAppLoginParams
import com.draratra.base.bean.TaoAppMiniAppConfigBean
import com.draratra.base.bean.TaoAppOrderBuyBean
import com.draratra.base.bean.TaoAppOrderBuyDetailBean
import com.draratra.base.bean.TaoAppOrderStatusBean
import com.draratra.base.bean.TaoAppPayAgainParams
import com.draratra.base.bean.TaoAppPayTypeBean
import com.draratra.base.bean.TaoAppProblemBean
import com.draratra.base.bean.TaoAppProblemColumnBean
import com.draratra.base.bean.TaoAppPsnAuthUrlBean
import com.draratra.base.bean.TaoAppPushMessageParams
import com.draratra.base.bean.TaoAppQGroupBean
import com.draratra.base.bean.TaoAppRealNameBean
import com.draratra.base.bean.TaoAppRetrieveListBean
import com.draratra.base.bean.TaoAppSendCodeParams
import com.draratra.base.bean.TaoAppShareBean
import com.draratra.base.bean.TaoAppSimilarByIdParam
import com.draratra.base.bean.TaoAppSimilarGoodsParams
import com.draratra.base.bean.TaoAppSubmitBackBean
import com.draratra.base.bean.TaoAppSubmitEvaluateBean
import com.draratra.base.bean.TaoAppUnReadMessCountBean
import com.draratra.base.bean.TaoAppUploadFileBean
import com.draratra.base.bean.TaoAppUser
import com.draratra.base.bean.TaoAppUserDataNumBean
import com.draratra.base.bean.TaoAppUserHeadInfoBean
import com.draratra.base.bean.TaoAppUserMessageBean
import com.draratra.base.bean.TaoAppVersionDataBean
import com.draratra.base.bean.TaoAppViolationBean
import com.draratra.base.bean.TaoAppWZQrCodeBean
import com.draratra.base.bean.TaoAppWZYDRoleList
import com.draratra.base.bean.TaoAppWithdrawBean
import com.draratra.base.bean.TaoAppWriterLeaveBean
import com.draratra.base.bean.TaoAppWzQrcodeParam
import java.util.ArrayList
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Being both a BaseRepository and an APi, it can be passed anywhere an APi is expected while still
 * calling apiCall unqualified. Any abstract method added to APi must also get a forwarding
 * override here, or the class stops compiling.
 */
class DataRepository : BaseRepository(), APi {

    /**
     * Only the lazy block below calls this. With Kotlin's default synchronized lazy, a
     * DataRepositoryService is built at most once per DataRepository, at the first read of
     * service.
     */
    private fun serviceInitializer(): APi = DataRepositoryService()

    /**
     * A delegated property gets a JVM getter even when it is private, and for service that getter
     * is named getService. The JvmName moves this function to serviceForCall on the JVM so the two
     * signatures do not clash. Kotlin code still calls getService(), which reads the same lazy
     * value as using service directly, so the two styles used below behave the same.
     */
    @JvmName("serviceForCall")
    private fun getService(): APi = service


    /**
     * This must be declared above service, because the by clause reads this field while service is
     * being initialized. If the order were reversed, the delegate would not yet be assigned at
     * that point.
     */
    private val serviceDelegate = lazy { serviceInitializer() }
    /**
     * Each read goes through serviceDelegate.value. The first read runs serviceInitializer and
     * caches the object; later reads return the cached one. Nothing ever replaces it, so one
     * DataRepository uses a single service for its whole lifetime.
     */
    private val service by serviceDelegate

    /**
     * gameId may be null and is handed on as null, while sales_id and type must be non-null.
     * Because service is read inside the block, the service is only created if apiCall actually
     * runs the block.
     */
    override suspend fun againShareSales(gameId: String?, sales_id: String, type: String): ApiResult<String> {
        return apiCall { service.againShareSales(gameId, sales_id, type) }
    }

    /**
     * imei and oaid are optional and forwarded untouched, so a caller without them passes null.
     * The returned TaoAppUser is not stored anywhere in this class.
     */
    override suspend fun aliAutoLogin(accessToken: String, imei: String?, oaid: String?): ApiResult<TaoAppUser> {
        return apiCall { service.aliAutoLogin(accessToken, imei, oaid) }
    }

    /**
     * Takes no arguments, and the payload is typed Any, so callers get no typed body out of the
     * ApiResult.
     */
    override suspend fun batchDownUserGoods(): ApiResult<Any> {
        return apiCall { service.batchDownUserGoods() }
    }

    /**
     * Same shape as batchDownUserGoods: no input, and a payload typed Any.
     */
    override suspend fun batchUpUserGoods(): ApiResult<Any> {
        return apiCall { service.batchUpUserGoods() }
    }

    /**
     * gameId goes first and the Int id second, matching the service signature. Nothing about
     * either value is checked here.
     */
    override suspend fun bulletDetail(gameId: String, id: Int): ApiResult<TaoAppBulletDetailBean> {
        return apiCall { service.bulletDetail(gameId, id) }
    }

    /**
     * No input. The list is whatever the service returns, with no filtering or sorting in this
     * class.
     */
    override suspend fun bulletList(): ApiResult<ArrayList<TaoAppBulletListBean>> {
        return apiCall { service.bulletList() }
    }

    /**
     * page and status are passed on unchanged. This layer validates neither, so a page of 0 or a
     * negative status reaches the service as given.
     */
    override suspend fun buyerBargainList(page: Int, status: Int): ApiResult<ArrayList<ReducePriceBuy>> {
        return apiCall { service.buyerBargainList(page, status) }
    }

    /**
     * mobile and code are forwarded exactly as supplied, with no format check here. A TaoAppUser
     * comes back in the result.
     */
    override suspend fun changeMobile(mobile: String, code: String): ApiResult<TaoAppUser> {
        return apiCall { service.changeMobile(mobile, code) }
    }

    /**
     * Yields the same item type as buyerBargainList, ReducePriceBuy. It pages with page and
     * pageSize instead of filtering by a status.
     */
    override suspend fun chatCollectList(page: Int, pageSize: Int): ApiResult<ArrayList<ReducePriceBuy>> {
        return apiCall { service.chatCollectList(page, pageSize) }
    }

    /**
     * waiter_id and button are plain strings. No set of allowed button values is enforced in this
     * method.
     */
    override suspend fun chatPushMessage(waiter_id: String, button: String): ApiResult<Any> {
        return apiCall { service.chatPushMessage(waiter_id, button) }
    }

    /**
     * No inputs. The ComplainKind list is returned as the service gives it.
     */
    override suspend fun complaintKindList(): ApiResult<ArrayList<ComplainKind>> {
        return apiCall { service.complaintKindList() }
    }


    // Repository methods that forward order, consultation, group chat, bargain and
    // client message requests to the API service through apiCall.


    companion object {

        /**
         * Kotlin's lazy initializes under a lock by default, so only the first access from any
         * thread creates the instance and later accesses reuse it. Callers may also build their
         * own with DataRepository().
         */
        val instance: DataRepository by lazy {
            // Running the constructor here also runs the property initializers above. That creates
            // serviceDelegate but not the service, which still waits for the first request.
            DataRepository()
        }
    }

    /**
     * From here the service is reached through getService() instead of service. Both read the same
     * lazy delegate, so the behaviour is identical. ComplainParams travels as one object, so this
     * method checks none of its fields.
     */
    override suspend fun complaintWaiter(param: ComplainParams): ApiResult<Any> {
        return apiCall { getService().complaintWaiter(param) }
    }

    /**
     * goods_id comes before consultation_id. Both are Strings, so swapping them would still
     * compile but would send the ids in the wrong places.
     */
    override suspend fun consultationList(goods_id: String, consultation_id: String): ApiResult<ConsultDetailBean> {
        return apiCall { getService().consultationList(goods_id,consultation_id) }
    }

    /**
     * Only goodsId and payType are required. The six nullable values are forwarded as null when
     * absent, and no defaults are filled in here.
     */
    override suspend fun createGoodsOrder(
        goodsId: String,
        payType: String,
        protectionRefundTime: String?,
        waiter_sales_id: String?,
        consultationId: String?,
        online_status: String?,
        offline_hour: String?,
        is_protection_type: String?,
    ): ApiResult<PayOrderInfo> {
        // All eight arguments are positional and all are Strings, so their order must match the
        // service's parameter order exactly. A misordered pair would compile silently.
        return apiCall { getService().createGoodsOrder(goodsId,payType,protectionRefundTime,waiter_sales_id,consultationId,online_status,offline_hour,is_protection_type) }
    }

    /**
     * An order number goes in and a CreateGroupChatInfoBean comes back. Nothing here checks that
     * the order exists first.
     */
    override suspend fun createGroupChat(orderNo: String): ApiResult<CreateGroupChatInfoBean> {
        return apiCall { getService().createGroupChat(orderNo) }
    }

    /**
     * retrieve_id comes before user_id. Both are Strings, so their order is not checked by the
     * compiler.
     */
    override suspend fun createImGroupRetrieve(retrieve_id: String, user_id: String): ApiResult<GroupBean> {
        return apiCall { getService().createImGroupRetrieve(retrieve_id,user_id) }
    }

    /**
     * Like createGoodsOrder, this yields a PayOrderInfo. It needs order_no, type and pay_type, all
     * of them non-null.
     */
    override suspend fun createSupplementOrder(order_no: String, type: String, pay_type: String): ApiResult<PayOrderInfo> {
        return apiCall { getService().createSupplementOrder(order_no,type,pay_type) }
    }

    /**
     * status is an Int forwarded without range checks. The String payload is returned as the
     * service supplies it.
     */
    override suspend fun dealBargain(bargain_id: String, status: Int): ApiResult<String> {
        return apiCall { getService().dealBargain(bargain_id,status) }
    }

    /**
     * Same as dealBargain plus a price. The price stays a String, so no number parsing or rounding
     * happens in this layer.
     */
    override suspend fun dealBargainNew(bargain_id: String, status: Int, price: String): ApiResult<String> {
        return apiCall { getService().dealBargainNew(bargain_id,status,price) }
    }

    /**
     * url is a caller-supplied argument, passed through together with the whole TaoAppAIParams
     * object.
     */
    override suspend fun dealClientMsg(url: String, obj: TaoAppAIParams): ApiResult<String> {
        return apiCall { getService().dealClientMsg(url,obj) }
    }

    /**
     * Only the bargain id is needed, and the payload is a String.
     */
    override suspend fun deleteBargain(bargain_id: String): ApiResult<String> {
        return apiCall { getService().deleteBargain(bargain_id) }
    }




    /**
     * Unlike deleteBargain, which yields a String, and deleteUserGoods, which yields Any, this
     * call returns a typed Boolean payload.
     */
    override suspend fun deleteRetrieve(retrieve_id: String): ApiResult<Boolean> {
        return apiCall { getService().deleteRetrieve(retrieve_id) }
    }

    /**
     * Takes only a status string and no goods id. The payload is untyped.
     */
    override suspend fun deleteUserGoods(status: String): ApiResult<Any> {
        return apiCall { getService().deleteUserGoods(status) }
    }

    /**
     * A single goods_id goes in, and an untyped payload comes out.
     */
    override suspend fun dustGoods(goods_id: String): ApiResult<Any> {
        return apiCall { getService().dustGoods(goods_id) }
    }

    /**
     * Takes seven required Strings. foundationList and moduleList arrive as plain Strings, so
     * building their contents is left to the caller.
     */
    override suspend fun estimateSubmit(
        foundationList: String,
        moduleList: String,
        game_id: String,
        type: String,
        estimate_id: String,
        game_region_id: String,
        game_server_id: String
    ): ApiResult<EstimateResult> {
        // Every argument is a String, so the compiler cannot catch a swapped pair. The order in
        // this call must follow the service signature.
        return apiCall {
            getService().estimateSubmit(
                foundationList,
                moduleList,
                game_id,
                type,
                estimate_id,
                game_region_id,
                game_server_id
            )
        }
    }

    /**
     * The params object is passed as a single value. The result is typed Any.
     */
    override suspend fun evaluateWaiter(param: TaoAppEvaluateParams): ApiResult<Any> {
        return apiCall { getService().evaluateWaiter(param) }
    }

    /**
     * The payload type is a single EvaluateTag, not a list.
     */
    override suspend fun evaluateWaiterTags(): ApiResult<EvaluateTag> {
        return apiCall { getService().evaluateWaiterTags() }
    }

    /**
     * No input. The ArrayList of TaoAppFeedbackBean is handed back without change in this class.
     */
    override suspend fun feedback(): ApiResult<ArrayList<TaoAppFeedbackBean>> {
        return apiCall { getService().feedback() }
    }

    /**
     * images is a single String rather than a list. All three arguments are required and go out in
     * the order feedbackId, content, images.
     */
    override suspend fun feedbackApply(feedbackId: String, content: String, images: String): ApiResult<Any> {
        return apiCall { getService().feedbackApply(feedbackId, content, images) }
    }

    /**
     * Takes four Ints: type, page, pageSize and out.
     */
    override suspend fun financeList(
        type: Int,
        page: Int,
        pageSize: Int,
        out: Int
    ): ApiResult<ArrayList<TaoAPpFinanceBean>> {
        // All four values are Ints, so their positional order must match the service. A misordered
        // call would compile without error.
        return apiCall { getService().financeList(type, page, pageSize, out) }
    }

    /**
     * Returns EstimateEditBean, the same payload type as getWzryGuhaoItem and getHpjyGuhaoItem.
     */
    override suspend fun foundationList(gameId: String): ApiResult<EstimateEditBean> {
        return apiCall { getService().foundationList(gameId) }
    }

    /**
     * Takes the same gameId as getGameQuickFilter, but returns one QuickFilterAndScreen object
     * instead of a list.
     */
    override suspend fun gameScreenQuickFilter(gameId: String): ApiResult<QuickFilterAndScreen> {
        return apiCall { getService().gameScreenQuickFilter(gameId) }
    }





    /**
     * 激活
     * */
    override suspend fun getActivation(imei: String?, oaid: String?) =
            apiCall { service.getActivation(imei, oaid) }

    /**
     * 获取加赔商品信息
     * */
    override suspend fun getAddGoodsInfo(gameId: String) =
            apiCall { service.getAddGoodsInfo(gameId) }

    /**
     * 获取加赔找回信息
     * */
    override suspend fun getAddRetrieveInfo(gameId: String) =
            apiCall { service.getAddRetrieveInfo(gameId) }

    /**
     * 获取交易双方的商家信息
     * */
    override suspend fun getBusinessInfo(fromUserID: String, toUserID: String) =
            apiCall { service.getBusinessInfo(fromUserID, toUserID) }

    /**
     * 获取按钮是否能点击
     * */
    override suspend fun getButtonCant(groupId: String) =
            apiCall { service.getButtonCant(groupId) }


    /**
     * 根据key获取配置
     * */
    override suspend fun getConfig(key: String) =
            apiCall { service.getConfig(key) }

    /**
     * 根据key获取文案
     * */
    override suspend fun getCopyWriting(key: String) =
            apiCall { service.getCopyWriting(key) }

    /**
     * 获取编辑估价商品信息
     * */
    override suspend fun getEditEstimateGoodsInfo(id: String) =
        apiCall { service.getEditEstimateGoodsInfo(id) }

    /**
     * 获取编辑商品信息
     * */
    override suspend fun getEditGoodsInfo(goodsId: String) =
            apiCall { service.getEditGoodsInfo(goodsId) }

    /**
     * 获取估价单详情
     * */
    override suspend fun getEstimateSubmitDetail(id: String) =
            apiCall { service.getEstimateSubmitDetail(id) }

    /**
     * 获取估价单列表
     * */
    override suspend fun getEstimateSubmitList(page: Int,pageSize: Int)=
            apiCall { service.getEstimateSubmitList(page,pageSize) }


    // API-call methods that forward requests to the remote service through apiCall.


    override suspend fun getEvaluateJudgment(evaluateId: String, evaluate: String): ApiResult<Any> {
        // evaluateId is passed before evaluate, and both are Strings. The result is untyped.
        return apiCall { getService().getEvaluateJudgment(evaluateId, evaluate) }
    }

    override suspend fun getExposureData(): ApiResult<GoodsExposureData> {
        // No inputs. A GoodsExposureData object comes back.
        return apiCall { getService().getExposureData() }
    }

    override suspend fun getGameListData(obj: TaoAppGameListParams): ApiResult<ArrayList<TaoAppGameListBean>> {
        // getGameRetrieveList uses the same TaoAppGameListParams type, but each method forwards to
        // its own service method.
        return apiCall { getService().getGameListData(obj) }
    }

    override suspend fun getGameQuickFilter(gameId: String): ApiResult<List<TaoAppGameQuickFilterBean>> {
        // The result is a read-only List, while most other list calls here use ArrayList.
        return apiCall { getService().getGameQuickFilter(gameId) }
    }

    override suspend fun getGameRetrieveList(obj: TaoAppGameListParams): ApiResult<ArrayList<TaoAppGameListBean>> {
        // Shares its parameter and result types with getGameListData, but calls a different
        // service method.
        return apiCall { getService().getGameRetrieveList(obj) }
    }

    override suspend fun getGameSelectOptions(obj: TaoAppGameIdParams): ApiResult<GameSelectOptionsBean> {
        // TaoAppGameIdParams is also the input of getGameServerList.
        return apiCall { getService().getGameSelectOptions(obj) }
    }

    override suspend fun getGameServerList(obj: TaoAppGameIdParams): ApiResult<ArrayList<TaoAppGameServerBean>> {
        // Returns the ArrayList of TaoAppGameServerBean from the service without change here.
        return apiCall { getService().getGameServerList(obj) }
    }

    override suspend fun getGameTopic(game_id: String): ApiResult<GameInfoBean> {
        // game_id is a String here. The payload is one GameInfoBean.
        return apiCall { getService().getGameTopic(game_id) }
    }

    override suspend fun getGoodsById(params: TaoAppSimilarByIdParam): ApiResult<List<GoodsListBean>> {
        // Yields GoodsListBean items, the same item type as getGoodsList and getRecommendGoods.
        // The result here is a read-only List.
        return apiCall { getService().getGoodsById(params) }
    }

    override suspend fun getGoodsDetail(goodsId: String, type: String?): ApiResult<TaoAppGoodsDetailBean> {
        // type may be null and is forwarded as null when the caller omits it.
        return apiCall { getService().getGoodsDetail(goodsId, type) }
    }

    override suspend fun getGoodsExtra(): ApiResult<TaoAppGoodsExtraBean> {
        // No input. A single TaoAppGoodsExtraBean is returned.
        return apiCall { getService().getGoodsExtra() }
    }



    /**
     * This is the expression-bodied form. The declared result type keeps the override signature
     * identical to APi, so changing it would not compile.
     */
    override suspend fun getGoodsList(obj: TaoAppGoodsListParams): ApiResult<ArrayList<GoodsListBean>> = apiCall {
        service.getGoodsList(obj)
    }

    /**
     * goods_id in, TaoAppGoodsStatus out. Nothing here caches the status.
     */
    override suspend fun getGoodsStatus(goods_id: String): ApiResult<TaoAppGoodsStatus> = apiCall {
        service.getGoodsStatus(goods_id)
    }

    /**
     * A single group id goes in, and a GroupChatDetailInfo comes back.
     */
    override suspend fun getGroupDetail(groupID: String): ApiResult<GroupChatDetailInfo> =
        apiCall { service.getGroupDetail(groupID) }

    /**
     * groupIds is one String rather than a list. The response is a Map from String keys to
     * TaoAppGroupTitleBean.
     */
    override suspend fun getGroupListInfo(groupIds: String): ApiResult<Map<String, TaoAppGroupTitleBean>> = apiCall {
        service.getGroupListInfo(groupIds)
    }

    /**
     * groupId in, TaoAppGroupStatusBean out. No local state is touched.
     */
    override suspend fun getGroupStatus(groupId: String): ApiResult<TaoAppGroupStatusBean> = apiCall {
        service.getGroupStatus(groupId)
    }

    /**
     * gameId in, TaoAppGroupWritingBean out.
     */
    override suspend fun getGroupWriting(gameId: String): ApiResult<TaoAppGroupWritingBean> = apiCall { service.getGroupWriting(gameId) }

    /**
     * Starts with the same four Strings as estimateSubmit but ends with goods_id instead of the id
     * and region values, and yields a GuidePriceBean.
     */
    override suspend fun getGuidePrice(
        foundationList: String,
        moduleList: String,
        game_id: String,
        type: String,
        goods_id: String,
    ): ApiResult<GuidePriceBean> = apiCall { service.getGuidePrice(foundationList, moduleList, game_id, type, goods_id) }

    /**
     * No input. The whole TaoAppHomeDataBean is returned in one result.
     */
    override suspend fun getHomeData(): ApiResult<TaoAppHomeDataBean> = apiCall { service.getHomeData() }

    /**
     * Has the same parameters and result type as getWzQrCodeUrl. goodsId and type may be null and
     * are forwarded as null.
     */
    override suspend fun getHpQrCodeUrl(
        gameId: String,
        accountType: Int,
        goodsId: String?,
        type: String?,
    ): ApiResult<TaoAppWZQrCodeBean> = apiCall { service.getHpQrCodeUrl(gameId, accountType, goodsId, type) }

    /**
     * Same shape as getWzryGuhaoItem: four required Strings in, an EstimateEditBean out.
     */
    override suspend fun getHpjyGuhaoItem(
        game_id: String,
        role_id: String,
        estimate_id: String,
        type: String,
    ): ApiResult<EstimateEditBean> = apiCall { service.getHpjyGuhaoItem(game_id, role_id, estimate_id, type) }



    // 主页 游戏列表
    override suspend fun getIndexList(): ApiResult<List<TaoAppHomeDataBean.IndexGame>> =
        apiCall {
            // These methods read service directly again. It is the same object that getService()
            // returns.
            service.getIndexList()
        }

    // 游戏 推荐商品
    override suspend fun getRecommendGoods(gameId: Int): ApiResult<ArrayList<GoodsListBean>> =
        apiCall {
            // gameId is an Int here, while most other calls take the game id as a String, so
            // callers may need to convert it.
            service.getRecommendGoods(gameId)
        }

    // 游戏 官方Q群
    override suspend fun getOfficialGroupList(gameId: String): ApiResult<List<TaoAppQGroupBean>> =
        apiCall {
            // The String gameId goes through as is. The result is a read-only List.
            service.getOfficialGroupList(gameId)
        }

    // 商品 关键字关联
    override suspend fun getKeywordRelation(
        searchKey: String,
        gameId: Int
    ): ApiResult<List<TaoAppKeyWordRelationBean>> =
        apiCall {
            // searchKey is a String and gameId an Int, so swapping them would fail to compile.
            service.getKeywordRelation(searchKey, gameId)
        }

    // 订单 获取支付方式
    override suspend fun getPayType(): ApiResult<ArrayList<TaoAppPayTypeBean>> =
        apiCall {
            // No input. The ArrayList of pay types is returned without change in this class.
            service.getPayType()
        }

    // 订单 自由配置
    override suspend fun getLibertyConfig(type: String): ApiResult<ArrayList<TaoAppLibertyConfigBean>> =
        apiCall {
            // The type string is forwarded unchanged.
            service.getLibertyConfig(type)
        }

    // 订单 获取支付信息
    override suspend fun getPayInfo(goodsId: String): ApiResult<PayInfoBean> =
        apiCall {
            // goodsId in, PayInfoBean out.
            service.getPayInfo(goodsId)
        }

    // 订单 获取订单状态
    override suspend fun getOrderStatus(orderNo: String): ApiResult<TaoAppOrderStatusBean> =
        apiCall {
            // orderNo in, TaoAppOrderStatusBean out. Nothing here repeats or polls the call.
            service.getOrderStatus(orderNo)
        }

    // 个人中心 实名状态
    override suspend fun getIdCardStatus(): ApiResult<Int> =
        apiCall {
            // The payload is a bare Int, so its meaning comes from the service response rather
            // than from a type in this code.
            service.getIdCardStatus()
        }

    // 公共 小程序服务配置
    override suspend fun getMiniAppServiceConfig(serviceType: String): ApiResult<TaoAppMiniAppConfigBean> =
        apiCall {
            // serviceType is forwarded unchanged.
            service.getMiniAppServiceConfig(serviceType)
        }

    // 公共 获取商户banner
    override suspend fun getMerchantBanner(): ApiResult<String> =
        apiCall {
            // No input. The payload is a plain String.
            service.getMerchantBanner()
        }


    /**
     * Repository that forwards suspend API calls to the service through apiCall.
     */

    override suspend fun getRelatedIssuesList(): ApiResult<ArrayList<RelatedIssuesBean>> = apiCall { getService().getRelatedIssuesList() }

    /**
     * Three Strings go out in the order goods_id, wzydId, server_area. The result type is
     * SubmitWZQrCodeBean, the same as submitWzQrcode.
     */
    override suspend fun getRoleDatByWzId(
        goods_id: String,
        wzydId: String,
        server_area: String
    ): ApiResult<SubmitWZQrCodeBean> = apiCall { getService().getRoleDatByWzId(goods_id, wzydId, server_area) }

    /**
     * toUserId comes first and fromUserId second, the reverse of getBusinessInfo, which takes
     * fromUserID then toUserID. Mixing them up would still compile.
     */
    override suspend fun getSendGoodsNum(
        toUserId: String,
        fromUserId: String
    ): ApiResult<GoodsNum> = apiCall { getService().getSendGoodsNum(toUserId, fromUserId) }

    /**
     * targetId in, ServiceInfoBean out.
     */
    override suspend fun getServiceInfo(targetId: String): ApiResult<ServiceInfoBean> = apiCall { getService().getServiceInfo(targetId) }

    /**
     * No input. The payload is a String.
     */
    override suspend fun getServiceQrcode(): ApiResult<String> = apiCall { getService().getServiceQrcode() }

    /**
     * No input. The result is one TaoAppUnReadMessCountBean, computed by the service.
     */
    override suspend fun getUnreadMessCount(): ApiResult<TaoAppUnReadMessCountBean> = apiCall { getService().getUnreadMessCount() }

    /**
     * goodsId in, and an ArrayList of TaoAppBargainLogBean out.
     */
    override suspend fun getUserBargainLogList(goodsId: String): ApiResult<ArrayList<TaoAppBargainLogBean>> = apiCall { getService().getUserBargainLogList(goodsId) }

    /**
     * user_id in, TaoAppUserHeadInfoBean out.
     */
    override suspend fun getUserById(user_id: String): ApiResult<TaoAppUserHeadInfoBean> = apiCall { getService().getUserById(user_id) }

    /**
     * No argument. A TaoAppUserDataNumBean is returned.
     */
    override suspend fun getUserDetail(): ApiResult<TaoAppUserDataNumBean> = apiCall { getService().getUserDetail() }

    /**
     * No argument. A TaoAppRealNameBean is returned.
     */
    override suspend fun getUserIDCardInfo(): ApiResult<TaoAppRealNameBean> = apiCall { getService().getUserIDCardInfo() }

    /**
     * No argument. The TaoAppUser is returned in the ApiResult and is not kept by this class.
     */
    override suspend fun getUserInfoByToken(): ApiResult<TaoAppUser> = apiCall { getService().getUserInfoByToken() }


    // Request methods that forward calls to the remote API service through apiCall.


    override suspend fun getUserMessage(page: Int): ApiResult<ArrayList<TaoAppUserMessageBean>> {
        // Only page is passed, with no pageSize, so the page size is not set by this call.
        return apiCall { service.getUserMessage(page) }
    }

    override suspend fun getUserRetrieveDetail(userId: String): ApiResult<TaoAppRetrieveListBean> {
        // userId in, and a single TaoAppRetrieveListBean out rather than a list.
        return apiCall { service.getUserRetrieveDetail(userId) }
    }

    override suspend fun getUserRetrieveList(gameId: String): ApiResult<ArrayList<TaoAppRetrieveListBean>> {
        // gameId in, and an ArrayList of TaoAppRetrieveListBean out.
        return apiCall { service.getUserRetrieveList(gameId) }
    }

    override suspend fun getVersionData(): ApiResult<TaoAppVersionDataBean> {
        // No input. A TaoAppVersionDataBean is returned.
        return apiCall { service.getVersionData() }
    }

    override suspend fun getWaiter(gameID: String): ApiResult<String> {
        // gameID in, and a String payload out.
        return apiCall { service.getWaiter(gameID) }
    }

    override suspend fun getWaiterLeave(waiterId: String?, groupId: String?): ApiResult<TaoAppWriterLeaveBean> {
        // Both ids are nullable and forwarded as null when absent.
        return apiCall { service.getWaiterLeave(waiterId, groupId) }
    }

    /**
     * Mirrors getHpQrCodeUrl: accountType is an Int, while goodsId and type may be null.
     */
    override suspend fun getWzQrCodeUrl(gameId: String, accountType: Int, goodsId: String?, type: String?): ApiResult<TaoAppWZQrCodeBean> {
        // Arguments go through in declared order. The result is a TaoAppWZQrCodeBean.
        return apiCall { service.getWzQrCodeUrl(gameId, accountType, goodsId, type) }
    }

    override suspend fun getWzYdRoleList(uid: String): ApiResult<List<TaoAppWZYDRoleList>> {
        // uid in, and a read-only List of TaoAppWZYDRoleList out.
        return apiCall { service.getWzYdRoleList(uid) }
    }

    override suspend fun getWzryGuhaoItem(game_id: String, role_id: String, estimate_id: String, type: String): ApiResult<EstimateEditBean> {
        // Four required Strings are passed positionally, so their order must match the service.
        return apiCall { service.getWzryGuhaoItem(game_id, role_id, estimate_id, type) }
    }

    override suspend fun goodsInitialWaiter(gameId: String): ApiResult<String> {
        // gameId in, and a String payload out.
        return apiCall { service.goodsInitialWaiter(gameId) }
    }

    override suspend fun groupRetrieveDetail(groupID: String): ApiResult<RetrieveGroupBean> {
        // groupID in, RetrieveGroupBean out.
        return apiCall { service.groupRetrieveDetail(groupID) }
    }




    //催单
    override suspend fun hurryUp(serviceId: String) : ApiResult<String> {
        // serviceId in, and a String payload out.
        return apiCall { service.hurryUp(serviceId) }
    }

    //催单点击
    override suspend fun hurryUpClick(serviceId: String) : ApiResult<String> {
        // Takes the same serviceId argument and payload type as hurryUp, but calls a different
        // service method.
        return apiCall { service.hurryUpClick(serviceId) }
    }

    //身份证验证
    override suspend fun idCardVerify(realName: String, idCardNo: String, updateCard: Int): ApiResult<Any> {
        // updateCard is an Int, forwarded without range checks. realName and idCardNo are sent
        // exactly as supplied.
        return apiCall { service.idCardVerify(realName, idCardNo, updateCard) }
    }

    //登录
    override suspend fun login(obj: TaoAppLoginParams): ApiResult<TaoAppUser> {
        // TaoAppLoginParams is forwarded whole. The TaoAppUser result is not stored here.
        return apiCall { service.login(obj) }
    }

    //闲置问题
    override suspend fun problem(problemColumnId: String): ApiResult<ArrayList<TaoAppProblemBean>> {
        // problemColumnId in, and an ArrayList of TaoAppProblemBean out.
        return apiCall { service.problem(problemColumnId) }
    }

    //修改商品价格
    override suspend fun modifyGoodsPrice(price: String, goods_id: String): ApiResult<Any> {
        // price comes before goods_id. Both are Strings, so a swap would compile, and the price is
        // not parsed here.
        return apiCall { service.modifyGoodsPrice(price, goods_id) }
    }

    //订单编辑
    override suspend fun orderEdit(order_no: String, is_protection_refund: Int): ApiResult<Any> {
        // is_protection_refund is an Int, passed on unchanged.
        return apiCall { service.orderEdit(order_no, is_protection_refund) }
    }

    //订单操作
    override suspend fun operation(orderNo: String, action: String) : ApiResult<Any> {
        // action is a free String. No set of allowed actions is enforced here.
        return apiCall { service.operation(orderNo, action) }
    }

    //订单详情
    override suspend fun orderDetail(orderNo: String): ApiResult<TaoAppOrderBuyDetailBean> {
        // orderNo in, TaoAppOrderBuyDetailBean out.
        return apiCall { service.orderDetail(orderNo) }
    }

    //聊天对手信息
    override suspend fun peerChatDetail(waiter_id: String, user_id: String): ApiResult<PeerChatDetail> {
        // waiter_id comes before user_id, and both are Strings.
        return apiCall { service.peerChatDetail(waiter_id, user_id) }
    }

    //再次支付
    override suspend fun payAgain(params: TaoAppPayAgainParams): ApiResult<PayOrderInfo> {
        // The params object is forwarded whole. The payload is a PayOrderInfo, the same type as
        // createGoodsOrder.
        return apiCall { service.payAgain(params) }
    }


    /**
     * 数据仓库，通过网络API获取数据
     */


	override suspend fun problemColumn(): ApiResult<ArrayList<TaoAppProblemColumnBean>> =
		apiCall { getService().problemColumn() }

	/**
	 * Both ids are nullable and forwarded as null when absent.
	 */
	override suspend fun protectionList(goods_id: String?, order_no: String?): ApiResult<List<ProtectionListBean>> =
		apiCall { getService().protectionList(goods_id, order_no) }

	/**
	 * Three required Strings go out in the order account, name, ID number.
	 */
	override suspend fun psnAuthUrl(psnAccount: String, psnName: String, psnIDCardNum: String): ApiResult<TaoAppPsnAuthUrlBean> =
		apiCall { getService().psnAuthUrl(psnAccount, psnName, psnIDCardNum) }

	/**
	 * No input. The payload is a Map from String to read-only Lists of TaoAppGameQuickFilterBean.
	 */
	override suspend fun quickFilterData(): ApiResult<Map<String, List<TaoAppGameQuickFilterBean>>> =
		apiCall { getService().quickFilterData() }

	/**
	 * gameId in, RapidRetrieve out.
	 */
	override suspend fun rapidRetrieveList(gameId: String): ApiResult<RapidRetrieve> =
		apiCall { getService().rapidRetrieveList(gameId) }

	/**
	 * amount stays a String, so no numeric parsing happens here.
	 */
	override suspend fun reckonPayAmount(amount: String): ApiResult<String> =
		apiCall { getService().reckonPayAmount(amount) }

	/**
	 * refundType is an Int, and refundDesc is sent as given.
	 */
	override suspend fun refundApply(orderNo: String, refundType: Int, refundDesc: String): ApiResult<Any> =
		apiCall { getService().refundApply(orderNo, refundType, refundDesc) }

	/**
	 * No input. The ArrayList of RefundReason is returned without change here.
	 */
	override suspend fun refundReasonData(): ApiResult<ArrayList<RefundReason>> =
		apiCall { getService().refundReasonData() }

	/**
	 * refund_reason is text, and refund_reason_id is an Int. Both are forwarded without checking
	 * that they agree.
	 */
	override suspend fun refundTreasurer(orderNo: String, refund_reason: String, refund_reason_id: Int): ApiResult<Any> =
		apiCall { getService().refundTreasurer(orderNo, refund_reason, refund_reason_id) }

	/**
	 * msg, type and the Int code go through unchanged.
	 */
	override suspend fun reportError(msg: String, type: String, code: Int): ApiResult<Any> =
		apiCall { getService().reportError(msg, type, code) }

	/**
	 * retrieve_id in, RetryDetail out.
	 */
	override suspend fun retrieveDetail(retrieve_id: String): ApiResult<RetryDetail> =
		apiCall { getService().retrieveDetail(retrieve_id) }


    // Remote calls that forward to the API service through the shared apiCall wrapper.



    override suspend fun retrieveList(page: Int): ApiResult<List<MyRetryBean>> {
        // page is forwarded without a pageSize. The result is a read-only List of MyRetryBean.
        return apiCall {
            service.retrieveList(page)
        }
    }

    /**
     * TaoAppSendCodeParams is forwarded whole. The result is untyped.
     */
    override suspend fun sendCode(obj: TaoAppSendCodeParams): ApiResult<Any> {
        return apiCall {
            service.sendCode(obj)
        }
    }

    /**
     * The params object is forwarded whole. The payload is a String.
     */
    override suspend fun sendRemindMessage(params: TaoAppPushMessageParams): ApiResult<String> {
        return apiCall {
            service.sendRemindMessage(params)
        }
    }

    /**
     * status comes before goods_id, and both are Strings.
     */
    override suspend fun setGoodsStatus(status: String, goods_id: String): ApiResult<Any> {
        return apiCall {
            service.setGoodsStatus(status, goods_id)
        }
    }

    /**
     * Takes no ids. The untyped result carries no typed count.
     */
    override suspend fun setMessageAllRead(): ApiResult<Any> {
        return apiCall {
            service.setMessageAllRead()
        }
    }

    /**
     * messageId comes before type, and both are Strings.
     */
    override suspend fun setMessageRead(messageId: String, type: String): ApiResult<Any> {
        return apiCall {
            service.setMessageRead(messageId,type)
        }
    }

    /**
     * Three Strings go out in the order goodsId, gameId, type.
     */
    override suspend fun setUserGamePool(goodsId: String, gameId: String, type: String): ApiResult<Any> {
        return apiCall { service.setUserGamePool(goodsId,gameId,type) }
    }

    /**
     * game_id, type and kind are forwarded positionally.
     */
    override suspend fun shareSalesWaiter(game_id: String, type: String, kind: String): ApiResult<String> {
        return apiCall { service.shareSalesWaiter(game_id,type,kind) }
    }

    /**
     * goodsId in, TaoAppShareBean out.
     */
    override suspend fun shareUrl(goodsId: String): ApiResult<TaoAppShareBean> {
        return apiCall { service.shareUrl(goodsId) }
    }

    /**
     * Shares its result type SimilarGoodsBean with similarSecondGoods.
     */
    override suspend fun similarGoods(params: TaoAppSimilarGoodsParams): ApiResult<SimilarGoodsBean> {
        return apiCall { service.similarGoods(params) }
    }

    /**
     * role_id comes before goods_id, and both are Strings.
     */
    override suspend fun similarSecondGoods(
        role_id: String,
        goods_id: String
    ): ApiResult<SimilarGoodsBean> {
        return apiCall { service.similarSecondGoods(role_id,goods_id) }
    }


    // Request methods that forward calls to the API service through apiCall.

    override suspend fun submitBargain(goods_id: String, price: Float): ApiResult<Any> {
        // price is a Float, forwarded as is, with no rounding in this class.
        return apiCall { service.submitBargain(goods_id, price) }
    }

    /**
     * Takes TaoAppSimilarGoodsParams, the same input type as similarGoods, but returns a
     * TaoAppSubmitEvaluateBean.
     */
    override suspend fun submitEvaluate(params: TaoAppSimilarGoodsParams): ApiResult<TaoAppSubmitEvaluateBean> {
        return apiCall { service.submitEvaluate(params) }
    }

    /**
     * The whole upload params object is forwarded. The TaoAppSubmitBackBean comes back.
     */
    override suspend fun submitGoods(params: TaoAppEditGoodsUploadParams): ApiResult<TaoAppSubmitBackBean> {
        return apiCall { service.submitGoods(params) }
    }

    /**
     * Uses the same TaoAppWzQrcodeParam input and SubmitWZQrCodeBean result as submitWzQrcode.
     */
    override suspend fun submitHpQrcode(params: TaoAppWzQrcodeParam): ApiResult<SubmitWZQrCodeBean> {
        return apiCall { service.submitHpQrcode(params) }
    }

    /**
     * Both ID card images are required. The five contact fields may be null and are forwarded as
     * null.
     */
    override suspend fun submitIdCardImg(
        idCardFront: String,
        idCardBack: String,
        mobile_first: String?,
        mobile_second: String?,
        qq: String?,
        wechat: String?,
        email: String?
    ): ApiResult<Any> {
        // Seven Strings are passed positionally, so their order must match the service signature.
        return apiCall {
            service.submitIdCardImg(
                idCardFront,
                idCardBack,
                mobile_first,
                mobile_second,
                qq,
                wechat,
                email
            )
        }
    }

    /**
     * RetrieveUploadParams is forwarded whole. A SubmitRetrieveBean is returned.
     */
    override suspend fun submitRetrieve(params: RetrieveUploadParams): ApiResult<SubmitRetrieveBean> {
        return apiCall { service.submitRetrieve(params) }
    }

    /**
     * Has the same input and result types as submitHpQrcode, but calls a different service method.
     */
    override suspend fun submitWzQrcode(params: TaoAppWzQrcodeParam): ApiResult<SubmitWZQrCodeBean> {
        return apiCall { service.submitWzQrcode(params) }
    }

    /**
     * pushId is forwarded unchanged.
     */
    override suspend fun updateUserPushId(pushId: String): ApiResult<Any> {
        return apiCall { service.updateUserPushId(pushId) }
    }

    /**
     * The caller must build the multipart part itself. type may be null and is forwarded as null.
     */
    override suspend fun uploadFile(
        body: MultipartBody.Part,
        type: RequestBody?
    ): ApiResult<TaoAppUploadFileBean> {
        // Both request bodies go through unchanged.
        return apiCall { service.uploadFile(body, type) }
    }

    /**
     * Has the same parameters and item type as buyerBargainList, but calls a different service
     * method.
     */
    override suspend fun userBargainList(
        page: Int,
        status: Int
    ): ApiResult<ArrayList<ReducePriceBuy>> {
        // page and status are forwarded without range checks.
        return apiCall { service.userBargainList(page, status) }
    }




    /**
     * Only page is passed. The items are ReducePriceBuy, as in the bargain lists.
     */
    override suspend fun userBrowseList(page: Int): ApiResult<ArrayList<ReducePriceBuy>> {
        return apiCall {
            getService().userBrowseList(page)
        }
    }

    /**
     * orderStatus and orderNo may be null. page and pageSize are required Ints.
     */
    override suspend fun userBuyList(orderStatus: String?, page: Int, pageSize: Int, orderNo: String?): ApiResult<ArrayList<TaoAppOrderBuyBean>> {
        return apiCall {
            getService().userBuyList(orderStatus, page, pageSize, orderNo)
        }
    }

    /**
     * Takes no goods id. The untyped result is returned.
     */
    override suspend fun userCollectClear(): ApiResult<Any> {
        return apiCall {
            getService().userCollectClear()
        }
    }

    /**
     * goodsId in, untyped result out.
     */
    override suspend fun userCollectCreate(goodsId: String): ApiResult<Any> {
        return apiCall {
            getService().userCollectCreate(goodsId)
        }
    }

    /**
     * Takes the same single goodsId as userCollectCreate.
     */
    override suspend fun userCollectDelete(goodsId: String): ApiResult<Any> {
        return apiCall {
            getService().userCollectDelete(goodsId)
        }
    }

    /**
     * page and pageSize are forwarded unchanged.
     */
    override suspend fun userCollectList(page: Int, pageSize: Int): ApiResult<ArrayList<TaoAppCollectBean>> {
        return apiCall {
            getService().userCollectList(page, pageSize)
        }
    }

    /**
     * The payload is a Boolean rather than Any.
     */
    override suspend fun userConsultation(goods_id: String, buyer_consultation: String): ApiResult<Boolean> {
        return apiCall {
            getService().userConsultation(goods_id, buyer_consultation)
        }
    }

    /**
     * Same Boolean payload as userConsultation, keyed by consultation_id.
     */
    override suspend fun userConsultationReply(consultation_id: String, seller_response: String): ApiResult<Boolean> {
        return apiCall {
            getService().userConsultationReply(consultation_id, seller_response)
        }
    }

    /**
     * nickname and avatar are both required Strings.
     */
    override suspend fun userEdit(nickname: String, avatar: String): ApiResult<Any> {
        return apiCall {
            getService().userEdit(nickname, avatar)
        }
    }

    /**
     * Takes no arguments. The result is untyped.
     */
    override suspend fun userGuidancePush(): ApiResult<Any> {
        return apiCall {
            getService().userGuidancePush()
        }
    }

    /**
     * No argument is passed. This class keeps no session state to clear.
     */
    override suspend fun userLogout(): ApiResult<Any> {
        return apiCall {
            getService().userLogout()
        }
    }


    // Excerpt of DataRepository: this part holds the suspending API calls for user, order,
    // violation, estimate and withdrawal requests, each run through apiCall.
    // Used here, declared in other parts:
    //   private fun getService(): APi

    override suspend fun userOff(): ApiResult<Any> {
        // No argument. The payload is untyped.
        return apiCall { getService().userOff() }
    }

    /**
     * status and goods_sn may be null, and page is required.
     */
    override suspend fun userPublishList(
        status: String?,
        page: Int,
        goods_sn: String?
    ): ApiResult<ArrayList<TaoAppIssueBean>> {
        // Arguments keep the declared order: status, page, goods_sn.
        return apiCall { getService().userPublishList(status, page, goods_sn) }
    }

    /**
     * page in, and a read-only List of MyRetrieveBean out.
     */
    override suspend fun userRetrieveGodsList(page: Int): ApiResult<List<MyRetrieveBean>> {
        return apiCall { getService().userRetrieveGodsList(page) }
    }

    /**
     * Same as userBuyList plus a required is_retrieve String.
     */
    override suspend fun userSellList(
        orderStatus: String?,
        page: Int,
        pageSize: Int,
        orderNo: String?,
        is_retrieve: String
    ): ApiResult<ArrayList<TaoAppOrderBuyBean>> {
        // Five arguments are passed positionally. The String and nullable String values must line
        // up with the service signature.
        return apiCall {
            getService().userSellList(orderStatus, page, pageSize, orderNo, is_retrieve)
        }
    }

    /**
     * mobile, code and type are all required Strings.
     */
    override suspend fun verificationCode(
        mobile: String,
        code: String,
        type: String
    ): ApiResult<Any> {
        // The three Strings are forwarded in order. The result is untyped.
        return apiCall { getService().verificationCode(mobile, code, type) }
    }

    /**
     * page and pageSize are Ints.
     */
    override suspend fun violationList(
        page: Int,
        pageSize: Int
    ): ApiResult<ArrayList<TaoAppViolationBean>> {
        // Both Ints are forwarded unchanged.
        return apiCall { getService().violationList(page, pageSize) }
    }

    /**
     * Returns a PayOrderInfo, the same type as the order payment calls.
     */
    override suspend fun violationPay(id: String, payType: String): ApiResult<PayOrderInfo> {
        return apiCall { getService().violationPay(id, payType) }
    }

    /**
     * gameName in, untyped result out.
     */
    override suspend fun wantEstimate(gameName: String): ApiResult<Any> {
        return apiCall { getService().wantEstimate(gameName) }
    }

    /**
     * Same shape as wantEstimate.
     */
    override suspend fun wantRetrieveGame(gameName: String): ApiResult<Any> {
        return apiCall { getService().wantRetrieveGame(gameName) }
    }

    /**
     * amount stays a String, so no numeric check is done here.
     */
    override suspend fun withdrawApply(amount: String, alipayAccount: String): ApiResult<Any> {
        return apiCall { getService().withdrawApply(amount, alipayAccount) }
    }

    /**
     * page and pageSize are required Ints.
     */
    override suspend fun withdrawList(
        page: Int,
        pageSize: Int
    ): ApiResult<ArrayList<TaoAppWithdrawBean>> {
        // Both values are forwarded unchanged. The ArrayList of TaoAppWithdrawBean is returned.
        return apiCall { getService().withdrawList(page, pageSize) }
    }
}
