/*
 * A part-shadow popup that offers two fixed sort options and an optional list of custom sort
 * fields, and reports each pick through SortPopSelectListener before dismissing. with() must run
 * before the popup is created, because onCreate reads the listener, the custom list and the
 * selected id at that point. Fixed picks report their id with an empty value, while custom picks
 * report id 0 with a direction-suffixed value, and each kind clears the other's custom state.
 */
package com.draratra.base.widgets

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.impl.PartShadowPopupView
import com.draratra.base.R
import com.draratra.base.bean.GameSelectOptionsBean
import com.draratra.base.bean.TaoAppSortBean
import com.draratra.base.listener.SortPopSelectListener
import com.draratra.base.taoadapter.TaoAppCustomSortAdapter
import com.draratra.base.taoadapter.TaoSortPopAdapter

/**
 * 排序弹窗
 */
class TaoAppSortNewPop(context: Context) : PartShadowPopupView(context) {
    private var mAdapter: TaoSortPopAdapter? = null
    private var mCustomAdapter: TaoAppCustomSortAdapter? = null
    private var mPopSelectListener: SortPopSelectListener? = null
    private var mSortBean: List<GameSelectOptionsBean.SortValue>? = null

    /**
     * These ids go to the listener and are matched against the adapter's checked id; 0 is left for
     * custom sorting.
     */
    private var sortList: List<TaoAppSortBean> = arrayListOf(
        TaoAppSortBean(1, "综合排序"),
        TaoAppSortBean(2, "最新发布"),
    )

    /**
     * Holds the active fixed option id, or 0 once a custom sort is chosen.
     */
    private var mSelectedId=1
    override fun getImplLayoutId(): Int {
        return R.layout.sort_pop_layout
    }

    override fun onCreate() {
        super.onCreate()
        val sortRv = findViewById<RecyclerView>(R.id.rv_sort_pop)
        val llCustomSort = findViewById<LinearLayout>(R.id.ll_custom_sort)
        val rvCustomSort = findViewById<RecyclerView>(R.id.rv_custom_sort)

        //排序
        val customSortAdapter = TaoAppCustomSortAdapter()
        // The adapter gets a new list holding the same SortValue objects, so resets made through
        // mSortBean show here after notifyDataSetChanged.
        customSortAdapter.setNewInstance(mSortBean?.toMutableList())
        customSortAdapter.setOnItemClickListener { adapter, view, position ->
            //sortSelect：0未选中，1、2为两种排序方向
            val selectedBean = adapter.data[position] as GameSelectOptionsBean.SortValue
            adapter.data.forEach { sortBean ->
                val bean = sortBean as GameSelectOptionsBean.SortValue
                if (bean.sortValue == selectedBean.sortValue) {
                    // Tapping a field toggles its direction: 0 or 1 becomes 2, and 2 becomes 1, so
                    // a first tap gives 2; every other field goes back to 0.
                    when (selectedBean.sortSelect) {
                        1, 0 -> {
                            bean.sortSelect = 2
                        }

                        2 -> {
                            bean.sortSelect = 1
                        }
                    }
                } else {
                    bean.sortSelect = 0
                }
            }
            customSortAdapter.notifyDataSetChanged()
            //自定义的类型，外层不做其他的处理，0表示不选中其他的
            mSelectedId=0
            // The value carries the direction, so a sortValue "price" with direction 2 is sent as
            // "price-2"; a null sortValue skips the listener but the popup still dismisses.
            var selectedValue=selectedBean.sortValue
           if (selectedValue != null) {
               when(selectedBean.sortSelect){
                   1->{
                       selectedValue="$selectedValue-1"
                   }
                   2->{
                       selectedValue += "-2"
                   }
               }

               mPopSelectListener?.popSelect(0,selectedValue,selectedBean.name)
           }
            dismiss()
        }
        mCustomAdapter = customSortAdapter

        val sortAdapter = TaoSortPopAdapter()
        sortAdapter.setCheckedId(mSelectedId)
        sortAdapter.setOnItemClickListener { adapter, view, position ->
            val selectedBean = adapter.data[position] as TaoAppSortBean
            mPopSelectListener?.popSelect(selectedBean.id, "",selectedBean.desc)
            //清除自定义的排序
            mSortBean?.forEach {
                it.sortSelect = 0
            }
            mCustomAdapter?.notifyDataSetChanged()
            dismiss()
        }
        sortAdapter.setNewInstance(sortList.toMutableList())
        mAdapter = sortAdapter
        sortRv.layoutManager = LinearLayoutManager(sortRv.context)
        sortRv.adapter = mAdapter
        // The custom section appears only for a non-empty list; a null list leaves the layout's
        // own visibility unchanged.
        if (mSortBean != null) {
            if (mSortBean!!.size > 0) {
                llCustomSort.visibility = View.VISIBLE
                rvCustomSort.layoutManager=LinearLayoutManager(rvCustomSort.context)
                rvCustomSort.adapter = mCustomAdapter
            } else {
                llCustomSort.visibility = View.GONE
            }
        }
    }

    fun showPop(selectedId: Int):TaoAppSortNewPop {
        mSelectedId=selectedId
        // Before onCreate, mAdapter is still null, so only mSelectedId keeps the choice until the
        // adapter is built.
        mAdapter?.setCheckedId(selectedId)
        //非自定义排序时，清空自定义的排序
        if (selectedId != 0) {
            mSortBean?.forEach {
                it.sortSelect = 0
            }
            mCustomAdapter?.notifyDataSetChanged()
        }
        return this@TaoAppSortNewPop
    }
    fun with(
        popSelectListener: SortPopSelectListener,
        bean:List<GameSelectOptionsBean.SortValue>,selectedId:Int
    ): TaoAppSortNewPop {
        mPopSelectListener = popSelectListener
        mSelectedId=selectedId
        mSortBean=bean
        return this@TaoAppSortNewPop
    }
}
