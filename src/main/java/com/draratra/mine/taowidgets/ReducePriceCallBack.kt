package com.draratra.mine.taowidgets

/**
 * Implemented by the caller of showReducePriceDialog. Each click handler calls one method and then
 * dismisses.
 */
interface ReducePriceCallBack {
    fun onConsultCustomer()//协商客服
    fun onModifyPrice()//修改价格
    fun onReduceRecord()//降价记录
    fun onDeleteRecord()//删除记录
}
