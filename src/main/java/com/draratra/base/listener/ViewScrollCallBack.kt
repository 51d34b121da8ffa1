/*
 * Callback with one method that takes no arguments, scrollFinish.
 */
package com.draratra.base.listener

interface ViewScrollCallBack {
    fun scrollFinish()
}
