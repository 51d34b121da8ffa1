/*
 * Shows the details of one account recycling registration, identified by the retrieve_id extra
 * that launch puts in the Intent. initView reads the extras, asks RetryDetailViewModel for the
 * detail and a config entry, and wires up three lists and their click handlers; createObserve then
 * fills the views as each LiveData emits. The message list keeps the full data in accountTradeMsgs
 * and shows either all of it or only the first maxShowItem entries, depending on isExpand, which
 * both the detail observer and the expand button read. The activity is registered on EventBus from
 * initView to onDestroy, so a "retry_group_msg_read" event reloads the detail, and a finished
 * delete posts "delete_retrieve_goods" and closes the screen.
 */
package com.draratra.sell.taoactivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cc.shinichi.library.ImagePreview

import com.draratra.base.bean.SubRetrieve
import com.draratra.base.bean.TaoAppEventBean
import com.draratra.base.help.router.RouterManager
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.base.utils.TaoAppImageUtils
import com.draratra.base.widgets.TaoAppEmptyView
import com.draratra.sell.R
import com.draratra.sell.databinding.ActivityRetryDetailBinding
import com.draratra.sell.taoadapter.TaoAppAccountTradeMsgAdapter
import com.draratra.sell.taoadapter.TaoAppRetryAttrAdapter
import com.draratra.sell.taoadapter.TaoAppSingleImageAdapter
import com.draratra.sell.taodialog.showAccountRetryDialog

import org.greenrobot.eventbus.ThreadMode

/**
 * 账号回收详情
 */
class TaoAppRetryDetailActivity : TaoBaseVMBActivity<RetryDetailViewModel, ActivityRetryDetailBinding>(R.layout.activity_retry_detail) {
    /**
     * Read from the Intent in initView; while it is null no detail or config request is made, and
     * the refresh event does nothing.
     */
    private var retrieve_id: String? = null

    /**
     * Only a value above 0 causes showAccountRetryDialog to be shown once in initView; launch
     * defaults it to 0.
     */
    private var num = 0
    private var mAdapter: TaoAppAccountTradeMsgAdapter? = null
    private var textAdapter: TaoAppRetryAttrAdapter? = null
    private var mImgAdapter: TaoAppSingleImageAdapter? = null
    /**
     * Row limit for the collapsed message list: with 5 messages, the collapsed list shows rows 0
     * to 2.
     */
    private val maxShowItem = 3
    /**
     * Full message list from the latest detail response; the adapter gets either this list or a
     * subList view of it, so it must be refilled before the adapter is updated.
     */
    private var accountTradeMsgs: MutableList<SubRetrieve> = ArrayList()
    /**
     * Survives detail reloads, because the observer reapplies it each time instead of resetting it
     * to collapsed.
     */
    private var isExpand = false

    companion object {
        /**
         * Both values travel as Intent extras under the same keys that initView reads back.
         */
        fun launch(context: Context, retrieve_id: String?, num: Int = 0) {
            val intent = Intent(context, TaoAppRetryDetailActivity::class.java)
            intent.putExtra("retrieve_id", retrieve_id)
            intent.putExtra("num", num)
            context.startActivity(intent)
        }
    }

    override fun createObserve() {
        super.createObserve()
        // Fills the notice text with the content of the "retrieve_matters_attention" config
        // requested in initView.
        mViewModel.safeguardConfigValue.observe(mContext) {
            mBinding.noticeText.text = it.content
        }
        // The event carries retrieve_id so a subscriber can tell which registration was removed;
        // finish runs after the post.
        mViewModel.deleteRetrieveValue.observe(mContext) {
            //删除回收登记
            EventBus.getDefault().post(TaoAppEventBean("delete_retrieve_goods", retrieve_id))
            finish()
        }
        // Runs on the first load and again on every reload triggered by getEvent, so each step
        // replaces the previous content instead of adding to it.
        mViewModel.retryDetailValue.observe(mContext) {
            accountTradeMsgs.clear()
            accountTradeMsgs.addAll(it.retrieve_list)
            //处理展开收起
            val openDrawable = getDrawable(R.mipmap.search_open)
            val closeDrawable = getDrawable(R.mipmap.search_close)
            // With 3 or fewer messages the toggle is hidden, so its click handler never has to
            // take a subList larger than the list.
            if (accountTradeMsgs.size > maxShowItem) {
                mBinding.expandText.visibility = View.VISIBLE
                if (isExpand) {
                    //展开图标
                    mBinding.expandText.setCompoundDrawablesWithIntrinsicBounds(null, null, closeDrawable, null)
                    mBinding.expandText.text = "收起"
                    mAdapter?.setNewInstance(accountTradeMsgs)
                } else {
                    //收起图标
                    mBinding.expandText.setCompoundDrawablesWithIntrinsicBounds(null, null, openDrawable, null)
                    mBinding.expandText.text = "展开"
                    mAdapter?.setNewInstance(accountTradeMsgs.subList(0, maxShowItem))
                }
            } else {
                //隐藏展开收起
                mBinding.expandText.visibility = View.GONE
                mAdapter?.setNewInstance(accountTradeMsgs)
            }

            // Copied to a mutable list so the certification image can be appended without changing
            // the response object.
            val imgList = it.img_list.toMutableList()
            // The certification image goes after the regular images, so preview indexes line up
            // with adapter positions.
            if (it.certification_img.isNotEmpty()) {
                //补充认证图片
                imgList.add(it.certification_img)
            }
            mImgAdapter?.setNewInstance(imgList)

            textAdapter?.setNewInstance(it.retrieve_item_list.toMutableList())
            mBinding.nameText.text = it.user_nickname
            val indicator = it.user_avatar
            TaoAppImageUtils.loadImageWithCircle(mContext, indicator, mBinding.iconImage)

            // Resources.getColor without a theme is used for the status colors; showPriceView gets
            // its red through ContextCompat.
            val gray = resources.getColor(R.color.black_888)
            val black = resources.getColor(R.color.black_333)
            // Statuses 0, 1 and 3 show status_str in gray, 4 shows it in black, 2 shows the paid
            // amount, and any other value clears the text.
            when (it.status) {
                0, 1, 3 -> {
                    mBinding.statusText.setTextColor(gray)
                    mBinding.statusText.text = it.status_str
                }

                2 -> {
                    mBinding.statusText.setTextColor(black)
                    // The amount is formatted into the string resource first and then passed on
                    // separately, so showPriceView can find it inside the full text and color it.
                    val strAll = getString(R.string.account_trade_pay_s_yuan, it.pay_amount)
                    showPriceView(mBinding.statusText, strAll, it.pay_amount)
                }

                4 -> {
                    mBinding.statusText.setTextColor(black)
                    mBinding.statusText.text = it.status_str
                }

                else -> {
                    mBinding.statusText.setTextColor(gray)
                    mBinding.statusText.text = ""
                }
            }
        }
    }

