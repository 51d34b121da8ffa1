// Stand-in for Longan (com.dylanc.longan, not served by any registry): the top-level helpers the app
// calls. topActivity is the activity resumed last, tracked with ActivityLifecycleCallbacks that the
// first use of any helper here registers on the running Application.
package com.dylanc.longan

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.lang.ref.WeakReference
import kotlin.properties.ReadOnlyProperty

private var trackedApp: Application? = null
private var resumed: WeakReference<Activity>? = null

private val callbacks = object : Application.ActivityLifecycleCallbacks {
    override fun onActivityResumed(activity: Activity) { resumed = WeakReference(activity) }
    override fun onActivityDestroyed(activity: Activity) { if (resumed?.get() === activity) resumed = null }
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}

/** Registers the callbacks once per Application; an activity resumed before that is read from ActivityThread. */
internal fun trackActivities() {
    val thread = Class.forName("android.app.ActivityThread")
    val app = thread.getMethod("currentApplication").invoke(null) as Application
    if (app === trackedApp) return
    trackedApp = app
    resumed = null
    val records = thread.getDeclaredField("mActivities").apply { isAccessible = true }
        .get(thread.getMethod("currentActivityThread").invoke(null)) as Map<*, *>
    for (record in records.values) {
        val activity = record!!.javaClass.getDeclaredField("activity").apply { isAccessible = true }.get(record) as Activity?
        if (activity?.application === app && activity.isResumed) resumed = WeakReference(activity)
    }
    app.registerActivityLifecycleCallbacks(callbacks)
}

val topActivity: Activity
    get() {
        trackActivities()
        return resumed?.get() ?: throw IllegalStateException("No activity is resumed")
    }

/** Delegate reading the extra [name] of the activity's intent at each access. */
fun <T> Activity.intentExtras(name: String): ReadOnlyProperty<Any?, T?> {
    trackActivities()
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    return ReadOnlyProperty { _, _ -> intent.extras?.get(name) as T? }
}

fun makeCall(phoneNumber: String) =
    startForActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:${Uri.encode(phoneNumber)}")))

fun startForActivity(intent: Intent) = topActivity.startActivity(intent)

fun View.showKeyboard() {
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}
