/*
 * Makes the quick-filter tabs single-choice: a click toggles the clicked tab, clears all the
 * others, stores its id on the fragment (empty when deselected) and reloads the data.
 */
package com.draratra.home.taofragment

import android.view.View
import android.widget.TextView
import com.draratra.base.BaseApplication
import com.draratra.base.bean.Screen
import com.draratra.base.utils.TaoAppOnMultiClickListener

class QuickFilterTabClickListener(
    private val screenList: MutableList<Screen>,
    private val fragment: TaoAppHomeItemFragment,
    private val screen: Screen,
    private val textView: TextView
) :
    TaoAppOnMultiClickListener() {
    override fun onMultiClick(v: View?) {
        var index = 0
        while (index < screenList.size) {
            // Children of llGameValue must match screenList by position. index is incremented
            // here, so index - 1 is the current slot.
            val childView = fragment.mBinding.llGameValue.getChildAt(index++) as TextView
            if (screenList[index - 1] == screen) {
                // The clicked tab's state is shown through the passed textView, not childView.
                screen.isSelect = !screen.isSelect
                textView.isSelected = screen.isSelect
            } else {
                screenList[index - 1].isSelect = false
                childView.isSelected = false
            }
        }
        fragment.screenId = if (screen.isSelect) {
            screen.id
        } else {
            ""
        }
        fragment.hasUseSelect = true
        BaseApplication.setIsShowSelectPop(true)
        fragment.updateData()
    }
}
