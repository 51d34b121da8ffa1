/*
 * Wraps one row view in a typed holder, so the base holder supplies its ItemReducePriceBinding
 * directly.
 */
package com.draratra.mine.taoactivity

import android.os.CountDownTimer
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.draratra.mine.databinding.ItemReducePriceBinding

/**
 * A row of the bargain list: its binding, and the expiry countdown the adapter runs for it.
 */
class TaoAppReducePriceViewHolder(view: View) : BaseDataBindingHolder<ItemReducePriceBinding>(view) {
    /**
     * Starts null. Nothing here starts or cancels the timer, so whatever code sets it must also
     * stop it.
     */
    var countDownTimer: CountDownTimer? = null
}
