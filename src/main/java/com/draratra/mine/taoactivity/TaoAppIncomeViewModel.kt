/*
 * View model for the income detail activity; start does nothing.
 */
package com.draratra.mine.taoactivity

import com.draratra.base.taobase.TaoBaseViewModel

class TaoAppIncomeViewModel : TaoBaseViewModel() {
    override fun start() {
    }
}
