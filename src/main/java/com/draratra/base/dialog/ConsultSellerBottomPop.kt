/*
 * Bottom sheet that lists text options in a RecyclerView. with() supplies the strings and a
 * callback. onCreate builds a TaoSingleTextAdapter over that list. Tapping a row dismisses the
 * sheet and passes that row's string to the callback.
 */
package com.draratra.base.dialog

import android.content.Context
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.draratra.base.R
import com.draratra.base.taoadapter.TaoSingleTextAdapter

class ConsultSellerBottomPop(context: Context) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.consult_seller_bottom_pop_layout
    }

    /**
     * This list is read once in onCreate; if with() was never called, it reaches the adapter as
     * null.
     */
    private var consultSellerTexts: List<String>? = null
    private var consultSellClickCallback: ConsultSellerClickCallback? = null
    override fun onCreate() {
        super.onCreate()
        val ivClose = findViewById<ImageView>(R.id.iv_close)
        ivClose.setOnClickListener {
            dismiss()
        }
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        val mAdapter = TaoSingleTextAdapter(R.layout.item_single_text)
        recyclerView.layoutManager= LinearLayoutManager(context)
        recyclerView.adapter = mAdapter
        // The caller's list is handed over as a MutableList through a cast, with no copy made
        // here.
        mAdapter.setNewInstance(consultSellerTexts as MutableList<String>?)
        mAdapter.setOnItemClickListener { adapter, _, position ->
            dismiss()
            val itemText = adapter.getItem(position) as String
            consultSellClickCallback?.onSureClick(itemText)
        }
    }
    fun with(
        consultSellerTexts: List<String>,
        consultSellClickCallback: ConsultSellerClickCallback
    ): ConsultSellerBottomPop {
        this.consultSellerTexts = consultSellerTexts
        this.consultSellClickCallback = consultSellClickCallback
        return this
    }
}
