package com.draratra.base.dialog

import android.content.Context
import com.draratra.base.bean.Option
import app.popup.core.PopupFactory

/**
 * Shows LookSelectDialog with these options and title. Back closes it; outside taps do not.
 */
fun showLookSelectDialog(
    context: Context,
    options: MutableList<Option>,
    title: String,
    isGenShin: Boolean
){
    PopupFactory
        .PopupBuilder(context)
        .setCancelable(true)
        .setCanceledOnTouchOutside(false)
        .setCustomDialog(
            LookSelectDialog(context).with(
                options,
                title,
                isGenShin
            )
        )
        .show()
}
