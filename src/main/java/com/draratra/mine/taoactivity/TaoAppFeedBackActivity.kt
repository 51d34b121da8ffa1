/*
 * Feedback screen that turns the view model's feedback list into a column of tappable rows, one
 * for each entry whose status is "1". Tapping a row opens the detail screen with that entry's id
 * and name. initView starts loading the list and sets the complaint entry to open through the
 * router. The rows appear once the list LiveData emits.
 */
package com.draratra.mine.taoactivity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.draratra.base.bean.TaoAppFeedbackBean
import com.draratra.base.help.router.RouterManager
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.base.utils.TaoAppImageUtils
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.base.utils.TaoAppScreenUtil
import com.draratra.mine.R
import com.draratra.mine.databinding.ActivityFeedBackBinding

/**
 * 意见反馈
 */
@Route(path = "/ModuleMine/FeedBackActivity")
class TaoAppFeedBackActivity : TaoBaseVMBActivity<TaoAppFeedBackViewModel, ActivityFeedBackBinding>
    (R.layout.activity_feed_back) {
    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, TaoAppFeedBackActivity::class.java))
        }
    }

    @SuppressLint("InflateParams")
    private fun createView(list: List<TaoAppFeedbackBean>) {
        // Clears existing rows first so that a repeated emission replaces the list instead of
        // appending duplicates.
        mBinding.llFeedback.removeAllViews()
        val layoutInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        list.forEach {
            if (it.status == "1") {
                // Inflated without a parent, so the row's root layout parameters are not applied;
                // explicit full-width, 44dp-high parameters are set below instead.
                val viewLayout = layoutInflater.inflate(R.layout.feedback_item_layout, null, false)
                val iv_product = viewLayout.findViewById<ImageView>(R.id.iv_product)
                val tv_title = viewLayout.findViewById<TextView>(R.id.tv_title)
                // Icon and name are each applied only when non-null, otherwise the layout's
                // defaults stay.
                it.icon?.let { TaoAppImageUtils.loadImage(this, it, iv_product) }
                it.name?.let { tv_title.text = it }
                viewLayout.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    TaoAppScreenUtil.dp2px(this, 44f))
                viewLayout.setOnClickListener(object : TaoAppOnMultiClickListener() {
                    override fun onMultiClick(v: View?) {
                        // Navigation happens only when both id and name are non-null; otherwise
                        // the tap does nothing.
                        it.id?.let { id ->
                            it.name?.let { title ->
                                TaoAppFeedBackDetailActivity.launch(this@TaoAppFeedBackActivity, id, title)
                            }
                        }
                    }

                })
                mBinding.llFeedback.addView(viewLayout, viewLayout.layoutParams)
            }
        }
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.feedbackListValue.observe(this) {
            createView(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleLayout.setTitleText("意见反馈")
        mBinding.clComplain.setOnClickListener(object : TaoAppOnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                RouterManager.getInstance().openComplainMultiActivity()
            }
        })
        // Requests the list after the title and click handler are set; the observer in
        // createObserve rebuilds the rows when the result is posted.
        mViewModel.getFeedbackList()
    }
}
