/*
 * Sales page for the sincerity-sell service: it fills a list of four benefit cards, logs analytics
 * events, and routes clicks on its text views to the example page, the return-rule page or a
 * payment-method popup. The price shown in that popup comes from selectPrice. Choosing a payment
 * type there only logs an event and shows a single-button notice dialog; this code makes no
 * payment call.
 */
package com.draratra.sell.taoactivity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.draratra.base.bean.TaoAppPayTypeBean
import com.draratra.base.bean.TaoAppSincerityBannerBean
import com.draratra.base.dialog.PayConfirmPop
import com.draratra.base.dialog.TaoAppCommonIosDialog
import com.draratra.base.dialog.showPayConfirmPop
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.sell.R
import com.draratra.sell.databinding.ActivitySinceritySellBinding
import com.umeng.analytics.MobclickAgent

class TaoAppSinceritySellActivity : TaoBaseVMBActivity<TaoAppSinceritySellViewModel, ActivitySinceritySellBinding>(
    R.layout.activity_sincerity_sell
) {

    /**
     * Passed to the pay popup as text, so 5.0f appears as "5.0".
     */
    private var selectPrice = 5.0f

    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, TaoAppSinceritySellActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * One shared listener handles every clickable view on the page and picks the action by the
     * clicked view's id; a null view matches no branch and does nothing.
     */
    private val clickListener = object : TaoAppOnMultiClickListener() {
        override fun onMultiClick(v: View?) {
            when {
                v?.id == R.id.tv_explain -> { //案例
                    TaoAppSincerityExampleActivity.launch(this@TaoAppSinceritySellActivity)
                }
                v?.id == R.id.tv_return_rule -> {
                    TaoAppSincerityReturnActivity.launch(this@TaoAppSinceritySellActivity)
                }

                v?.id == R.id.tv_pay -> { //支付
                    MobclickAgent.onEvent(this@TaoAppSinceritySellActivity,"sincerity_button_click")
                    // The popup offers exactly two payment types, built fresh on each click in
                    // this order: alipay first, then wechat.
                    val list  = ArrayList<TaoAppPayTypeBean>()
                    list.add(TaoAppPayTypeBean("alipay"))
                    list.add(TaoAppPayTypeBean("wechat"))
                    showPayConfirmPop(null, null, this@TaoAppSinceritySellActivity, selectPrice.toString(), 0L, false, list, object : PayConfirmPop.PayTypeListener{
                        override fun onCallBack(payType: String) {
                            MobclickAgent.onEvent(this@TaoAppSinceritySellActivity,"sincerity_buy")
                            TaoAppCommonIosDialog.Builder(this@TaoAppSinceritySellActivity)
                                .setTitle_2("服务暂未开启")
                                .setContent_2("诚心卖服务将于近期开启，上线后将推出更多助力卖家出号的功能，敬请期待～")
                                .setMode_2(TaoAppCommonIosDialog.Mode.SINGLE_MODE)
                                .setConfirm("我知道了",null)
                                .create()
                                .show()
                        }

                        // Left empty, so this callback has no effect on this page.
                        override fun onConnectServer() {

                        }

                    })
                }
            }
        }

    }

    private fun createView(bean:TaoAppSincerityBannerBean): ConstraintLayout {
        // Inflated with contentLayout as parent so that its layout params apply, but not attached,
        // because initBanner adds it itself; attaching here as well would make that later addView
        // fail, since the view would already have a parent.
        val itemView= LayoutInflater.from(this).inflate(R.layout.sincerity_banner_item_layout,mBinding.contentLayout,false) as ConstraintLayout
        val mTitleTV = itemView.findViewById<TextView>(R.id.tv_advantage_title)
        val mIconIV = itemView.findViewById<ImageView>(R.id.iv_advantage)
        val mContentTV = itemView.findViewById<TextView>(R.id.tv_advantage_content)

        mTitleTV.text = bean.title
        mContentTV.text = bean.content
        mIconIV?.setImageResource(bean.icon)

        return itemView
    }

    /**
     * Cards appear in the order they are added: priority display, sincerity tag, zone exposure,
     * then market-change alerts.
     */
    private fun initBanner(){
        mBinding.contentLayout.addView(createView(
            TaoAppSincerityBannerBean("商品优先展示","您发布的商品将会在全平台优先展示，并且进入诚心卖专区，进一步提升曝光度。",R.mipmap.ic_advange_logo)))

        mBinding.contentLayout.addView(createView(
            TaoAppSincerityBannerBean("新增诚心卖标签","您的商标题前方将显示诚心卖标签，所有用户均可看到您已加入本计划和支付的保证金额",R.mipmap.ic_sincerity_flag)))

        mBinding.contentLayout.addView(createView(
            TaoAppSincerityBannerBean("诚心买专区曝光","当您的商品上线后，会单独进入诚心买专区集中曝光，独享流量",R.mipmap.ic_sincerity_exposure)))

        mBinding.contentLayout.addView(createView(
            TaoAppSincerityBannerBean("市场波动推送","当您的商品上线后，当行情价格波动，您将会收到短信/推送，方便您掌握市场动向",R.mipmap.ic_sincerity_wave)))

    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleLayout.setTitleText("加入诚心卖服务，账号快速出手")
        mBinding.explainText.setOnClickListener(clickListener)
        mBinding.payText.setOnClickListener(clickListener)
        mBinding.returnRuleText.setOnClickListener(clickListener)

        // Logs a page-view analytics event each time this screen is created.
        MobclickAgent.onEvent(this,"sincerity_page")

        initBanner()
    }

}
