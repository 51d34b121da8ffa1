/*
 * Shows one goods item next to a list of account dealers for its game, and lets the user copy the
 * item's share link or open a dealer's detail screen. The launch helper passes three string
 * extras, which initView reads back to attach the list and start the view-model requests for the
 * dealer list, the share link and the goods detail. createObserve then fills the screen as each
 * observed value arrives. The share result is also kept in shareBean, which the copy-link click
 * reads later. The loading indicator is shown only for the dealer-list request, and is hidden when
 * that list arrives or when any request reports an error.
 */
package com.draratra.sell.taoactivity

import com.google.gson.Gson

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.draratra.base.bean.TaoAppGoodsDetailBean
import com.draratra.base.bean.TaoAppRetrieveListBean
import com.draratra.base.bean.TaoAppShareBean
import com.draratra.base.help.tao.HtmlTagHandler
import com.draratra.base.help.tao.HtmlTagUtil
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.base.taoext.hideLoading
import com.draratra.base.taoext.showLoading
import com.draratra.base.utils.TaoAppGoodsStatusUtils
import com.draratra.base.utils.TaoAppImageUtils
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.base.utils.TaoAppScreenUtil
import com.draratra.base.utils.ToastUtil
import com.draratra.base.widgets.TaoAppEmptyView
import com.draratra.sell.R
import com.draratra.sell.databinding.ActivityConnectRetrieveBinding
import com.draratra.sell.taoadapter.TaoAppRetrieveListAdapter
import com.umeng.analytics.MobclickAgent

import java.util.HashMap

