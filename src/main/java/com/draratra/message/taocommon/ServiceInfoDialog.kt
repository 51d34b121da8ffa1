/*
 * Shows a centred card with a service agent's avatar, nickname, working hours and mobile number
 * from a ServiceInfoBean. with() must supply the bean and the group, order and waiter ids first.
 * Tapping the number requests CALL_PHONE at runtime through AndPermission and, once granted,
 * places the call through makeCall. Tapping the tv_email view builds a ComplainParams with type
 * "3" and launches TaoAppComplainCustomerActivity. The close icon only dismisses.
 */
package com.draratra.message.taocommon

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import com.dylanc.longan.startForActivity
import com.lxj.xpopup.core.CenterPopupView
import com.draratra.base.bean.ComplainParams
import com.draratra.base.bean.ServiceInfoBean
import com.draratra.base.utils.TaoAppImageUtils
import com.draratra.message.R
import com.draratra.message.taoactivity.TaoAppComplainCustomerActivity
import com.yanzhenjie.permission.AndPermission

class ServiceInfoDialog(context: Context) : CenterPopupView(context) {

    private var mServiceInfoBean: ServiceInfoBean? = null

    /**
     * These three ids are never displayed and are used only to fill ComplainParams.
     */
    private var groupId: String? = null
    private var orderno: String? = null
    private var waiterId: String? = null

    fun with(
        mServiceInfoBean: ServiceInfoBean, groupId: String, orderno: String, waiterId: String
    ): ServiceInfoDialog {
        this.groupId = groupId
        this.orderno = orderno
        this.waiterId = waiterId
        this.mServiceInfoBean = mServiceInfoBean

        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_service_card
    }

    override fun onCreate() {
        super.onCreate()

        val phoneNumber = findViewById<TextView>(R.id.tv_service_num)
        val headImg = findViewById<ImageView>(R.id.iv_head)
        val waiterName = findViewById<TextView>(R.id.tv_service_name)
        val email = findViewById<TextView>(R.id.tv_email)
        val workTime = findViewById<TextView>(R.id.tv_work_time)
        val cancelImg = findViewById<ImageView>(R.id.iv_close)
        val quickCall = findViewById<TextView>(R.id.tv_quick_call)

        mServiceInfoBean?.let {
            val avatar = it.avatar
            TaoAppImageUtils.loadImageWithCircle(context, avatar, headImg)
            waiterName.text = it.waiter_nickname
            // The start and end times are joined with a dash, so "09:00" and "18:00" give
            // "09:00—18:00".
            workTime.text = it.work_start_at + "—" + it.work_end_at
            phoneNumber.text = it.mobile
            quickCall.text = it.mobile
        }

        quickCall.setOnClickListener {
            // The call happens only inside onGranted. A denial does nothing, and the dialog stays
            // open.
            AndPermission.with(context)
                .runtime()
                .permission(Manifest.permission.CALL_PHONE)
                .onGranted { data ->
                    mServiceInfoBean?.let {
                        makeCall(it.mobile)
                    }
                }.onDenied {

                }.start()

        }

        cancelImg.setOnClickListener {
            dismiss()
        }

        email.setOnClickListener {
            mServiceInfoBean?.let {
                // Fields are copied from the bean and from the ids given to with(). Ids left null
                // pass through as null.
                var params = ComplainParams()
                params.name = it.waiter_nickname
                params.type = "3"
                params.to_waiter_id = waiterId
                params.order_no = orderno
                params.im_group_id = groupId
                TaoAppComplainCustomerActivity.launch(context, params)
            }
            // The card is dismissed even when the bean is null and nothing is launched.
            dismiss()
        }
    }

    private fun makeCall(destination: String) {
        // Uri.encode percent-encodes the number, so characters such as '#' or spaces cannot break
        // the tel: URI. ACTION_CALL dials directly, which is why CALL_PHONE is requested first.
        val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:${Uri.encode(destination)}"))
        startForActivity(intent)
    }
}
