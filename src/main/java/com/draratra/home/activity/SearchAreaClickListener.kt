/*
 * Ends scrolling at once when an area is clicked, by calling scrollFinish on the given callback.
 */
package com.draratra.home.activity

import com.draratra.base.listener.AreaClickListener
import com.draratra.base.listener.ViewScrollCallBack

/**
 * 区域点击时直接结束滚动
 */
class SearchAreaClickListener : AreaClickListener {
    override fun click(callback: ViewScrollCallBack) {
        callback.scrollFinish()
    }
}
