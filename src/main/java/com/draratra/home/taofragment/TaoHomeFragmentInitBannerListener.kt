/*
 * Handles banner clicks by first sending an analytics event with the banner's id, index, name and
 * route, then navigating by skip_type. Types 0 to 2 open the url through TaoAppSchemaUtil, type 4
 * opens the goods kind screen by name and game id, and any other type does nothing.
 */
package com.draratra.home.taofragment

import com.draratra.base.bean.TaoAppHomeDataBean
import com.draratra.base.help.router.RouterManager
import com.draratra.base.utils.TaoAppSchemaUtil
import com.umeng.analytics.MobclickAgent
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener

/**
 * 主页Banner点击监听
 */
internal class TaoHomeFragmentInitBannerListener(

    private val banner: Banner<*, *>
) : OnBannerListener<TaoAppHomeDataBean.ItemDetail?> {

    override fun OnBannerClick(data: TaoAppHomeDataBean.ItemDetail?, position: Int) {
        try {
            val map = HashMap<String, String>()
            // Any null field throws here and drops the event, but the navigation below still runs.
            map["banner_id"] = data!!.id!!
            map["banner_index"] = position.toString() + ""
            map["banner_name"] = data.name!!
            map["banner_route"] = data.url!!
            MobclickAgent.onEvent(banner.context, "Capslue_Click", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        data?.apply {
            when (skip_type) {
                0,1,2->{
                    url?.apply {
                       banner.context?.let { TaoAppSchemaUtil().startIntent(it,this) }
                    }
                }
                4 -> {
                    val goodsName = name
                    val gameId = game_id
                    // Both values are required, otherwise the click does nothing.
                    if (goodsName != null && gameId != null) {
                        RouterManager.getInstance().openGoodsKindActivity(goodsName, gameId)
                    }
                }
            }
        }
    }
}
