/*
 * Full-screen drawer describing a group chat's order, built from a JSON string given to with() and
 * parsed with Gson when the popup is created. onCreate fills the game, area, goods number, order
 * number, time, price, icon and a status label. It then wires two copy buttons that put the goods
 * or order number on the clipboard and show a toast. The price shown depends on whether the
 * logged-in user is the seller of the order.
 */
package com.draratra.message.taocommon

import com.google.gson.Gson
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.draratra.base.bean.GroupChatDetailInfo
import com.draratra.base.help.UserManager
import com.draratra.base.taoext.toClipboard
import com.draratra.base.utils.TaoAppImageUtils
import com.draratra.base.utils.ToastUtil
import com.draratra.message.R

class GroupChatDrawerPopupView(context: Context) : FullScreenPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.draw_group_business_dialog
    }

    private var info: String? = null

    override fun onCreate() {
        super.onCreate()
        // Gson returns null for a null string, and later lines read bean.seller without a null
        // check, so with() must supply JSON for an object whose seller is set before the popup is
        // shown.
        val bean = Gson().fromJson<GroupChatDetailInfo>(info, GroupChatDetailInfo::class.java)

        //游戏名称
        val tvGameName = findViewById<TextView>(R.id.tv_game_name)
        tvGameName.text = bean?.game_name



        //区/服
        val tvAreaName = findViewById<TextView>(R.id.tv_area_name)
        tvAreaName.text = bean?.game_area_service

        //商品编号
        val tvGoodsNUm = findViewById<TextView>(R.id.tv_goods_num)
        tvGoodsNUm.text = bean?.goods_sn

        //订单编号
        val tvOrderNum = findViewById<TextView>(R.id.tv_order_num)
        tvOrderNum.text = bean?.order_no

        //下单时间
        val tvBuyTime = findViewById<TextView>(R.id.tv_buy_time)
        tvBuyTime.text = bean?.created_at

        val tvPrice = findViewById<TextView>(R.id.tv_price)
        val sellerId = bean.seller.id

        val user = UserManager.getUser()
        // The seller sees amount and everyone else sees pay_amount; for example, if the user id
        // equals the seller id and amount is 100, the label reads ¥100.
        if (sellerId == user?.id) {
            tvPrice.text = "¥" + bean.amount
        } else {
            tvPrice.text = "¥" + bean.pay_amount
        }

        val ivIcon = findViewById<ImageView>(R.id.iv_game_icon)
        // The icon is only loaded when game_icon is present; otherwise the view keeps whatever
        // image the layout gives it.
        bean.game_icon?.let {
            TaoAppImageUtils.loadImageWithCenterCropAndRound(context, it, 8, ivIcon)
        }


        val tvOrderState = findViewById<TextView>(R.id.tv_order_state)
        // Codes 1 and 2 share the same label, and a code outside 0 to 8 leaves the text the layout
        // set.
        when (bean.order_status) {
            "0" -> {
                tvOrderState.text="待支付"
            }
            "1" -> {
                tvOrderState.text="已支付"
            }
            "2" -> {
                tvOrderState.text="已支付"            }
            "3" -> {
                tvOrderState.text="已换绑"            }
            "4" -> {
                tvOrderState.text="已完成"            }
            "5" -> {
                tvOrderState.text="已取消"            }
            "6" -> {
                tvOrderState.text="待退款"            }
            "7" -> {
                tvOrderState.text="已退款"            }
            "8" -> {
                tvOrderState.text= "已赔付"            }
        }

        val ivCopyGoods = findViewById<ImageView>(R.id.iv_copy_goods)
        ivCopyGoods.setOnClickListener {

            bean?.let {
                // Only a non-null goods number is copied, under the fixed clipboard label gogo.
                if (it.goods_sn != null) {
                    toClipboard(context, "gogo", it.goods_sn)
                }
            }

            ToastUtil.showShort(context, "已复制到粘贴板")

        }

        val ivCopyOrder = findViewById<ImageView>(R.id.iv_copy_order)
        ivCopyOrder.setOnClickListener {

            bean?.let {
                // Same as the goods button but for the order number; the toast line after it runs
                // on each tap.
                if (it.order_no != null) {
                    toClipboard(context, "gogo", it.order_no)
                }
            }
            ToastUtil.showShort(context, "已复制到粘贴板")
        }


    }

    fun with(
        info: String
    ): GroupChatDrawerPopupView {
        this.info = info
        return this
    }
}
