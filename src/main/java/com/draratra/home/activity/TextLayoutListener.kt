/*
 * After the next global layout, shrinks the second-to-last history tag by 50dp when the history
 * flow runs past two lines, then sets the flow's children again so it lays them out anew.
 */
package com.draratra.home.activity

import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView

import com.draratra.base.utils.TaoAppScreenUtil
import com.draratra.base.widgets.TaoAppZFlowLayout

/**
 * 超过两行时缩小倒数第二个标签并重新布局
 */
class TextLayoutListener(private val layout: TaoAppZFlowLayout,
                         private val activity: TaoAppSearchActivity)
    : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Removed first, so the relayout triggered by setChildren does not run this listener
        // again.
        layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
        activity.mBinding.historyFlow.lineCount.let {
            if (it > 2) {
                (activity.mViewList[activity.mViewList.size - 2] as TextView).run {
                    layoutParams = ViewGroup.MarginLayoutParams(width - TaoAppScreenUtil.dp2px(activity, 50F), height)
                }
                layout.setChildren(activity.mViewList)
            }
        }
    }
}
