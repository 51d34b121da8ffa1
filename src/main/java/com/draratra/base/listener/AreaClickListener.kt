/*
 * Click callback that receives a ViewScrollCallBack, which the implementer may call back later.
 */
package com.draratra.base.listener

interface AreaClickListener {
    fun click(callback: ViewScrollCallBack)
}
