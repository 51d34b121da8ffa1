/*
 * Two callbacks for attribute selection. One passes only the updated item value id list; the other
 * passes the full chosen state, where price may come as an id or as min and max strings.
 */
package com.draratra.base.listener

import com.draratra.base.bean.GameSelectOptionsBean

interface SelectAttributeClickListener {
    fun updateItemValueId(itemValueId: MutableList<String>)
    fun selectAttribute(selectCertificateIds: List<GameSelectOptionsBean.Certificate>, isInputMoney: Boolean, selectPriceId: String?,
                        minPrice: String?, maxPrice: String?,itemValueId: MutableList<String>, regionId: Int, serverId: Int)
}
