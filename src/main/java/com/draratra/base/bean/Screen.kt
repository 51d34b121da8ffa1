/*
 * Selectable option with an id and name; isSelect can change and starts false.
 */
package com.draratra.base.bean

data class Screen(val id:String, val name:String, var isSelect:Boolean = false)
