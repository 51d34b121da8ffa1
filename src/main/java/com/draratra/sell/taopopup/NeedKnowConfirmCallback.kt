package com.draratra.sell.taopopup

/**
 * The seller's confirmation of the listing notice shown by TaoAppNeedKnowPopup.
 */
interface NeedKnowConfirmCallback : TaoAppNeedKnowPopup.ClickListener {
    fun confirmClick()

    override fun click() = confirmClick()
}
