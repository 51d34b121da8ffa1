package com.draratra.base.dialog

import android.app.Activity
import android.view.View
import com.draratra.base.R
import host.settle
import host.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommonDialogTest {

    @Test
    fun theCallerHearsWhichButtonOfTheCommonDialogWasTapped() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val taps = mutableListOf<String>()
        val callback = object : CommonClickCallback {
            override fun onSureClick() {
                taps += "sure"
            }

            override fun onCancelClick() {
                taps += "cancel"
            }
        }
        for (button in listOf(R.id.dialog_right, R.id.dialog_left)) {
            showCommonDialog(activity, "提示", "确定要删除吗", callback)
            settle()
            tap(activity.findViewById<View>(button))
        }
        assertEquals(listOf("sure", "cancel"), taps)
    }
}
