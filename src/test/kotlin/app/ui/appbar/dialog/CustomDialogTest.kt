/*
 * Drives CustomDialog through its whole life under Robolectric. A show before any view is set does
 * nothing. A configured dialog applies gravity, width, dim amount and cancelability to its window
 * and reports show and dismiss once each. A later show from a finishing activity is refused. The
 * main looper is idled after show and after dismiss so the queued work has run before the asserts
 * read state.
 */
package app.ui.appbar.dialog

import android.app.Activity
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CustomDialogTest {
    @Test
    fun showsConfiguredDialogAndDismissesIt() {   // J78
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val events = mutableListOf<String>()
        val text = TextView(activity)
        val dialog = CustomDialog(activity)
        dialog.show()   // nothing built yet: no-op
        assertFalse(dialog.isShowing)

        dialog.setView(text, Gravity.BOTTOM).setCancelable(false).setDimAmount(0.3f)
            .setOnShowListener { events += "show" }.setOnDismissListener { events += "dismiss" }
            .show()
        // Idling runs what show queued on the main looper, so isShowing and the window attributes
        // are read after the dialog is up.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isShowing)
        val window = ShadowDialog.getLatestDialog().window!!
        assertEquals(Gravity.BOTTOM, window.attributes.gravity)
        // Only gravity was passed, yet the width is WRAP_CONTENT, so setView also sizes the window
        // to its content.
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, window.attributes.width)
        assertEquals(0.3f, window.attributes.dimAmount)
        // A parent on the TextView shows setView attached it inside the dialog.
        assertTrue(text.parent != null)

        ShadowDialog.getLatestDialog().onBackPressed()   // not cancelable
        // The back press is ignored because setCancelable(false) was applied before show.
        assertTrue(dialog.isShowing)
        dialog.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        // The exact list proves each listener fired once and in order, and the refused back press
        // added no dismiss.
        assertEquals(listOf("show", "dismiss"), events)

        activity.finish()
        dialog.show()   // a finishing activity shows nothing
        assertFalse(dialog.isShowing)
    }
}
