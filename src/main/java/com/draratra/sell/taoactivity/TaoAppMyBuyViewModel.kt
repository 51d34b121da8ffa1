/*
 * Supplies the view model for TaoAppMyBuyActivity; start does nothing.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.taobase.TaoBaseViewModel

class TaoAppMyBuyViewModel : TaoBaseViewModel() {

    override fun start() {
    }
}
