/*
 * Reacts to the notice popup's click by marking the agreement as accepted, asking the edit
 * activity to re-check its clickable state and showing the checked agreement icon.
 */
package com.draratra.sell.taoactivity

import com.draratra.sell.R
import com.draratra.sell.databinding.ActivityGameInfoEditBinding
import com.draratra.sell.taopopup.TaoAppNeedKnowPopup

class NeedKnowClickListener(
    private val activity: TaoAppGameInfoEditActivity,
    private val binding: ActivityGameInfoEditBinding,
) : TaoAppNeedKnowPopup.ClickListener {

    override fun click() {
        activity.isCheck = true
        activity.canClick()
        binding.ivSellAgreement.setImageResource(R.mipmap.ic_protection_check)
    }
}
