/*
 * Binds each String item to tv_content in the row layout passed in; the layout id goes straight to
 * BaseQuickAdapter, which inflates every row from it.
 */
package com.draratra.base.taoadapter

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.base.R

/**
 * One line of text per row, in a caller-supplied layout that must contain a TextView tv_content.
 */
class TaoSingleTextAdapter(
    @LayoutRes private val layoutResId: Int
) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_content, item)
    }
}
