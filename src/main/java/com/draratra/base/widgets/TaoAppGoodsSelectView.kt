/*
 * A filter bar for a goods list, built by inflating a layout with sort, price, area/server and
 * filter sections into this LinearLayout. The current choices are held in fields: sort id, custom
 * sort id, region and server ids, price bounds, attribute value ids and certificate flags.
 * setSelectChange sends all of them in one call to the GoodsSelectChangeListener. Clicks on sort,
 * area and filter go to the AreaClickListener, which gets a callback to run afterwards. The sort
 * popup exists only after setOptionsData, and countSelectNum must run before updateFilterView for
 * the badge to match.
 */
package com.draratra.base.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.lxj.xpopup.core.BasePopupView
import com.draratra.base.R
import com.draratra.base.bean.GameSelectOptionsBean
import com.draratra.base.bean.TaoAppGameServerBean
import com.draratra.base.bean.TaoAppSortBean
import com.draratra.base.listener.AreaClickListener
import com.draratra.base.listener.GameServerSelectListener
import com.draratra.base.listener.GoodsSelectChangeListener
import com.draratra.base.listener.SortPopSelectListener
import com.draratra.base.listener.ViewScrollCallBack

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.enums.PopupPosition

//商品类型筛选view
class TaoAppGoodsSelectView : LinearLayout {

