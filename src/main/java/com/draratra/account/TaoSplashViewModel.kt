/*
 * View model for the splash screen; its start hook does nothing.
 */
package com.draratra.account

import com.draratra.base.taobase.TaoBaseViewModel

class TaoSplashViewModel : TaoBaseViewModel() {
    override fun start() {

    }
}
