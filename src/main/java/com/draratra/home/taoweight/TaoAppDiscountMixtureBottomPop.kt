package com.draratra.home.taoweight

import popup.lib.factory.PopupFactory
import android.content.Context
import com.draratra.base.bean.TaoAppGoodsDetailBean

/**
 * Builds a new popup on every call, so the given lists are read afresh each time.
 */
fun showDiscountMixtureBottomPop(context: Context, beanList: List<TaoAppGoodsDetailBean.DiscountBean>, idList: MutableList<Int>) {
    val listPop = PopupFactory.PopupBuilder(context)
            .hasShadowBg(true)
            .isDestroyOnDismiss(false)
            .asCustom(DiscountMixtureBottomPop(context).with(beanList, idList))

    listPop.show()
}
