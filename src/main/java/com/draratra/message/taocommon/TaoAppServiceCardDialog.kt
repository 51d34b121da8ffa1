/*
 * Shows a popup attached to an anchor view with a service contact's number, working hours,
 * nickname and avatar, plus a quick-call row and an entry to the complaint screen. with() stores
 * the info bean and waiter id and must run before the popup is created so that onCreate can fill
 * the views. onClickQuickCall() sets the callback for the number row. Both setters return the
 * popup for chaining.
 */
package com.draratra.message.taocommon

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.lxj.xpopup.core.AttachPopupView
import com.draratra.base.bean.ComplainParams
import com.draratra.base.bean.ServiceInfoBean
import com.draratra.base.utils.TaoAppImageUtils
import com.draratra.message.R
import com.draratra.message.taoactivity.TaoAppComplainCustomerActivity

class TaoAppServiceCardDialog(context: Context) : AttachPopupView(context) {

    private lateinit var mServiceInfoBean: ServiceInfoBean

    private var mOnClickQuickCall: ((TaoAppServiceCardDialog) -> Unit)? = null

    private var waiterId: String? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_service_card;
    }

    fun onClickQuickCall(l: ((TaoAppServiceCardDialog) -> Unit)?): TaoAppServiceCardDialog {
        this.mOnClickQuickCall = l
        return this
    }

    override fun onCreate() {
        super.onCreate()
        val tvQuickCall = findViewById<TextView>(R.id.tv_quick_call)
        // The info bean is only filled in when with() was called before showing
        if (::mServiceInfoBean.isInitialized) {
            with(mServiceInfoBean) {
                findViewById<TextView>(R.id.tv_service_num).setText(this.mobile)
                tvQuickCall.setText(this.mobile)
                // Start and end are joined by a hyphen, so 9:00 and 18:00 show as 9:00-18:00.
                findViewById<TextView>(R.id.tv_work_time).setText("${this.work_start_at}-${this.work_end_at}")
                findViewById<TextView>(R.id.tv_service_name).setText(this.waiter_nickname)
                TaoAppImageUtils.loadImageWithCenterCropAndRound(
                    context,
                    this.avatar,
                    4,
                    findViewById<ImageView>(R.id.iv_head)
                )
            }
        }
        tvQuickCall.setOnClickListener {
            // The popup itself is passed to the callback, and with no callback set a tap does
            // nothing.
            mOnClickQuickCall?.invoke(this@TaoAppServiceCardDialog)
        }
        // The close icon is always hidden in this popup.
        findViewById<ImageView>(R.id.iv_close).setVisibility(View.GONE)
        findViewById<TextView>(R.id.tv_email).setOnClickListener {
            // The complaint parameters take the nickname from the bean, type "1" and the waiter id
            // given to with(), and the popup closes after the complaint screen launches.
            val complainParams = ComplainParams()
            complainParams.setName(mServiceInfoBean.waiter_nickname)
            complainParams.setType("1")
            complainParams.setTo_waiter_id(waiterId)
            TaoAppComplainCustomerActivity.launch(context, complainParams)
            dismiss()
        }
    }

    fun with(mServiceInfoBean: ServiceInfoBean, waiterId: String): TaoAppServiceCardDialog {
        this.mServiceInfoBean = mServiceInfoBean
        this.waiterId = waiterId
        return this
    }
}
