/*
 * Declares the app's server endpoints as a Retrofit service interface, where each member is a
 * suspend function that sends one HTTP POST and returns the decoded response wrapped in ApiResult.
 * Retrofit generates the implementation from these annotations, so callers get an instance from a
 * configured Retrofit object and call its methods from a coroutine; the base URL and the converter
 * come from that configuration. Requests go out in three forms: form-encoded fields
 * (@FormUrlEncoded with @Field), a single object serialized by the converter (@Body), or the one
 * multipart upload in uploadFile. Members share no state, and no call here depends on another call
 * having run first.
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

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

/**
 * Retrofit builds a runtime proxy for this interface, so each path string, field name and
 * parameter type directly shapes the wire request and must match what the server accepts. Each
 * return type is what the converter decodes the response into, so a mismatch shows up as a
 * decoding failure on that call. Paths that start with a slash resolve from the host root of the
 * base URL. The single path written without one, api/estimateEdit, resolves under the base URL's
 * own path, so the two forms differ whenever the base URL carries a path segment.
 */
interface APi {

    @POST("/api/getConfig")
    @FormUrlEncoded
    suspend fun getConfig(@Field("key") key: String): ApiResult<TaoAppConfigBean>

    /**
     * Sends type as a single form field and decodes the data as an ArrayList of config beans. The
     * call takes one type string per request, so fetching several types takes several calls.
     */
    @POST("/api/getLibertyConfig")
    @FormUrlEncoded
    suspend fun getLibertyConfig(@Field("type") type: String): ApiResult<ArrayList<TaoAppLibertyConfigBean>>

    /**
     * The parameters object is serialized whole by the converter as the request body. The data is
     * typed Any, so callers can only act on the ApiResult wrapper, not on any payload.
     */
    @POST("/api/sendCode")
    suspend fun sendCode(@Body obj: TaoAppSendCodeParams): ApiResult<Any>

    /**
     * Sends the login parameters as a body object. aliAutoLogin and changeMobile return the same
     * TaoAppUser type, so code that stores the user after login can handle all three results the
     * same way.
     */
    @POST("/api/userLogin")
    suspend fun login(@Body obj: TaoAppLoginParams): ApiResult<TaoAppUser>

    /**
     * @param accessToken 	axxxx04	String	授权码
     * @param imei 	        *659452a251a81b7342x	String	必填
     * @param oaid 	        *659452a251a81b7342x	String
     * @return
     */
    @POST("/api/aliAutoLogin")
    @FormUrlEncoded
    suspend fun aliAutoLogin(
        @Field("accessToken") accessToken: String,
        @Field("imei") imei: String?,
        @Field("oaid") oaid: String?
    ): ApiResult<TaoAppUser>

    /**
     * @param mobile     手机号	string
     * @param code 	*****	string
     * @param type      1
     */
    @POST("/api/verificationCode")
    @FormUrlEncoded
    suspend fun verificationCode(
        @Field("mobile") mobile: String,
        @Field("code") code: String,
        @Field("type") type: String,
    ): ApiResult<Any>

    /**
     * Both mobile and code are non-null, so every call sends both form fields; the result is
     * decoded as a TaoAppUser, not as Any.
     */
    @POST("/api/changeMobile")
    @FormUrlEncoded
    suspend fun changeMobile(
        @Field("mobile") mobile: String,
        @Field("code") code: String,
    ): ApiResult<TaoAppUser>

    @POST("/api/userLogout")
    suspend fun userLogout(): ApiResult<Any>

    /**
     * Sends a parameterless POST like userLogout, with nothing in the request to identify which
     * account it acts on.
     */
    @POST("/api/userOff")
    suspend fun userOff(): ApiResult<Any>

    /**
     * @param page 	1 (int)页码
     * @return
     */
    @POST("/api/userMessage")
    @FormUrlEncoded
    suspend fun getUserMessage(
        @Field("page") page: Int,
    ): ApiResult<ArrayList<TaoAppUserMessageBean>>

    /**
     * 设置消息阅读
     * @param messageId 	10(int)	string
     * @param type          1或者0
     */
    @POST("/api/setMessageRead")
    @FormUrlEncoded
    suspend fun setMessageRead(
        @Field("message_id") messageId: String,
        @Field("type") type: String,
    ): ApiResult<Any>

    @POST("/api/setMessageAllRead")
    suspend fun setMessageAllRead(): ApiResult<Any>

    /**
     * 公告列表
     */
    @POST("/api/im/bulletList")
    suspend fun bulletList(): ApiResult<ArrayList<TaoAppBulletListBean>>

    /**
     * 公告详情
     * @param  gameId      1     int
     * @param  id           1	str
     */
    @POST("/api/im/bulletDetail")
    @FormUrlEncoded
    suspend fun bulletDetail(
        @Field("game_id") gameId: String,
        @Field("id") id: Int
    ): ApiResult<TaoAppBulletDetailBean>

    /**
     * 反馈建议
     *
     */
    @POST("/api/feedback")
    suspend fun feedback(): ApiResult<ArrayList<TaoAppFeedbackBean>>

    /**
     * @param feedbackId 	10(int)	string
     * @param content 	'反馈内容(文字 123456)'	string
     * @param images 	10(int)	string
     * @return
     */
    @POST("/api/feedbackApply")
    @FormUrlEncoded
    suspend fun feedbackApply(
        @Field("feedback_id") feedbackId: String,
        @Field("content") content: String,
        @Field("images") images: String,
    ): ApiResult<Any>

    //投诉客服

    @POST("/api/complaintKindList")
    suspend fun complaintKindList(): ApiResult<ArrayList<ComplainKind>>

    /**
     * Sends the complaint as one serialized ComplainParams body rather than as form fields. The
     * companion complaintKindList returns the ComplainKind entries with no parameters.
     */
    @POST("/api/complaintWaiter")
    suspend fun complaintWaiter(@Body param: ComplainParams): ApiResult<Any>

    /**
     * All four parameters are non-null Ints, which Retrofit turns into text with toString. For
     * example, page 2 with page_size 20 is sent as page=2 and page_size=20, and all four fields
     * are always present.
     */
    @POST("/api/financeList")
    @FormUrlEncoded
    suspend fun financeList(
        @Field("type") type: Int,
        @Field("page") page: Int,
        @Field("page_size") pageSize: Int,
        @Field("out") out: Int,
    ): ApiResult<ArrayList<TaoAPpFinanceBean>>

