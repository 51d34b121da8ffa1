/*
 * Empty view model whose start hook does nothing and holds no state.
 */
package com.draratra.mine.taoactivity

import com.draratra.base.taobase.TaoBaseViewModel

class TaoAppFrozenDetailViewModel: TaoBaseViewModel() {
    override fun start() {
    }
}
