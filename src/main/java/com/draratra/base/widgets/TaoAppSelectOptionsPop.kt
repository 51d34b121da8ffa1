/*
 * A full-screen filter popup gathers a game-listing filter: a price range (from a slider, typed
 * inputs or preset price chips), option values, certificates, one region and one server within it,
 * plus a keyword search over all of these. with() stores the starting state, and onCreate reads it
 * once to build the views, so with() must be called before the popup is created. The click, slider
 * and text-watcher handlers change shared fields (region and server ids, price strings, preset
 * price id, and isSelect flags on adapter data) and then call changeSelectId, which rebuilds
 * itemValueId and the count on the confirm button. Confirm and reset pass the current state to the
 * SelectAttributeClickListener through setSelectListener.
 */
package com.draratra.base.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.draratra.base.R
import com.draratra.base.bean.GameSelectOptionsBean
import com.draratra.base.bean.TaoAppGameServerBean
import com.draratra.base.listener.SelectAttributeClickListener
import com.draratra.base.taoadapter.TaoAppGameOptionsAdapter
import com.draratra.base.taoadapter.TaoAppGameOptionsCertificateAdapter
import com.draratra.base.taoadapter.TaoAppGameOptionsItemAdapter
import com.draratra.base.taoadapter.TaoAppGameOptionsPriceAdapter
import com.draratra.base.taoadapter.TaoAttributeRegionAdapter
import com.draratra.base.taoadapter.TaoAttributeServerAdapter
import com.draratra.base.utils.TaoAppScreenUtil
import com.draratra.base.utils.ToastUtil

/**
 * Every field below starts empty and is filled either by with() or by onCreate. Nothing is rebuilt
 * after onCreate, so calling with() after the popup has been created does not change what is
 * displayed.
 */
class TaoAppSelectOptionsPop constructor(context: Context) : FullScreenPopupView(context) {

    //数据
    private var mBean: GameSelectOptionsBean? = null
    /**
     * Regions as supplied by the caller, each with an optional server list. This list feeds the
     * region grid, sets whether the region and server section is visible, and picks the server
     * list for the preset region.
     */
    private var mServerList: MutableList<TaoAppGameServerBean>? = null
    /**
     * Adapter for the option groups. The isSelect flags on its item values are the only source
     * changeSelectId reads to build itemValueId.
     */
    private var mAdapter: TaoAppGameOptionsAdapter? = null
    /**
     * Backs the search results list. The region, server and certificate click handlers copy their
     * new selection state into the matching row here, so visible search rows stay in step with the
     * grids.
     */
    private var gameOptionsItemAdapter: TaoAppGameOptionsItemAdapter? = null
    private var mRegionAdapter: TaoAttributeRegionAdapter? = null
    private var mServerAdapter: TaoAttributeServerAdapter? = null
    private var priceAdapter: TaoAppGameOptionsPriceAdapter? = null
    private var mCertificateAdapter: TaoAppGameOptionsCertificateAdapter? = null
    private var mSelectListener: SelectAttributeClickListener? = null

    //选中id
    private var mMaxPrice: String? = null
    /**
     * Price bounds are kept as strings, and a blank or empty string means that end is open. Both
     * the slider listener and the input watchers write them, and changeSelectId counts them as at
     * most one selection.
     */
    private var mMiniPrice: String? = null
    /**
     * Id of the preset price chip that was tapped. Only the reset button sets it back to null;
     * switching the price mode leaves it as it is.
     */
    private var mSelectPriceId: String? = null
    /**
     * Rebuilt from scratch by each changeSelectId and passed to the listener as this same list
     * instance.
     */
    private val itemValueId: MutableList<String> = ArrayList()
    /**
     * Region and server ids use 0 to mean "none selected". Tapping the id that is already selected
     * sets it back to 0.
     */
    private var mRegionId = 0
    private var mServerId = 0
    /**
     * True while the typed min/max inputs are shown, false while the slider is shown. This value
     * is reported to the listener.
     */
    private var isInputMoney = false

    private var total = 0

    //控件
    private var tvConfirm: TextView? = null
    private var etMiniPrice: EditText? = null
    private var etMaxPrice: EditText? = null
    private var llRegionAndServer: LinearLayout? = null
    private var llServer: LinearLayout? = null

    override fun getImplLayoutId(): Int {
        return R.layout.select_options_pop_layout
    }