    /**
     * Parameterless POST; the data decodes into a TaoAppUserDataNumBean.
     */
    @POST("/api/getUserDetail")
    suspend fun getUserDetail(): ApiResult<TaoAppUserDataNumBean>

    /**
     * Parameterless POST whose data decodes into a TaoAppUnReadMessCountBean; setMessageRead and
     * setMessageAllRead are the calls that mark messages read.
     */
    @POST("/api/getUnreadMessCount")
    suspend fun getUnreadMessCount(): ApiResult<TaoAppUnReadMessCountBean>


    /**
     * 获取文案
     * @param key 	letter	String
     * @return:
     */
    @POST("/api/getCopyWriting")
    @FormUrlEncoded
    suspend fun getCopyWriting(@Field("key") key: String): ApiResult<TaoAppCopyWritingBean>

    /**
     * 编辑商品信息
     * @param goodsId 	3 string必填
     * @return
     */
    @POST("/api/getEditGoodsInfo")
    @FormUrlEncoded
    suspend fun getEditGoodsInfo(@Field("goods_id") goodsId: String): ApiResult<EditGoodsInfoBean>


    /**
     * 编辑商品信息
     * @param id 	3 string必填
     * @return
     */
    @POST("/api/getEditEstimateGoodsInfo")
    @FormUrlEncoded
    suspend fun getEditEstimateGoodsInfo(@Field("id") id: String): ApiResult<EditGoodsInfoBean>

    //个人中心待出售，待客户，出售中，买断中，审核中，违规下架（右上角的）
    @POST("/api/userSellList")
    @FormUrlEncoded
    suspend fun userSellList(
        @Field("order_status") orderStatus: String?,
        @Field("page") page: Int,
        @Field("page_size") pageSize: Int,
        @Field("order_no") orderNo: String?,
        @Field("is_retrieve") is_retrieve: String,
    ): ApiResult<ArrayList<TaoAppOrderBuyBean>>

    /**
     * Looks up one order by order_no. The data type is TaoAppOrderBuyDetailBean, distinct from the
     * TaoAppOrderBuyBean list items that userSellList and userBuyList return.
     */
    @POST("/api/orderDetail")
    @FormUrlEncoded
    suspend fun orderDetail(
        @Field("order_no") orderNo: String,
    ): ApiResult<TaoAppOrderBuyDetailBean>

    @POST("/api/userPublishList")
    @FormUrlEncoded
    suspend fun userPublishList(
        @Field("status") status: String?,
        @Field("page") page: Int,
        @Field("goods_sn") goods_sn: String?
    ): ApiResult<ArrayList<TaoAppIssueBean>>

    /**
     * 我的收藏
     */
    @POST("/api/userCollectList")
    @FormUrlEncoded
    suspend fun userCollectList(
        @Field("page") page: Int,
        @Field("page_size") pageSize: Int
    ): ApiResult<ArrayList<TaoAppCollectBean>>

    /**
     * 清空收藏
     */
    @POST("/api/userCollectClear")
    suspend fun userCollectClear(): ApiResult<Any>
    /**
     * Parameterless POST for version data; it has no blank line separating it from
     * userCollectClear above, but it is a separate endpoint.
     */
    @POST("/api/versionData")
    suspend fun getVersionData(): ApiResult<TaoAppVersionDataBean>

    /**
     * 图片上传
     * @param type 3是查询上传
     */
    @Multipart
    @POST("/api/uploadFile")
    suspend fun uploadFile(
        @Part body: MultipartBody.Part,
        @Part("type") type: RequestBody?,
    ): ApiResult<TaoAppUploadFileBean>

    /**
     * 提交评估报告
     */
    @POST("/api/estimateSubmit")
    @FormUrlEncoded
    suspend fun estimateSubmit(
        @Field("foundationList") foundationList: String,
        @Field("moduleList") moduleList: String,
        @Field("game_id") game_id: String,
        @Field("type") type: String,
        @Field("estimate_id") estimate_id: String,
        @Field("game_region_id") game_region_id: String,
        @Field("game_server_id") game_server_id: String
    ): ApiResult<EstimateResult>

    /**
     * 我的评估报告
     */
    @POST("/api/estimateSubmitList")
    @FormUrlEncoded
    suspend fun getEstimateSubmitList(
        @Field("page") page: Int,
        @Field("page_size") page_size: Int
    ): ApiResult<ArrayList<TaoAppEstimateRecordListBean>>

    /**
     * 首页数据
     */
    @POST("/api/indexData")
    suspend fun getHomeData(): ApiResult<TaoAppHomeDataBean>

    /**
     * imei and oaid are both nullable and are omitted from the form when null. If both are null,
     * the request carries an empty form body even though the method is form-encoded.
     */
    @POST("/api/getActivation")
    @FormUrlEncoded
    suspend fun getActivation(
        @Field("imei") imei: String?,
        @Field("oaid") oaid: String?
    ): ApiResult<Any>

    /**
     * Although named payAgain, it posts to /api/pay with a serialized TaoAppPayAgainParams body.
     * It returns PayOrderInfo, the same type as createGoodsOrder, createSupplementOrder and
     * violationPay, so one payment handler can take all four results.
     */
    @POST("/api/pay")
    suspend fun payAgain(@Body params: TaoAppPayAgainParams): ApiResult<PayOrderInfo>

    /**
     * @param goods_id 	254	string商品ID
     * @param price     具体价格
     *
     */
    @POST("/api/submitBargain")
    @FormUrlEncoded
    suspend fun submitBargain(
        @Field("goods_id") goods_id: String,
        @Field("price") price: Float
    ): ApiResult<Any>

    /**
     * 垫刀
     * @param goods_id 	01	int
     */
    @POST("/api/dustGoods")
    @FormUrlEncoded
    suspend fun dustGoods(
        @Field("goods_id") goods_id: String
    ): ApiResult<Any>

    /**
     * 用户购买列表
     * @param orderStatus 	待售卖(出售中=1,...)	数字
     * @param page 	1	int
     * @param pageSize 	10	int
     * @param orderNo 	订单号	string
     */
    @POST("/api/userBuyList")
    @FormUrlEncoded
    suspend fun userBuyList(
        @Field("order_status") orderStatus: String?,
        @Field("page") page: Int,
        @Field("page_size") pageSize: Int,
        @Field("order_no") orderNo: String?
    ): ApiResult<ArrayList<TaoAppOrderBuyBean>>

