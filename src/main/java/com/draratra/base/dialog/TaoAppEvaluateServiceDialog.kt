package com.draratra.base.dialog

import android.content.Context
import app.popup.core.PopupFactory

/**
 * Passes oldContent to EvaluateServiceDialog. Back closes the dialog; tapping outside it does not.
 */
fun showEvaluateServiceDialog(
    context: Context,
    oldContent: String,
    evaluateServiceClickCallback: EvaluateServiceClickCallback
){
    PopupFactory
        .PopupBuilder(context)
        .setCancelable(true)
        .setCanceledOnTouchOutside(false)
        .setCustomDialog(
            EvaluateServiceDialog(context).with(
                oldContent,
                evaluateServiceClickCallback
            )
        )
        .show()
}
