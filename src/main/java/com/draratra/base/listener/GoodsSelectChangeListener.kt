/*
 * Single callback that carries the whole goods filter: sort ids, region and server ids, price
 * bounds, item value ids and an optional certificate id.
 */
package com.draratra.base.listener

interface GoodsSelectChangeListener {
    fun selectChange(sortId:Int,customSortId:String,selectRegionId: Int, selectServerId: Int, miniPrice: Int, maxPrice: Int,
                     selectItemValueId: MutableList<String>, selectCertificateId: String?)
}