    /**
     * 我的砍价记录
     * @param page
     * @param status 0  待砍价 1 砍价成功 2  砍价失败
     */
    @POST("/api/userBargainList")
    @FormUrlEncoded
    suspend fun userBargainList(
        @Field("page") page: Int,
        @Field("status") status: Int
    ): ApiResult<ArrayList<ReducePriceBuy>>

    /**
     *  删除砍价记录
     * @param bargain_id 	string
     */
    @POST("/api/deleteBargain")
    @FormUrlEncoded
    suspend fun deleteBargain(
        @Field("bargain_id") bargain_id: String
    ): ApiResult<String>

    /**
     * 卖家砍价记录
     * @param page
     * @param status 	0:等待处理 1：接受砍价 2：拒绝砍价
     * @return
     */
    @POST("/api/buyerBargainList")
    @FormUrlEncoded
    suspend fun buyerBargainList(
        @Field("page") page: Int,
        @Field("status") status: Int
    ): ApiResult<ArrayList<ReducePriceBuy>>

    /**
     * 用户取消订单
     * @param orderNo 	订单号	string
     * @param action 	cancel	string
     */
    @POST("/api/operation")
    @FormUrlEncoded
    suspend fun operation(
        @Field("order_no") orderNo: String,
        @Field("action") action: String
    ): ApiResult<Any>

    /**
     * All three values are non-null strings, so goods_id, game_id and type are always sent
     * together. The data is typed Any.
     */
    @POST("/api/setUserGamePool")
    @FormUrlEncoded
    suspend fun setUserGamePool(
        @Field("goods_id") goodsId: String,
        @Field("game_id") gameId: String,
        @Field("type") type: String
    ): ApiResult<Any>

    //直接购买下一步
    @POST("/api/getGoodsExtra")
    suspend fun getGoodsExtra(): ApiResult<TaoAppGoodsExtraBean>

    /**
     * 浏览记录
     * @param page(int)页码
     *
     */
    @POST("/api/userBrowseList")
    @FormUrlEncoded
    suspend fun userBrowseList(
        @Field("page") page: Int
    ): ApiResult<ArrayList<ReducePriceBuy>>

    //商品详情
    @POST("/api/goodsDetail")
    @FormUrlEncoded
    suspend fun getGoodsDetail(
        @Field("goods_id") goodsId: String,
        @Field("type") type: String?
    ): ApiResult<TaoAppGoodsDetailBean>

    /**
     * 添加收藏
     */
    @POST("/api/userCollectCreate")
    @FormUrlEncoded
    suspend fun userCollectCreate(
        @Field("goods_id") goodsId: String,
    ): ApiResult<Any>

    /**
     * 删除收藏
     */
    @POST("/api/userCollectDelete")
    @FormUrlEncoded
    suspend fun userCollectDelete(
        @Field("goods_id") goodsId: String,
    ): ApiResult<Any>

    /**
     * Shares the /api/similarGoods path with similarSecondGoods, and both decode SimilarGoodsBean.
     * This one sends a serialized TaoAppSimilarGoodsParams body, while the other sends role_id and
     * goods_id as form fields, so the server receives different content types from the two.
     * submitEvaluate reuses the same params type on a different path.
     */
    @POST("/api/similarGoods")
    suspend fun similarGoods(@Body params: TaoAppSimilarGoodsParams): ApiResult<SimilarGoodsBean>

    /**
     * @param goods_id 	37884	int
     * @param role_id 	1	int
     */
    @POST("/api/similarGoods")
    @FormUrlEncoded
    suspend fun similarSecondGoods(
        @Field("role_id") role_id: String,
        @Field("goods_id") goods_id: String
    ): ApiResult<SimilarGoodsBean>

    /**
     * nickname and avatar are both non-null, so each call sends both form fields together.
     */
    @POST("/api/userEdit")
    @FormUrlEncoded
    suspend fun userEdit(
        @Field("nickname") nickname: String,
        @Field("avatar") avatar: String
    ): ApiResult<Any>

    /**
     * Sends a single goods_id field; the status comes back as a TaoAppGoodsStatus.
     */
    @POST("/api/getGoodsStatus")
    @FormUrlEncoded
    suspend fun getGoodsStatus(
        @Field("goods_id") goods_id: String
    ): ApiResult<TaoAppGoodsStatus>

    //用户身份验证
    @POST("/api/idCardVerify")
    @FormUrlEncoded
    suspend fun idCardVerify(
        @Field("realName") realName: String,
        @Field("idCardNo") idCardNo: String,
        @Field("update_card") updateCard: Int,
    ): ApiResult<Any>

    //用户实名验证
    @POST("/api/getUserIDCardInfo")
    suspend fun getUserIDCardInfo(
    ): ApiResult<TaoAppRealNameBean>


    //根据token获取用户信息
    @POST("/api/getUserInfoByToken")
    suspend fun getUserInfoByToken(): ApiResult<TaoAppUser>

    /**
     * Sends the device push id as one form field with no user identifier, the same as the other
     * parameterless user calls.
     */
    @POST("/api/updateUserPushId")
    @FormUrlEncoded
    suspend fun updateUserPushId(@Field("push_id") pushId: String): ApiResult<Any>

    /**
     * Fetches the tag data as one EvaluateTag object. evaluateWaiter then submits a
     * TaoAppEvaluateParams body to the parent path /api/evaluateWaiter.
     */
    @POST("/api/evaluateWaiter/tags")
    suspend fun evaluateWaiterTags(): ApiResult<EvaluateTag>

    /**
     * @param id 	19(int)	int
     * @param service_score 	第一项好评率	int
     * @param tag_ids 	第二项好评率	string
     * @param user_remark 	第三项好评率	string
     */
    @POST("/api/evaluateWaiter")
    suspend fun evaluateWaiter(@Body param: TaoAppEvaluateParams): ApiResult<Any>

    /**
     * Decodes the data as a plain Int, so the converter must find a number in the data slot; any
     * other value fails decoding.
     */
    @POST("/api/getIdCardStatus")
    suspend fun getIdCardStatus(): ApiResult<Int>

    /**
     * 砍价
     * @param bargain_id 	1	string
     * @param status 	1	int	0：取消砍价
     *                             2：接受砍价
     *                             3：删除砍价
     *                             4：重新编辑砍价
     */
    @POST("/api/dealBargain")
    @FormUrlEncoded
    suspend fun dealBargain(
        @Field("bargain_id") bargain_id: String,
        @Field("status") status: Int,
    ): ApiResult<String>

