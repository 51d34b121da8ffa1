package com.draratra.sell.taomihayo

import android.app.AlertDialog
import android.content.Context

/**
 * Check of a Genshin (miHoYo) account before it is listed: the seller confirms the account entered
 * in the listing; confirming reports the check passed, cancelling leaves the listing unsent. The
 * password is only carried, never shown.
 */
class TaoAppMHYCheckDialog(
    private val context: Context,
    private val listener: CheckSuccessListener,
    private val account: String,
    @Suppress("unused") private val password: String
) {

    fun interface CheckSuccessListener {
        fun callBack()
    }

    fun show() {
        AlertDialog.Builder(context)
            .setTitle("原神账号验证")
            .setMessage("请确认账号：$account")
            .setPositiveButton("确认") { _, _ -> listener.callBack() }
            .setNegativeButton("取消", null)
            .show()
    }
}
