/*
 * Serves as TaoAppMyIssueActivity's view model type; its start override does nothing.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.taobase.TaoBaseViewModel

class TaoAppMyIssueViewModel : TaoBaseViewModel(){

    override fun start() {

    }

}
