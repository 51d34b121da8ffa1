/*
 * Function object that builds a new TaoServiceAssuranceAdapter on every invoke call, for use as a
 * factory.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.taoadapter.TaoServiceAssuranceAdapter

class TaoAppOrderRepayActivityServiceAssuranceAdapter2: () -> TaoServiceAssuranceAdapter {
    override fun invoke(): TaoServiceAssuranceAdapter {


        return TaoServiceAssuranceAdapter()
    }
}
