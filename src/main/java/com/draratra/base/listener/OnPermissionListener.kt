/*
 * Callback with one method that takes no arguments, onPermissionGrand.
 */
package com.draratra.base.listener

interface OnPermissionListener {
    fun onPermissionGrand()
}
