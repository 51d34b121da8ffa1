package com.draratra.base.dialog

import android.content.Context
import com.draratra.base.bean.TaoAppCopyWritingBean

/**
 * A config text (its name and HTML content, as /api/getConfig answers) in the copy-writing bottom pop.
 */
fun showConfigBottomPop(context: Context, title: String, content: String) =
    showCopyWritingBottomPop(context, TaoAppCopyWritingBean(title = title, content = content))
