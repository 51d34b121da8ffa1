/*
 * Handles taps on the dialog's left button: it closes the dialog when the builder asks for
 * click-dismiss, then hands the click to the caller's cancel listener or, when none is set, closes
 * the dialog itself.
 */
package com.draratra.home.taoweight

import android.view.View
import com.draratra.base.utils.TaoAppOnMultiClickListener

internal class DialogCancelListener(
    private val builder: TaoAppForeverSafeDialog.Builder,
    private val dialog: TaoAppForeverSafeDialog
) :
    TaoAppOnMultiClickListener() {

    override fun onMultiClick(v: View?) {
        if (builder.isClickDismiss) {
            try {

                // Any exception here, including a null mDialog, is caught and printed so the
                // listener step below still runs.
                dialog.mDialog!!.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (builder.cancelListener != null) {
            builder.cancelListener?.onMultiClick(v)
        } else {
            dialog.dismiss()
        }
    }


}
