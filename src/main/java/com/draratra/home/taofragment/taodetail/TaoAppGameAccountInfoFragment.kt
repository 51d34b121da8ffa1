/*
 * Builds a two-column label/value table of goods details inside a fragment, reading the detail
 * bean from CacheManager when the base class triggers lazy loading. lazyLoadData passes the cached
 * bean to initRecycle. initRecycle shows or hides the introduction block, puts three fixed rows
 * ahead of the bean's item list, then adds one horizontal row per entry to tableLayout. An entry
 * with no value list becomes a fixed-height label/value row. An entry with a value list becomes a
 * label beside a two-column GridLayout of value cells.
 */
package com.draratra.home.taofragment.taodetail

import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.RequiresApi

import com.draratra.base.bean.TaoAppGoodsDetailBean
import com.draratra.base.help.CacheManager
import com.draratra.base.taobase.TaoBaseVMBFragment
import com.draratra.base.utils.TaoAppScreenUtil
import com.draratra.home.R
import com.draratra.home.databinding.FragmentGameAccountInfoBinding

class TaoAppGameAccountInfoFragment : TaoBaseVMBFragment<TaoAppGameAccountInfoViewModel,
FragmentGameAccountInfoBinding>(R.layout.fragment_game_account_info) {
    /**
     * Set from setUserVisibleHint and otherwise not read in this class.
     */
    private var isShow: Boolean = false
    override fun initView() {

    }


    /**
     * Renders only if CacheManager returns a bean; on null the table stays empty.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun lazyLoadData() {
        super.lazyLoadData()
        CacheManager.getAccountInfo()?.run {
            initRecycle(this)
        }

    }


    /**
     * Each call appends rows after any children tableLayout already has and does not remove
     * earlier ones.
     */
    private fun initRecycle(response: TaoAppGoodsDetailBean) {
        // A null or empty introduction hides both the title and the text, so no empty description
        // block appears.
        if (response.introduction.isNullOrEmpty()) {
            mBinding.descTitleLayout.visibility = View.GONE
            mBinding.descText.visibility = View.GONE
        } else {
            mBinding.descText.visibility = View.VISIBLE
            mBinding.descTitleLayout.visibility = View.VISIBLE
            mBinding.descText.text = response.introduction
        }
        // Copied into a new list so the header rows can be inserted without changing the bean's
        // own goodsItemList; a null list yields just the three header rows.
        val accountList = ArrayList<TaoAppGoodsDetailBean.GoodsItemList>()
        response.goodsItemList?.apply {
            accountList.addAll(this)
        }
        // Each insert goes to index 0, so the last one ends up first: game_name, then goods_sn,
        // then seller_id, followed by the bean's items.
        accountList.add(0, TaoAppGoodsDetailBean.GoodsItemList("卖家ID", response.seller_id))
        accountList.add(0, TaoAppGoodsDetailBean.GoodsItemList("商品编号", response.goods_sn))
        accountList.add(0, TaoAppGoodsDetailBean.GoodsItemList("游戏名称", response.game_name))
        // A 1dp outer margin and a 0.5dp inner gap in pixels; both stay null when the fragment has
        // no context.
        val top = context?.let { TaoAppScreenUtil.dp2px(it, 1f) }
        val bottomGray = context?.let { TaoAppScreenUtil.dp2px(it, .5f) }

        // The first row gets a 1dp top margin and the last row a 1dp bottom margin; every other
        // edge gets 0.5dp. With four rows, row 0 uses 1dp/0.5dp, rows 1–2 use 0.5dp/0.5dp, and row
        // 3 uses 0.5dp/1dp.
        for (index in 0..(accountList.size - 1)) {
            val marginTop = if (index == 0) top else bottomGray
            val marginBottom = if (index == accountList.size - 1) top else bottomGray
            // An entry with a null or empty item_value_list is drawn as a single 40dp row showing
            // item_value; otherwise its list is drawn as a grid.
            if (accountList[index].item_value_list.isNullOrEmpty()) {
                //单行
                with(mBinding.tableLayout) {
                    addView(LinearLayout(this@TaoAppGameAccountInfoFragment.context).apply {
                        layoutParams =
                                LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        TaoAppScreenUtil.dp2px(context, 40f)
                                ).apply {
                                    setMargins(top!!, marginTop!!, top, marginBottom!!)
                                }
                        orientation = LinearLayout.HORIZONTAL
                        addView(TextView(context).apply {
                            setTextColor(context.resources.getColor(R.color.black_777))
                            textSize = 12f
                            text = accountList[index].item_name
                            setPadding(TaoAppScreenUtil.dp2px(context, 10f),0,0,0)
                            gravity = Gravity.CENTER_VERTICAL
                            background = context.resources.getDrawable(R.color.white)
                            // The label takes 2 of 7 weight parts and the value takes 5, so the
                            // value column is 2.5 times wider. Each side keeps a 0.5dp margin
                            // toward the other, leaving a 1dp gap between them.
                            layoutParams = LinearLayout.LayoutParams(0, TaoAppScreenUtil.dp2px(context, 40f), 2f).apply {
                                setMargins(0, 0, TaoAppScreenUtil.dp2px(context, .5f), 0)
                            }
                        })

                        addView(TextView(context).apply {
                            setTextColor(context.resources.getColor(R.color.color_444))
                            textSize = 12f
                            text = accountList[index].item_value
                            gravity = Gravity.CENTER_VERTICAL
                            background = context.resources.getDrawable(R.color.white)
                            setPadding(TaoAppScreenUtil.dp2px(context, 10f),0,0,0)
                            layoutParams = LinearLayout.LayoutParams(0, TaoAppScreenUtil.dp2px(context, 40f), 5f).apply {
                                setMargins(TaoAppScreenUtil.dp2px(context, .5f), 0, 0, 0)
                            }
                        })
                    })
                }
            } else {
                with(mBinding.tableLayout) {
                    addView(LinearLayout(this@TaoAppGameAccountInfoFragment.context).apply {
                        // Height is wrap_content (-2), so the row grows with the number of grid
                        // rows beside the label.
                        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, -2).apply {
                            setMargins(top!!, marginTop!!, top, marginBottom!!)
                        }
                        orientation = LinearLayout.HORIZONTAL
                        addView(TextView(context).apply {
                            setTextColor(context.resources.getColor(R.color.black_777))
                            textSize = 12f
                            text = accountList[index].item_name
                            setPadding(TaoAppScreenUtil.dp2px(context, 10f),TaoAppScreenUtil.dp2px(context, 10f),0,0)
                            background = context.resources.getDrawable(R.color.white)
                            // The label fills the row height and is top-padded rather than
                            // centred, so it sits at the top next to a multi-row grid.
                            layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 2f).apply {
                                setMargins(0, 0, TaoAppScreenUtil.dp2px(context, .5f), 0)
                            }
                        })


                        // Takes the same 5-part weight as the single-line value, so the grid lines
                        // up with the value column above and below.
                        addView(GridLayout(context).apply {
                            layoutParams = LinearLayout.LayoutParams(0, -2, 5f).apply {
                                setMargins(TaoAppScreenUtil.dp2px(context, .5f), 0, 0, 0)
                            }

                            accountList[index].item_value_list?.let { valueList ->
                                for (item in 0..valueList.size - 1) {
                                    //控制每行显示的个数-----每行2个
                                    val row = item / 2
                                    // Cells fill two per row: item 0 goes to (0,0), item 1 to
                                    // (0,1), item 2 to (1,0) and so on. The weight of 1 on both
                                    // specs shares space evenly, and width 0 lets the column
                                    // weights decide cell widths.
                                    val rowSpec = GridLayout.spec(row, 1f)
                                    val column = item % 2
                                    val columnSpec = GridLayout.spec(column, 1f)

                                    val layoutParams = GridLayout.LayoutParams(rowSpec, columnSpec)
                                    // A list of one or two values fits in a single grid row, so
                                    // that row gets only the 0.5dp gap between its columns. With
                                    // more values, the first row also gets a 0.5dp bottom margin
                                    // toward the next row.
                                    if (row == 0) {
                                        if (valueList.size == 1 || valueList.size == 2) {
                                            if (column == 0) {
                                                layoutParams.setMargins(0, 0, bottomGray!!, 0)
                                            } else {
                                                layoutParams.setMargins(bottomGray!!, 0, 0, 0)
                                            }
                                        } else {
                                            if (column == 0) {
                                                layoutParams.setMargins(0, 0, bottomGray!!, bottomGray)
                                            } else {
                                                layoutParams.setMargins(bottomGray!!, 0, 0, bottomGray)
                                            }
                                        }

                                    } else {
                                        // Later rows get 0.5dp above and below, in addition to the
                                        // gap between the two columns.
                                        if (column == 0) {
                                            layoutParams.setMargins(0, bottomGray!!, bottomGray, bottomGray)
                                        } else {
                                            layoutParams.setMargins(bottomGray!!, bottomGray, 0, bottomGray)
                                        }
                                    }
                                    layoutParams.height = TaoAppScreenUtil.dp2px(context, 40f)
                                    layoutParams.width = 0
                                    addView(TextView(context).apply {
                                        setTextColor(context.resources.getColor(R.color.color_444))
                                        textSize = 12f
                                        text = valueList[item].value
                                        gravity = Gravity.CENTER
                                        background = context.resources.getDrawable(R.color.white)
                                        this.layoutParams = ViewGroup.MarginLayoutParams(
                                                ViewGroup.MarginLayoutParams.MATCH_PARENT,
                                                TaoAppScreenUtil.dp2px(context, 40f)
                                        )
                                    }, layoutParams)

                                }

                                // With an odd count, the last row has one cell. A blank cell goes
                                // at row size/2, column 1 (for 3 values, row 1, column 1) so both
                                // columns stay equal width.
                                if (valueList.size % 2 == 1) {
                                    //添加空格子，占位置
                                    var rowSpec =
                                            GridLayout.spec(valueList.size / 2, 1f)
                                    var columnSpec =
                                            GridLayout.spec(valueList.size % 2, 1f)
                                    var layoutParams =
                                            GridLayout.LayoutParams(rowSpec, columnSpec).apply {
                                                height = TaoAppScreenUtil.dp2px(context, 40f)
                                                width = 0
                                            }
                                    addView(TextView(context).apply {
                                        setTextColor(context.resources.getColor(R.color.color_444))
                                        textSize = 12f
                                        gravity = Gravity.CENTER
                                        background = context.resources.getDrawable(R.color.white)
                                        this.layoutParams = ViewGroup.MarginLayoutParams(
                                                ViewGroup.MarginLayoutParams.MATCH_PARENT,
                                                TaoAppScreenUtil.dp2px(context, 40f)
                                        )
                                    }, layoutParams)

                                }
                            }
                        })

                    })
                }
            }
        }
    }

    /**
     * Keeps the latest visibility hint in isShow after the base class handles it.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isShow = isVisibleToUser
    }

    /**
     * Resets the table's scroll view to its top-left origin.
     */
    fun scrollToTop() {
        mBinding.tableScrollView.scrollTo(0, 0)
    }

    companion object {
        /**
         * Creates the fragment with no arguments; its data comes from CacheManager, not from a
         * bundle.
         */
        fun newInstance(): TaoAppGameAccountInfoFragment {
            return TaoAppGameAccountInfoFragment()
        }
    }
}
