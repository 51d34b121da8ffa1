/*
 * Bottom sheet offering two entry points, sell and recycle, with entrance animations and optional
 * cover images. with() supplies both image URLs before onCreate; a null URL leaves that ImageView
 * unloaded. Each tap logs an analytics event through MobclickAgent, opens a screen through
 * RouterManager and dismisses the sheet.
 */
package com.draratra.sell.taodialog

import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.lxj.xpopup.core.BottomPopupView
import com.draratra.base.bean.EditGoodsInfoBean
import com.draratra.base.help.CacheManager
import com.draratra.base.help.router.RouterManager
import com.draratra.base.utils.TaoAppImageUtils
import com.draratra.sell.R
import com.umeng.analytics.MobclickAgent

class SellDialog(context: Context) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_sell

    private var sellUrl: String? = null
    private var recycleUrl: String? = null

    override fun onCreate() {
        super.onCreate()
        val clContent = findViewById<ConstraintLayout>(R.id.ll_content)

        val ivClose = findViewById<ImageView>(R.id.iv_close)
        val ivSell = findViewById<ImageView>(R.id.iv_sell)
        val ivRecycle = findViewById<ImageView>(R.id.iv_recycle)

        val llSell = findViewById<LinearLayout>(R.id.ll_sell)
        val llRecycle = findViewById<LinearLayout>(R.id.ll_recycle)

        val clTop = findViewById<ConstraintLayout>(R.id.cl_top)

        // The two option panels and the close button slide in from the bottom, the top block from
        // the top, and the content fades in, all from anim resources.
        val animBottomIn400 = AnimationUtils.loadAnimation(context, R.anim.popup_bottom_in_400)
        val animTopIn400 = AnimationUtils.loadAnimation(context, R.anim.popup_top_in_400)
        val animAlphaShow400 = AnimationUtils.loadAnimation(context, R.anim.popup_alpha_show_400)

        llSell.startAnimation(animBottomIn400)
        llRecycle.startAnimation(animBottomIn400)

        ivClose.startAnimation(animBottomIn400)

        clTop.startAnimation(animTopIn400)

        clContent.startAnimation(animAlphaShow400)

        ivClose.setOnClickListener {
            dismiss()
        }

        sellUrl?.let {
            TaoAppImageUtils.loadImageWithRound(context, it, 8, ivSell)
        }
        recycleUrl?.let {
            TaoAppImageUtils.loadImageWithRound(context, it, 8, ivRecycle)
        }

        ivSell.setOnClickListener {
            MobclickAgent.onEvent(context, "sell_issue_now")
            // A freshly constructed EditGoodsInfoBean is cached before the release screen opens.
            val bean = EditGoodsInfoBean()
            CacheManager.saveEditGoodsInfo(bean)
            RouterManager.getInstance().openSelectGameReleaseActivity()
            dismiss()
        }

        ivRecycle.setOnClickListener {
            // Unlike the sell path, the recycle path caches nothing before routing.
            MobclickAgent.onEvent(context, "sell_recycle_now")
            RouterManager.getInstance().openRecycleGameSelectActivity()
            dismiss()
        }
    }

    /**
     * Rotates targetView from 0 to 45 degrees over 300 ms.
     */
    private fun rotationAnim(targetView: View) {
        val rotateAnim = ObjectAnimator.ofFloat(targetView, "rotation", 0f, 45f)
        rotateAnim.duration = 300
        rotateAnim.start()
    }

    /**
     * Stores the image URLs for onCreate and returns this for chaining.
     */
    fun with(sellUrl: String?, recycleUrl: String?): SellDialog {
        this.sellUrl = sellUrl
        this.recycleUrl = recycleUrl
        return this
    }

}
