/*
 * Shows an EvaluateServiceDialog through XPopup, passing the previous text as oldContent along
 * with the callback; only the back key closes it, not a tap outside.
 */
package com.draratra.base.dialog

import android.content.Context
import com.lxj.xpopup.XPopup

fun showEvaluateServiceDialog(
    context: Context,
    oldContent: String,
    evaluateServiceClickCallback: EvaluateServiceClickCallback
){
    XPopup
        .Builder(context)
        .dismissOnBackPressed(true)
        .dismissOnTouchOutside(false)
        .asCustom(
            EvaluateServiceDialog(context).with(
                oldContent,
                evaluateServiceClickCallback
            )
        )
        .show()
}