    /**
     * Constructor used when inflating from XML. The layout is attached to this view, so the
     * returned root is where initView looks up the children.
     */
    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs
    ) {
        val inflater =
            getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater
        val view = inflater.inflate(R.layout.goods_select_view_layout, this, true)
        initView(view)
    }

    /**
     * Constructor for creating the view in code; it inflates the same layout as the XML
     * constructor.
     */
    constructor(context: Context) : super(context) {
        val inflater =
            getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater
        val view = inflater.inflate(R.layout.goods_select_view_layout, this, true)
        initView(view)
    }


    /**
     * Set by setOptionsData; openAttributePop rewrites its isSelect flags to match the fields
     * below.
     */
    var optionsBean: GameSelectOptionsBean? = null

    /**
     * Zero means no region or server is chosen; countSelectNum counts each non-zero id as one
     * selection.
     */
    var mSelectRegionId = 0
    var mSelectServerId = 0

    var isInputMoney = false
    /**
     * Compared with price.id in openAttributePop and cleared by setData.
     */
    var mSelectPriceId: String? = null
    var tvSortDesc: TextView? = null
    var tvAreaDesc: TextView? = null
    private var tv_price: TextView? = null
    var ivAreaArrow: ImageView? = null
    private var iv_filter: ImageView? = null
    private var tv_filter: TextView? = null
    private var tv_select: TextView? = null
    private var ivPriceArrow: ImageView? = null
    var ivSortArrow: ImageView? = null
    /**
     * Only entries with isSelect true count toward the badge and go into the comma-joined id
     * string.
     */
    var mSelectCertificateId: List<GameSelectOptionsBean.Certificate>? = null
    private var mClickListener: AreaClickListener? = null
    /**
     * The price header is handled here in place, while the sort, area and filter clicks are handed
     * to mClickListener.
     */
    private fun initView(view: View) {
        val cl_sort = view.findViewById<ConstraintLayout>(R.id.cl_sort)
        val cl_select = view.findViewById<ConstraintLayout>(R.id.cl_select)
        val cl_root_view = view.findViewById<ConstraintLayout>(R.id.cl_root_view)
        clArea = view.findViewById(R.id.cl_area)
        tvSortDesc = view.findViewById(R.id.tv_sort_desc)
        tvAreaDesc = view.findViewById(R.id.tv_area_desc)
        ivAreaArrow = view.findViewById(R.id.iv_area_arrow)
        ivSortArrow = view.findViewById(R.id.iv_sort_arrow)

        tv_filter = view.findViewById(R.id.tv_filter)
        iv_filter = view.findViewById(R.id.iv_filter)
        tv_select = view.findViewById(R.id.tv_select)


        val cl_price_sort = view.findViewById<ConstraintLayout>(R.id.cl_price_sort)
        ivPriceArrow = view.findViewById(R.id.iv_price_arrow)
        tv_price = view.findViewById(R.id.tv_price)
        // 3 and 4 alternate on each tap, and any other id, such as the default 1 or a popup
        // choice, becomes 3. For example, 1 becomes 3 with the down arrow, and the next tap gives
        // 4 with the up arrow.
        cl_price_sort?.setOnClickListener {
            tv_price?.setTextColor(context.resources.getColor(R.color.main_color))
            when (selectSortId) {
                3 -> {
                    selectSortId = 4
                    ivPriceArrow?.setImageResource(R.mipmap.ic_price_up)
                }

                4 -> {
                    selectSortId = 3
                    ivPriceArrow?.setImageResource(R.mipmap.ic_price_down)
                }

                else -> {
                    selectSortId = 3
                    ivPriceArrow?.setImageResource(R.mipmap.ic_price_down)
                }
            }
            // Price sorting replaces any popup sort, so the custom id is cleared and the sort
            // header goes back to its default look before listeners hear of it.
            customSortId = ""
            restoreSortView()
            setSelectChange()
        }

        // The popup is built only once the listener calls scrollFinish; with no listener set, the
        // click does nothing.
        cl_sort?.setOnClickListener {
            mClickListener?.click(object : ViewScrollCallBack {
                override fun scrollFinish() {
                    try {
                        val mHelper = XPopup.Builder(context)
                            .hasShadowBg(true)
                            .isDestroyOnDismiss(false)
                            .dismissOnTouchOutside(false)
                            .setPopupCallback(object : SimpleCallback() {
                                // After closing, the header stays highlighted only when a
                                // non-default sort text is shown; otherwise it returns to the grey
                                // default.
                                override fun onDismiss(popupView: BasePopupView?) {
                                    super.onDismiss(popupView)
                                    if (tvSortDesc?.text == defaultSort) {
                                        restoreSortView()
                                    } else {
                                        tvSortDesc?.setTextColor(context.resources.getColor(R.color.main_color))
                                        ivSortArrow?.setImageResource(R.mipmap.ic_sort_down_arrow2)
                                    }
                                }
                            })
                            .isRequestFocus(false)
                            .popupPosition(PopupPosition.Bottom)
                            .atView(cl_root_view)
                            .asCustom(mSortPop?.showPop(selectSortId))
                        if (mHelper.isShow) {
                            mHelper.dismiss()
                        } else {
                            mHelper.show()
                            tvSortDesc?.setTextColor(context.resources.getColor(R.color.main_color))
                            ivSortArrow?.setImageResource(R.mipmap.ic_sort_up_arrow)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        }

        // Built once here and reused by the area scroll callback on every click.
        val newPop =
            TaoAppGameServerNewPop(context).with(object : GameServerSelectListener {

                override fun gameSeverSelect(
                    region: TaoAppSortBean,
                    server: TaoAppSortBean?
                ) {
                    // A server of null gives server id 0. Region 0 also forces server 0 and the
                    // default label. Otherwise a server's desc is preferred over the region's; for
                    // example, region 5 with server null shows region.desc.
                    mSelectRegionId = region.id
                    if (server != null) {
                        mSelectServerId = server.id
                    }
                    if (server == null) {
                        mSelectServerId = 0
                    }
                    if (mSelectRegionId == 0) {
                        mSelectServerId = 0
                        tvAreaDesc?.text = defaultArea
                    } else if (server?.desc != null) {
                        tvAreaDesc?.text = server.desc
                    } else {
                        tvAreaDesc?.text = region.desc
                    }

                    // The count is refreshed before the badge, and the badge before the listener
                    // is told.
                    countSelectNum()
                    updateFilterView();
                    setSelectChange()
                }
            })

        // The callback receives this view, the anchor layout and the shared popup.
        clArea?.setOnClickListener {
            mClickListener?.click(TaoAppGoodsSelectViewScrollCallback(this, cl_root_view, newPop))
        }
        // The callback receives this view, so it can change the selection fields.
        cl_select.setOnClickListener {
            mClickListener?.click(TaoAppGoodsSelectViewOptionsCallback(this))
        }
    }

    /**
     * Only the label, color and arrow are reset; the region and server ids are left unchanged.
     */
    internal fun restoreAreaView() {
        //restore
        tvAreaDesc?.text = defaultArea
        tvAreaDesc?.setTextColor(context.resources.getColor(R.color.color_444))
        ivAreaArrow?.setImageResource(R.mipmap.ic_sort_down_arrow)
    }

    private fun restorePriceView() {
        //restore
        ivPriceArrow?.setImageResource(R.mipmap.ic_price_normal)
        tv_price?.setTextColor(context.resources.getColor(R.color.color_444))
    }

    /**
     * Resets the look only; selectSortId and customSortId are not changed here.
     */
    internal fun restoreSortView() {
        //restore
        tvSortDesc?.text = defaultSort
        tvSortDesc?.setTextColor(context.resources.getColor(R.color.color_444))
        ivSortArrow?.setImageResource(R.mipmap.ic_sort_down_arrow)
    }

    /**
     * Starts at 1; the price header sets 3 with the down arrow and 4 with the up arrow, and the
     * sort popup may set other ids.
     */
    internal var selectSortId = 1
    var serverDataList = mutableListOf<TaoAppGameServerBean>()//服务器
    /**
     * Filled by the sort popup, and emptied by a price tap or by setData.
     */
    private var customSortId = ""
    internal val defaultSort = "默认排序"
    internal val defaultArea = "区服"//服务器
    var mSortPop: TaoAppSortNewPop? = null
    var selectItemValueId = mutableListOf<String>()
    private var clArea: ConstraintLayout? = null
    var mMiniPrice = ""//起步
    var mMaxPrice = ""//最大
    /**
     * An empty bound is sent as 0. toInt throws NumberFormatException on text that is not an
     * integer.
     */
    internal fun setSelectChange() {
        var miniPrice = mMiniPrice;
        var maxPrice = mMaxPrice;
        if (mMaxPrice.isEmpty()) {
            maxPrice = "0"
        }
        if (mMiniPrice.isEmpty()) {
            miniPrice = "0"
        }
        // Selected certificate ids are joined with commas and no trailing comma, for example "a"
        // and "b" give "a,b", and none gives "". id!! throws if a selected certificate has a null
        // id.
        var certId = StringBuilder()
        mSelectCertificateId?.let {
            val temp = mutableListOf<String>()
            for (certificate in it) {
                if (certificate.isSelect) {
                    temp.add(certificate.id!!)
                }
            }
            // With an empty temp the range 0..-1 is empty, so nothing is appended.
            for (i in 0..temp.size - 1) {
                if (i == temp.size - 1) {
                    certId.append(temp[i])
                } else {
                    certId.append(temp[i])
                    certId.append(",")
                }
            }
        }

        mChangeListener?.selectChange(
            selectSortId,
            customSortId,
            mSelectRegionId,
            mSelectServerId,
            miniPrice.toInt(),
            maxPrice.toInt(),
            selectItemValueId,
            certId.toString()
        )
    }

    /**
     * The count is one per attribute value id, plus one each for a non-zero region and server,
     * plus one if either price bound is set, plus one per selected certificate. For example, 2
     * values, region 3, server 7 and min "10" give 5.
     */
    internal fun countSelectNum() {
        selectNum = 0
        selectNum = selectItemValueId.size

        if (mSelectRegionId != 0) {
            selectNum++
        }
        if (mSelectServerId != 0) {
            selectNum++
        }

        if (mMiniPrice.isNotEmpty() || mMaxPrice.isNotEmpty()) {
            selectNum++
        }

        mSelectCertificateId?.let {
            for (certificate in it) {
                if (certificate.isSelect) {
                    selectNum++
                }
            }
        }

    }

    private var selectNum: Int = 0

    /**
     * Call before showing the attribute popup. Every item value and price flag is rewritten to
     * match selectItemValueId and mSelectPriceId, and no price is marked when mSelectPriceId is
     * null.
     */
    fun openAttributePop() {
        optionsBean?.let {
            for (item in it.itemList) {
                for (info in item.itemValueList) {
                    info.isSelect = false
                    for (index in selectItemValueId) {
                        if (info.item_value_id == index) {
                            info.isSelect = true
                            break
                        }
                    }
                }
            }
            for (price in it.price) {
                price.isSelect = false
                if (mSelectPriceId != null) {
                    if (price.id == mSelectPriceId) {
                        price.isSelect = true
                    }
                }
            }
        }
    }

    /**
     * The list is replaced and the count set to 0 without recounting, so the badge is hidden even
     * when the list has entries.
     */
    fun resetSelectItemId(list: MutableList<String>) {
        selectItemValueId = list
        selectNum = 0
        updateFilterView();
    }

    private var mChangeListener: GoodsSelectChangeListener? = null
    fun setOnChangeListener(changeListener: GoodsSelectChangeListener) {
        mChangeListener = changeListener
    }

    fun setClickListener(clickListener: AreaClickListener) {
        mClickListener = clickListener
    }

    /**
     * Resets sort, price header, area and custom sort, then replaces the server list. Attribute
     * ids, price bounds and certificates are kept, and no recount or listener call is made.
     */
    fun setData(list: MutableList<TaoAppGameServerBean>) {
        selectSortId = 1
        restorePriceView()
        mSelectRegionId = 0
        mSelectServerId = 0
        mSelectPriceId = null
        customSortId = ""
        restoreAreaView()
        restoreSortView()
        serverDataList.clear()
        serverDataList.addAll(list)
    }


    /**
     * Creates the sort popup from bean.sortValue. A choice stores the sort and custom ids,
     * highlights the header and resets the price arrow before notifying the listener.
     */
    fun setOptionsData(bean: GameSelectOptionsBean) {
        optionsBean = bean
        mSortPop = TaoAppSortNewPop(context).with(
            object : SortPopSelectListener {
                override fun popSelect(sortId: Int, customId: String, sortDesc: String?) {
                    selectSortId = sortId
                    tvSortDesc?.text = sortDesc
                    tvSortDesc?.setTextColor(context.resources.getColor(R.color.main_color))
                    this@TaoAppGoodsSelectView.customSortId = customId
                    restorePriceView()
                    setSelectChange()
                }
            }, bean.sortValue, 1
        )
    }


    /**
     * Unlike resetSelectItemId, this recounts, so the badge reflects all current selections.
     */
    fun setSelectItemId(list: MutableList<String>) {
        selectItemValueId = list
        countSelectNum()
        updateFilterView();
    }

    /**
     * A positive count replaces the filter icon with a number, capped so that 120 shows "99+". A
     * count of zero brings back the icon and grey text.
     */
    fun updateFilterView(){
        if (selectNum > 0) {
            tv_select?.setTextColor(context.resources.getColor(R.color.main_color))
            iv_filter?.visibility = View.GONE
            tv_filter?.visibility = View.VISIBLE
            if (selectNum > 99) {
                tv_filter?.setText("99+")
            } else {
                tv_filter?.setText(selectNum.toString())
            }
        } else {
            tv_select?.setTextColor(context.resources.getColor(R.color.color_444))
            iv_filter?.visibility = View.VISIBLE
            tv_filter?.visibility = View.GONE
        }
    }
}