    /**
     * Same bargain_id and status fields as dealBargain plus a non-null price string, sent to a
     * different path. Both return String data.
     */
    @POST("/api/dealBargainNew")
    @FormUrlEncoded
    suspend fun dealBargainNew(
        @Field("bargain_id") bargain_id: String,
        @Field("status") status: Int,
        @Field("price") price: String,
    ): ApiResult<String>

    /**
     * 批量下架
     */
    @POST("/api/batchDownUserGoods")
    suspend fun batchDownUserGoods(): ApiResult<Any>

    /**
     * @param goods_id 	1	int	商品ID
     * @param status 	1	int	商品或买卖状态：1 编辑
     *                                          2  删除
     *                                          3 设为私密
     */
    @POST("/api/setGoodsStatus")
    @FormUrlEncoded
    suspend fun setGoodsStatus(
        @Field("status") status: String,
        @Field("goods_id") goods_id: String
    ): ApiResult<Any>

    /**
     * 下架
     * @param goods_id 	1	int	商品ID
     */
    @POST("/api/deleteUserGoods")
    @FormUrlEncoded
    suspend fun deleteUserGoods(@Field("goods_id") status: String): ApiResult<Any>

    /**
     * 批量上架
     */
    @POST("/api/batchUpUserGoods")
    suspend fun batchUpUserGoods(): ApiResult<Any>

    /**
     * 修改商品价格
     * @param price 	1	string	价格（string 必填）
     * @param goods_id     1
     */
    @POST("/api/modifyGoodsPrice")
    @FormUrlEncoded
    suspend fun modifyGoodsPrice(
        @Field("price") price: String,
        @Field("goods_id") goods_id: String
    ): ApiResult<Any>

    /**
     * Sends game_id only and decodes AddsGoodsInfoBean, the same type as getAddRetrieveInfo.
     */
    @POST("/api/getAddGoodsInfo")
    @FormUrlEncoded
    suspend fun getAddGoodsInfo(@Field("game_id") gameId: String): ApiResult<AddsGoodsInfoBean>

    /**
     * Same parameter and return type as getAddGoodsInfo; only the path differs, so the two
     * responses can be handled by shared code.
     */
    @POST("/api/getAddRetrieveInfo")
    @FormUrlEncoded
    suspend fun getAddRetrieveInfo(@Field("game_id") gameId: String): ApiResult<AddsGoodsInfoBean>

    /**
     * @param goodsId goodsId	string或者integer	商品ID
     * @param payType 支付宝： 1 微信：2
     * @param protectionRefundTime 卖家30天包赔时效	int	1
     * @param waiter_sales_id     评估店铺id
     *
     */
    @POST("/api/createGoodsOrder")
    @FormUrlEncoded
    suspend fun createGoodsOrder(
        @Field("goods_id") goodsId: String,
        @Field("pay_type") payType: String,
        @Field("protection_refund_time") protectionRefundTime: String?,
        @Field("waiter_sales_id") waiter_sales_id: String?,
        @Field("consultation_id") consultationId: String?,
        @Field("online_status") online_status: String?,
        @Field("offline_hour") offline_hour: String?,
        @Field("is_protection_type") is_protection_type: String?
    ): ApiResult<PayOrderInfo>

    /**
     * @param order_no     订单号
     * @param is_protection_refund 买家包赔时效	integer
     *
     */

    @POST("/api/orderEdit")
    @FormUrlEncoded
    suspend fun orderEdit(
        @Field("order_no") order_no: String,
        @Field("is_protection_refund") is_protection_refund: Int,
    ): ApiResult<Any>

    /**
     *          真实姓名	string
     *         身份证号	string
     *         40(string)	string
     */
    @POST("/api/psnAuthUrl")
    @FormUrlEncoded
    suspend fun psnAuthUrl(
        @Field("psnAccount") psnAccount: String,
        @Field("psnName") psnName: String,
        @Field("psnIDCardNum") psnIDCardNum: String
    ): ApiResult<TaoAppPsnAuthUrlBean>

    /**
     * Parameterless; returns the column list. problem takes a problem_column_id to fetch entries
     * for one column.
     */
    @POST("/api/problemColumn")
    suspend fun problemColumn(): ApiResult<ArrayList<TaoAppProblemColumnBean>>

    /**
     * The Kotlin name problemColumnId is only local; what reaches the server is the field string
     * problem_column_id.
     */
    @POST("/api/problem")
    @FormUrlEncoded
    suspend fun problem(@Field("problem_column_id") problemColumnId: String): ApiResult<ArrayList<TaoAppProblemBean>>

    /**
     * Returns the data as a raw String rather than a bean, so callers handle the value as text.
     */
    @POST("/api/getServiceQrcode")
    suspend fun getServiceQrcode(): ApiResult<String>

    /**
     * Sends a serialized TaoAppGameListParams body. getGameRetrieveList uses the same params and
     * return types on a different path.
     */
    @POST("/api/gameList")
    suspend fun getGameListData(@Body obj: TaoAppGameListParams): ApiResult<ArrayList<TaoAppGameListBean>>

    /**
     *
     * @param obj
     */
    @POST("/api/gameSelectOption")
    suspend fun getGameSelectOptions(@Body obj: TaoAppGameIdParams): ApiResult<GameSelectOptionsBean>

    /**
     * 获取类似商品的参数
     * @param params
     */
    @POST("/api/getGoodsById")
    suspend fun getGoodsById(@Body params: TaoAppSimilarByIdParam): ApiResult<List<GoodsListBean>>

    /**
     *
     * @param obj
     */
    @POST("/api/gameServerList")
    suspend fun getGameServerList(@Body obj: TaoAppGameIdParams): ApiResult<java.util.ArrayList<TaoAppGameServerBean>>

    /**
     * The data decodes as a map from string keys to lists of quick-filter beans, so the response
     * must be an object keyed by strings. getGameQuickFilter returns a single list of the same
     * bean for one game_id.
     */
    @POST("/api/quickFilterData")
    suspend fun quickFilterData(): ApiResult<Map<String,List<TaoAppGameQuickFilterBean>>>

    @POST("/api/im/getServiceInfo")
    @FormUrlEncoded
    suspend fun getServiceInfo(@Field("service_id") targetId: String): ApiResult<ServiceInfoBean>

