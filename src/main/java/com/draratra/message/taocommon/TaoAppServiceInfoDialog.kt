/*
 * Opens ServiceInfoDialog through an XPopup builder that closes on back press but not on outside
 * taps, passing the bean, group id, order number and waiter id through with().
 */
package com.draratra.message.taocommon

import com.lxj.xpopup.XPopup

import android.content.Context

import com.draratra.base.bean.ServiceInfoBean

fun showServiceInfoDialog(context: Context, bean: ServiceInfoBean,groupId: String,orderno: String, waiterId: String) {
    XPopup.Builder(context)
        .dismissOnBackPressed(true)
        .dismissOnTouchOutside(false)
        .asCustom(
            ServiceInfoDialog(context).with(bean,groupId,orderno,waiterId)
        )
        .show()
}
