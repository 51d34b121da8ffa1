/*
 * View model for the help-detail screen; it holds no state.
 */
package com.draratra.mine.taoactivity

import com.draratra.base.taobase.TaoBaseViewModel

class TaoAppHelpDetailViewModel :TaoBaseViewModel(){
    override fun start() {

    }
}
