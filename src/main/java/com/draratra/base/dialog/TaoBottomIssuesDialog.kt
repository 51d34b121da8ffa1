package com.draratra.base.dialog

import android.content.Context
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.draratra.base.R
import app.popup.core.PopupFactory

/**
 * A selected button gets the stroked background, an unselected one plain white; the text's
 * selected state is set to match.
 */
private fun changeButton(cl: ConstraintLayout, text: TextView, isSelect: Boolean) {
    if (isSelect) {
        cl.setBackgroundResource(R.drawable.shape_6_raidus_stroke_main_bg)
    } else {
        cl.setBackgroundResource(R.color.white)
    }
    text.isSelected = isSelect
}

fun showBottomIssuesDialog(context: Context, gameId: String, idList: List<Int>) {
    PopupFactory.PopupBuilder(context)
        .setCancelable(true)
        .setCanceledOnTouchOutside(false)
        .setContentView(BottomIssuesDialog(context).with(gameId, idList))
        .show()
}
