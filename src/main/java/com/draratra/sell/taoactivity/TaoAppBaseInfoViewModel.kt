/*
 * A view model for the base-info screen that keeps no state and does nothing on start.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.taobase.TaoBaseViewModel

class TaoAppBaseInfoViewModel: TaoBaseViewModel() {

    override fun start() {

    }

}
