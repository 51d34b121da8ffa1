/*
 * Collects a game account and either a password or an auth-code choice in a centred popup, then
 * reports them to a TaoAppInputPasswordListener. Callers attach the listener with with() before
 * the popup is shown. onCreate wires the views once. The radio group switches selectType between
 * "password" and "authCode", and that value decides whether confirm requires a non-empty password.
 */
package com.draratra.message.taocommon

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.draratra.base.utils.ToastUtil
import com.draratra.message.R

class InputPasswordDialog(context: Context): CenterPopupView(context) {

    private var mListener: TaoAppInputPasswordListener? = null

    /**
     * Holds either "password" or "authCode". It is read by the confirm handler and passed to the
     * listener unchanged. It starts as "password", so a password is required until the auth-code
     * option is checked.
     */
    private var selectType = "password"

    fun with(listener: TaoAppInputPasswordListener): InputPasswordDialog {
        mListener = listener
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_input_password_layout
    }

    override fun onCreate() {
        super.onCreate()
        val etGameAccount = findViewById<EditText>(R.id.et_game_account)
        val etGamePassword = findViewById<EditText>(R.id.et_game_password)
        val tvCancel = findViewById<TextView>(R.id.tv_cancel)
        val tvConfirm = findViewById<TextView>(R.id.tv_confirm)
        val tvTip = findViewById<TextView>(R.id.tv_tip)
        val ivClose = findViewById<ImageView>(R.id.iv_close)
        val rgInputPassword = findViewById<RadioGroup>(R.id.rg_input_password)
        val textTip = "注意：验号期间卖家请不要登录游戏，避免互相挤号出现账号冻结。验号过程中，不要提供任何非登陆验证的验证码。因此造成的损失由卖家自行承担。"
        val inputColorTip = SpannableStringBuilder()
        inputColorTip.append(textTip)
        // Only indices 0 until 3 are tinted, so just the first three characters of the tip are
        // coloured. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from taking the
        // colour.
        inputColorTip.setSpan(ForegroundColorSpan(Color.parseColor("#00A8FF")), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvTip.text = inputColorTip

        ivClose.setOnClickListener {
            dismiss()
        }

        tvCancel.setOnClickListener {
            dismiss()
        }

        tvConfirm.setOnClickListener {
            // Trimming happens before the emptiness check, so a whitespace-only entry such as "  "
            // becomes "". That shows the toast and keeps the dialog open.
            val account = etGameAccount.text.trim().toString()
            if (account.isEmpty()) {
                ToastUtil.showShortInCenter(context, "请输入游戏账号")
                return@setOnClickListener
            }
            // In "authCode" mode the password stays "". The message that the radio handler writes
            // into the field is never read.
            var password: String = ""
            if (selectType == "password") {
                password = etGamePassword.text.trim().toString()
                if (password.isEmpty()) {
                    ToastUtil.showShortInCenter(context, "请输入游戏密码")
                    return@setOnClickListener
                }
            }


            // The listener is optional. If with() was never called, confirm still validates and
            // dismisses but reports nothing.
            mListener?.input(account, password, selectType)
            dismiss()
        }

        rgInputPassword.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rb_normal) {
                etGamePassword.isEnabled = true
                // Clearing the text removes the message written by the auth-code branch, so the
                // hint shows again.
                etGamePassword.text = null
                etGamePassword.hint = "请输入游戏密码"
                selectType = "password"
            } else if (checkedId == R.id.rb_auth_code) {
                etGamePassword.isEnabled = false
                // The message goes in as real text rather than a hint, so it stays visible while
                // the field is disabled.
                etGamePassword.setText("请在群内和买家沟通，需要时随时提供")
                selectType = "authCode"
            }
        }
    }
}