    /**
     * All setup runs inside one try block, so an exception at any step is printed and the steps
     * after it are skipped.
     */
    override fun onCreate() {
        super.onCreate()
        try {
            val tvSelectNum = findViewById<TextView>(R.id.tv_select_num)
            val tvSelectNumRegion = findViewById<TextView>(R.id.tv_select_num_region)
            val tvSelectNumServer = findViewById<TextView>(R.id.tv_select_num_server)

            etMiniPrice = findViewById(R.id.et_mini_price)
            etMaxPrice = findViewById(R.id.et_max_price)

            val llInputPrice = findViewById<LinearLayout>(R.id.ll_input_price)
            val doubleSeekBar = findViewById<DoubleSeekBar>(R.id.doubleSeekBar)

            // Restores the price mode passed to with(). In slider mode, a blank bound falls back
            // to the end of the 0..1000 range. For example, mMiniPrice "" and mMaxPrice "300"
            // place the thumbs at 0 and 300.
            if (isInputMoney) {
                llInputPrice.visibility = View.VISIBLE
                doubleSeekBar.visibility = View.GONE
                doubleSeekBar.resetThumbs()
                etMaxPrice?.setText(mMaxPrice)
                etMiniPrice?.setText(mMiniPrice)
            } else {
                llInputPrice.visibility = View.GONE
                doubleSeekBar.visibility = View.VISIBLE
                etMiniPrice?.setText("")
                etMaxPrice?.setText("")
                // The range and the change listener are installed before the current values are
                // set.
                showDoubleSeekBar(doubleSeekBar, 1000, 0)
                val mValue = if (mMaxPrice.isNullOrBlank()) 1000 else mMaxPrice!!.toInt()
                val mMinValue = if (mMiniPrice.isNullOrBlank()) 0 else mMiniPrice!!.toInt()
                doubleSeekBar.setCurMaxValue(mValue)
                doubleSeekBar.setCurMinValue(mMinValue)
            }

            val llSwitchPrice = findViewById<LinearLayout>(R.id.ll_switch_price)
            val etDialogInput = findViewById<EditText>(R.id.et_dialog_input)
            val rvSearch = findViewById<RecyclerView>(R.id.rv_search)
            val ivClear = findViewById<ImageView>(R.id.iv_search_clear)

            // Toggling the mode clears both bounds either way, so a bound from one mode never
            // carries over into the other. Clearing the inputs also runs their text watchers,
            // which are attached by the time a click can happen.
            llSwitchPrice.setOnClickListener {
                if (llInputPrice.visibility == View.VISIBLE) {
                    isInputMoney = false
                    llInputPrice.visibility = View.GONE
                    doubleSeekBar.visibility = View.VISIBLE
                    etMiniPrice?.setText("")
                    etMaxPrice?.setText("")
                } else {
                    isInputMoney = true
                    llInputPrice.visibility = View.VISIBLE
                    doubleSeekBar.visibility = View.GONE
                    doubleSeekBar.resetThumbs()
                }
                mMiniPrice = ""
                mMaxPrice = ""
                changeSelectId()
            }

            // The empty view belongs to the search list. showLocalSearch later replaces its
            // description with a message that highlights the keyword.
            gameOptionsItemAdapter = TaoAppGameOptionsItemAdapter()
            val emptyView = TaoAppEmptyView(context, null).apply {
                setEmptyIcon(R.mipmap.ic_empty_search)
                changeEmptyImgTopMargin(12.0f)
            }
            gameOptionsItemAdapter?.setEmptyView(emptyView)

            // Only the keyboard's search action starts a search, and every space is removed first,
            // so "a b" is searched as "ab". The listener returns true for every action.
            etDialogInput.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val keyWords = etDialogInput.text.toString().replace(" ", "")
                    showLocalSearch(keyWords, emptyView, rvSearch)
                }
                return@setOnEditorActionListener true
            }
            // Shows the clear button only while there is search text
            etDialogInput.addTextChangedListener(object : TaoAppTextWatcher() {
                override fun afterChanged(editable: Editable?) {
                    ivClear.visibility = if (editable.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
            })

            ivClear.setOnClickListener { etDialogInput.setText("") }

            tvConfirm = findViewById(R.id.tv_confirm)
            val rvOptionsList = findViewById<RecyclerView>(R.id.rv_options_list)
            mAdapter = TaoAppGameOptionsAdapter()
            // Handles rows selected in the option list or the search list. The type values 1, 2
            // and 3 are the ones localSearch gives to certificate, region and server rows. Any
            // other type is an ordinary option value.
            mAdapter?.setOnItemSelectListener(object : TaoAppGameOptionsAdapter.OnItemSelectListener {
                override fun onItemSelect(bean: GameSelectOptionsBean.ItemList.ItemValueList) {
                    when (bean.type) {
                        //证书
                        1 -> {
                            // A certificate toggled from the search list has its state copied onto
                            // the certificate with the same id. The same pass counts how many
                            // certificates are selected, for the badge.
                            var selectNum = 0
                            mCertificateAdapter?.data?.withIndex()!!.forEach {
                                val value = it.value
                                if (value.id == bean.item_value_id) {
                                    value.isSelect = bean.isSelect
                                }
                                if (value.isSelect) {
                                    selectNum++
                                }
                            }
                            mCertificateAdapter?.notifyDataSetChanged()
                            showSelectCertificateNum(selectNum, tvSelectNum)
                            changeSelectId()
                        }
                        // Region row from the search list. The loop finds that region's server
                        // list. The region id toggles (tapping the selected region again sets it
                        // to 0), and the server is always cleared because a server only has
                        // meaning inside its region.
                        2 -> {
                            val itemValueId = bean.item_value_id
                            if (null != itemValueId) {
                                var list: MutableList<TaoAppGameServerBean.Server>? = null
                                for (item in mRegionAdapter?.data!!) {
                                    if (item.id.toString() == bean.item_value_id) {
                                        list = item.server
                                    }
                                }
                                // The search row's id is a string and is parsed with toInt, so it
                                // must be numeric.
                                mRegionId = if (itemValueId.toInt() == mRegionId) 0 else itemValueId.toInt()
                                mServerId = 0
                                mRegionAdapter?.setCheckedId(mRegionId)
                                mServerAdapter?.setCheckedId(mServerId)
                                if (null == list || list.isEmpty()) {
                                    llServer?.visibility = View.GONE
                                } else {
                                    llServer?.visibility = View.VISIBLE
                                    mServerAdapter?.setNewInstance(list)
                                }
                                changeRegionNum(tvSelectNumRegion)
                                changeSelectId()
                            }
                        }
                        // Server row from the search list. The owning region is found through
                        // bean.regionId, and the handler returns early if that region is not in
                        // the grid. The region grid then shows this server's region. For example,
                        // with region 5 and server 12 selected, tapping server 12 clears both ids
                        // to 0. Tapping server 13 of region 7 selects region 7.
                        3 -> {
                            val itemValueId = bean.item_value_id
                            if (null != itemValueId) {
                                val item = mRegionAdapter?.data!!.firstOrNull { it.id == bean.regionId } ?: return
                                val list = item.server
                                if (null != list) {
                                    llServer?.visibility = View.VISIBLE
                                    mServerAdapter?.setNewInstance(list)
                                } else {
                                    llServer?.visibility = View.GONE
                                }
                                mServerId = if (itemValueId.toInt() == mServerId) 0 else itemValueId.toInt()
                                if (bean.regionId == mRegionId) {
                                    if (mServerId != 0) {
                                        mRegionId = bean.regionId
                                    } else {
                                        mRegionId = 0
                                    }
                                } else {
                                    mRegionId = bean.regionId
                                }
                                mRegionAdapter?.setCheckedId(mRegionId)
                                mServerAdapter?.setCheckedId(mServerId)
                                changeServerNum(tvSelectNumServer)
                                changeSelectId()
                            }
                        }
                        else -> {
                            mAdapter?.notifyDataSetChanged()
                            changeSelectId()
                        }
                    }
                }
            })

            // One layout is shared by the region and server grid items.
            val layout = R.layout.item_filter_dialog_text
            mRegionAdapter = TaoAttributeRegionAdapter(layout).apply {
                // Region grid click. It toggles the region, then updates the first search row
                // whose id equals either the clicked region's id or the previous server id, and
                // stops there. Ids are compared as strings.
                setOnItemClickListener { adapter, _, position ->
                    val item = adapter.data[position] as TaoAppGameServerBean
                    mRegionId = if (item.id == mRegionId) 0 else item.id

                    var index = 0

                    for (data in gameOptionsItemAdapter?.data!!) {
                        if (data.item_value_id == item.id.toString()) {
                            data.isSelect = mRegionId != 0
                            gameOptionsItemAdapter?.notifyItemChanged(index)
                            break
                        } else if (data.item_value_id == mServerId.toString()) {
                            data.isSelect = false
                            gameOptionsItemAdapter?.notifyItemChanged(index)
                            break
                        }
                        index++
                    }

                    // Any region click clears the server. The server grid is then refilled with
                    // the clicked region's servers, or hidden if it has none.
                    mServerId = 0
                    setCheckedId(mRegionId)
                    mServerAdapter?.setCheckedId(mServerId)
                    if (item.server.isNullOrEmpty()) {
                        llServer?.visibility = View.GONE
                    } else {
                        llServer?.visibility = View.VISIBLE
                        mServerAdapter?.setNewInstance(item.server)
                    }
                    changeRegionNum(tvSelectNumRegion)
                    changeServerNum(tvSelectNumServer)
                    changeSelectId()
                }
            }
            // Server grid click. It toggles only the server id, leaves the region as it is, and
            // copies the new state onto the first search row with a matching id.
            mServerAdapter = TaoAttributeServerAdapter(layout).apply {
                setOnItemClickListener { adapter, _, position ->
                    val item = adapter.data[position] as TaoAppGameServerBean.Server
                    mServerId = if (item.id == mServerId) 0 else item.id

                    var index = 0
                    for (data in gameOptionsItemAdapter?.data!!) {
                        if (data.item_value_id == item.id.toString()) {
                            data.isSelect = mServerId != 0
                            gameOptionsItemAdapter?.notifyItemChanged(index)
                            break
                        }
                        index++
                    }

                    setCheckedId(mServerId)
                    changeServerNum(tvSelectNumServer)
                    changeSelectId()
                }
            }

            rvOptionsList.layoutManager = LinearLayoutManager(rvOptionsList.context) //设置布局
            rvOptionsList.adapter = mAdapter //设置适配器

            // These watchers also run for setText calls made in code (preset chips, reset, the
            // initial fill). Each of those calls therefore updates the price fields and the
            // confirm count as well.
            etMiniPrice?.addTextChangedListener(object : TaoAppTextWatcher() {
                override fun afterChanged(editable: Editable?) {
                    mMiniPrice = editable.toString()
                    changeSelectId()
                }
            })
            etMaxPrice?.addTextChangedListener(object : TaoAppTextWatcher() {
                override fun afterChanged(editable: Editable?) {
                    mMaxPrice = editable.toString()
                    changeSelectId()
                }
            })

            val rvCertificate = findViewById<RecyclerView>(R.id.rv_certificate)
            val tvReset = findViewById<TextView>(R.id.tv_reset)

            llRegionAndServer = findViewById(R.id.ll_region_and_server)
            val rvRegion = findViewById<RecyclerView>(R.id.rv_region)
            val clRegion = findViewById<ConstraintLayout>(R.id.cl_region)
            val ivRegionArrow = findViewById<ImageView>(R.id.iv_region_arrow)
            llServer = findViewById(R.id.ll_server)
            val rvServer = findViewById<RecyclerView>(R.id.rv_server)
            val clServer = findViewById<ConstraintLayout>(R.id.cl_server)
            val ivServerArrow = findViewById<ImageView>(R.id.iv_server_arrow)
            val clCertificate = findViewById<ConstraintLayout>(R.id.cl_certificate)
            val ivCertificateArrow = findViewById<ImageView>(R.id.iv_certificate_arrow)

            // Builds a 10 dp gap and 3 columns. The same decoration instance is shared by the
            // region, server and certificate grids. Each grid adds it only when that grid has no
            // decoration yet.
            val pxX = TaoAppScreenUtil.dp2px(context, 10f)
            val myItemDecoration = TaoAppMyItemDecoration(pxX, 3)

            // A range of "0" to "0" is shown as two empty inputs. Because the watchers are already
            // attached, this writes "" into both price fields. Other values are written back
            // through the watchers unchanged.
            if (mMaxPrice.equals("0") && mMiniPrice.equals("0")) {
                etMiniPrice?.setText(null)
                etMaxPrice?.setText(null)
            } else {
                etMaxPrice?.setText(mMaxPrice)
                etMiniPrice?.setText(mMiniPrice)
            }

            //地区
            rvRegion.layoutManager = GridLayoutManager(rvRegion.context, 3) //设置布局
            rvRegion.adapter = mRegionAdapter //设置适配器
            if (rvRegion.itemDecorationCount > 0) {
                rvRegion.getItemDecorationAt(0)
            } else {
                rvRegion.addItemDecoration(myItemDecoration)
            }

            //服务器
            rvServer.layoutManager = GridLayoutManager(rvServer.context, 3) //设置布局
            rvServer.adapter = mServerAdapter //设置适配器

            if (rvServer.itemDecorationCount > 0) {
                rvServer.getItemDecorationAt(0)
            } else {
                rvServer.addItemDecoration(myItemDecoration)
            }

            // Each section header collapses or expands its grid, and the arrow image shows the new
            // state. The region, server and certificate headers all work the same way.
            clRegion.setOnClickListener {
                if (rvRegion.visibility == View.VISIBLE) {
                    rvRegion.visibility = View.GONE
                    ivRegionArrow.setImageResource(R.mipmap.ic_gray_down_arrow)
                } else {
                    rvRegion.visibility = View.VISIBLE
                    ivRegionArrow.setImageResource(R.mipmap.ic_gray_up_arrow)
                }
            }

            clServer.setOnClickListener {
                if (rvServer.visibility == View.VISIBLE) {
                    rvServer.visibility = View.GONE
                    ivServerArrow.setImageResource(R.mipmap.ic_gray_down_arrow)
                } else {
                    rvServer.visibility = View.VISIBLE
                    ivServerArrow.setImageResource(R.mipmap.ic_gray_up_arrow)
                }
            }
            clCertificate.setOnClickListener {
                if (rvCertificate.visibility == View.VISIBLE) {
                    rvCertificate.visibility = View.GONE
                    ivCertificateArrow.setImageResource(R.mipmap.ic_gray_down_arrow)
                } else {
                    rvCertificate.visibility = View.VISIBLE
                    ivCertificateArrow.setImageResource(R.mipmap.ic_gray_up_arrow)
                }
            }

            // Clears the typed price, the preset price id, the region, server, option and
            // certificate selections, and the search. It then reports the cleared state to the
            // listener at once, without dismissing the popup. isInputMoney becomes false just
            // before the report, so the listener is told the slider mode is in use.
            tvReset.setOnClickListener {
                etMiniPrice?.setText(null)
                etMaxPrice?.setText(null)

                mRegionId = 0
                mServerId = 0

                tvSelectNumServer.text = ""
                tvSelectNumRegion.text = ""
                tvSelectNum.text = ""

                mRegionAdapter?.setCheckedId(mRegionId)
                mServerAdapter?.setCheckedId(mServerId)
                mAdapter?.data?.forEach {
                    it.isAllSelect = false
                    if (it.itemValueList.size > 0) {
                        it.itemValueList.forEach { value ->
                            value.isSelect = false
                        }
                    }
                }
                mAdapter?.notifyDataSetChanged()
                mCertificateAdapter?.data?.forEach {
                    it.isSelect = false
                }
                mCertificateAdapter?.notifyDataSetChanged()

                tvSelectNum.text = ""

                etDialogInput.setText("")
                rvSearch.visibility = View.GONE
                itemValueId.clear()
                mSelectPriceId = null
                doubleSeekBar.resetThumbs()
                mMiniPrice = ""
                mMaxPrice = ""
                changeSelectId()
                isInputMoney = false
                mSelectListener?.let {
                    setSelectListener(it)
                }
            }

            // In input mode, the typed bounds are copied into the fields and checked only when
            // both are present. For example, min "500" with max "200" shows a tip and keeps the
            // popup open, while min "500" with max "" passes. Slider mode skips this check.
            tvConfirm?.setOnClickListener {
                if (llInputPrice.visibility == View.VISIBLE) {
                    val miniPrice = etMiniPrice?.text.toString()
                    val maxPrice = etMaxPrice?.text.toString()
                    mMiniPrice = miniPrice
                    mMaxPrice = maxPrice
                    if (mMiniPrice!!.isNotEmpty() && mMaxPrice!!.isNotEmpty()) {
                        if (mMiniPrice!!.toInt() > mMaxPrice!!.toInt()) {
                            ToastUtil.showTips("最大价格不能小于最小价格")
                            return@setOnClickListener
                        }
                    }
                }

                // Clears the search before reporting the state and closing the popup.
                etDialogInput.setText("")
                rvSearch.visibility = View.GONE
                mSelectListener?.let {
                    setSelectListener(it)
                }
                dismiss()
            }

            // Preset price chip. A non-null bound is written into its input, and the watcher
            // updates the field. The field is then set directly, with a null bound stored as "".
            // Only the tapped chip stays marked as selected, and its id is counted separately from
            // the bounds.
            priceAdapter = TaoAppGameOptionsPriceAdapter().apply {
                setOnItemClickListener { adapter, _, position ->
                    val data = adapter.data as MutableList<GameSelectOptionsBean.Price>
                    val item = data[position]
                    val minPrice = item.minPrice
                    if (null != minPrice) {
                        etMiniPrice?.setText(minPrice)
                    }
                    val maxPrice = item.maxPrice
                    if (null != maxPrice) {
                        etMaxPrice?.setText(maxPrice)
                    }
                    for (index in data.indices) {
                        val subItem = data[index]
                        subItem.isSelect = position == index
                    }
                    mSelectPriceId = item.id
                    mMiniPrice = item.minPrice ?: ""
                    mMaxPrice = item.maxPrice ?: ""

                    this.notifyDataSetChanged()
                    changeSelectId()
                }
            }

            // Certificate grid click. It toggles the certificate, copies the new state onto the
            // first search row with the same id, and recounts the badge from the whole list.
            mCertificateAdapter = TaoAppGameOptionsCertificateAdapter().apply {
                setOnItemClickListener { adapter, _, position ->
                    val data = adapter.data as MutableList<GameSelectOptionsBean.Certificate>
                    val item = data[position]
                    item.isSelect = !item.isSelect
                    var index = 0
                    for (c in gameOptionsItemAdapter?.data!!) {
                        if (c.item_value_id == item.id) {
                            c.isSelect = item.isSelect
                            gameOptionsItemAdapter?.notifyItemChanged(index)
                            break
                        }
                        index++
                    }

                    val selectNum = data.count { it.isSelect }
                    showSelectCertificateNum(selectNum, tvSelectNum)
                    this.notifyItemChanged(position)
                    changeSelectId()
                }
            }
            rvCertificate.layoutManager = GridLayoutManager(rvCertificate.context, 3) //设置布局
            rvCertificate.adapter = mCertificateAdapter //设置适配器

            if (rvCertificate.itemDecorationCount > 0) {
                rvCertificate.getItemDecorationAt(0)
            } else {
                rvCertificate.addItemDecoration(myItemDecoration)
            }
            // With no regions, the whole region and server section is hidden. Otherwise the region
            // grid starts expanded.
            if (null == mServerList || mServerList!!.isEmpty()) {
                llRegionAndServer?.visibility = View.GONE

            } else {
                llRegionAndServer?.visibility = View.VISIBLE
                rvRegion.visibility = View.VISIBLE
                ivRegionArrow.setImageResource(R.mipmap.ic_gray_up_arrow)
            }

            mAdapter?.setNewInstance(mBean?.itemList)
            priceAdapter?.setNewInstance(mBean?.price)

            mRegionAdapter?.setNewInstance(mServerList)
            mRegionAdapter?.setCheckedId(mRegionId)
            mCertificateAdapter?.setNewInstance(mBean?.certificateList)
            // The server panel starts hidden. It is shown, and the preset server checked, only
            // when the preset region is found in mServerList and has servers.
            mServerAdapter?.let { adapter ->
                llServer?.visibility = View.GONE
                mServerList?.forEach {
                    if (it.id == mRegionId) {
                        if (it.server.isNullOrEmpty()) {
                            llServer?.visibility = View.GONE
                        } else {
                            llServer?.visibility = View.VISIBLE
                        }
                        adapter.setNewInstance(it.server)
                        adapter.setCheckedId(mServerId)
                    }
                }
            }

            changeRegionNum(tvSelectNumRegion)
            changeServerNum(tvSelectNumServer)
            // The certificate badge starts from the isSelect flags already present on the bean's
            // certificate list.
            val selectNum = mBean?.certificateList?.filter { it.isSelect }
            showSelectCertificateNum(selectNum?.size ?: 0, tvSelectNum)
            changeSelectId()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * At most one region can be selected, so the badge shows 0 or 1. INVISIBLE rather than GONE
     * keeps the header layout in place when the count is 0.
     */
    private fun changeRegionNum(tvSelectNumRegion: TextView) {
        var regionNum = 0
        if (mRegionId != 0) {
            regionNum++
        }
        if (regionNum > 0) {
            tvSelectNumRegion.visibility = View.VISIBLE
        } else {
            tvSelectNumRegion.visibility = View.INVISIBLE
        }
        tvSelectNumRegion.text = regionNum.toString()
    }

    /**
     * Same rule for the server badge: it shows 1 when a server is selected, and is invisible
     * otherwise.
     */
    private fun changeServerNum(tvSelectNumServer: TextView) {
        var regionNum = 0
        if (mServerId != 0) {
            regionNum++
        }
        if (regionNum > 0) {
            tvSelectNumServer.visibility = View.VISIBLE
        } else {
            tvSelectNumServer.visibility = View.INVISIBLE
        }
        tvSelectNumServer.text = regionNum.toString()
    }

    /**
     * Stores the starting state, including the bean and the server list as given, and returns this
     * so the call can be chained before the popup is shown.
     */
    fun with(
        selectPriceId: String?, isInputMoney: Boolean, maxPrice: String?, minPrice: String?, bean: GameSelectOptionsBean,
        serverList: MutableList<TaoAppGameServerBean>, regionId: Int, serverId: Int, selectListener: SelectAttributeClickListener,
    ): TaoAppSelectOptionsPop {
        mBean = bean
        mRegionId = regionId
        mServerId = serverId
        mServerList = serverList
        mMaxPrice = maxPrice
        mMiniPrice = minPrice
        mSelectPriceId = selectPriceId
        mSelectListener = selectListener
        this.isInputMoney = isInputMoney
        return this
    }

    /**
     * Reports the full selection state. It is only reached from the confirm and reset handlers,
     * after onCreate has created the certificate adapter.
     */
    private fun setSelectListener(selectListener: SelectAttributeClickListener) {
        val certificateList = mCertificateAdapter?.data!!
        selectListener.selectAttribute(
            certificateList, isInputMoney, mSelectPriceId, mMiniPrice, mMaxPrice,
            itemValueId, mRegionId, mServerId,
        )
    }

    /**
     * Counts selections for the confirm label. The count adds each selected option value, each
     * selected certificate, one for a region, one for a server, one if either price bound is set,
     * and one for a preset price id. For example, 2 values, 1 certificate, a region, max "300" and
     * a preset id give 2+1+1+1+1 = 6.
     */
    private fun changeSelectId() {
        itemValueId.clear()

        mAdapter?.data?.forEach {
            if (it.itemValueList.size > 0) {
                it.itemValueList.forEach { value ->
                    if (value.isSelect) {
                        val value1 = value.item_value_id
                        if (value1 != null) {
                            itemValueId.add(value1)
                        }
                    }
                }
            }
        }
        total = 0
        total = itemValueId.size
        mCertificateAdapter?.let {
            it.data.forEach { data ->
                if (data.isSelect) {
                    total++
                }
            }
        }

        if (mServerId != 0) {
            total++
        }
        if (mRegionId != 0) {
            total++
        }

        if (mMiniPrice.isNullOrBlank()) {
            if (!mMaxPrice.isNullOrBlank()) {
                total++
            }
        } else {
            total++
        }
        if (!TextUtils.isEmpty(mSelectPriceId)) {
            total++
        }
        if (total > 0) {
            val str = "确定（已选$total）"
            val spannable = SpannableString(str)
            // The span covers everything after the two-character label, shown at 10 dp (true means
            // dip units). With total 6, the string has 7 characters, so the span runs from 2 to 7.
            spannable.setSpan(AbsoluteSizeSpan(10, true), 2, str.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE) //设置尺寸
            tvConfirm?.text = spannable
        } else {
            tvConfirm?.text = "确定"
        }
    }

    /**
     * A blank keyword returns an empty list. Matching is a case-sensitive substring test. Option
     * values are added as the original objects. Regions, servers and certificates are wrapped in
     * new rows with types 2, 3 and 1 so onItemSelect can route them. Their isSelect values copy
     * the current checked ids or flags, and server rows also carry their region id.
     */
    private fun localSearch(keyWord: String?): MutableList<GameSelectOptionsBean.ItemList.ItemValueList> {
        val list = ArrayList<GameSelectOptionsBean.ItemList.ItemValueList>()
        if (keyWord.isNullOrBlank()) return list
        mAdapter!!.data.forEach {
            it.itemValueList.forEach { optionsValue ->
                val value = optionsValue.value
                if (!value.isNullOrEmpty()) {
                    if (optionsValue.value!!.contains(keyWord)) {
                        list.add(optionsValue)
                    }
                }
            }
        }

        val regionList = mRegionAdapter!!.data
        val regionCheckedId = mRegionAdapter?.getCheckedId()

        //地区（游戏大区）
        regionList.forEach {
            val name = it.name
            if (!name.isNullOrEmpty()) {
                if (name.contains(keyWord)) {
                    val value = GameSelectOptionsBean.ItemList.ItemValueList(
                        value = name,
                        item_value_id = it.id.toString(), isSelect = regionCheckedId == it.id,
                        type = 2,
                    )
                    list.add(value)
                }
            }
        }

        val serverCheckedId = mServerAdapter!!.getCheckedId()

        //服务器（游戏服）
        regionList.forEach { serverBeanList ->
            serverBeanList.server?.forEach {
                val name = it.name
                if (!name.isNullOrEmpty()) {
                    if (name.contains(keyWord)) {
                        val value = GameSelectOptionsBean.ItemList.ItemValueList(
                            value = name, item_value_id = it.id.toString(), isSelect = serverCheckedId == it.id,
                            type = 3, regionId = serverBeanList.id,
                        )
                        list.add(value)
                    }
                }
            }
        }

        //证书
        mCertificateAdapter!!.data.forEach {
            val name = it.name
            if (!name.isNullOrEmpty()) {
                if (name.contains(keyWord)) {
                    val value = GameSelectOptionsBean.ItemList.ItemValueList(
                        value = name,
                        item_value_id = it.id.toString(), isSelect = it.isSelect, type = 1,
                    )
                    list.add(value)
                }
            }
        }

        return list
    }

    /**
     * With no results, an empty keyword hides the list. A non-empty keyword shows the list with an
     * empty message in which the keyword is coloured. The result list is handed to the option
     * adapter in either case.
     */
    private fun showLocalSearch(keyWord: String, emptyView: TaoAppEmptyView, rvSearch: RecyclerView) {
        val searchData = localSearch(keyWord)
        if (searchData.size == 0) {
            if (TextUtils.isEmpty(keyWord)) {
                rvSearch.visibility = View.GONE
            } else {
                rvSearch.visibility = View.VISIBLE
                val span = SpannableStringBuilder()
                val s1 = context.getString(R.string.search_empty_tip, keyWord)
                span.append(s1)

                //得到要改变的内容在总字符串中的位置
                val start: Int = s1.indexOf(keyWord)
                val end: Int = start + keyWord.length

                //创建样式（这里是颜色）
                @SuppressLint("ResourceAsColor")
                val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.main_color))

                //添加样式
                span.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                emptyView.setEmptyDesc(span)
            }
        } else {
            rvSearch.visibility = View.VISIBLE
        }
        mAdapter?.setItemAdapter(gameOptionsItemAdapter!!, rvSearch, searchData, false)
    }

