/*
 * Reopens the estimate edit activity's area dialog when this listener is clicked.
 */
package com.draratra.sell.taoactivity

import android.view.View
import com.draratra.base.utils.TaoAppOnMultiClickListener

class ShowAreaDialogClickListener(val activity: TaoAppEstimateEditActivity) : TaoAppOnMultiClickListener() {
    override fun onMultiClick(v: View?) {
        activity.showAreaDialog()
    }


}
