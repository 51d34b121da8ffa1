package com.draratra.sell.taoactivity

import com.draratra.base.taobase.TaoBaseViewModel

/**
 * View model for the sell-record screen; start() does nothing here.
 */
class TaoAppMySellViewModel : TaoBaseViewModel() {

    override fun start() {

    }


}
