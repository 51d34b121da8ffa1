/*
 * Shows one account valuation report and lets the user rate the valuation, open its details or
 * start a one-key resale. initView requests the report using the id passed in the launching
 * intent. When the report arrives, its observer fills the screen and requests one of two rule
 * configs, chosen by whether the game can be recycled. The config observers store a rule picture
 * URL. The resale click depends on this chain and does nothing until both the report and the
 * config have arrived; it then sends analytics events and opens the game-release flow.
 */
package com.draratra.sell.taoactivity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.draratra.base.bean.EditGoodsInfoBean
import com.draratra.base.bean.TaoAppEstimateReportDetailBean
import com.draratra.base.dialog.ConvertSellClickCallback
import com.draratra.base.dialog.TaoCommonV1Dialog
import com.draratra.base.dialog.showConvertSellDialog
import com.draratra.base.help.CacheManager
import com.draratra.base.help.UserManager
import com.draratra.base.help.router.RouterManager
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.base.taoext.hideLoading
import com.draratra.base.taoext.showLoading
import com.draratra.base.utils.TaoAppImageUtils
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.base.utils.ToastUtil
import com.draratra.sell.R
import com.draratra.sell.databinding.ActivityEstimateReportBinding
import com.umeng.analytics.MobclickAgent
import java.util.HashMap

/**
 * 估号报告详情
 */
