/*
 * View model for the goods-detail fragment, whose start does nothing.
 */
package com.draratra.home.taofragment.taodetail

import com.draratra.base.taobase.TaoBaseViewModel

class TaoAppGameAccountInfoViewModel : TaoBaseViewModel() {
    override fun start() {
    }
}
