/*
 * Switches the activity to a game picked in the game selector. It clears the server and camp
 * choices, resets the cached edit info to an empty bean, and reloads the server list and goods
 * info for the new game. The step button stays dimmed and disabled meanwhile.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.bean.EditGoodsInfoBean
import com.draratra.base.bean.TaoAppGameListBean
import com.draratra.base.help.CacheManager
import com.draratra.base.taoext.showLoading
import com.draratra.base.widgets.gameSelect.GameSelectListener

class ServerSelectGameListener(private val activity: TaoAppStepServerSelectActivity) : GameSelectListener {
    override fun selectGame(bean: TaoAppGameListBean) {
        // Picking the game that is already selected returns early, so no state is cleared and
        // nothing is reloaded.
        if (bean.id == activity.gameId) {
            return
        }
        activity.isSelectServer = false
        bean.id?.let {
            activity.gameId = it
        }
        bean.name?.let {
            activity.gameName = it
            activity.mBinding.tvName.text = it
        }
        activity.campIdBean = null
        CacheManager.saveEditGoodsInfo(EditGoodsInfoBean())
        activity.showLoading()
        activity.mViewModel.getGameServerList(activity.gameId)
        activity.mViewModel.getAddsGoodsInfo(activity.gameId)
        activity.mBinding.tvStepOne.apply {
            isEnabled = false
            alpha = 0.5f
        }
    }

}