@Route(path = "/ModuleSell/EstimateReportActivity")
class TaoAppEstimateReportActivity :
    TaoBaseVMBActivity<TaoAppEstimateReportViewModel, ActivityEstimateReportBinding>(R.layout.activity_estimate_report) {

    /**
     * Set from the "id" intent extra and reused for the detail, judgment, info and release calls;
     * stays empty when no extra is passed.
     */
    var estimateId = ""
    /**
     * Copied from is_retrieve of the report; 0 selects the no-recycle rule config, and the value
     * is also passed to the resale dialog.
     */
    private var hasRecycleGame = 0
    /**
     * Filled by whichever rule-config observer fires; while it is null, the resale button does
     * nothing.
     */
    private var rulePicUrl: String? = null
    /**
     * Both are filled only by initData and are attached to the per-game analytics events.
     */
    var gameId : String? = null
    var gameName : String? = null

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleLayout.setTitleText("估号报告")
        mBinding.tvAppraiseEstimate.setOnClickListener(clickListener)
        mBinding.tvOneKeySell.setOnClickListener(clickListener)
        mBinding.tvEstimateInfo.setOnClickListener(clickListener)

        // Without an id no request is made, so the screen keeps its layout defaults and no loading
        // indicator appears.
        val id = intent?.getStringExtra("id")
        if (id != null) {
            estimateId = id
            showLoading()
            mViewModel.getEvaluateDetail(estimateId)
        }
    }

    override fun createObserve() {
        super.createObserve()
        // The value echoes the judgment code sent from the rating dialog: "1" for inaccurate, "2"
        // for accurate; any other value shows nothing.
        mViewModel.sendJudgmentSuccess.observe(this) {
            when (it) {
                "1" -> {
                    ToastUtil.showShort("我们会继续努力的！")
                }
                "2" -> {
                    ToastUtil.showShort("感谢您的认可！")
                }
            }
        }
        //一键转卖规则
        mViewModel.oneKeySellRuleValue.observe(this) {
            // Both rule observers write the same field, so only the config requested in initData
            // matters.
            rulePicUrl = it.content
        }

        //一键转卖(不回收)规则
        mViewModel.oneKeySellNoRecycleRuleValue.observe(this) {
            rulePicUrl = it.content
        }

        mViewModel.evaluateDetailValue.observe(this) {
            // Pairs with the showLoading call in initView.
            hideLoading()
            initData(it)
        }
    }

    /**
     * The multi-click listener base is used for every button here, including the dialog buttons.
     */
    private val clickListener = object : TaoAppOnMultiClickListener() {

        override fun onMultiClick(v: View?) {
            when (v?.id) {
                R.id.tv_estimate_info -> TaoAppEstimateInfoActivity.launch(this@TaoAppEstimateReportActivity,estimateId)
                R.id.tv_appraise_estimate -> { //评价
                    TaoCommonV1Dialog.Builder(mContext)
                        .setTitle("估号评价")
                        .setContent("您对本次估号给出的价格评价是...")
                        .setMode(TaoCommonV1Dialog.Mode.DOUBLE_MODE)
                        .setCancel("不准确",object : TaoAppOnMultiClickListener() {
                            override fun onMultiClick(v: View?) {
                                mViewModel.getEvaluateJudgment(estimateId,"1")
                            }
                        })
                        .setConfirm("很准确",object : TaoAppOnMultiClickListener() {
                            override fun onMultiClick(v: View?) {
                                mViewModel.getEvaluateJudgment(estimateId,"2")
                            }
                        })
                        .create().show()
                }
                R.id.tv_one_key_sell -> { //一键转卖
                    // Returns without feedback when no user is cached; the toast below only covers
                    // users whose is_submit_goods is not 1.
                    val user = UserManager.getUser() ?: return
                    if (user.is_submit_goods == 1) {
                        // Also returns silently while the rule config has not arrived yet.
                        val url = rulePicUrl ?: return
                        MobclickAgent.onEvent(mContext,"one_key_sell_click")
                        showConvertSellDialog(
                            mContext, url, hasRecycleGame,
                            object : ConvertSellClickCallback {
                                // Cancel is the recycle choice and sure is the sell choice; each
                                // path logs its own pair of events plus the shared "all" pair
                                // before calling launch.
                                override fun onCancelClick() {
                                    eventPush("estimate_switch_recycle_click",null,null)
                                    eventPush("one_game_estimate_switch_recycle_click",gameId,gameName)
                                    eventPush("estimate_switch_all_click",null,null)
                                    eventPush("one_game_estimate_switch_all_click",gameId,gameName)
                                    launch(true)
                                }

                                override fun onSureClick() {
                                    eventPush("estimate_switch_sell_click",null,null)
                                    eventPush("one_game_estimate_switch_sell_click",gameId,gameName)
                                    eventPush("estimate_switch_all_click",null,null)
                                    eventPush("one_game_estimate_switch_all_click",gameId,gameName)
                                    launch(false)
                                }
                            }
                        )
                    } else {
                        ToastUtil.showShort("您暂时无法发布商品,请联系官方客服")
                    }
                }
            }
        }
    }

    /**
     * A null gameId sends a bare event; otherwise gameId and gameName are attached, and a null
     * gameName is recorded as the text "null" through toString.
     */
    fun eventPush(eventId:String,gameId:String?,gameName:String?){
        if (gameId == null) {
            MobclickAgent.onEvent(this@TaoAppEstimateReportActivity,eventId)
        }else{
            val map = HashMap<String,String>()
            map["gameId"] = gameId
            map["gameName"] = gameName.toString()
            MobclickAgent.onEvent(this@TaoAppEstimateReportActivity,eventId,map)
        }
    }

    /**
     * Optional fields are applied only when present, so missing ones keep whatever the views
     * already show.
     */
    private fun initData(it: TaoAppEstimateReportDetailBean) {
        it.created_at?.let { createdAt ->
            mBinding.tvEstimateTime.text = "估价时间 $createdAt" //估价时间
        }
        it.game_icon?.let { iconUrl ->
            TaoAppImageUtils.loadImageWithCircle(mContext, iconUrl, mBinding.ivGameIcon) //游戏icon
        }
        it.game_name?.let { gName ->
            gameName = gName
            mBinding.tvGameName.text = gName //游戏名称
        }
        hasRecycleGame = it.is_retrieve //是否可回收
        // The config is requested here rather than in initView because the choice of rule depends
        // on the recyclable flag from the report.
        if (hasRecycleGame == 0) {
            mViewModel.getConfig("one_key_sell_no_recycle_rule") //获取一键转卖(不回收)规则
        } else {
            mViewModel.getConfig("one_key_sell_rule") //获取一键转卖规则
        }
        gameId = it.game_id.toString() //游戏id
        // Status 0 shows the "still estimating" placeholder texts at 14sp in grey; any other
        // status shows the price at 17sp in red.
        if (it.status == 0) {
            mBinding.tvEstimatePrice.text = "正在估号..." //估价
            mBinding.tvEstimatePrice.textSize = 14f
            mBinding.tvEstimatePrice.setTextColor(resources.getColor(R.color.color_444))
            mBinding.tvEstimateSection.text = "正在计算..." //估价区间
        } else {
            it.price?.let { price ->
                mBinding.tvEstimatePrice.text = "￥$price" //估价
                mBinding.tvEstimatePrice.textSize = 17f
                mBinding.tvEstimatePrice.setTextColor(resources.getColor(R.color.red_f44444))
            }
            // The range is shown only when both bounds exist; for example, min 100 and max 150
            // gives "￥100~￥150".
            if (it.max_price != null && it.min_price != null) {
                mBinding.tvEstimateSection.text = "￥${it.min_price}~￥${it.max_price}"
            }
        }
    }

    companion object {
        /**
         * Callers must pass the id, which initView reads back under the same "id" key.
         */
        fun launch(context: Context, id: String) {
            val intent = Intent(context, TaoAppEstimateReportActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    /**
     * Proceeds only when gameId is set, which initData does; it first caches a new
     * EditGoodsInfoBean, then opens the game-selection release screen with the estimate id and
     * game id.
     */
    fun launch(isRecycle:Boolean){
        if (gameId != null){
            CacheManager.saveEditGoodsInfo(EditGoodsInfoBean())
            RouterManager.getInstance().openSelectGameReleaseActivity(estimateId,null,gameId!!)
        }
    }

}
