package com.draratra.base.http

import com.draratra.base.bean.AddsGoodsInfoBean
import com.draratra.base.bean.BusinessInfoBean
import com.draratra.base.bean.EditGoodsInfoBean
import com.draratra.base.bean.TaoAppButtonCanClickBean
import com.draratra.base.bean.TaoAppConfigBean
import com.draratra.base.bean.TaoAppCopyWritingBean
import com.draratra.base.bean.TaoAppEstimateRecordListBean
import com.draratra.base.bean.TaoAppEstimateReportDetailBean

/**
 * Implements APi itself and forwards each method to the same-named call on service, wrapped in
 * apiCall. The inferred return types come from apiCall, so each must stay a subtype of what APi
 * declares or the override stops compiling.
 */
class DataRepository : BaseRepository(), APi {

    /**
     * Created once, when the repository is constructed, and shared by every method. It has the
     * same APi type this class implements.
     */
    private val service: APi = api.create()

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
}
