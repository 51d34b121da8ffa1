/*
 * Function-typed singleton that supplies a TaoAppSellFragment by calling newInstance() every time
 * it is invoked.
 */
package com.draratra.account.activity.main

import com.draratra.sell.taofragment.TaoAppSellFragment

object SellFragmentProvider : () -> TaoAppSellFragment{
    override fun invoke(): TaoAppSellFragment {
        return TaoAppSellFragment.newInstance()
    }

}