    /**
     * 游戏热门搜索词
     * @param searchKey 	车币	string
     * @param gameId 	1	int
     */
    @POST("/api/keywordRelation")
    @FormUrlEncoded
    suspend fun getKeywordRelation(
        @Field("searchKey") searchKey: String,
        @Field("game_id") gameId: Int
    ): ApiResult<List<TaoAppKeyWordRelationBean>>

    /**
     * @param gameId     游戏ID
     * @param accountType  账号类型	integer 1=微信 2=QQ
     * @param  goodsId
     * @param  type  1：个人账号 2：第三方浏览器账号
     */

    @POST("/api/spider/getWzQrCodeUrl")
    @FormUrlEncoded
    suspend fun getWzQrCodeUrl(
        @Field("game_id") gameId: String, @Field("account_type") accountType: Int,
        @Field("goods_id") goodsId: String?, @Field("type") type: String?
    ): ApiResult<TaoAppWZQrCodeBean>


    /**
     * @param gameId     游戏ID
     * @param accountType  账号类型	integer 1=微信 2=QQ
     * @param  goodsId
     * @param  type  1：个人账号 2：第三方浏览器账号
     */

    @POST("/api/spider/getHpQrCodeUrl")
    @FormUrlEncoded
    suspend fun getHpQrCodeUrl(
        @Field("game_id") gameId: String, @Field("account_type") accountType: Int,
        @Field("goods_id") goodsId: String?, @Field("type") type: String?
    ): ApiResult<TaoAppWZQrCodeBean>

    /**
     * 王者荣耀估号参数
     * @param game_id 	1	int
     * @param role_id 	1	int
     * @param estimate_id
     * @param  type
     */
    @POST("/api/spider/getWzryGuhaoItem")
    @FormUrlEncoded
    suspend fun getWzryGuhaoItem(
        @Field("game_id") game_id: String,
        @Field("role_id") role_id: String,
        @Field("estimate_id") estimate_id: String,
        @Field("type") type: String,
    ): ApiResult<EstimateEditBean>

    /**
     * 和平精英估号参数
     * @param game_id 	1	int
     * @param role_id 	1	int
     * @param estimate_id
     * @param  type
     */
    @POST("/api/spider/getHpjyGuhaoItem")
    @FormUrlEncoded
    suspend fun getHpjyGuhaoItem(
        @Field("game_id") game_id: String,
        @Field("role_id") role_id: String,
        @Field("estimate_id") estimate_id: String,
        @Field("type") type: String,
    ): ApiResult<EstimateEditBean>

    /**
     * 通过二维码获取个人账号的具体信息
     * @param wzydId 	账号	string
     * @param goods_id 	账号	string
     * @param server_area 	1 微信 2 QQ	string
     *
     */
    @POST("/api/spider/getRoleDatByWzId")
    @FormUrlEncoded
    suspend fun getRoleDatByWzId(
        @Field("goods_id") goods_id: String,
        @Field("wzydId") wzydId: String,
        @Field("server_area") server_area: String
    ): ApiResult<SubmitWZQrCodeBean>


    /**
     * Sends uid as the only form field and decodes a List, not an ArrayList as many other members
     * do.
     */
    @POST("/api/getWzYdRoleList")
    @FormUrlEncoded
    suspend fun getWzYdRoleList(@Field("uid") uid: String): ApiResult<List<TaoAppWZYDRoleList>>

    @POST
    suspend fun dealClientMsg(
        @Url url: String,
        @Body obj: TaoAppAIParams
    ): ApiResult<String>

    /**
     * @param gameId 	1	int	游戏ID

     */
    @POST("/api/im/getGroupWriting")
    @FormUrlEncoded
    suspend fun getGroupWriting(
        @Field("game_id") gameId: String,
    ): ApiResult<TaoAppGroupWritingBean>

    /**
     * 根据父子关系获取相关问题
     */
    @POST("/api/im/relationQuestion")
    suspend fun getRelatedIssuesList(): ApiResult<ArrayList<RelatedIssuesBean>>

    /**
     * 创建估价群
     *
     * */
    @POST("/api/im/createImGroupWaiter")
    @FormUrlEncoded
    suspend fun createGroupChat(
        @Field("order_no") orderNo: String,
    ): ApiResult<CreateGroupChatInfoBean>

    /**
     * 获取群聊信息
     *
     * */
    @POST("/api/im/getTradeInfo")
    @FormUrlEncoded
    suspend fun getBusinessInfo(@Field("from_user_id") fromUserID: String, @Field("to_user_id") toUserID: String): ApiResult<BusinessInfoBean>

    /**
     * 获取群聊
     * */
    @POST("/api/im/groupList")
    @FormUrlEncoded
    suspend fun getGroupListInfo(
        @Field("group_ids") groupIds: String,
    ): ApiResult<Map<String, TaoAppGroupTitleBean>>

    /**
     * 获取一对一客服
     * */
    @POST("/api/im/chatDetail")
    @FormUrlEncoded
    suspend fun peerChatDetail(@Field("waiter_id") waiter_id: String, @Field("user_id") user_id: String): ApiResult<PeerChatDetail>

    /**
     * 获取群详情
     * */
    @POST("/api/im/groupDetail")
    @FormUrlEncoded
    suspend fun getGroupDetail(@Field("group_id") groupID: String): ApiResult<GroupChatDetailInfo>

    /**
     * 获取安全保护
     * */
    @POST("/api/getMiniAppServiceConfig")
    @FormUrlEncoded
    suspend fun getMiniAppServiceConfig(@Field("service_type") serviceType: String): ApiResult<TaoAppMiniAppConfigBean>

    /**
     * 阿里扫码购买
     * */
    @POST("/api/createSupplementOrder")
    @FormUrlEncoded
    suspend fun createSupplementOrder(
        @Field("order_no") order_no: String,
        @Field("type") type: String,
        @Field("pay_type") pay_type: String
    ): ApiResult<PayOrderInfo>

    /**
     * 获取协议预估期
     * @param orderNo  订单号	string
     */
    @POST("/api/orderStatus")
    @FormUrlEncoded
    suspend fun getOrderStatus(@Field("order_no") orderNo: String): ApiResult<TaoAppOrderStatusBean>

    /**
     * 违规支付
     *
     * */
    @POST("/api/violationPay")
    @FormUrlEncoded
    suspend fun violationPay(@Field("id") id: String, @Field("pay_type") payType: String): ApiResult<PayOrderInfo>

