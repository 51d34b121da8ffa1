/*
 * When the timer fires, runs the scroll-finish callback on the UI thread; nothing runs if the
 * fragment has no activity.
 */
package com.draratra.home.taofragment

import com.draratra.base.listener.ViewScrollCallBack
import java.util.TimerTask

class ScrollFinishTask(
    private val fragment: TaoAppHomeItemFragment,
    private val callback: ViewScrollCallBack
) : TimerTask() {

    override fun run() {
        fragment.activity?.runOnUiThread { callback.scrollFinish() }
    }
}
