/*
 * Handles taps on the right button: it stores the checkbox choice when the no-notify row is shown,
 * closes the dialog when click-dismiss is on, then forwards the click to the confirm listener.
 */
package com.draratra.home.taoweight

import android.view.View
import com.draratra.base.help.CacheManager
import com.draratra.base.utils.TaoAppOnMultiClickListener

internal class DialogConfirmListener(
    private val builder: TaoAppForeverSafeDialog.Builder,
    private val dialog: TaoAppForeverSafeDialog
) :
    TaoAppOnMultiClickListener() {
    override fun onMultiClick(v: View?) {
        if (builder.isShowNotify) {
            // The saved value is the checkbox state at the moment of the tap, as toggled in the
            // dialog's init.
            CacheManager.saveIsNoNotify(dialog.isSelect)
        }
        if (builder.isClickDismiss) {
            try {
                dialog.mDialog?.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // There is no fallback dismiss here, so with click-dismiss off and no confirm listener the
        // dialog stays open.
        if (builder.confirmListener != null) {
            builder.confirmListener?.onMultiClick(v)
        }
    }

}
