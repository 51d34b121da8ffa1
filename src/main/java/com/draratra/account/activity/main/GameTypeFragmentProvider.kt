/*
 * Singleton zero-argument function that yields a TaoAppGameTypeFragment by calling its newInstance
 * factory whenever invoked.
 */
package com.draratra.account.activity.main

import com.draratra.sell.taofragment.TaoAppGameTypeFragment

object GameTypeFragmentProvider : () -> TaoAppGameTypeFragment{
    override fun invoke(): TaoAppGameTypeFragment {
        return TaoAppGameTypeFragment.newInstance()
    }
}
