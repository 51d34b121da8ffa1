/*
 * When the notice popup is confirmed, marks the agreement as accepted, re-evaluates the submit
 * state through canClick and shows the checked agreement icon.
 */
package com.draratra.sell.taoactivity

import com.draratra.sell.R
import com.draratra.sell.databinding.ActivityRetrieveReleaseBinding
import com.draratra.sell.taopopup.TaoAppNeedKnowPopup

class NeedKnowPopupClickListener(private val activity: TaoAppRetrieveReleaseActivity, private val binding: ActivityRetrieveReleaseBinding) : TaoAppNeedKnowPopup.ClickListener {
    override fun click() {
        activity.isCheck = true
        activity.canClick()
        binding.sellAgreementImage.setImageResource(R.mipmap.ic_protection_check)
    }
}
