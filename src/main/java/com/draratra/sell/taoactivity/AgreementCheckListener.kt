/*
 * Popup click callback that marks the sell agreement as accepted on the activity and switches its
 * checkbox icon to the checked image.
 */
package com.draratra.sell.taoactivity

import com.draratra.sell.R
import com.draratra.sell.taopopup.TaoAppNeedKnowPopup

class AgreementCheckListener(private val activity : TaoAppStepOptionsActivity) : TaoAppNeedKnowPopup.ClickListener {
    override fun click() {
        activity.isCheck = true
        activity.mBinding.ivSellAgreement.setImageResource(R.mipmap.ic_protection_check)
    }
}
