/*
 * Shows toasts through either the stored application context or a context the caller passes; a
 * null message shows nothing, because msg ?: return leaves the function before any toast is made.
 */
package com.draratra.base.utils

import android.content.Context
import android.view.Gravity
import android.widget.Toast

/**
 * Short messages for the user. init is called once with the application context.
 */
object ToastUtil {

    /**
     * Set by init; the overloads without a context throw UninitializedPropertyAccessException if
     * they are called before it.
     */
    private lateinit var context: Context

    fun init(context: Context) {
        // Keeping only the application context means an activity passed in is not held on to.
        this.context = context.applicationContext
    }

    fun showShort(msg: String?) {
        Toast.makeText(context, msg ?: return, Toast.LENGTH_SHORT).show()
    }

    fun showShort(context: Context, msg: String?) {
        Toast.makeText(context, msg ?: return, Toast.LENGTH_SHORT).show()
    }

    fun showShortInCenter(msg: String?) {
        val toast = Toast.makeText(context, msg ?: return, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    fun showShortInCenter(context: Context, msg: String?) {
        val toast = Toast.makeText(context, msg ?: return, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    /** A notice that needs reading, so it stays longer. */
    fun showTips(msg: String?) {
        val toast = Toast.makeText(context, msg ?: return, Toast.LENGTH_LONG)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }
}