    /**
     * page and pageSize are non-null Ints, sent as their decimal text, e.g. page=3 and
     * page_size=10.
     */
    @POST("/api/violationList")
    @FormUrlEncoded
    suspend fun violationList(@Field("page") page: Int, @Field("page_size") pageSize: Int): ApiResult<ArrayList<TaoAppViolationBean>>

    /**
     * 获取担保客服
     * */
    @POST("/api/im/getWaiter")
    @FormUrlEncoded
    suspend fun getWaiter(@Field("game_id") gameID: String): ApiResult<String>


    /**
     * 外部链接
     *
     * */
    @POST("/api/shareUrl")
    @FormUrlEncoded
    suspend fun shareUrl(@Field("goods_id") goodsId: String): ApiResult<TaoAppShareBean>

    /**
     * 小号估价
     *
     * */
    @POST("/api/getGuidePrice")
    @FormUrlEncoded
    suspend fun getGuidePrice(
        @Field("foundationList") foundationList: String,
        @Field("moduleList") moduleList: String,
        @Field("game_id") game_id: String,
        @Field("type") type: String,
        @Field("goods_id") goods_id: String

    ): ApiResult<GuidePriceBean>

    /**
     * 获取客服的留言信息
     *
     * */
    @POST("/api/im/getWaiterLeave")
    @FormUrlEncoded
    suspend fun getWaiterLeave(@Field("waiter_id") waiterId: String?, @Field("group_id") groupId: String?): ApiResult<TaoAppWriterLeaveBean>


    /**
     * 游戏定价品类粉丝群列表
     * @param gameId 	1	int	游戏ID

     */
    @POST("/api/officialGroupList")
    @FormUrlEncoded
    suspend fun getOfficialGroupList(@Field("game_id") gameId: String): ApiResult<List<TaoAppQGroupBean>>

    /**
     * game_id, type and kind are all non-null strings, so every call sends all three; the data
     * comes back as a String.
     */
    @POST("/api/im/shareSalesWaiter")
    @FormUrlEncoded
    suspend fun shareSalesWaiter(
        @Field("game_id") game_id: String,
        @Field("type") type: String,
        @Field("kind") kind: String
    ): ApiResult<String>

    /**
     * Sends a serialized TaoAppWzQrcodeParam body and decodes SubmitWZQrCodeBean, the same result
     * type that getRoleDatByWzId returns.
     */
    @POST("/api/spider/submitWzQrcode")
    suspend fun submitWzQrcode(@Body params: TaoAppWzQrcodeParam): ApiResult<SubmitWZQrCodeBean>

    /**
     * Identical in signature to submitWzQrcode; only the path differs, so one params object can be
     * sent to either endpoint.
     */
    @POST("/api/spider/submitHpQrcode")
    suspend fun submitHpQrcode(@Body params: TaoAppWzQrcodeParam): ApiResult<SubmitWZQrCodeBean>


    /**
     * 修改订单状态
     * @param orderNo 	1	string	订单号
     *
     */
    @POST("/api/refundApply")
    @FormUrlEncoded
    suspend fun refundApply(@Field("order_no") orderNo: String, @Field("refund_type") refundType: Int, @Field("refund_desc") refundDesc: String): ApiResult<Any>

    /**
     * The field names here are camelCase toUserId and fromUserId, while getBusinessInfo uses
     * from_user_id and to_user_id. Each string must match its own endpoint exactly.
     */
    @POST("/api/im/getSendGoodsNum")
    @FormUrlEncoded
    suspend fun getSendGoodsNum(
        @Field("toUserId") toUserId: String,
        @Field("fromUserId") fromUserId: String
    ): ApiResult<GoodsNum>

    /**
     *  游戏大厅的订单播报
     */
    @POST("/api/getIndexList")
    suspend fun getIndexList(): ApiResult<List<TaoAppHomeDataBean.IndexGame>>

    /**
     * 退款原因
     *
     */
    @POST("/api/refundReasonData")
    suspend fun refundReasonData(): ApiResult<ArrayList<RefundReason>>

    /**
     * 退款信息提交
     */
    @POST("/api/refundTreasurer")
    @FormUrlEncoded
    suspend fun refundTreasurer(
        @Field("order_no") orderNo: String, @Field("refund_reason") refund_reason: String, @Field("refund_reason_id") refund_reason_id: Int,
    ): ApiResult<Any>


    /**
     * 紧急催单处理
     */
    @POST("/api/im/setUrgeService")
    @FormUrlEncoded
    suspend fun hurryUpClick(@Field("service_id") serviceId: String): ApiResult<String>

    /**
     * 紧急催单
     */
    @POST("/api/im/urgeService")
    @FormUrlEncoded
    suspend fun hurryUp(@Field("service_id") serviceId: String): ApiResult<String>

    /**
     * 获取客户信息
     */
    @POST("/api/getUserById")
    @FormUrlEncoded
    suspend fun getUserById(@Field("user_id") user_id: String): ApiResult<TaoAppUserHeadInfoBean>

    /**
     * 举报
     * @param type       类型 客服举报：waiter 用户举报：user
     */
    @POST("/api/im/reportError")
    @FormUrlEncoded
    suspend fun reportError(@Field("msg") msg: String, @Field("type") type: String, @Field("code") code: Int): ApiResult<Any>

    /**
     * Parameterless; the banner data decodes as a String.
     */
    @POST("/api/getMerchantBanner")
    suspend fun getMerchantBanner(): ApiResult<String>

    /**
     * 获取关注游戏的详情信息，以及一些游戏提示，用于游戏大厅讨论群
     */
    @POST("/api/getGameTopic")
    @FormUrlEncoded
    suspend fun getGameTopic(@Field("game_id") game_id: String): ApiResult<GameInfoBean>


    /**
     * 商品约束信息 （禁止售卖关系）
     */
    @POST("/api/getExposureData")
    suspend fun getExposureData(): ApiResult<GoodsExposureData>

    /**
     * 评估认证 下次还想参加评估
     * @param gameName    游戏名称	string
     */
    @POST("/api/wantEstimate")
    @FormUrlEncoded
    suspend fun wantEstimate(@Field("game_name") gameName: String): ApiResult<Any>

    /**
     *快速回收列表
     * @param gameId  游戏id
     */
    @POST("/api/rapidRetrieveList")
    @FormUrlEncoded
    suspend fun rapidRetrieveList(@Field("game_id") gameId: String): ApiResult<RapidRetrieve>


