package com.draratra.base.http

import com.draratra.base.bean.EstimateEditBean
import com.draratra.base.bean.GoodsListBean
import com.draratra.base.bean.GroupChatDetailInfo
import com.draratra.base.bean.GuidePriceBean
import com.draratra.base.bean.TaoAppGoodsListParams
import com.draratra.base.bean.TaoAppGoodsStatus
import com.draratra.base.bean.TaoAppGroupStatusBean
import com.draratra.base.bean.TaoAppGroupTitleBean
import com.draratra.base.bean.TaoAppGroupWritingBean
import com.draratra.base.bean.TaoAppHomeDataBean
import com.draratra.base.bean.TaoAppWZQrCodeBean

/**
 * Every method passes its arguments unchanged to the service method of the same name inside
 * apiCall, so the shape of the ApiResult comes from apiCall, not from here.
 */
class DataRepository : BaseRepository(), APi {
    override suspend fun getGoodsList(obj: TaoAppGoodsListParams): ApiResult<ArrayList<GoodsListBean>> = apiCall {
        service.getGoodsList(obj)
    }

    override suspend fun getGoodsStatus(goods_id: String): ApiResult<TaoAppGoodsStatus> = apiCall {
        service.getGoodsStatus(goods_id)
    }

    override suspend fun getGroupDetail(groupID: String): ApiResult<GroupChatDetailInfo> =
        apiCall { service.getGroupDetail(groupID) }

    /**
     * Many group ids travel in one String, and the reply maps String keys to titles.
     */
    override suspend fun getGroupListInfo(groupIds: String): ApiResult<Map<String, TaoAppGroupTitleBean>> = apiCall {
        service.getGroupListInfo(groupIds)
    }

    override suspend fun getGroupStatus(groupId: String): ApiResult<TaoAppGroupStatusBean> = apiCall {
        service.getGroupStatus(groupId)
    }

    override suspend fun getGroupWriting(gameId: String): ApiResult<TaoAppGroupWritingBean> = apiCall { service.getGroupWriting(gameId) }

    /**
     * All five arguments are Strings passed by position, so reordering parameters here or in
     * service would swap values without any compile error.
     */
    override suspend fun getGuidePrice(
        foundationList: String,
        moduleList: String,
        game_id: String,
        type: String,
        goods_id: String,
    ): ApiResult<GuidePriceBean> = apiCall { service.getGuidePrice(foundationList, moduleList, game_id, type, goods_id) }

    override suspend fun getHomeData(): ApiResult<TaoAppHomeDataBean> = apiCall { service.getHomeData() }

    /**
     * goodsId and type may be null and go to service as given.
     */
    override suspend fun getHpQrCodeUrl(
        gameId: String,
        accountType: Int,
        goodsId: String?,
        type: String?,
    ): ApiResult<TaoAppWZQrCodeBean> = apiCall { service.getHpQrCodeUrl(gameId, accountType, goodsId, type) }

    override suspend fun getHpjyGuhaoItem(
        game_id: String,
        role_id: String,
        estimate_id: String,
        type: String,
    ): ApiResult<EstimateEditBean> = apiCall { service.getHpjyGuhaoItem(game_id, role_id, estimate_id, type) }

}
