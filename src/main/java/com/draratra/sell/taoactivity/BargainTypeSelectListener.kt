/*
 * Maps the popup's bargain choice onto the activity: accepting stores type 1 and bargain_price 1f,
 * refusing stores 2 and 0f, each with its matching label.
 */
package com.draratra.sell.taoactivity

import com.draratra.sell.taopopup.BargainTypeSelectPop

class BargainTypeSelectListener(private val activity: TaoAppStepOptionsActivity) : BargainTypeSelectPop.SelectListener {
    override fun selectType(accept: Boolean) {
        if(accept){
            activity.isSelectType = 1
            activity.editBean?.bargain_price = 1f
            activity.mBinding.tvBargain.text="接受买家砍价"
        }else{
            activity.isSelectType = 2
            activity.editBean?.bargain_price = 0f
            activity.mBinding.tvBargain.text="不接受买家砍价"
        }
    }
}