    /**
     * 获取回收游戏列表信息
     * @param obj
     */
    @POST("/api/gameRetrieveList")
    suspend fun getGameRetrieveList(@Body obj: TaoAppGameListParams): ApiResult<ArrayList<TaoAppGameListBean>>


    /**
     *快速回收列表
     * @param  game_public_id   游戏ID
     * @param game_public_name 游戏名称
     * @param  contact_name     联系人
     * @param  contact_mobile  联系人电话
     * @param  appeal           诉求
     * @param  images          问题截屏
     */
    @POST("/api/submitRetrieve")
    suspend fun submitRetrieve(@Body params: RetrieveUploadParams): ApiResult<SubmitRetrieveBean>

    /**
     *
     * 近期回收列表
     *  @param page 页码	1
     *
     */
    @POST("/api/retrieveList")
    @FormUrlEncoded
    suspend fun retrieveList(@Field("page") page: Int): ApiResult<List<MyRetryBean>>

    /**
     *
     * 回收咨询和申诉
     *  @param retrieve_id  快速回收id	2
     */
    @POST("/api/retrieveDetail")
    @FormUrlEncoded
    suspend fun retrieveDetail(
        @Field("retrieve_id") retrieve_id: String
    ): ApiResult<RetryDetail>

    /**
     *
     * 想要回收的游戏
     * @param  gameName  想要帮我回收的游戏名称	123456
     */
    @POST("/api/wantRetrieveGame")
    @FormUrlEncoded
    suspend fun wantRetrieveGame(
        @Field("game_name") gameName: String
    ): ApiResult<Any>

    /**
     *
     * 取消快速回收
     * @param  retrieve_id    	id	123
     */
    @POST("/api/deleteRetrieve")
    @FormUrlEncoded
    suspend fun deleteRetrieve(
        @Field("retrieve_id") retrieve_id: String
    ): ApiResult<Boolean>

    /**
     *
     * 审核回收库存
     * @param  page    	页码	1
     */
    @POST("/api/userRetrieveGodsList")
    @FormUrlEncoded
    suspend fun userRetrieveGodsList(
        @Field("page") page: Int
    ): ApiResult<List<MyRetrieveBean>>

    /**
     * 创建回收组对话
     * @param  retrieve_id    	回收id
     * @param  user_id    	用户id
     */
    @POST("/api/im/createImGroupRetrieve")
    @FormUrlEncoded
    suspend fun createImGroupRetrieve(
        @Field("retrieve_id") retrieve_id: String,
        @Field("user_id") user_id: String
    ): ApiResult<GroupBean>

    /**
     * 获取群详情
     * @param groupID 	9427	string
     */
    @POST("/api/im/groupRetrieveDetail")
    @FormUrlEncoded
    suspend fun groupRetrieveDetail(
        @Field("group_id") groupID: String
    ): ApiResult<RetrieveGroupBean>

    /**
     * Sends group_id as the only field; the result type is TaoAppButtonCanClickBean.
     */
    @POST("/api/im/buttonCant")
    @FormUrlEncoded
    suspend fun getButtonCant(@Field("group_id") groupId: String): ApiResult<TaoAppButtonCanClickBean>

    /**
     * Sends a serialized TaoAppPushMessageParams body, not form fields, and decodes String data.
     */
    @POST("/api/im/pushMessage")
    suspend fun sendRemindMessage(@Body params: TaoAppPushMessageParams):ApiResult<String>

    /**
     * 更新聊天中卖家付款的按钮
     * @param waiter_id 	3 string
     */
    @POST("/api/im/chatPushMessage")
    @FormUrlEncoded
    suspend fun chatPushMessage(@Field("waiter_id") waiter_id: String, @Field("button") button: String):ApiResult<Any>

    /**
     * 评估编辑
     *
     * @param evaluate 	ivevaluate	string
     * @param evaluateId 	1241234412	string
     *
     */
    @POST("api/estimateEdit")
    @FormUrlEncoded
    suspend fun getEvaluateJudgment(@Field("id") evaluateId: String, @Field("evaluate") evaluate: String): ApiResult<Any>


    /**
     * 开启估价再分享
     *
     * @param type 	1	string
     * @param sales_id     1
     *
     */
    @POST("/api/im/againShareSales")
    @FormUrlEncoded
    suspend fun againShareSales(@Field("game_id") gameId: String?, @Field("id") sales_id: String, @Field("type") type: String): ApiResult<String>


    @FormUrlEncoded
    @POST("/api/submitIdCardImg")
    suspend fun submitIdCardImg(
        @Field("id_card_front") idCardFront: String,
        @Field("id_card_back") idCardBack: String,
        @Field("mobile_first") mobile_first: String?,
        @Field("mobile_second") mobile_second: String?,
        @Field("qq") qq: String?,
        @Field("wechat") wechat: String?,
        @Field("email") email: String?
    ): ApiResult<Any>

    /**
     * Both goods_id and order_no are nullable and each is dropped when null, so a call may send
     * one, both or neither. The field annotation spans several lines but names just goods_id.
     */
    @POST("/api/protectionList")
    @FormUrlEncoded
    suspend fun protectionList(
        @Field(
            "goods_id"
        ) goods_id: String?, @Field("order_no") order_no: String?
    ): ApiResult<List<ProtectionListBean>>

    /**
     * Decodes a ReducePriceBuy list, the same item type as userBargainList, buyerBargainList and
     * userBrowseList, so one list adapter can show results from any of them.
     */
    @POST("/api/chatCollectList")
    @FormUrlEncoded
    suspend fun chatCollectList(
        @Field("page") page: Int,
        @Field("page_size") pageSize: Int
    ): ApiResult<ArrayList<ReducePriceBuy>>

    /**
     * Both goods_id and consultation_id are non-null, so both are always sent. createGoodsOrder
     * also carries a nullable consultation_id field.
     */
    @POST("/api/consultationList")
    @FormUrlEncoded
    suspend fun consultationList(
        @Field("goods_id") goods_id: String,
        @Field("consultation_id") consultation_id: String
    ): ApiResult<ConsultDetailBean>

    /**
     * Returns EstimateEditBean, the same type as getWzryGuhaoItem and getHpjyGuhaoItem, but it
     * takes only game_id.
     */
    @POST("/api/foundationList")
    @FormUrlEncoded
    suspend fun foundationList(@Field("game_id") gameId: String): ApiResult<EstimateEditBean>

