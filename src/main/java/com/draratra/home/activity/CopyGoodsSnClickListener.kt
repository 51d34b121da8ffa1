/*
 * On click, passes the bean's goods_sn and the order confirm activity to TaoAppCopyUtils.copy.
 */
package com.draratra.home.activity

import android.view.View
import com.draratra.base.bean.PayInfoBean
import com.draratra.base.utils.TaoAppCopyUtils
import com.draratra.base.utils.TaoAppOnMultiClickListener

class CopyGoodsSnClickListener(private val bean: PayInfoBean,private val activity: TaoAppOrderConfirmActivity):TaoAppOnMultiClickListener() {
    override fun onMultiClick(v: View?) {
        // The activity is never null, so only a null goods_sn skips the copy.
        activity.let { it1 -> bean.goods_sn?.let { it2 ->
            TaoAppCopyUtils().copy(it1,
                it2
            )
        } }
    }
}
