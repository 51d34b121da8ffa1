package com.draratra.base.http

import com.draratra.base.bean.GoodsListBean
import com.draratra.base.bean.PayInfoBean
import com.draratra.base.bean.TaoAppHomeDataBean
import com.draratra.base.bean.TaoAppKeyWordRelationBean
import com.draratra.base.bean.TaoAppLibertyConfigBean
import com.draratra.base.bean.TaoAppMiniAppConfigBean
import com.draratra.base.bean.TaoAppOrderStatusBean
import com.draratra.base.bean.TaoAppPayTypeBean
import com.draratra.base.bean.TaoAppQGroupBean

/**
 * Every method here forwards one service call inside apiCall and adds no logic of its own, so
 * request parameters and paths are set by service, not here.
 */
class DataRepository : BaseRepository(), APi {
    // 主页 游戏列表
    override suspend fun getIndexList(): ApiResult<List<TaoAppHomeDataBean.IndexGame>> =
        apiCall {
            service.getIndexList()
        }

    // 游戏 推荐商品
    override suspend fun getRecommendGoods(gameId: Int): ApiResult<ArrayList<GoodsListBean>> =
        apiCall {
            service.getRecommendGoods(gameId)
        }

    // 游戏 官方Q群
    override suspend fun getOfficialGroupList(gameId: String): ApiResult<List<TaoAppQGroupBean>> =
        apiCall {
            // gameId is a String for this call but an Int for getRecommendGoods and
            // getKeywordRelation; it is passed through unchanged, so callers convert it
            // themselves.
            service.getOfficialGroupList(gameId)
        }

    // 商品 关键字关联
    override suspend fun getKeywordRelation(
        searchKey: String,
        gameId: Int
    ): ApiResult<List<TaoAppKeyWordRelationBean>> =
        apiCall {
            service.getKeywordRelation(searchKey, gameId)
        }

    // 订单 获取支付方式
    override suspend fun getPayType(): ApiResult<ArrayList<TaoAppPayTypeBean>> =
        apiCall {
            service.getPayType()
        }

    // 订单 自由配置
    override suspend fun getLibertyConfig(type: String): ApiResult<ArrayList<TaoAppLibertyConfigBean>> =
        apiCall {
            service.getLibertyConfig(type)
        }

    // 订单 获取支付信息
    override suspend fun getPayInfo(goodsId: String): ApiResult<PayInfoBean> =
        apiCall {
            service.getPayInfo(goodsId)
        }

    // 订单 获取订单状态
    override suspend fun getOrderStatus(orderNo: String): ApiResult<TaoAppOrderStatusBean> =
        apiCall {
            service.getOrderStatus(orderNo)
        }

    // 个人中心 实名状态
    override suspend fun getIdCardStatus(): ApiResult<Int> =
        apiCall {
            // The status comes back as a bare Int with no mapping here; callers interpret its
            // values.
            service.getIdCardStatus()
        }

    // 公共 小程序服务配置
    override suspend fun getMiniAppServiceConfig(serviceType: String): ApiResult<TaoAppMiniAppConfigBean> =
        apiCall {
            service.getMiniAppServiceConfig(serviceType)
        }

    // 公共 获取商户banner
    override suspend fun getMerchantBanner(): ApiResult<String> =
        apiCall {
            service.getMerchantBanner()
        }
}
