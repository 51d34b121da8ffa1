/*
 * A multi-click listener whose click handler does nothing when invoked.
 */
package com.draratra.sell.taoactivity

import android.view.View
import com.draratra.base.utils.TaoAppOnMultiClickListener

class BackPressClickListener() : TaoAppOnMultiClickListener() {

    override fun onMultiClick(v: View?) {

    }
}
