/*
 * Callback for a sort choice, passing an int sort id, a string custom id and an optional
 * description.
 */
package com.draratra.base.listener

interface SortPopSelectListener {
    fun popSelect(sortId: Int, customId: String,sortDesc:String?)
}
