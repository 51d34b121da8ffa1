/*
 * Shows FaceReminderPop with the given listener; the back key closes it without any callback and
 * outside touches are ignored, so only its buttons report a choice.
 */
package com.draratra.sell.taodialog

import com.lxj.xpopup.XPopup

import android.content.Context

/**
 * @Description 人脸识别 提示
 *
 */
fun showFaceReminderPop(
        context: Context, listener: FaceReminderPop.DialogClickListener
) {
    XPopup.Builder(context)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(false)
            .asCustom(FaceReminderPop(context).with(listener))
            .show()
}
