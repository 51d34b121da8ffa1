/*
 * Dialog string callback that discards its input; neither argument is used.
 */
package com.draratra.message.taoactivity

import com.draratra.message.taocommon.TaoAppDialogUtils

class TaoAppRetrieveGroupChatItemStringCallBack2 : TaoAppDialogUtils.StringCallBack {
    override fun onCallBack(string: String?, type: Int) {}
}
