/*
 * Runs a refund-request screen. On start it asks the view model for groups of refund reasons and
 * reads the order number and status from the launching intent. When the groups arrive, one tab per
 * group is added to safeguardLayout, and the first group's reasons fill a wrapping list. Tapping a
 * tab swaps the list and clears the picks in the other groups. The submit button is enabled only
 * while a reason id is picked and the typed text, with spaces removed, is not empty. Either
 * success result closes the repay screen, posts a "refresh_list" event with the status and
 * finishes this screen.
 */
package com.draratra.sell.taoactivity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import manager.ActivityStack
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.draratra.base.bean.RefundReason
import com.draratra.base.bean.TaoAppEventBean
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.base.taoext.hideLoading
import com.draratra.base.taoext.showLoading
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.base.utils.TaoAppScreenUtil
import com.draratra.base.utils.ToastUtil
import com.draratra.sell.R
import com.draratra.sell.databinding.ActivityApplyRefundBinding
import com.draratra.sell.taoadapter.TaoAppApplyFundReasonAdapter
import org.greenrobot.eventbus.EventBus

/**
 * 申请退款页面
 */
class TaoAppApplyRefundActivity :
    TaoBaseVMBActivity<TaoAppApplyRefundViewModel, ActivityApplyRefundBinding>(R.layout.activity_apply_refund) {

    /**
     * Read from the "orderNo" extra in initView. A submit reaches the view model only while this
     * is non-null.
     */
    private var orderNo: String? = null
    /**
     * Sent back unchanged in the "refresh_list" event after a successful refund. It may stay null,
     * since launch accepts a null status.
     */
    private var status: String? = null
    /**
     * Created in initView. Holds the reason items of the currently selected group.
     */
    var mAdapter: TaoAppApplyFundReasonAdapter? = null
    /**
     * Id of the picked reason item, where 0 means none is picked. checkButton treats 0 as missing,
     * and this is the id sent on submit.
     */
    var reasonId: Int = 0
    private var selectReason: Int = 0

    companion object {
        /**
         * initView reads both extras back by these same keys, so the keys here and there must stay
         * in step.
         */
        fun launch(context: Context, orderNo: String, status: String?) {
            Intent(
                context,
                TaoAppApplyRefundActivity::class.java
            ).apply {
                putExtra("orderNo", orderNo)
                putExtra("status", status)
                context.startActivity(this)
            }
        }
    }

    /**
     * A selected tab gets shape_56w_1h_rectangle below its text and the main colour. An unselected
     * tab loses all compound drawables and turns color_444.
     */
    fun changeTabStatus(tv: TextView, isSelect: Boolean) {
        val drawable = this.resources.getDrawable(R.drawable.shape_56w_1h_rectangle)
        if (isSelect) {
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable)
            tv.setTextColor(this.resources.getColor(R.color.main_color));
        } else {
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            tv.setTextColor(this.resources.getColor(R.color.color_444));
        }
    }

    fun checkButton() {
        // Spaces are stripped before the empty check, so input such as "   " counts as empty and
        // keeps the button disabled.
        val reasonContent =
            mBinding.reasonEdit.text.toString().replace(" ", "")
        if (reasonId == 0 || reasonContent.isEmpty()) {
            mBinding.commitApplyText.apply {
                isEnabled = false
                // This matches the disabled look set on the button in initView.
                alpha = 0.2f
            }
        } else {
            mBinding.commitApplyText.apply {
                isEnabled = true
                alpha = 1.0f
            }
        }
    }

    private fun initSafeguard(mReasonList: List<RefundReason>) {
        // Clearing first means a repeated delivery of reasons rebuilds the tabs instead of
        // appending them. That keeps each child index equal to its list index.
        mBinding.safeguardLayout.removeAllViews()

        mReasonList.forEachIndexed { index, stringData ->
            if (index == 0) {
                // Only the first group is marked selected here. The other groups keep whatever
                // isSelect value they arrived with.
                stringData.isSelect = true
                mAdapter?.setNewInstance(stringData.list.toMutableList())
            }
            val safeguardTabView =
                LayoutInflater.from(this).inflate(R.layout.item_tab_apply_refund_reason, null, false) as TextView
            // Each tab is 25dp tall with a 20dp margin on both sides.
            var leftMargin = TaoAppScreenUtil.dp2px(this, 20f)
            var rightMargin = TaoAppScreenUtil.dp2px(this, 20f)
            var tabLayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                TaoAppScreenUtil.dp2px(this, 25f)
            )
            tabLayoutParams.setMargins(leftMargin, 0, rightMargin, 0)

            safeguardTabView.layoutParams = tabLayoutParams

            safeguardTabView.setOnClickListener(object : TaoAppOnMultiClickListener() {
                override fun onMultiClick(p0: View?) {
                    // Each tab is found with getChildAt(index2), so safeguardLayout must hold
                    // exactly these tab views, in list order.
                    if (mReasonList.size > 0) {
                        mReasonList.forEachIndexed { index2, safeguardData ->
                            val itemView =
                                mBinding.safeguardLayout.getChildAt(index2) as TextView
                            // Tapping the tab that is already selected changes nothing here,
                            // though checkButton still runs.
                            if (index2 == index) {
                                if (!safeguardData.isSelect) {
                                    //选中当前，刷新当前数据
                                    safeguardData.isSelect = true
                                    changeTabStatus(itemView, true)
                                    mAdapter?.setNewInstance(safeguardData.list.toMutableList())
                                    // The reason picked in the group left behind is dropped.
                                    reasonId = 0
                                }
                            } else {
                                //取消其他的选中状态，刷新其他类型数据
                                safeguardData.isSelect = false
                                changeTabStatus(itemView, false)
                                // Every item in the groups not chosen is unselected, so returning
                                // to a group later shows none of its reasons picked.
                                safeguardData.list.forEach {
                                    it.isSelect = false
                                }
                            }
                        }
                    }
                    // This runs after reasonId may have been zeroed, so switching groups disables
                    // submit until a new reason is chosen.
                    checkButton()
                }
            })
            // The first tab is drawn selected because its isSelect was set just above.
            changeTabStatus(safeguardTabView, stringData.isSelect)
            safeguardTabView.text = stringData.content
            mBinding.safeguardLayout.addView(safeguardTabView)
        }
    }

    override fun createObserve() {
        super.createObserve()
        // refundValue and newRefundValue share the same closing steps, and only newRefundValue
        // shows a toast. Both hide the loading shown on submit.
        mViewModel.refundValue.observe(this) {
            hideLoading()
            // TaoAppOrderRepayActivity is removed from the activity stack before this screen
            // finishes.
            ActivityStack.getInstance()
                .finishActivityOfClass(TaoAppOrderRepayActivity::class.java)
            EventBus.getDefault().post(
                TaoAppEventBean(
                    "refresh_list",
                    status
                )
            )
            finish()
        }
        mViewModel.newRefundValue.observe(this) {
            hideLoading()
            ToastUtil.showTips("退款提交成功，客服将尽快审核")
            ActivityStack.getInstance()
                .finishActivityOfClass(TaoAppOrderRepayActivity::class.java)
            EventBus.getDefault().post(
                TaoAppEventBean(
                    "refresh_list",
                    status
                )
            )
            finish()
        }
        // Each delivery of reasons rebuilds all tabs through initSafeguard.
        mViewModel.refundReasonValue.observe(this) {
            initSafeguard(it)
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        // The request starts before the extras are read. Its result comes back through the
        // refundReasonValue observer.
        mViewModel.refundReasonData()
        intent.getStringExtra("orderNo")?.let { orderNo = it }
        intent.getStringExtra("status")?.let { status = it }
        // Row flex layout lets the reason items wrap onto new lines.
        val layoutManager = FlexboxLayoutManager(this)
        //设置布局的内容摆放方式
        layoutManager.flexDirection = FlexDirection.ROW

        with(mBinding) {
            recyclerView.layoutManager = layoutManager
            mAdapter = TaoAppApplyFundReasonAdapter()
            recyclerView.adapter = mAdapter

            mAdapter?.setOnItemClickListener { adapter, view, position ->

                mAdapter!!.data.forEachIndexed { index, stringData ->
                    if (position == index) {
                        // Tapping the picked item again clears it and resets reasonId to 0. All
                        // other items are cleared, so at most one is picked. Example: with three
                        // items and the second picked, tapping the third clears the second and
                        // sets reasonId to the third item's id.
                        stringData.isSelect = !stringData.isSelect
                        if (stringData.isSelect) {
                            reasonId = stringData.id
                        } else {
                            reasonId = 0
                        }
                    } else {
                        stringData.isSelect = false
                    }
                }
                // A full refresh is used because up to two items change state in one tap.
                mAdapter?.notifyDataSetChanged()
                checkButton()
            }
            // These four text tabs only restyle one another. They change neither the reason list
            // nor reasonId.
            sellerReasonText.setOnClickListener(object : TaoAppOnMultiClickListener() {
                override fun onMultiClick(p0: View?) {
                    changeTabStatus(sellerReasonText, true)
                    changeTabStatus(goodsReasonText, false)
                    changeTabStatus(myReasonText, false)
                    changeTabStatus(otherReasonText, false)
                }
            })

            goodsReasonText.setOnClickListener(object : TaoAppOnMultiClickListener() {
                override fun onMultiClick(p0: View?) {
                    changeTabStatus(sellerReasonText, false)
                    changeTabStatus(goodsReasonText, true)
                    changeTabStatus(myReasonText, false)
                    changeTabStatus(otherReasonText, false)
                }
            })

            myReasonText.setOnClickListener(object : TaoAppOnMultiClickListener() {
                override fun onMultiClick(p0: View?) {
                    changeTabStatus(sellerReasonText, false)
                    changeTabStatus(goodsReasonText, false)
                    changeTabStatus(myReasonText, true)
                    changeTabStatus(otherReasonText, false)
                }
            })

            otherReasonText.setOnClickListener(object : TaoAppOnMultiClickListener() {
                override fun onMultiClick(p0: View?) {
                    changeTabStatus(sellerReasonText, false)
                    changeTabStatus(goodsReasonText, false)
                    changeTabStatus(myReasonText, false)
                    changeTabStatus(otherReasonText, true)
                }
            })

            titleLayout.setTitleText("申请退款")
            commitApplyText.apply {
                // Submit starts disabled because no reason is picked yet.
                isEnabled = false
                alpha = 0.2f
            }
            reasonEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Every edit re-checks whether submit may be enabled.
                    checkButton()
                }

                override fun afterTextChanged(s: Editable?) {


                }
            })
            commitApplyText.setOnClickListener(object : TaoAppOnMultiClickListener() {
                override fun onMultiClick(p0: View?) {
                    // Loading is hidden only by the refundValue and newRefundValue observers.
                    showLoading()
                    val reasonContent =
                        reasonEdit.text.toString().replace(" ", "")
                    orderNo?.let {
                        mViewModel.refundTreasurer(it, reasonContent, reasonId)
                    }
                }
            })
        }
    }

}
