/*
 * A singleton function object that returns a new, empty TaoAppOrderBuyAdapter on every call.
 */
package com.draratra.sell.taoactivity

import com.draratra.sell.taoadapter.TaoAppOrderBuyAdapter

object TaoAppBuyRecordAdapterFactory : () -> TaoAppOrderBuyAdapter  {
    override fun invoke(): TaoAppOrderBuyAdapter {
        return TaoAppOrderBuyAdapter()
    }

}
