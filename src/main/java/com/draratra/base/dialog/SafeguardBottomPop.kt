/*
 * Bottom popup that lists the service assurances passed to with() in a RecyclerView, using the
 * safeguard_item_layout2 row layout. An empty view is attached to the adapter, and a close icon
 * dismisses the popup.
 */
package com.draratra.base.dialog

import android.content.Context
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.core.BottomPopupView
import com.draratra.base.R
import com.draratra.base.bean.TaoAppGoodsDetailBean
import com.draratra.base.taoadapter.TaoSafeguardAdapter
import com.draratra.base.widgets.TaoAppEmptyView

class SafeguardBottomPop(context: Context) : BottomPopupView(context) {

    /**
     * Read once in onCreate, so with() must be called before the popup is built; a null list is
     * handed to the adapter as is.
     */
    private var bean: List<TaoAppGoodsDetailBean.ServiceAssurance>? = null
    override fun getImplLayoutId(): Int {
        return R.layout.safeguard_bottom_pop_layout
    }

    override fun onCreate() {
        super.onCreate()
        val ivClose = findViewById<ImageView>(R.id.iv_close)
        ivClose.setOnClickListener { dismiss() }
        val rvSafeguard = findViewById<RecyclerView>(R.id.rv_safeguard)
        val emptyView = TaoAppEmptyView(rvSafeguard.context, null)
        rvSafeguard.layoutManager = LinearLayoutManager(rvSafeguard.context)
        val adapter = TaoSafeguardAdapter(R.layout.safeguard_item_layout2)
        adapter.setNewInstance(bean?.toMutableList())
        // The empty view is registered on the adapter rather than added to the layout, so the
        // adapter decides when it replaces the rows.
        adapter.setEmptyView(emptyView)
        rvSafeguard.adapter = adapter

    }

    fun with(list: List<TaoAppGoodsDetailBean.ServiceAssurance>): SafeguardBottomPop {
        this.bean = list
        return this
    }
}
