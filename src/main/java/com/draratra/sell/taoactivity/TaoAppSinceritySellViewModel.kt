/*
 * Empty view model for the sincerity-sell page; start() does no work.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.taobase.TaoBaseViewModel

class TaoAppSinceritySellViewModel : TaoBaseViewModel() {

    override fun start() {

    }
}
