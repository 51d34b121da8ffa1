/*
 * Shows a list of process steps in a bottom popup with a title and a close icon. The caller first
 * runs with() to store the list and title, then shows the popup, and onCreate reads both values to
 * fill the views. An empty list makes the adapter show an empty view instead.
 */
package com.draratra.base.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.core.BottomPopupView
import com.draratra.base.R
import com.draratra.base.bean.TaoAppLibertyConfigBean
import com.draratra.base.taoadapter.TaoAppGoodsProcessAdapter
import com.draratra.base.widgets.TaoAppEmptyView

/**
 * 交易流程
 */
class TransactionBottomPop(context: Context) : BottomPopupView(context) {
    private var list: MutableList<TaoAppLibertyConfigBean>? = null
    private var title: String? = null
    override fun getImplLayoutId(): Int {
        return R.layout.transaction_bottom_pop_layout
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        // title and list must have been set through with() before the popup is created; otherwise
        // the title view gets null.
        findViewById<TextView>(R.id.tv_title).text = title
        val rv_process = findViewById<RecyclerView>(R.id.rv_process)
        val mEmptyView = TaoAppEmptyView(rv_process.context, null)
        rv_process.layoutManager = LinearLayoutManager(rv_process.context)
        val adapter = TaoAppGoodsProcessAdapter()

        adapter.setNewInstance(list)
        adapter.setEmptyView(mEmptyView)
        rv_process.adapter = adapter



    }

    /**
     * Mutates the caller's list: for example, in a three-item list only index 2 is set to isEnd =
     * true. Earlier items are not reset, so an item that was marked last before stays marked.
     */
    fun with(
        list: MutableList<TaoAppLibertyConfigBean>,
        title: String
    ): TransactionBottomPop {

        if (list.isNotEmpty()) {
            list[list.size-1].isEnd = true;
        }
        this.list = list
        this.title = title
        return this
    }

}