@Route(path = "/ModuleSell/ConnectRetrieveActivity")
class TaoAppConnectRetrieveActivity :
    TaoBaseVMBActivity<TaoAppConnectRetrieveViewModel, ActivityConnectRetrieveBinding>(R.layout.activity_connect_retrieve) {
    companion object {
        /**
         * initView reads these extras back under the same three keys. If a key is renamed on only
         * one side, that request is silently skipped.
         */
        fun launch(context: Context, gameId: String, goodsId: String, goodsStatus: String) {
            Intent(context, TaoAppConnectRetrieveActivity::class.java).run {
                putExtra("gameId", gameId)
                putExtra("goodsId", goodsId)
                putExtra("goodsStatus", goodsStatus)
                context.startActivity(this)
            }
        }
    }

    /**
     * Set by the shareUrlValue observer and null until it arrives, so tapping the link before then
     * copies nothing.
     */
    private var shareBean: TaoAppShareBean? = null

    private val mAdapter: TaoAppRetrieveListAdapter by lazy {
        TaoAppRetrieveListAdapter()
    }
    private val clickListener = object : TaoAppOnMultiClickListener() {
        override fun onMultiClick(v: View?) {
            when (v?.id) {
                R.id.tv_goods_h5_url -> {
                    val url = shareBean?.url
                    // If there is no URL, nothing is copied and no toast is shown.
                    url?.let {
                        // Copy the goods link to the clipboard
                        val clipData = ClipData.newPlainText("label", it)
                        (this@TaoAppConnectRetrieveActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                            .setPrimaryClip(clipData)
                        ToastUtil.showShort("商品链接复制成功")
                    }
                }
            }
        }
    }

    @SuppressLint("WrongConstant")
    private fun initGoodsData(bean: TaoAppGoodsDetailBean?) {
        bean?.let {
            it.game_icon?.let { icon ->
                TaoAppImageUtils.loadImageWithCircle(this@TaoAppConnectRetrieveActivity, icon, mBinding.ivIcon)
            }
            it.img?.let { img ->
                TaoAppImageUtils.loadImageWithCenterCropAndRound(
                    this@TaoAppConnectRetrieveActivity,
                    img,
                    6,
                    mBinding.ivGoodsImg
                )
            }
            if (it.goodsItemTitle.isNullOrBlank()) {
                mBinding.tvGoodsTitle.visibility = View.GONE
            } else {
                mBinding.tvGoodsTitle.visibility = View.VISIBLE
                // The title is first rewritten by replaceSpan and then parsed with a tag handler
                // keyed "newSpan". The trailing newline from compact parsing is dropped. A parse
                // failure is only printed, which leaves the view visible with its previous text.
                try {
                    val spanned = HtmlCompat.fromHtml(
                        HtmlTagUtil.replaceSpan(it.goodsItemTitle!!),
                        HtmlCompat.FROM_HTML_MODE_COMPACT,
                        null,
                        HtmlTagHandler("newSpan", this@TaoAppConnectRetrieveActivity)
                    ).removeSuffix("\n")
                    mBinding.tvGoodsTitle.text = spanned
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            it.game_area_service?.let { area ->
                mBinding.tvGameServer.text = area
            }
            it.game_name?.let { name ->
                mBinding.tvGameName.text = name
            }
            if (it.goodsItemKeyword.isNullOrEmpty()) {
                mBinding.tvAttribute.visibility = View.GONE
            } else {
                mBinding.tvAttribute.visibility = View.VISIBLE
                var attr = StringBuilder()
                // Every value is prefixed with the separator, so the values A and B produce " | A
                // | B", with a leading separator.
                for (i in 0..it.goodsItemKeyword!!.size - 1) {
                    attr.append(" | ").append(it.goodsItemKeyword!![i].value)
                }
                mBinding.tvAttribute.text = attr
            }
            // 图标保障
            it.goods_service_assurance?.let { assurances ->
                mBinding.llTips.removeAllViews()
                assurances.forEach { safe ->
                    if (!safe.title.isNullOrBlank()) {
                        mBinding.llTips.addView(initSafeguard(safe.title!!))
                    }
                }

            }
            // The price is shown as-is, prefixed with the yuan sign, for example 88 becomes "￥88".
            it.price?.let { price ->
                mBinding.tvPrice.text = "￥${price}"
            }

            //商品编号
            it.goods_sn?.let { sn ->
                mBinding.tvGoodsNo.text = "商品编号：${sn}"
            }
        }
    }

    /**
     * The adapter, its empty view and the child-click handler are set up once, before any data
     * arrives.
     */
    private fun initRecycle() {
        mBinding.rvAccountBusiness.apply {
            layoutManager = LinearLayoutManager(this@TaoAppConnectRetrieveActivity)
            val emptyView = TaoAppEmptyView(this@TaoAppConnectRetrieveActivity, null)
            emptyView.setEmptyDesc("暂无号商")
            emptyView.changeEmptyImgTopMargin(60f)
            mAdapter.apply {
                setEmptyView(emptyView)
                addChildClickViewIds(R.id.tv_look_detail)
                setOnItemChildClickListener { adapter, view, position ->
                    val bean = adapter.data[position] as TaoAppRetrieveListBean
                    when (view.id) {
                        R.id.tv_look_detail -> {
                            try {
                                val map = HashMap<String, String>()
                                map["id"] = bean.user_id.toString()
                                map["name"] = bean.nickname.toString()
                                // The id and nickname of the tapped dealer are sent with the
                                // analytics event.
                                MobclickAgent.onEvent(
                                    this@TaoAppConnectRetrieveActivity,
                                    "retrieve_item_click",
                                    map
                                )
                                // The whole bean goes to the detail screen as a Gson JSON string,
                                // so that screen must parse the same shape. Failures in analytics
                                // or in launching are caught, so the tap cannot crash this screen.
                                val json = Gson().toJson(bean)
                                TaoAppRetrieveDetailActivity.launch(
                                    this@TaoAppConnectRetrieveActivity,
                                    json
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }

            adapter = mAdapter
        }
    }

    private fun initSafeguard(str: String): View {
        // The view is inflated without a parent, so its layout params are set here by hand. The
        // cast requires the layout's root to be a TextView.
        val tv = LayoutInflater.from(this)
            .inflate(R.layout.safeguard_icon_item_layout, null, false) as TextView
        // Each chip wraps its text width, is 20dp tall and has a 6dp gap on its right.
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            TaoAppScreenUtil.dp2px(this, 20f),
        )
        layoutParams.setMargins(0, 0, TaoAppScreenUtil.dp2px(this, 6f), 0)
        tv.layoutParams = layoutParams
        tv.text = str
        return tv
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The list is attached before the requests start, so the empty view and adapter are in
        // place when the result arrives.
        initRecycle()
        intent?.run {
            getStringExtra("gameId")?.let {
                // Loading is shown only when a gameId is present. Without one, nothing later hides
                // it.
                showLoading()
                mViewModel.getUserRetrieveList(it)
            }
            getStringExtra("goodsId")?.let {
                // The same goodsId drives two requests, whose results can arrive in either order.
                mViewModel.shareUrl(it)
                mViewModel.getGoodsDetail(it)
            }
            getStringExtra("goodsStatus")?.let {
                // The raw status string is mapped to display text without any request.
                mBinding.tvGoodsStatus.text = TaoAppGoodsStatusUtils.getStatus(it)
            }
        }
        mBinding.titleLayout.setTitleText("联系号商")
        mBinding.tvGoodsH5Url.setOnClickListener(clickListener)
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.retrieveListValue.observe(this) {
            hideLoading()
            // setNewInstance replaces the adapter's data instead of appending to it. An empty
            // result brings up the "暂无号商" empty view.
            mAdapter.setNewInstance(it)
        }
        mViewModel.shareUrlValue.observe(this) {
            // The latest value is stored even when it is null, which disables copying.
            shareBean = it
            it?.url?.let { url ->
                mBinding.tvGoodsH5Url.text = url
            }
        }
        mViewModel.goodsDetailValue.observe(this) {
            initGoodsData(it)
        }
    }

    override fun requestError(msg: String?) {
        // The loading indicator is hidden on every request error, so it does not stay on screen
        // when the dealer list fails.
        super.requestError(msg)
        hideLoading()
    }

}
