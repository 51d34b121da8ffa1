/*
 * Shows a centred popup that lists protection options in a RecyclerView, lets the user pick one
 * and returns it through a listener. with() must run before the popup builds its content, because
 * onCreate reads hasPay and dataList only once. It uses them to choose the price label and to
 * preselect the recommended item. Tapping a row moves the single selection and updates the price
 * text. Confirm hands the selected bean to the listener and dismisses, while the close icon
 * dismisses without a callback.
 */
package com.draratra.base.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.core.CenterPopupView
import com.draratra.base.R
import com.draratra.base.bean.ProtectionListBean
import com.draratra.base.taoadapter.TaoProtectionAdapter
import com.draratra.base.utils.TaoAppOnMultiClickListener

class ProtectionListPop(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.protection_list_pop_layout
    }

    /**
     * Chooses the price label: true shows the difference still to pay, false the full service
     * value.
     */
    private var hasPay = false
    private var dataList: List<ProtectionListBean>? = null
    private var selectBean:ProtectionListBean? = null
    private var mListener: ProtectionSelectListener? = null

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        val ivClose = findViewById<ImageView>(R.id.iv_close)
        val tvPriceTitle = findViewById<TextView>(R.id.tv_price_title)
        val tvSelectPrice = findViewById<TextView>(R.id.tv_select_price)
        val tvConfirm = findViewById<TextView>(R.id.tv_confirm)
        val rvList = findViewById<RecyclerView>(R.id.rv_list)
        if (hasPay){
            tvPriceTitle.text = "需补服务差额："
        }else{
            tvPriceTitle.text = "服务价值："
        }

        //默认选中推荐
        dataList?.forEach {
            // Every item is rewritten, and isSelect becomes true only where is_recommend is "1".
            // If several items are recommended, the last one sets selectBean and the price. If
            // none is, selectBean stays null and confirm does nothing until a row is tapped.
            it.isSelect = it.is_recommend == "1"
            if (it.is_recommend == "1"){
                tvSelectPrice.text = "￥${it.amount}"
                selectBean = it
            }
        }

        rvList.layoutManager = LinearLayoutManager(rvList.context)
        val adapter = TaoProtectionAdapter()
        adapter.setNewInstance(dataList?.toMutableList())
        adapter.setOnItemClickListener { _, _, position ->
            val bean = adapter.data[position] as ProtectionListBean
            selectBean = bean
            tvSelectPrice.text = "￥${bean.amount}"
            // Clears every other flag so only the tapped position stays selected;
            // notifyDataSetChanged redraws all rows to show it.
            adapter.data.forEachIndexed { index, itemBean ->
                itemBean.isSelect = index == position
            }
            adapter.notifyDataSetChanged()
        }
        rvList.adapter = adapter


        ivClose.setOnClickListener(object : TaoAppOnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                dismiss()
            }
        })

        tvConfirm.setOnClickListener(object : TaoAppOnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                selectBean?.let {
                    mListener?.select(it)
                    dismiss()
                }
            }
        })

    }


    interface ProtectionSelectListener {
        fun select(bean:ProtectionListBean)
    }

    /**
     * @param hasPay 是否已经支付
     * @param list 数据源
     * @param listener 选择回调
     */
    fun with(
        hasPay:Boolean, list: List<ProtectionListBean>,listener: ProtectionSelectListener
    ): ProtectionListPop {
        this.hasPay = hasPay
        this.dataList = list
        this.mListener = listener
        return this
    }


}
