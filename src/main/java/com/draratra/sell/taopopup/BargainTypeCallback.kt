package com.draratra.sell.taopopup

/**
 * The bargain choice of BargainTypeSelectPop as the listing screens keep it: 1 accepts buyers'
 * bargaining, 2 does not.
 */
interface BargainTypeCallback : BargainTypeSelectPop.SelectListener {
    fun bargainTypeSelect(type: Int)

    override fun selectType(accept: Boolean) = bargainTypeSelect(if (accept) 1 else 2)
}
