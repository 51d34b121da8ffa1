/*
 * Shows a CommitGamePop given the hint text and listener; the back key closes it, and an outside
 * touch does not.
 */
package com.draratra.sell.taodialog

import com.lxj.xpopup.XPopup

import android.content.Context

/**
 * @Description 选择游戏 弹框 提交
 *
 */
fun showCommitGameCenterPop(
        context: Context, hint: String, listener: CommitGamePop.GameValueListener
) {
    XPopup.Builder(context)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(false)
            .asCustom(CommitGamePop(context).with(hint, listener))
            .show()
}
