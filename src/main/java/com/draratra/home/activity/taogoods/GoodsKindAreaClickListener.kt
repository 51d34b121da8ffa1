/*
 * Implements the area click by immediately telling the given callback that scrolling has finished.
 */
package com.draratra.home.activity.taogoods

import com.draratra.base.listener.AreaClickListener
import com.draratra.base.listener.ViewScrollCallBack

class GoodsKindAreaClickListener : AreaClickListener {
    override fun click(callback: ViewScrollCallBack) {
        callback.scrollFinish()
    }
}
