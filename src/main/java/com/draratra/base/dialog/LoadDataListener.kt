/*
 * Declares a callback that asks for data by page and type.
 */
package com.draratra.base.dialog

 interface LoadDataListener {
     fun loadData(page:Int,type:Int)
}
