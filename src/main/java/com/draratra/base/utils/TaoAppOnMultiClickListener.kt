/*
 * Base click listener that drops repeat clicks: onMultiClick runs only when at least 300 ms have
 * passed since the last accepted click, counted separately for each listener instance.
 */
package com.draratra.base.utils

import android.view.View

abstract class TaoAppOnMultiClickListener: View.OnClickListener {

    private var lastClickTime:Long = 0
   private val MIN_CLICK_DELAY_TIME = 300
    override fun onClick(v: View?) {
        try {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
                lastClickTime = currentTime
                onMultiClick(v)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    abstract fun onMultiClick(v: View?)
}
