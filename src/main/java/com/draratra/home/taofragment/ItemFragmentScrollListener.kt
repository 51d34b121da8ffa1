/*
 * Posts an "is_show_top_view" flag on the default EventBus on every scroll of the attached list:
 * true once the fragment's scrolled distance exceeds the given height.
 */
package com.draratra.home.taofragment

import androidx.recyclerview.widget.RecyclerView
import com.draratra.base.bean.TaoAppEventBean
import org.greenrobot.eventbus.EventBus

class ItemFragmentScrollListener(
    private val screenHeight: Int?,
    private val fragment: TaoAppHomeItemFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        screenHeight?.let {
            // The test is strictly greater, so a distance equal to the height posts false. A null
            // height posts nothing at all.
            if (fragment.getScrollYDistance() > it) {
                EventBus.getDefault().post(TaoAppEventBean("is_show_top_view", true))
            } else {
                EventBus.getDefault().post(TaoAppEventBean("is_show_top_view", false))
            }
        }
    }
}