    /**
     * Takes one game_id and returns a QuickFilterAndScreen object. getGameQuickFilter returns just
     * a list of filters for the same field.
     */
    @POST("/api/gameScreenQuickFilter")
    @FormUrlEncoded
    suspend fun gameScreenQuickFilter(@Field("game_id") gameId: String): ApiResult<QuickFilterAndScreen>

    /**
     * Fetches one report by id, typed TaoAppEstimateReportDetailBean, whereas
     * getEstimateSubmitList pages through records.
     */
    @POST("/api/estimateSubmitDetail")
    @FormUrlEncoded
    suspend fun getEstimateSubmitDetail(@Field("id") id: String): ApiResult<TaoAppEstimateReportDetailBean>

    /**
     * Decodes a List of TaoAppGameQuickFilterBean for one game; quickFilterData returns the same
     * beans grouped in a map.
     */
    @POST("/api/gameQuickFilter")
    @FormUrlEncoded
    suspend fun getGameQuickFilter(@Field("game_id") gameId: String): ApiResult<List<TaoAppGameQuickFilterBean>>

    /**
     * Sends a serialized TaoAppGoodsListParams body; the items decode as GoodsListBean, the same
     * type used by getGoodsById and getRecommendGoods.
     */
    @POST("/api/goodsList")
    suspend fun getGoodsList(@Body obj: TaoAppGoodsListParams): ApiResult<ArrayList<GoodsListBean>>

    /**
     * Sends group_id alone, like getButtonCant and getGroupDetail, and each of those decodes its
     * own type.
     */
    @POST("/api/im/getGroupStatus")
    @FormUrlEncoded
    suspend fun getGroupStatus(@Field("group_id") groupId: String): ApiResult<TaoAppGroupStatusBean>

    /**
     * Sends goods_id alone; the data decodes as PayInfoBean.
     */
    @POST("/api/payInfo")
    @FormUrlEncoded
    suspend fun getPayInfo(@Field("goods_id") goodsId: String): ApiResult<PayInfoBean>

    /**
     * Parameterless; returns the list of payment type beans.
     */
    @POST("/api/payType")
    suspend fun getPayType(): ApiResult<ArrayList<TaoAppPayTypeBean>>

    /**
     * gameId is an Int here, while most game_id fields are Strings. Retrofit sends both as text,
     * so 7 and "7" produce the same field, game_id=7.
     */
    @POST("/api/getRecommendGoods")
    @FormUrlEncoded
    suspend fun getRecommendGoods(@Field("game_id") gameId: Int): ApiResult<ArrayList<GoodsListBean>>

    /**
     * Sends goods_id and returns the bargain log entries as an ArrayList.
     */
    @POST("/api/userBargainLogList")
    @FormUrlEncoded
    suspend fun getUserBargainLogList(@Field("goods_id") goodsId: String): ApiResult<ArrayList<TaoAppBargainLogBean>>

    /**
     * Sends user_id and decodes one TaoAppRetrieveListBean, the same type getUserRetrieveList
     * returns as list items.
     */
    @POST("/api/userRetrieveDetail")
    @FormUrlEncoded
    suspend fun getUserRetrieveDetail(@Field("user_id") userId: String): ApiResult<TaoAppRetrieveListBean>

    /**
     * Sends game_id and decodes an ArrayList of the same bean that getUserRetrieveDetail returns
     * singly.
     */
    @POST("/api/userRetrieveList")
    @FormUrlEncoded
    suspend fun getUserRetrieveList(@Field("game_id") gameId: String): ApiResult<ArrayList<TaoAppRetrieveListBean>>

    /**
     * Sends game_id and decodes the data as a plain String.
     */
    @POST("/api/goodsInitialWaiter")
    @FormUrlEncoded
    suspend fun goodsInitialWaiter(@Field("game_id") gameId: String): ApiResult<String>

    /**
     * amount is a String, so it is sent exactly as the caller formats it, e.g. "12.50" stays
     * "12.50". In contrast, submitBargain takes a Float price, which toString turns into text, so
     * 12.5f becomes "12.5".
     */
    @POST("/api/reckonPayAmount")
    @FormUrlEncoded
    suspend fun reckonPayAmount(@Field("amount") amount: String): ApiResult<String>

    /**
     * Lives under /api/vest/ and sends the same TaoAppSimilarGoodsParams type as similarGoods, but
     * the result decodes as TaoAppSubmitEvaluateBean.
     */
    @POST("/api/vest/submitEvaluate")
    suspend fun submitEvaluate(@Body params: TaoAppSimilarGoodsParams): ApiResult<TaoAppSubmitEvaluateBean>

    /**
     * Sends the whole listing as a serialized TaoAppEditGoodsUploadParams body; the result decodes
     * as TaoAppSubmitBackBean.
     */
    @POST("/api/submitGoods")
    suspend fun submitGoods(@Body params: TaoAppEditGoodsUploadParams): ApiResult<TaoAppSubmitBackBean>

    /**
     * Sends goods_id and buyer_consultation, and decodes a Boolean. The Kotlin parameter names
     * match the field strings.
     */
    @POST("/api/userConsultation")
    @FormUrlEncoded
    suspend fun userConsultation(
        @Field("goods_id") goods_id: String,
        @Field("buyer_consultation") buyer_consultation: String
    ): ApiResult<Boolean>

    /**
     * Replies to one consultation_id with seller_response and decodes a Boolean, like
     * userConsultation.
     */
    @POST("/api/userConsultationReply")
    @FormUrlEncoded
    suspend fun userConsultationReply(
        @Field("consultation_id") consultation_id: String,
        @Field("seller_response") seller_response: String
    ): ApiResult<Boolean>

    /**
     * Parameterless POST with an empty body; the data is typed Any.
     */
    @POST("/api/userGuidancePush")
    suspend fun userGuidancePush(): ApiResult<Any>

    /**
     * amount is a String, sent as formatted by the caller, and both fields are non-null, so every
     * request carries alipay_account.
     */
    @POST("/api/withdrawApply")
    @FormUrlEncoded
    suspend fun withdrawApply(
        @Field("amount") amount: String,
        @Field("alipay_account") alipayAccount: String
    ): ApiResult<Any>

    /**
     * Pages with non-null Int page and page_size, sent as decimal text, and decodes an ArrayList
     * of TaoAppWithdrawBean.
     */
    @POST("/api/withdrawList")
    @FormUrlEncoded
    suspend fun withdrawList(
        @Field("page") page: Int,
        @Field("page_size") pageSize: Int
    ): ApiResult<ArrayList<TaoAppWithdrawBean>>
}
