/*
 * Shows a bottom popup with a close button, a title and a vertical list of service-assurance
 * entries. Callers must call with() before the popup is shown, because onCreate reads the stored
 * list and title only once, when the view is built. A null or empty list makes the adapter show
 * TaoAppEmptyView instead of rows.
 */
package com.draratra.base.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.draratra.base.R
import com.draratra.base.bean.TaoAppGoodsDetailBean
import com.draratra.base.taoadapter.TaoSafeguardAdapter
import com.draratra.base.widgets.TaoAppEmptyView

class ServerGuardBottomPop(context: Context) : BottomPopupView(context) {

    /**
     * Stays null until with() runs; set by with() and read only in onCreate.
     */
    private var bean: MutableList<TaoAppGoodsDetailBean.ServiceAssurance>? = null
    private var title: String? = null
    override fun getImplLayoutId(): Int {
        return R.layout.server_guard_bottom_pop_layout
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_title).text = title


        val rv_process = findViewById<RecyclerView>(R.id.rv_process)
        val tradeCommentAdapter = TaoSafeguardAdapter(R.layout.serverguard_item_layout)
        // The adapter takes this list as its data; a later with() call does not refresh rows
        // already built.
        tradeCommentAdapter.setNewInstance(bean)
        tradeCommentAdapter.setEmptyView(TaoAppEmptyView(rv_process.context,null))

        rv_process.layoutManager = LinearLayoutManager(rv_process.context)
        rv_process.adapter = tradeCommentAdapter
    }

    /**
     * Returns this so it can be chained straight into an XPopup builder's asCustom().
     */
    fun with(list:MutableList<TaoAppGoodsDetailBean.ServiceAssurance>,title:String):ServerGuardBottomPop{
        this.bean = list
        this.title = title
        return  this
    }
}
