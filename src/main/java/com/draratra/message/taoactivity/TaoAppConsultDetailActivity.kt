/*
 * Shows one consultation thread about a goods item and lets the user answer it with a preset
 * reply. initView reads the ids from the intent and requests both the thread and the reply texts.
 * The observers in createObserve then fill the message list, the goods card and the reply list.
 * Picking a reply posts it and reloads the thread, which hides the reply list. The look button
 * reloads the thread with isRoute set, so showGoodsInfo either opens goods detail or shows a tip.
 */
package com.draratra.message.taoactivity

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.draratra.base.bean.GoodsInfo
import com.draratra.base.help.router.RouterManager
import com.draratra.base.taoadapter.TaoSingleTextAdapter
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.base.taoext.hideLoading
import com.draratra.base.taoext.showLoading
import com.draratra.base.utils.TaoAppImageUtils
import com.draratra.base.utils.ToastUtil
import com.draratra.message.R
import com.draratra.message.databinding.ActivityConsultDetailBinding
import com.draratra.message.taoadapter.TaoAppConsultMsgAdapter

@Route(path = "/ModuleMessage/ConsultDetailActivity")
class TaoAppConsultDetailActivity :
    TaoBaseVMBActivity<TaoAppConsultDetailViewModel, ActivityConsultDetailBinding>(R.layout.activity_consult_detail) {

    private var consultationId: String? = null
    private var goodsId: String? = null
    private var mAdapter: TaoAppConsultMsgAdapter? = null
    private var singleTextAdapter: TaoSingleTextAdapter? = null
    private var consultSellerTexts: MutableList<String>? = null
    /**
     * "1" selects the seller-view item layout and the 查看 label; any other value, including a
     * missing extra, selects the buyer-view layout and the buy label.
     */
    private var is_buy: String? = null
    /**
     * Once set it stays true, so every later load of the thread, including the reload after a
     * reply, also runs the routing step in showGoodsInfo.
     */
    private var isRoute=false

    override fun initView(savedInstanceState: Bundle?) {
        consultationId = intent.getStringExtra("consultationId")
        goodsId = intent.getStringExtra("goodsId")
        is_buy = intent.getStringExtra("is_buy")
        // goodsId and consultationId must both be in the intent, because the !! operator throws if
        // either is null.
        mViewModel.consultationList(goodsId!!, consultationId!!)
        // The comma-separated content of this config becomes the list of reply choices.
        mViewModel.getCopyWritingConfig("reply_buyer")
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        if (is_buy == "1") {
            mBinding.titleLayout.setTitleText("买家咨询")
            mAdapter = TaoAppConsultMsgAdapter(
                R.layout.item_consult_msg_seller_view
            )
        } else {
            mBinding.look.text = "立即购买"
            mBinding.titleLayout.setTitleText("卖家回复")
            mAdapter = TaoAppConsultMsgAdapter(
                R.layout.item_consult_msg_buyer_view
            )
        }
        mBinding.recyclerView.adapter = mAdapter

        mBinding.recyclerViewBottom.layoutManager = LinearLayoutManager(mContext)
        singleTextAdapter = TaoSingleTextAdapter(com.draratra.base.R.layout.item_single_text2)
        mBinding.recyclerViewBottom.adapter = singleTextAdapter
        singleTextAdapter?.setOnItemClickListener { adapter, view, position ->
            showLoading()
            val s = adapter.getItem(position) as String
            mViewModel.userConsultationReply(consultationId!!, s)

        }
        // Reloading with isRoute set opens the goods detail once the info arrives
        mBinding.look.setOnClickListener {
            isRoute=true
            mViewModel.consultationList(goodsId!!, consultationId!!)
        }
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.consultationListValue.observe(mContext) {
            mAdapter?.setNewInstance(it.list.toMutableList())
            showGoodsInfo(it.goodsInfo)
            // The reply choices stay visible only while the first message has no seller_response.
            // An empty list would throw here.
            if (TextUtils.isEmpty(it.list[0].seller_response)) {
                mBinding.recyclerViewBottom.visibility = View.VISIBLE
            } else {
                mBinding.recyclerViewBottom.visibility = View.GONE
            }

        }
        mViewModel.userConsultationValue.observe(mContext) {
            hideLoading()
            mBinding.recyclerViewBottom.visibility = View.GONE
            // Reloading the thread lets its observer refresh the messages and the goods card.
            mViewModel.consultationList(goodsId!!, consultationId!!)
        }
        mViewModel.copyWritingConfigValue.observe(mContext) {
            // For example, content "A,B" gives ["A","B"]. Null content gives a null list.
            consultSellerTexts= it.content?.split(",")?.toMutableList()
            singleTextAdapter?.setNewInstance(consultSellerTexts)
        }
    }

    private fun showGoodsInfo(goodsInfo: GoodsInfo) {
        TaoAppImageUtils.loadImageWithRound(
            mContext,
            goodsInfo.img, 4, mBinding.goodsImage
        )
        mBinding.goodsDesc.text = goodsInfo.game_name
        val price = "￥" + goodsInfo.price
        val spannableString = SpannableString(price)
        // The span covers only index 0, which is the currency sign, and draws it at 12dp. A price
        // of "99" gives "￥99" with a smaller sign.
        spannableString.setSpan(
            AbsoluteSizeSpan(12, true),
            0,
            1,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        mBinding.price.text = spannableString
        // Only status "1" keeps the normal button label and allows routing to goods detail.
        if(goodsInfo.status=="1"){
            if (is_buy=="1"){
                mBinding.look.text="查看"
            }else{
                mBinding.look.text="立即购买"
            }

        }else{
            // Any other status replaces the button label with a status text. Both "4" and "5" map
            // to the same sold label, and unlisted codes fall to the unknown text.
            mBinding.look.text =goodsInfo.status.let {
                when(it){
                    "0" ->"审核中"
                    "-1" ->"审核未通过"
                    "2" ->"已下架"
                    "3"->"交易中"
                    "4"->"已卖出"
                    "5"->"已卖出"
                    else ->"未知商品状态"
                }
            }
        }
        // This runs on every load after the look button has been tapped, not only on the load that
        // the tap triggered.
        if(isRoute){
            if(goodsInfo.status=="1"){
                RouterManager.getInstance().openGoodsDetailActivity(goodsId!!,consultationId=consultationId)
            }else{
                ToastUtil.showTips("该商品无法购买")
            }
        }

    }
}
