/*
 * Dialog string callback that ignores both the string and the type.
 */
package com.draratra.message.taoactivity

import com.draratra.message.taocommon.TaoAppDialogUtils

class TaoAppRetrieveGroupChatItemStringCallBack1 : TaoAppDialogUtils.StringCallBack {
    override fun onCallBack(string: String?, type: Int) {}
}
