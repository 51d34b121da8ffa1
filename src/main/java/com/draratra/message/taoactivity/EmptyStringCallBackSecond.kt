/*
 * String callback that ignores both the chosen string and its position.
 */
package com.draratra.message.taoactivity

import com.draratra.message.taocommon.TaoAppDialogUtils

class EmptyStringCallBackSecond : TaoAppDialogUtils.StringCallBack {
    override fun onCallBack(s: String?, pos: Int) {
    }
}
