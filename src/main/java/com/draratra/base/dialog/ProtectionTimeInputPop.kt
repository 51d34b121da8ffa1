/*
 * Bottom popup where the user types a duration, prefilled from with(). The value must be an
 * integer from 3 to 24 before it goes to the listener.
 */
package com.draratra.base.dialog

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.lxj.xpopup.core.BottomPopupView
import com.draratra.base.R
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.base.utils.ToastUtil

class ProtectionTimeInputPop(context: Context) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.protection_time_input_layout
    }

    private var currentTime = ""
    var mListener: ProtectionInputListener? = null

    override fun onCreate() {
        super.onCreate()
        val etTime = findViewById<EditText>(R.id.et_time)
        val tvFinish = findViewById<TextView>(R.id.tv_finish)

        // Blank or "0" counts as no value, so the field starts empty; otherwise the text is set
        // and the cursor placed at its end.
        if (currentTime.isBlank() || currentTime == "0"){
            etTime.setText(null)
        }else{
            etTime.setText(currentTime)
            etTime.setSelection(currentTime.length)
        }

        tvFinish.setOnClickListener(object : TaoAppOnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                // Spaces are stripped first, so " 1 2" becomes "12" and passes as 12. The range is
                // inclusive, so 3 and 24 are accepted, while 2 or 25 show a toast and keep the
                // popup open.
                val time = etTime.text.toString().replace(" ", "")
                if (time.isBlank()){
                    ToastUtil.showShort("时间不能为空")
                    return
                }
                val timeInt = time.toInt()
                if (timeInt in 3..24){
                    //回调
                    mListener?.callback(timeInt)
                    dismiss()
                }else{
                    ToastUtil.showShort("请输入3以上24以下的数字")
                }
            }
        })
    }

    interface ProtectionInputListener {
        fun callback(time:Int)
    }

    /**
     * @param time 当前使用时长
     * @param listener 选择回调
     */
    fun with(
        time:String, listener: ProtectionInputListener
    ): ProtectionTimeInputPop {
        this.currentTime = time
        this.mListener = listener
        return this
    }
}
