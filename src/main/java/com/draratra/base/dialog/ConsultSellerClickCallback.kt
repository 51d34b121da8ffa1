/*
 * Receives the option text chosen in ConsultSellerBottomPop.
 */
package com.draratra.base.dialog

interface ConsultSellerClickCallback {
    fun onSureClick(item: String)
}
