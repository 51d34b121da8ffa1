/*
 * Handles the share popup's choice: "link" copies the share URL to the clipboard, and any other
 * type builds a poster from the goods, the logged-in user and the share bill.
 */
package com.draratra.home.activity.taogoods

import com.draratra.base.help.UserManager
import com.draratra.base.utils.TaoAppCopyUtils
import com.draratra.home.taoweight.TaoAppPosterPop
import com.draratra.home.taoweight.TaoAppSharePop
import com.umeng.analytics.MobclickAgent

class ShareClickListener(private val activity: TaoAppGoodsDetailActivity) :
    TaoAppSharePop.ClickListener {

    override fun click(type: String) {
        MobclickAgent.onEvent(activity, "share_click")
        if (type == "link") {
            // Without a share URL nothing is copied.
            activity.taoShareBean?.url?.let {
                TaoAppCopyUtils().copy(
                    activity,
                    "$it"
                )
            }
        } else {
            // The poster is built only if the goods bean, user and bill all exist; otherwise the
            // click only logs the event.
            activity.bean?.let {
                UserManager.getUser()?.let { userInfo ->
                    activity.taoShareBean?.bill?.let { bill ->
                        TaoAppPosterPop(
                            activity.mContext,
                            it,
                            userInfo,
                            bill
                        )
                    }
                }
            }
        }
    }
}
