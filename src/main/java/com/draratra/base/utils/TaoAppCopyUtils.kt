/*
 * Copies text through ClipboardManager under the label "text", turning null text into an empty
 * string, then shows the tips in a centered toast; copy passes a fixed success message.
 */
package com.draratra.base.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * Puts text on the system clipboard and tells the user. A null context copies nothing.
 */
class TaoAppCopyUtils {

    fun copy(context: Context?, text: String?) {
        copyText(context, text, "复制成功")
    }

    fun copyText(context: Context?, text: String?, tips: String?) {
        if (context == null) return
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        manager.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
        ToastUtil.showShortInCenter(context, tips)
    }
}
