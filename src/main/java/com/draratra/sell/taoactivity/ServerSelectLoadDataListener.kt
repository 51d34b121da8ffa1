/*
 * Passes each page request from the game selector straight to the activity's requestData, with
 * page and type unchanged.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.widgets.gameSelect.LoadDataListener

class ServerSelectLoadDataListener(private val activity: TaoAppStepServerSelectActivity) : LoadDataListener {
    override fun loadData(page: Int, type: Int) {
        activity.requestData(page, type)
    }

}
