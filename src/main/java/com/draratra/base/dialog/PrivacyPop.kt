/*
 * Shows a centred privacy consent popup with a fixed title, a description with two coloured,
 * tappable links, and reject and agree buttons. onCreate builds the description once: it appends
 * the app name to fixed text, places click and colour spans on the trailing characters by offsets
 * from the end, and sets LinkMovementMethod so the spans receive taps. Each link reads a config
 * value by key and passes it to the router to open an agreement page. The buttons report false or
 * true to the listener set through with(), then dismiss.
 */
package com.draratra.base.dialog

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView
import com.draratra.base.R
import com.draratra.base.help.router.RouterManager
import com.draratra.base.utils.TaoAppConfigUtils

/**
 *description:  展示隐私弹窗
 */
class PrivacyPop(context: Context) : CenterPopupView(context) {


    override fun getImplLayoutId(): Int {
        return R.layout.privacy_pop_layout
    }

    /**
     * Read only when a button is tapped, so with() may set it any time before that; if it stays
     * null the buttons still dismiss the popup.
     */
    private var mListener: PrivacyClickListener? = null

    override fun onCreate() {
        super.onCreate()
        val title = findViewById<TextView>(R.id.dialog_title)
        val desc = findViewById<TextView>(R.id.dialog_desc)
        val left = findViewById<TextView>(R.id.dialog_left)
        val right = findViewById<TextView>(R.id.dialog_right)


        title.text = "用户隐私政策概要"
        left.text = "拒绝"
        right.text = "同意"

        val spanString = SpannableStringBuilder()
        spanString.append("" + context.resources.getString(R.string.app_name) + "深知个人信息对您的重要性，因此，我们将竭尽全力保障您的隐私信息安全。我们承诺，未经您的同意，不会从第三方获取、共享或向第三方提供您的隐私信息。我们致力于维持您对我们的信任，将按业界成熟的安全标准，采取各种安全保护措施及配套的管理体系来保护您的个人信息。详情请点击链接查看：\n《隐私政策》、《用户协议》")
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                //用户协议
                try {
                    // The cast throws if the config value is missing or not a String; the catch
                    // only prints the trace, so the tap then opens nothing.
                    val privacy = TaoAppConfigUtils().getConfigValue("agreement_key") as String
                    RouterManager.getInstance().openAgreementActivity(privacy)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        val privateClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                //隐私政策
                try {
                    val privacy = TaoAppConfigUtils().getConfigValue("privacy_key") as String
                    RouterManager.getInstance().openAgreementActivity(privacy)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }

        // Offsets count back from the end of the text. The last 13 characters are 《隐私政策》、《用户协议》,
        // so length-14 to length-7 covers the line break plus 《隐私政策》. Any change to that trailing
        // text shifts these ranges.
        spanString.setSpan(
            privateClickableSpan,
            spanString.length - 14,
            spanString.length - 7,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // length-6 to the end covers exactly 《用户协议》.
        spanString.setSpan(
            clickableSpan,
            spanString.length - 6,
            spanString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val aa: ForegroundColorSpan =
            ForegroundColorSpan(context.resources.getColor(R.color.main_color))//设置文字颜色

        val bb: ForegroundColorSpan =
            ForegroundColorSpan(context.resources.getColor(R.color.main_color))//设置文字颜色

        spanString.setSpan(
            bb,
            spanString.length - 14,
            spanString.length - 7,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        //设置超链接颜色
        spanString.setSpan(
            aa,
            spanString.length - 6,
            spanString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        //设置点击事件
        desc.text = spanString
        //开始响应点击事件
        desc.movementMethod = LinkMovementMethod.getInstance()

        left.setOnClickListener {
            mListener?.click(false)
            dismiss()
        }

        right.setOnClickListener {
            mListener?.click(true)
            dismiss()
        }


    }

    fun interface PrivacyClickListener {
        fun click(confirm: Boolean)
    }

    /**
     * 添加弹窗按钮的点击事件
     */
    fun with(listener: PrivacyClickListener): PrivacyPop {
        mListener = listener
        return this
    }
}
