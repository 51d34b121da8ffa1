/*
 * Full-screen drawer showing a service person's card, the order and goods linked to a chat, and a
 * pin-to-top switch. The caller must call with() before the popup is created, because onCreate
 * reads serviceInfo, businessInfo and isTop once to fill the views. Two tab labels swap between
 * the card panel and the business panel by toggling underline views, text colour and weight.
 * Tapping the switch flips isTop, reports the new value through the onClick2TopSwitch callback and
 * then updates the icon.
 */
package com.draratra.message.taocommon

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lxj.xpopup.impl.FullScreenPopupView
import com.draratra.base.bean.BusinessInfoBean
import com.draratra.base.bean.ServiceInfoBean
import com.draratra.base.utils.TaoAppImageUtils
import com.draratra.message.R

class CustomDrawerPopupView(context: Context) : FullScreenPopupView(context) {

    /**
     * Nullable but only ever compared with == true, so null behaves like false.
     */
    private var isTop: Boolean? = false

    private var businessInfo: BusinessInfoBean? = null
    private var mOnClick2TopSwitch: ((CustomDrawerPopupView,Boolean) -> Unit)? = null

    fun onClick2TopSwitch(l: ((CustomDrawerPopupView,Boolean) -> Unit)?): CustomDrawerPopupView {
        mOnClick2TopSwitch = l
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.draw_business_dialog
    }

    /**
     * lateinit: showing the popup without calling with() first throws when onCreate reads this
     * field.
     */
    private lateinit var serviceInfo: ServiceInfoBean
    override fun onCreate() {
        super.onCreate()
        val tvVisitingCard = findViewById<TextView>(R.id.tv_visiting_card)
        val tvBusinessInfo = findViewById<TextView>(R.id.tv_business_info)
        val viewLineThree = findViewById<View>(R.id.view3)
        val viewLineTwo = findViewById<View>(R.id.view2)
        val llLeftContent = findViewById<LinearLayout>(R.id.ll_visiting_card_layout)
        val llRightContent = findViewById<LinearLayout>(R.id.ll_business_layout)
        //头像
        val ivHead = findViewById<ImageView>(R.id.iv_head)
        //昵称
        val tvNickName = findViewById<TextView>(R.id.tv_service_name)
        //订单信息
        val clOrderContent = findViewById<ConstraintLayout>(R.id.cl_business_order_content)
        //商品信息
        val clGoodContent = findViewById<ConstraintLayout>(R.id.cl_business_goods_content)

        val ivTopSwitch = findViewById<ImageView>(R.id.iv_top_switch)

        //展示服务人员名字和手机号
        tvNickName.text = StringBuilder().append(serviceInfo.waiter_nickname)
            .append('(').append(serviceInfo.mobile).append(')').toString()
        //展示订单信息
        val orderInfo = businessInfo?.orderInfo
        // Each section is hidden when its bean is missing, and also when no business bean was
        // passed at all, because the safe call then yields null.
        if (orderInfo != null) {
            clOrderContent.visibility = View.VISIBLE

            val tvOrderGameName = findViewById<TextView>(R.id.tv_game_order_name)
            tvOrderGameName.text = "游戏名称：${orderInfo.game_name}"

            val tvOrderMum = findViewById<TextView>(R.id.tv_order_num)
            tvOrderMum.text = "订单编号：${orderInfo.order_no}"

            val tvOrderMumGoods = findViewById<TextView>(R.id.tv_order_goods_num)
            tvOrderMumGoods.text = "商品编号：${orderInfo.goods_sn}"

            //订单游戏图标
            val ivGameOrderIcon = findViewById<ImageView>(R.id.iv_game_order_icon)
            TaoAppImageUtils.loadImageWithCenterCropAndRound(context, orderInfo.game_icon, 4, ivGameOrderIcon)

        } else {
            clOrderContent.visibility = View.GONE
        }
        //展示商品信息
        val goodsInfo = businessInfo?.goodsInfo
        if (goodsInfo != null) {
            clGoodContent.visibility = View.VISIBLE

            val tvGoodsGameName = findViewById<TextView>(R.id.tv_game_goods_name)
            tvGoodsGameName.text = "游戏名称：${goodsInfo.game_name}"

            //商品编号
            val tvGoodsGameNumber = findViewById<TextView>(R.id.tv_goods_number)
            tvGoodsGameNumber.text = "商品编号：${goodsInfo.goods_sn}"


            //商品价格
            val tvGoodsPrice = findViewById<TextView>(R.id.tv_goods_price)
            tvGoodsPrice.text = "商品价格：${goodsInfo.price}"

            //商品游戏图标
            val ivGameGoodsIcon = findViewById<ImageView>(R.id.iv_game_goods_icon)
            TaoAppImageUtils.loadImageWithCenterCropAndRound(context, goodsInfo.game_icon, 4, ivGameGoodsIcon)
        } else {
            clGoodContent.visibility = View.GONE
        }

        TaoAppImageUtils.loadImageWithCenterCropAndRound(context, serviceInfo.avatar, 4, ivHead)

        // Selects the card tab: view3 appears under it, view2 becomes INVISIBLE so the tab row
        // keeps its size, and the business panel is removed with GONE.
        tvVisitingCard.setOnClickListener {
            viewLineThree.visibility = View.VISIBLE
            viewLineTwo.visibility = View.INVISIBLE
            llLeftContent.visibility = View.VISIBLE
            llRightContent.visibility = View.GONE

            tvVisitingCard.setTextColor(Color.parseColor("#00A8FF"))
            tvBusinessInfo.setTextColor(Color.parseColor("#323232"))

            tvBusinessInfo.typeface = Typeface.DEFAULT
            tvVisitingCard.typeface = Typeface.DEFAULT_BOLD

        }

        // Mirror of the card tab: the underlines, panels, colours and bold weight all swap the
        // other way.
        tvBusinessInfo.setOnClickListener {
            viewLineThree.visibility = View.INVISIBLE
            viewLineTwo.visibility = View.VISIBLE
            llLeftContent.visibility = View.GONE
            llRightContent.visibility = View.VISIBLE

            tvVisitingCard.setTextColor(Color.parseColor("#323232"))
            tvBusinessInfo.setTextColor(Color.parseColor("#00A8FF"))

            tvBusinessInfo.typeface = Typeface.DEFAULT_BOLD
            tvVisitingCard.typeface = Typeface.DEFAULT

        }


        // The first icon reflects the value passed to with().
        if (isTop == true) {
            ivTopSwitch.setImageResource(R.mipmap.ic_switch_on)
        } else {
            ivTopSwitch.setImageResource(R.mipmap.ic_switch_off)
        }

        ivTopSwitch.setOnClickListener {
            // The callback gets the new state. For example, starting from true, a tap sets isTop
            // to false, invokes the callback with false and then switches the icon off; the icon
            // changes whatever the callback does.
            if (isTop == true) {
                isTop = false
                mOnClick2TopSwitch?.invoke(this,false)
                ivTopSwitch.setImageResource(R.mipmap.ic_switch_off)
            } else {
                isTop = true
                mOnClick2TopSwitch?.invoke(this,true)
                ivTopSwitch.setImageResource(R.mipmap.ic_switch_on)
            }
        }


    }

    /**
     * Stores what onCreate reads; business may be null, which hides both the order and goods
     * sections.
     */
    fun with(
        serviceInfo: ServiceInfoBean,
        business: BusinessInfoBean?,
        isTop: Boolean
    ): CustomDrawerPopupView {
        this.serviceInfo = serviceInfo
        businessInfo = business
        this.isTop = isTop
        return this
    }
}
