package com.draratra.message.taofragment

import com.draratra.base.taobase.TaoBaseViewModel

/**
 * start() is empty because this screen loads its conversations through RongIMClient in the
 * fragment, not through this model.
 */
class TaoAppServiceMessageViewModel : TaoBaseViewModel() {
    override fun start() {

    }
}
