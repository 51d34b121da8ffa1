/*
 * Centered popup that lists bargain log entries as a timeline. with tags each entry with a
 * placeStatus, which TaoAppReduceRecordAdapter uses to draw the connecting lines. It must run
 * before onCreate, which shows the empty view instead of the list when the list is null or empty.
 */
package com.draratra.mine.taowidgets

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.core.CenterPopupView
import com.draratra.base.bean.TaoAppBargainLogBean
import com.draratra.base.widgets.TaoAppMaxRecyclerView
import com.draratra.mine.R

class ReduceRecordPop constructor(context: Context) : CenterPopupView(context) {

    private var mList:MutableList<TaoAppBargainLogBean>? = null

    override fun getImplLayoutId(): Int {
        return R.layout.reduce_record_pop_layout
    }

    override fun onCreate() {
        super.onCreate()

        val rvReduceRecord = findViewById<TaoAppMaxRecyclerView>(R.id.rv_reduce_record)

        val ivClose = findViewById<ImageView>(R.id.iv_close)

        val llEmpty = findViewById<LinearLayout>(R.id.ll_empty)

        ivClose.setOnClickListener { dismiss() }

        if(mList.isNullOrEmpty()){
            llEmpty.visibility = View.VISIBLE
            rvReduceRecord.visibility = View.GONE
        }else{
            llEmpty.visibility = View.GONE
            rvReduceRecord.visibility = View.VISIBLE
        }

        rvReduceRecord.layoutManager = LinearLayoutManager(rvReduceRecord.context)
        TaoAppReduceRecordAdapter().let {
            // The adapter is given the list even when it is empty, while the recycler view stays
            // hidden.
            it.setNewInstance(mList)
            rvReduceRecord.adapter = it
        }

    }

    fun with(list:MutableList<TaoAppBargainLogBean>): ReduceRecordPop {
        if(list.isNotEmpty()){
            // Marks the first entry 1, the last 2 and the middle entries 0, so three entries
            // become 1, 0, 2. A single entry is index 0 and gets 1.
            for(i in list.indices){
                if(i == 0){
                    list[i].placeStatus = 1
                }else if(i == list.size - 1){
                    list[i].placeStatus = 2
                }else{
                    list[i].placeStatus = 0
                }
            }
        }
        mList = list
        return this
    }

}
