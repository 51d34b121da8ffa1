/*
 * The start test chains activities through two calls. settle returns the next started intent, and
 * record writes each screen under a number taken from the shared shot counter. The tap helpers
 * label, windows, views and tap come from Touch.kt. This class's own settle runs longer than the
 * top-level one in Touch.kt and also returns the intent. The run ends when no screen starts
 * another and the taps are used up, or after 20 recordings.
 */
package host

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The program's start, as a host: starts the backend stand-in, then the app from its launcher
 * intent (the Application first, then each activity it starts in turn), and writes, for each screen
 * reached, its visible texts and a screenshot under target/start/, its dialogs' and pop-ups' windows
 * included. Where a screen waits for the user, the texts given in -Dtap=a,b,... are tapped in turn, as
 * a finger would: a touch at the centre of the view showing the text, on the topmost window that shows
 * it (Touch.kt), and the screen is recorded again after each tap. Run: see README.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartProgram {

    /**
     * The path is relative to the test's working directory. Files are only written, never deleted,
     * so screens left from an earlier, longer run stay.
     */
    private val out = File("target/start").apply { mkdirs() }
    /**
     * Counts recordings, not activities: every record call raises it, after each tap too, and the
     * run stops at 20.
     */
    private var shot = 0

    @Test
    fun start() {
        println("backend stand-in at " + Backend.server.url())
        val app = RuntimeEnvironment.getApplication()
        // Blank items are dropped, so an unset property gives no taps and "a,,b" gives a and b.
        // The list is used up from the front.
        val taps = System.getProperty("tap", "").split(',').filter { it.isNotBlank() }.toMutableList()
        // This is null when the package has no launcher activity, and then the loop never runs.
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        while (intent != null && shot < 20) {
            // Only explicit intents can be followed: the class comes from the intent's component,
            // and an intent without one throws here.
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            // setup runs create, start, postCreate, resume and visible, so the screen is laid out
            // before settle runs.
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            // A screen that starts the next one by itself, such as a splash, gets no tap.
            intent = settle()
            record(activity)
            while (intent == null && taps.isNotEmpty()) {
                val text = taps.removeAt(0)
                var label = label(activity, text)
                for (wait in 1..10) {   // a screen still loading shows the text later, or starts another
                    if (label != null || intent != null) break
                    intent = settle()
                    label = label(activity, text)
                }
                // The next screen came up before the text appeared, so the text is put back for
                // that screen and this one is left.
                if (intent != null) {
                    taps.add(0, text)
                    break
                }
                // A text that is never found is still used up, so the following tap moves on to
                // the next text.
                println("tap '$text': " + if (label == null) "not on screen" else "done")
                label?.let { tap(it) }
                intent = settle()
                record(activity)
            }
        }
    }

    /** Runs the main looper (and waits for network answers) until an activity is started or 3 s pass. */
    private fun settle(): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // There are 30 rounds, each with 100 ms of looper time and 100 ms of real sleep, about 3 s
        // of each. The sleep gives background network threads time to post their answers.
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Only the first started activity is taken. nextStartedActivity removes it from the
            // queue, so a second one started in the same round is left for the next call.
            app.nextStartedActivity?.let { return it }
            Thread.sleep(100)
        }
        return null
    }

    private fun record(activity: Activity) {
        val root = activity.window.decorView
        // For example, the third recording, taken on MainActivity, is named 03-MainActivity.
        val name = "%02d-%s".format(++shot, activity.javaClass.simpleName)
        // Texts come from all of the activity's windows, dialogs included, in window order and
        // then tree order; hidden and blank views are skipped.
        val texts = windows(activity).flatMap { views(it) }.filterIsInstance<TextView>().filter { it.isShown && it.text.isNotBlank() }.map { it.text.toString() }
        File(out, "$name.txt").writeText(texts.joinToString("\n") + "\n")
        // A window not yet laid out has zero size, so its texts are still written but no picture
        // is.
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            repeat(2) {   // the first pass is a frame before the shot: what moves while drawn (a pager's scroll) ends there
                // Clearing to transparent keeps the second pass from drawing over the first.
                bitmap.eraseColor(0)
                for (r in windows(activity).filter { it.isShown }) {
                    // Each window is drawn at its own screen position, so a dialog lands over the
                    // activity where it appears.
                    val at = IntArray(2).also { r.getLocationOnScreen(it) }
                    canvas.save()
                    canvas.translate(at[0].toFloat(), at[1].toFloat())
                    r.draw(canvas)
                    canvas.restore()
                }
            }
            File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        println("screen $name: " + texts.joinToString(" | "))
    }
}
