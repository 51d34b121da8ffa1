/*
 * Helpers for the bottom issues popup: one styles a selectable option, the other opens the popup
 * through XPopup.
 */
package com.draratra.base.dialog

import android.content.Context
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.draratra.base.R
import com.lxj.xpopup.XPopup

/**
 * Selected options get the stroke drawable and others a plain white background, and the text's
 * selected flag follows the same state.
 */
fun changeButton(cl: ConstraintLayout, text: TextView, isSelect: Boolean) {
    if (isSelect) {
        cl.setBackgroundResource(R.drawable.shape_6_raidus_stroke_main_bg)
    } else {
        cl.setBackgroundResource(R.color.white)
    }
    text.isSelected = isSelect
}

/**
 * Back closes the popup but outside taps do not, and the id list is copied into a mutable list for
 * the dialog.
 */
fun showBottomIssuesDialog(context: Context, gameId: String, idList: List<Int>) {
    XPopup.Builder(context)
        .dismissOnBackPressed(true)
        .dismissOnTouchOutside(false)
        .asCustom(BottomIssuesDialog(context).with(gameId, idList.toMutableList()))
        .show()
}
