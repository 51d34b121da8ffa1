package com.draratra.base.http

import com.draratra.base.bean.ProtectionListBean
import com.draratra.base.bean.RapidRetrieve
import com.draratra.base.bean.RefundReason
import com.draratra.base.bean.RetryDetail
import com.draratra.base.bean.TaoAppGameQuickFilterBean
import com.draratra.base.bean.TaoAppProblemColumnBean
import com.draratra.base.bean.TaoAppPsnAuthUrlBean

/**
 * 数据仓库，通过网络API获取数据
 */
class DataRepository private constructor(
   

) : BaseRepository(), APi {

	/**
	 * getService() is called again for each request, not kept in a field.
	 */
	override suspend fun problemColumn(): ApiResult<ArrayList<TaoAppProblemColumnBean>> =
		apiCall { getService().problemColumn() }

	/**
	 * Either id may be null, and null is passed through to the service as is.
	 */
	override suspend fun protectionList(goods_id: String?, order_no: String?): ApiResult<List<ProtectionListBean>> =
		apiCall { getService().protectionList(goods_id, order_no) }

	/**
	 * The three Strings go to the service unchanged and in this order, so swapped arguments would
	 * still compile.
	 */
	override suspend fun psnAuthUrl(psnAccount: String, psnName: String, psnIDCardNum: String): ApiResult<TaoAppPsnAuthUrlBean> =
		apiCall { getService().psnAuthUrl(psnAccount, psnName, psnIDCardNum) }

	override suspend fun quickFilterData(): ApiResult<Map<String, List<TaoAppGameQuickFilterBean>>> =
		apiCall { getService().quickFilterData() }

	override suspend fun rapidRetrieveList(gameId: String): ApiResult<RapidRetrieve> =
		apiCall { getService().rapidRetrieveList(gameId) }

	/**
	 * Amount stays a String both ways, and no number is parsed here.
	 */
	override suspend fun reckonPayAmount(amount: String): ApiResult<String> =
		apiCall { getService().reckonPayAmount(amount) }

	/**
	 * The body is typed Any, so callers get no typed payload back.
	 */
	override suspend fun refundApply(orderNo: String, refundType: Int, refundDesc: String): ApiResult<Any> =
		apiCall { getService().refundApply(orderNo, refundType, refundDesc) }

	override suspend fun refundReasonData(): ApiResult<ArrayList<RefundReason>> =
		apiCall { getService().refundReasonData() }

	override suspend fun refundTreasurer(orderNo: String, refund_reason: String, refund_reason_id: Int): ApiResult<Any> =
		apiCall { getService().refundTreasurer(orderNo, refund_reason, refund_reason_id) }

	override suspend fun reportError(msg: String, type: String, code: Int): ApiResult<Any> =
		apiCall { getService().reportError(msg, type, code) }

	override suspend fun retrieveDetail(retrieve_id: String): ApiResult<RetryDetail> =
		apiCall { getService().retrieveDetail(retrieve_id) }

}