    /**
     * The badge shows the number of selected certificates and is invisible (still taking space) at
     * 0.
     */
    private fun showSelectCertificateNum(selectNum: Int, tvSelectNum: TextView) {
        if (selectNum > 0) {
            tvSelectNum.visibility = View.VISIBLE
        } else {
            tvSelectNum.visibility = View.INVISIBLE
        }
        tvSelectNum.text = selectNum.toString()
    }

    /**
     * The arguments are the range ends, passed to setRange with the maximum first. A thumb resting
     * at an end stores "" for that bound. For example, on 0..1000, thumbs at 100 and 1000 give
     * mMiniPrice "100" and mMaxPrice "", which counts as one price selection.
     */
    private fun showDoubleSeekBar(doubleSeekBar: DoubleSeekBar, maxPrice: Int, minPrice: Int) {
        doubleSeekBar.setRange(maxPrice, minPrice)
        doubleSeekBar.setOverlNumber(false)
        doubleSeekBar.setChangedListener { miniValue, maxValue ->
            mMiniPrice = miniValue.toString()
            mMaxPrice = maxValue.toString()
            if (maxValue == maxPrice) {
                mMaxPrice = ""
            }
            if (miniValue == minPrice) {
                mMiniPrice = ""
            }
            changeSelectId()
        }
    }
}
