/*
 * Builds a modal privacy-consent dialog on a CustomDialog as soon as the class is constructed, so
 * show() and dismiss() only toggle a view that is already prepared. The body text ends in two
 * bracketed titles that are made clickable and recolored by offsets counted from the end. Each
 * title opens an agreement screen through RouterManager, using a key read from TaoAppConfigUtils.
 * Both buttons run the caller's listener and then dismiss.
 */
package com.draratra.base.dialog

import android.app.Activity
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.appbar.dialog.CustomDialog
import com.draratra.base.R
import com.draratra.base.help.router.RouterManager
import com.draratra.base.utils.TaoAppConfigUtils
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.base.utils.TaoAppScreenUtil

class TaoAppPrivacyDialog(
    context: Activity,
    cancelListener: TaoAppOnMultiClickListener,
    confirmListener: TaoAppOnMultiClickListener
) {

    /**
     * Starts null and the check in init is true at construction, so each instance builds its
     * dialog exactly once.
     */
    private var mDialog: CustomDialog? = null

    init {
        if (mDialog == null) {
            val view = LayoutInflater.from(context).inflate(R.layout.dialog_common_ios_layout, null)
            // The width is the screen width minus 120dp, centred, so a 1080px screen where 120dp
            // is 360px gives 720px. Back press and outside taps are both disabled, so only the two
            // buttons close it.
            mDialog = CustomDialog(context)
                .setView(view, TaoAppScreenUtil.getScreenWidth(context) - TaoAppScreenUtil.dp2px(context, 120f), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setDimAmount(0.5f)

            val mTitle: TextView = view.findViewById(R.id.dialog_title)
            val mDesc: TextView = view.findViewById(R.id.dialog_desc)
            val mCancel: TextView = view.findViewById(R.id.dialog_left)
            val mConfirm: TextView = view.findViewById(R.id.dialog_right)

            // The cancel button is made visible explicitly so that both choices appear.
            mCancel.visibility = View.VISIBLE

            val builder = SpannableStringBuilder()

            // app_name is prefixed at run time, but every span offset counts from the end of the
            // fixed tail, so the offsets stay correct whatever the name's length.
            builder.append("${context.resources.getString(R.string.app_name)}深知个人信息对您的重要性，因此，我们将竭尽全力保障您的隐私信息安全。我们承诺，未经您的同意，不会从第三方获取、共享或向第三方提供您的隐私信息。我们致力于维持您对我们的信任，将按业界成熟的安全标准，采取各种安全保护措施及配套的管理体系来保护您的个人信息。详情请点击链接查看：\n《隐私政策》、《用户协议》")
            //设置部分文字点击事件
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // A missing or non-String config value throws inside the try and is only
                    // printed, so the tap then does nothing.
                    try {
                        val agreementKey = TaoAppConfigUtils()
                            .getConfigValue("agreement_key") as String
                        RouterManager.getInstance().openAgreementActivity(agreementKey)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // The last 6 characters are 《用户协议》. The range ending 7 before the end, just before 、,
            // takes in 《隐私政策》, which gets this privacy_key span, while clickableSpan goes on the
            // last 6.
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    try {
                        val privacyKey = TaoAppConfigUtils()
                            .getConfigValue("privacy_key") as String
                        RouterManager.getInstance().openAgreementActivity(privacyKey)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }, builder.length - 14, builder.length - 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            builder.setSpan(clickableSpan, builder.length - 6, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            //部分文字变色
            val span = ForegroundColorSpan(context.resources.getColor(R.color.main_color))
            // A new ForegroundColorSpan is created here because setting the same span object a
            // second time moves it rather than adding another copy.
            builder.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.main_color)), builder.length - 14, builder.length - 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(span, builder.length - 6, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            mTitle.text = "用户隐私政策概要"
            mDesc.text = builder
            mCancel.text = "拒绝"
            mConfirm.text = "同意"
            //加这一行启动点击事件
            mDesc.movementMethod = LinkMovementMethod.getInstance()
            // Each button calls the listener first and then dismisses, so the listener runs while
            // the dialog is still showing.
            mCancel.setOnClickListener { v ->
                cancelListener.onMultiClick(v)
                dismiss()
            }
            mConfirm.setOnClickListener { v ->
                confirmListener.onMultiClick(v)
                dismiss()
            }
        }
    }

    fun dismiss() {
        if (mDialog != null) mDialog!!.dismiss()
    }

    fun show() {
        if (mDialog != null) mDialog!!.show()
    }
}
