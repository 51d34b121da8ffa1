/*
 * First step of changing the phone number. It shows the signed-in user's current mobile number and
 * moves on to TaoAppPhoneChangeTwoActivity when the change button is tapped. The back control
 * closes this screen.
 */
package com.draratra.mine.taoactivity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.draratra.base.help.UserManager
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.mine.R
import com.draratra.mine.databinding.ActivityPhoneChangeBinding

class TaoAppPhoneChangeOneActivity :
    TaoBaseVMBActivity<TaoAppPhoneChangeViewModel, ActivityPhoneChangeBinding>(R.layout.activity_phone_change) {

    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, TaoAppPhoneChangeOneActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleLayout.setTitleText("手机号更改")
        val user = UserManager.getUser()
        // If no user is stored, the number field keeps whatever text the layout gives it.
        user?.let {
            mBinding.tvPhoneNumber.text = it.mobile
        }
        mBinding.tvBack.setOnClickListener { finish() }
        // Only the forward step uses TaoAppOnMultiClickListener; the back control above uses a
        // plain listener.
        mBinding.tvChange.setOnClickListener(object : TaoAppOnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                TaoAppPhoneChangeTwoActivity.launch(this@TaoAppPhoneChangeOneActivity)
            }
        })
    }
}
