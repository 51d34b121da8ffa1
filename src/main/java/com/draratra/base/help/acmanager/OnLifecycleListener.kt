/*
 * Callback taking an Int type code and the Activity it concerns.
 */
package com.draratra.base.help.acmanager

import android.app.Activity

interface OnLifecycleListener {
    fun onLifeCycle(type: Int, activity: Activity)
}
