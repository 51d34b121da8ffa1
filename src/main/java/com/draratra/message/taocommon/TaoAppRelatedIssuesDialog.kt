package com.draratra.message.taocommon

import android.content.Context
import com.lxj.xpopup.XPopup

fun Context.showRelatedIssuesDialog(title: String, content: String) {
    XPopup.Builder(this)
        .asCustom(RelatedIssuesDialog(this).with(title, content))
        .show()
}
