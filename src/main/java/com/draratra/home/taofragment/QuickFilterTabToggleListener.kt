/*
 * Toggles one quick-filter tab independently of the others, then takes the fragment's item id from
 * the bean's id, passes it to the goods select view and reloads.
 */
package com.draratra.home.taofragment

import android.view.View
import android.widget.TextView
import com.draratra.base.BaseApplication
import com.draratra.base.bean.TaoAppGameQuickFilterBean
import com.draratra.base.utils.TaoAppOnMultiClickListener

class QuickFilterTabToggleListener(
    private val textView: TextView,
    private val fragment: TaoAppHomeItemFragment,
    private val bean: TaoAppGameQuickFilterBean
) :
    TaoAppOnMultiClickListener() {
    override fun onMultiClick(v: View?) {
        textView.isSelected = !textView.isSelected
        fragment.mItemValueId = fragment.getItem(bean.id.toString())
        fragment.hasUseSelect = true
        BaseApplication.setIsShowSelectPop(true)
        // Skipped when goodsSelectView is null; updateData still runs.
        fragment.goodsSelectView?.setSelectItemId(fragment.mItemValueId)
        fragment.updateData()
    }
}
