/*
 * tap(view) brings the view into sight, computes its screen centre and injects a down and an up
 * through Robolectric's input injection. tap(activity, text) first finds the view with label,
 * whose search order comes from windows and views. Before each injection, the windows of finishing
 * activities are made untouchable, so the touch falls to the window beneath. waitFor and settle
 * drive the main looper with real sleeps between rounds, so threads doing network work can post
 * their results.
 */
package host

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowUiAutomation
import java.time.Duration

/*
 * Taps as a finger makes them, for the tests and the start command: a touch (down, then up) at the
 * centre of a view, scrolled into sight first, delivered to the topmost window at that point (Robolectric's
 * own input injection, which picks the window as the device's input dispatcher does). A view with no
 * size, or one that another view or window covers, is then not reached, as on a phone.
 */

/** Touches [view] at its centre. */
fun tap(view: View) {
    // With immediate set to true the scroll happens without animation, so once the looper has run,
    // the position read below is final.
    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
    shadowOf(Looper.getMainLooper()).idle()
    val at = IntArray(2).also { view.getLocationOnScreen(it) }
    // The centre is in screen pixels: a 200 x 48 view at (80, 600) is touched at (180, 624).
    val x = at[0] + view.width / 2f
    val y = at[1] + view.height / 2f
    finishedWindowsGone()
    // Both events share one down time, which marks them as a single gesture.
    val down = SystemClock.uptimeMillis()
    for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)
        event.source = InputDevice.SOURCE_TOUCHSCREEN
        ShadowUiAutomation.injectInputEvent(event)
        event.recycle()
    }
    // Runs the click handlers that the touch queued, so the tap's effects are in place when tap
    // returns.
    shadowOf(Looper.getMainLooper()).idle()
}

/** Touches the shown text [text] on the activity's topmost window that shows it, waiting while the screen loads. */
fun tap(activity: Activity, text: String) {
    var label = label(activity, text)
    // Up to 40 settle rounds, each about a second of looper time, before giving up.
    for (wait in 1..40) {
        if (label != null) break
        settle()
        label = label(activity, text)
    }
    tap(label ?: error("'$text' is not on screen"))
    settle()
}

/** The shown TextView with [text] on the activity's windows, the topmost first; null if none shows it. */
fun label(activity: Activity, text: String): TextView? =
    windows(activity).reversed().flatMap { views(it) }.filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text }

/** The root views of the activity's windows, its own first, then its dialogs' and pop-ups' in the order shown. */
fun windows(activity: Activity): List<View> {
    val wm = WindowManagerGlobal.getInstance()
    // A window belongs to the activity when its context, unwrapped through ContextWrappers, is
    // that activity. The decor view is excluded here because it already leads the list.
    val others = wm.viewRootNames.mapNotNull { wm.getRootView(it) }.filter { it !== activity.window.decorView && activityOf(it.context) === activity }
    return listOf(activity.window.decorView) + others
}

/**
 * Depth-first, with the parent before its children. Because label reverses the windows, the
 * topmost window wins, but within one window the first match in tree order is taken.
 */
fun views(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

/** Runs the main looper until the condition holds (the stand-in answers over HTTP); fails after 30 s. */
fun waitFor(condition: () -> Boolean) {
    // The condition is checked only after each round, so even a condition that already holds costs
    // one round.
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (condition()) return
        Thread.sleep(100)
    }
    throw AssertionError("condition not met")
}

/** Runs the main looper for a second of its time, giving network answers time to come in. */
fun settle() = repeat(10) {
    // Unlike waitFor, this has no condition and always runs all ten rounds, about half a second of
    // real time.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    Thread.sleep(50)
}

/**
 * A finished activity leaves a phone's screen; under Robolectric its windows stay until a test destroys
 * it, so they take no more touches here (nor do its dialogs' and pop-ups').
 */
private fun finishedWindowsGone() {
    val wm = WindowManagerGlobal.getInstance()
    val monitor = ActivityLifecycleMonitorRegistry.getInstance()
    // Only activities still in the resumed or started stage are looked at; a finishing activity
    // that is already paused or stopped is not.
    val finished = (monitor.getActivitiesInStage(Stage.RESUMED) + monitor.getActivitiesInStage(Stage.STARTED)).filter { it.isFinishing }
    for (root in wm.viewRootNames.mapNotNull { wm.getRootView(it) }) {
        if (finished.none { root === it.window.decorView || activityOf(root.context) === it }) continue
        // A root with any other kind of layout params stays touchable.
        val params = root.layoutParams as? WindowManager.LayoutParams ?: continue
        // The flag lets the injected touch pass to the window below. The window stays shown, so
        // record still draws it.
        params.flags = params.flags or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        wm.updateViewLayout(root, params)
    }
}

/**
 * Unwraps ContextWrappers until it reaches an Activity or a context that is not a wrapper. It
 * returns null when none of them is an Activity, for example for the Application context.
 */
private fun activityOf(context: Context?): Activity? =
    context as? Activity ?: (context as? ContextWrapper)?.let { activityOf(it.baseContext) }
