/*
 * Shows the pay-success screen for one order, whose number arrives as an intent extra. The
 * customer-service button and link both ask the view model to create a group chat for that order.
 * When the chat info arrives through groupChatValue, the group chat page opens. Other buttons and
 * links open the buyer's order list or the main page, and the back key does nothing.
 */
package com.draratra.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Route
import com.draratra.base.help.router.RouterManager
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.home.R
import com.draratra.home.databinding.ActivityPaySuccessBinding

@Route(path = "/ModuleHome/PaySuccessActivity")
class TaoAppPaySuccessActivity : TaoBaseVMBActivity<TaoAppPaySuccessViewModel, ActivityPaySuccessBinding>(R.layout.activity_pay_success) {

    /**
     * Stays null when the intent has no orderNo; every customer-service action then does nothing.
     */
    private var orderNo: String? = null

    /**
     * Dispatches on the clicked view's id; a null view matches no branch.
     */
    private val clickListener = object : TaoAppOnMultiClickListener() {
        override fun onMultiClick(v: View?) {
            when (v?.id) {
                R.id.tv_customer -> orderNo?.let { mViewModel.createGroupChat(it) }
                R.id.tv_jump_order -> RouterManager.getInstance().openMyBuyActivity(0, true)
                R.id.tv_back_home -> RouterManager.getInstance().openMainActivity(0)
            }
        }
    }


    /**
     * Builds the description with two clickable, highlighted phrases. Each range comes from
     * indexOf on the formatted string, so both phrases must appear verbatim in pay_success_tip's
     * output. If one is missing, indexOf gives -1 and setSpan rejects the range.
     */
    private fun initDesc() {
        val spannableStr = SpannableStringBuilder()
        val groupStr = getString(R.string.pay_success_tip, "【联系客服拉群验号】", "【我的>我购买的】")
        spannableStr.append(groupStr)
        val span = object : ClickableSpan() {
            override fun onClick(widget: View) {
                orderNo?.let {
                    mViewModel.createGroupChat(it)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        val buyClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                RouterManager.getInstance().openMyBuyActivity(0, true)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        val startIndex = groupStr.indexOf("【联系客服拉群验号】")
        // The end index is exclusive: a 10-character phrase found at index 5 covers 5 until 15.
        val endIndex = startIndex + "【联系客服拉群验号】".length
        val startIndex1 = groupStr.indexOf("【我的>我购买的】")
        val endIndex1 = startIndex1 + "【我的>我购买的】".length
        spannableStr.setSpan(span, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStr.setSpan(buyClickableSpan, startIndex1, endIndex1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val highlightColor = ContextCompat.getColor(this, R.color.main_color)
        val colorSpan = ForegroundColorSpan(highlightColor)
        // A span object attaches to a text only once, and setting it again just moves it, so each
        // range needs its own colour span.
        val colorSpan1 = ForegroundColorSpan(highlightColor)
        spannableStr.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStr.setSpan(colorSpan1, startIndex1, endIndex1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the ClickableSpans still render but never receive taps.
        mBinding.descText.movementMethod = LinkMovementMethod.getInstance()
        mBinding.descText.text = spannableStr
    }


    companion object {

        /**
         * Opens this screen with the order number under the "orderNo" extra that initView reads.
         */
        fun launch(context: Context, orderNo: String) {
            context.startActivity(
                Intent(context, TaoAppPaySuccessActivity::class.java).apply {
                    putExtra("orderNo", orderNo)
                }
            )
        }
    }

    // 支付成功页屏蔽返回键
    override fun onBackPressed() {
    }

    override fun createObserve() {
        super.createObserve()
        // Each chat info posted by the view model opens the group chat page with its id.
        mViewModel.groupChatValue.observe(this, Observer {
            RouterManager.getInstance().openGroupChatActivity(it.id, true)
        })
    }

    override fun initView(savedInstanceState: Bundle?) {

        intent.getStringExtra("orderNo")?.let {
            orderNo = it
        }

        mBinding.run {
            backHomeText.setOnClickListener(clickListener)
            jumpOrderText.setOnClickListener(clickListener)
            customerText.setOnClickListener(clickListener)
        }
        initDesc()
    }


}
