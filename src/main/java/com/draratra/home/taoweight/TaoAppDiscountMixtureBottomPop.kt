/*
 * Builds an XPopup with a shadow background around a `DiscountMixtureBottomPop`, filled through
 * `with()`. The popup is configured not to be destroyed on dismiss, and is shown at once.
 */
package com.draratra.home.taoweight

import com.lxj.xpopup.XPopup
import android.content.Context
import com.draratra.base.bean.TaoAppGoodsDetailBean

/**
 * `beanList` and `idList` are paired by index; see `DiscountMixtureBottomPop.onCreate`.
 */
fun showDiscountMixtureBottomPop(context: Context, beanList: List<TaoAppGoodsDetailBean.DiscountBean>, idList: MutableList<Int>) {
    val listPop = XPopup.Builder(context)
            .hasShadowBg(true)
            .isDestroyOnDismiss(false)
            .asCustom(DiscountMixtureBottomPop(context).with(beanList, idList))

    listPop.show()
}
