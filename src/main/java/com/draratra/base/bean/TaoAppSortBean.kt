/*
 * The Int id must be supplied, while desc defaults to empty and isSelect to false.
 */
package com.draratra.base.bean

data class TaoAppSortBean(var id:Int,var desc:String?="",var isSelect:Boolean=false)
