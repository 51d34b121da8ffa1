/*
 * Stateless singleton function; invoking it forwards to TaoAppMineFragment.newInstance() and
 * returns that fragment.
 */
package com.draratra.account.activity.main

import com.draratra.mine.taofragment.TaoAppMineFragment

object MineFragmentProvider : () -> TaoAppMineFragment {
    override fun invoke(): TaoAppMineFragment {
        return TaoAppMineFragment.newInstance()
    }

}
