/*
 * Builds an XPopup with a shadow background around a `DiscountSingleBottomPop`, given the entry
 * and icon id. The popup is configured not to be destroyed on dismiss, and is shown immediately.
 */
package com.draratra.home.taoweight

import com.lxj.xpopup.XPopup
import android.content.Context
import com.draratra.base.bean.TaoAppGoodsDetailBean

fun showDiscountSingleBottomPop(context: Context, bean: TaoAppGoodsDetailBean.DiscountBean, id: Int) {
    val listPop = XPopup.Builder(context)
            .hasShadowBg(true)
            .isDestroyOnDismiss(false)
            .asCustom(DiscountSingleBottomPop(context).with(bean, id))

    listPop.show()
}
