/*
 * Each call of this object as a function builds and returns a new TaoAppHomeTabAdapter.
 */
package com.draratra.home.activity.taogoods

import com.draratra.home.taoadapter.TaoAppHomeTabAdapter

object GoodsKindTabAdapterFactory : Function0<TaoAppHomeTabAdapter> by {
    TaoAppHomeTabAdapter()
}