    /**
     * Delivered on the main thread, so the reload request is made from the UI thread whichever
     * thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getEvent(bean: TaoAppEventBean) {
        when (bean.type) {
            "retry_group_msg_read" -> {
                //刷新数据
                retrieve_id?.let { it1 -> mViewModel.retrieveDetail(it1) }
            }
        }
    }

    /**
     * Registration here is paired with unregister in onDestroy; the extras must be read before
     * retrieve_id is used for the first requests.
     */
    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        retrieve_id = intent.getStringExtra("retrieve_id")
        num = intent.getIntExtra("num", 0)
        retrieve_id?.let {
            mViewModel.retrieveDetail(it)
            mViewModel.getConfig("retrieve_matters_attention")
        }

        mBinding.titleLayout.setTitleText("账号回收详情")
        if (num > 0) {
            showAccountRetryDialog(mContext, num)
        }
        //动态消息
        mBinding.msgRecycler.layoutManager = LinearLayoutManager(mContext)
        mAdapter = TaoAppAccountTradeMsgAdapter()
        mAdapter?.apply {
            val emptyView = TaoAppEmptyView(mContext, null)
            emptyView.changeEmptyImgTopMargin(50f)
            emptyView.setEmptyIcon(R.mipmap.ic_empty_account_msg)
            emptyView.setEmptyDesc("号商正在赶来中，请稍等…")
            setEmptyView(emptyView)
            // Each row opens the group chat of its own SubRetrieve, taken from the data the
            // adapter currently holds, so in collapsed mode only the first three rows can be
            // tapped.
            setOnItemClickListener { adapter, view, position ->
                val bean: SubRetrieve = adapter.data[position] as SubRetrieve
                RouterManager.getInstance().openGroupChatActivity(bean.group_id)
            }
        }
        mBinding.msgRecycler.adapter = mAdapter
        //商品属性
        mBinding.attrRecycler.layoutManager = GridLayoutManager(mContext, 2)
        textAdapter = TaoAppRetryAttrAdapter()
        mBinding.attrRecycler.adapter = textAdapter

        //属性图片
        mBinding.attrImgRecycler.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        mImgAdapter = TaoAppSingleImageAdapter(R.layout.item_single_img)
        mBinding.attrImgRecycler.adapter = mImgAdapter
        // The preview gets the adapter's own list, so the tapped position indexes straight into
        // the images that are shown, including the appended certification image.
        mImgAdapter?.setOnItemClickListener { adapter, view, position ->
            //图片放大
            ImagePreview
                .instance
                .setContext(mContext)
                .setIndex(position)
                .setImageList(mImgAdapter!!.data)
                .setShowDownButton(false)
                .start()
        }

        //展开收起图标
        val openDrawable = getDrawable(R.mipmap.search_open)
        val closeDrawable = getDrawable(R.mipmap.search_close)
        // Only reachable when the observer made the toggle visible, that is with more than
        // maxShowItem messages.
        mBinding.expandText.setOnClickListener {
            if (isExpand) {
                //收起
                isExpand = false
                mAdapter?.setNewInstance(accountTradeMsgs.subList(0, maxShowItem))
                mBinding.expandText.setCompoundDrawablesWithIntrinsicBounds(null, null, openDrawable, null)
                mBinding.expandText.text = "展开"
            } else {
                //展开
                isExpand = true
                mAdapter?.setNewInstance(accountTradeMsgs)
                mBinding.expandText.setCompoundDrawablesWithIntrinsicBounds(null, null, closeDrawable, null)
                mBinding.expandText.text = "收起"
            }
        }

        //更多消息
        mBinding.moreText.setOnClickListener {
            // Opens the message page with "1" and null as its arguments, independent of this
            // registration.
            RouterManager.getInstance().openMessagePage("1", null)
        }

        //我要找号
        mBinding.connectText.setOnClickListener {
            //暂无操作
        }
    }

    /**
     * Unregistering before super.onDestroy stops the bus from holding on to the activity and
     * delivering events after it is destroyed.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    //显示金额
    private fun showPriceView(tvPrice: TextView, strAll: String, strPrice: String) {
        // Colors only the first occurrence of the price inside the full text red, leaving the rest
        // in the color that was set earlier.
        val builder = SpannableString(strAll)

//设置字体前景色
        val startIndex: Int = strAll.indexOf(strPrice)
        // With text "pay 50 yuan" and price "50", startIndex is 4 and endIndex is 6, and the
        // exclusive flags stop the color from spreading to text inserted at either edge.
        val endIndex: Int = startIndex + strPrice.length
        builder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.red_f44444)), startIndex, endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvPrice.text = builder
    }

}
