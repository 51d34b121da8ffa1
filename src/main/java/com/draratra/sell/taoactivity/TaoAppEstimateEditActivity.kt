package com.draratra.sell.taoactivity

import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import common.widget.dialog.web.QQLoginWebDialog

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.core.BasePopupView
import com.draratra.base.bean.EstimateEditBean
import com.draratra.base.bean.EstimateResult
import com.draratra.base.bean.Foundation
import com.draratra.base.bean.ModuleNew
import com.draratra.base.bean.Option
import com.draratra.base.bean.SubmitWZQrCodeBean
import com.draratra.base.bean.TaoAppConfigBean
import com.draratra.base.bean.TaoAppEventBean
import com.draratra.base.bean.TaoAppGameServerBean
import com.draratra.base.bean.TaoAppRoleListBean
import com.draratra.base.bean.TaoAppSortBean
import com.draratra.base.bean.TaoAppWZQrCodeBean
import com.draratra.base.bean.TaoAppWzQrcodeParam
import com.draratra.base.dialog.showLookSelectDialog
import com.draratra.base.dialog.TaoCommonV1Dialog
import com.draratra.base.help.router.RouterManager
import com.draratra.base.listener.GameServerSelectListener
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.base.taoext.hideLoading
import com.draratra.base.taoext.showLoading
import com.draratra.base.utils.TaoAppImageUtils
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.base.utils.TaoAppScreenUtil
import com.draratra.base.utils.ToastUtil
import com.draratra.base.widgets.TaoAppGameServerBottomPop
import com.draratra.base.widgets.TaoAppMyItemDecoration
import com.draratra.base.widgets.TaoAppTextWatcher
import com.draratra.sell.R
import com.draratra.sell.databinding.ActivityEstimateEditBinding
import com.draratra.sell.taoadapter.TaoAppEstimateEditAdapter
import com.draratra.sell.taoadapter.TaoAppEstimateValueMutilAdapter
import com.draratra.sell.taoadapter.TaoAppRegionSelectAdapter
import com.draratra.sell.taoadapter.TaoAppServerSelectAdapter
import com.draratra.sell.taodialog.showEstimateOptionsBottomPop
import com.draratra.sell.taodialog.showEstimateOptionsSubBottomPop
import com.draratra.sell.taodialog.showEstimateValuesBottomPop
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.ThreadMode

class TaoAppEstimateEditActivity :
    TaoBaseVMBActivity<TaoAppEstimateEditViewModel, ActivityEstimateEditBinding>(R.layout.activity_estimate_edit) {

    private var estimateEditBean: EstimateEditBean? = null
    private var estimateAutoBean: EstimateEditBean? = null

    private var areaPop: TaoAppGameServerBottomPop? = null

    private var drawNotSelect: Drawable? = null
    private var drawSelect: Drawable? = null
    private var gameSeverData: List<TaoAppGameServerBean>? = null
    private var isSelectServer: Boolean = false
    private var mSelectRegionId: Int = 0
    private var mSelectServerId: Int = 0
    private var regionName: String? = null
    private var serverName: String? = null
    private var mRegionAdapter: TaoAppRegionSelectAdapter? = null
    private var mServerAdapter: TaoAppServerSelectAdapter? = null

    private var selectRegion: Int = 0
    private var selectServer: Int = 0

    private val gameIds = arrayOf("32", "36", "33")
    private var goodsId = 0
    private var gameType: Int = 1
    private var accountType: Int = 2
    private var mGameId: String = ""
    private var mGameName: String = ""
    private var gameIcon: String = ""
    private var qqDialog: QQLoginWebDialog? = null
    private var mAdapter: TaoAppEstimateEditAdapter = TaoAppEstimateEditAdapter()
    var valueAdapter: TaoAppEstimateValueMutilAdapter = TaoAppEstimateValueMutilAdapter()
    var campId: String? = null
    private var inputType = "2"
    private var currentPage = 0
    private var mRoleList: List<TaoAppRoleListBean>? = null
    private var campIdConfigBean: TaoAppConfigBean? = null
    private var typeCheck = "2"

    private val clickListener = object : TaoAppOnMultiClickListener() {
        override fun onMultiClick(v: View?) {
            val id = v?.id
            if (id == R.id.tv_auto) {
                inputType = "1"
                mBinding.tvHand.setTextColor(resources.getColor(R.color.black_333))
                mBinding.tvHand.setCompoundDrawablesWithIntrinsicBounds(drawNotSelect, null, null, null)
                mBinding.tvAuto.setTextColor(resources.getColor(R.color.main_color))
                mBinding.tvAuto.setCompoundDrawablesWithIntrinsicBounds(drawSelect, null, null, null)
                // Auto mode shows the tabs only for game types 1 and 2.
                if (gameType == 1 || gameType == 2) {
                    mBinding.llTypeTabs.visibility = View.VISIBLE
                }
                // Switching mode rebuilds the tabs from that mode's bean and rechecks submit,
                // since auto mode also needs roles.
                updateCustomerUI(estimateAutoBean)
                canClick()
            } else if (id == R.id.tv_hand) {
                inputType = "2"
                mBinding.tvAuto.setTextColor(resources.getColor(R.color.black_333))
                mBinding.tvAuto.setCompoundDrawablesWithIntrinsicBounds(drawNotSelect, null, null, null)
                mBinding.tvHand.setTextColor(resources.getColor(R.color.main_color))
                mBinding.tvHand.setCompoundDrawablesWithIntrinsicBounds(drawSelect, null, null, null)
                // Manual mode hides the server row and the type tabs.
                mBinding.llServer.visibility = View.GONE
                mBinding.llTypeTabs.visibility = View.GONE
                updateCustomerUI(estimateEditBean)
                canClick()
            } else if (id == R.id.tv_commit) {
                showCommitDialog()
            } else if (id == R.id.iv_look_more) {
                (if (inputType == "2") estimateEditBean else estimateAutoBean)?.let {
                    val item = it.moduleList[currentPage]
                    showEstimateOptionsBottomPop(mContext, item, inputType) {
                        showOptionSubPop(it)
                    }
                }
            } else if (id == R.id.tv_look_select) {
                // Lists the current module's options from the bean of the active mode. The last
                // flag is true only for gameIds[0].
                if (inputType == "2") {
                    estimateEditBean?.let {
                        val item = it.moduleList[currentPage]
                        val list = item.option_list
                        val name = item.title
                        if (list.isNotEmpty()) {
                            showLookSelectDialog(mContext, list, name, mGameId == gameIds[0])
                        } else {
                            ToastUtil.showTips("当前项无数据")
                        }
                    }
                } else {
                    estimateAutoBean?.let {
                        val item = it.moduleList[currentPage]
                        val list = item.option_list
                        val name = item.title
                        if (list.isNotEmpty()) {
                            showLookSelectDialog(mContext, list, name, mGameId == gameIds[0])
                        } else {
                            ToastUtil.showTips("当前项无数据")
                        }
                    }
                }
            } else if (id == R.id.tv_login_check) {
                checkLogin()
            } else if (id == R.id.tv_camp_explain) {
                // Only for gameType 2 with accountType 2. A cached config opens straight away.
                // Otherwise it is fetched, and the campIdConfigValue observer caches and opens it.
                if (isKingHonerWX()) {
                    if (campIdConfigBean?.content != null) {
                        campIdConfigBean?.content?.let {
                            RouterManager.getInstance().openWebViewActivity(it, "营地ID查看教程")
                        }
                    } else {
                        mViewModel.getConfig("camp_id_course")
                    }
                }
            } else if (id == R.id.tv_check_id) {
                val accountNumber = mBinding.etCampId.text.toString()
                // Needs text and a region. With no region nothing happens and no loading is shown.
                // Loading is hidden by either role observer.
                if (accountNumber.isNotBlank()) {
                    regionName?.let { region ->
                        showLoading()
                        mViewModel.getRoleDatByWzId(goodsId.toString(), accountNumber, region)
                    }
                } else {
                    ToastUtil.showTips("请输入营地id")
                }
            } else if (id == R.id.cl_select_server) {
                showAreaDialog()
            }
        }

    }

    /**
     * Needs a region name. accountType 1 fetches a QR URL that the qrCodeValue observer opens in
     * the login dialog, 2 opens TaoAppCheckAccountActivity, and 0 does nothing.
     */
    private fun checkLogin() {
        if (TextUtils.isEmpty(regionName)) {
            ToastUtil.showTips("请选择服务器")
        } else if (accountType == 1) {
            getQQHttpUrl()
        } else if (accountType == 2) {
            TaoAppCheckAccountActivity.launch(
                mContext,
                mGameId,
                gameType,
                accountType,
                regionName!!,
                goodsId,
                false,
                typeCheck
            )
        }

    }

    /**
     * A disabled submit button is drawn at half opacity. Call this after any change that
     * checkBaseInfo reads.
     */
    private fun canClick() {
        val button = mBinding.tvCommit
        if (checkBaseInfo()) {
            button.isEnabled = true
            button.alpha = 1f
        } else {
            button.isEnabled = false
            button.alpha = 0.5f
        }
    }

    /**
     * accountType follows the region name. A name containing "QQ" gives 1, one containing "微信"
     * gives 2, and anything else gives 0, for which checkLogin does nothing. A null regionName
     * leaves the previous value.
     */
    private fun changeKingHonerUi() {
        // QQ区
        regionName?.let {
            if (it.contains("QQ")) {
                accountType = 1
            } else if (it.contains("微信")) {
                accountType = 2
            } else {
                accountType = 0
            }
        }

        // 是否是王者荣耀账号
        val binding = mBinding
        if (gameType == 2) {// 王者荣耀
            if (accountType == 1) {//QQ
                showQQCheckView()
            } else if (accountType == 2) {// 微信
                binding.tvCheckNumberTitle.text = getString(R.string.king_honer_camp_id)
                binding.tvCampExplain.visibility = View.VISIBLE
                binding.tvCheckNumberStatus.visibility = View.GONE
                binding.tvLoginCheck.visibility = View.GONE
                binding.etCampId.visibility = View.VISIBLE
                binding.tvCheckId.visibility = View.VISIBLE
                binding.tvCampId.visibility = View.GONE
                binding.hsvCampAccount.visibility = View.GONE
                binding.tvCheckTips.visibility = View.GONE
            }
        } else if (gameType == 1) {
            showQQCheckView()
        } else {
            binding.llTypeTabs.visibility = View.GONE
        }
    }

    private fun changeTabStatus(
        tvName: TextView,
        tvIndex: View,
        tvSubName: TextView,
        moduleNew: ModuleNew
    ) {
        // The subtitle reads "(必填、单选)" when is_required is 1 and is_multi_select is 0.
        val isRequired = if (moduleNew.is_required == 1) "必填" else "选填"
        val isMulti = if (moduleNew.is_multi_select == 1) "多选" else "单选"
        val name: String? = moduleNew.title
        val subName = "($isRequired、$isMulti)"
        if (moduleNew.isSelect) {
            tvIndex.visibility = View.VISIBLE
            tvName.setTextColor(resources.getColor(R.color.color_333))
            tvName.typeface = Typeface.DEFAULT_BOLD
            tvSubName.setTextColor(resources.getColor(R.color.color_333))
        } else {
            tvIndex.visibility = View.INVISIBLE
            tvName.setTextColor(resources.getColor(R.color.black_777))
            tvName.typeface = Typeface.DEFAULT
            tvSubName.setTextColor(resources.getColor(R.color.black_777))
        }
        tvName.text = name
        tvSubName.text = subName

        // The indicator spans the name width plus the subtitle width. It is 3dp tall and sits 2dp
        // below the name.
        val params = ConstraintLayout.LayoutParams(
            tvName.width + tvSubName.width,
            TaoAppScreenUtil.dp2px(this, 3f)
        )
        params.setMargins(0, TaoAppScreenUtil.dp2px(this, 2f), 0, 0)
        params.topToBottom = tvName.id
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        tvIndex.layoutParams = params

    }

    /**
     * Rules for enabling submit. In auto mode for game types 1 and 2, a role list must be loaded.
     * Region and server ids must not both be 0. Every required foundation of type 1 needs num !=
     * 0, and of type 2 at least one value with num == 1. Every required module of estimateEditBean
     * needs an option with num == 1. The first failing rule returns false.
     */
    private fun checkBaseInfo(): Boolean {
        if (inputType == "1" && (gameType == 1 || gameType == 2)) {
            if (mRoleList.isNullOrEmpty()) {
                return false
            }
        }
        // Only both being 0 fails, so a region chosen with server id 0 still passes.
        if (mSelectRegionId == 0 && mSelectServerId == 0) {
            return false
        }
        mAdapter.data.forEach {
            if (it.is_required == 1) {
                val list = it.value_list
                if (it.type == 1 && it.num == 0) {
                    return false
                } else if (it.type == 2) {
                    val enableOption = list.firstOrNull { it.num == 1 }
                    if (enableOption == null) {
                        return false
                    }
                }
            }
        }
        // Required modules are checked on the manual bean even when inputType is "1".
        estimateEditBean?.moduleList?.forEach {
            var canClick = true
            if (it.is_required == 1) {
                val enableOption = it.option_list.firstOrNull { it.num == 1 }
                if (enableOption == null) {
                    canClick = false
                }
            }
            if (!canClick) {
                return false
            }
        }
        return true
    }

    override fun createObserve() {
        super.createObserve()
        val activity = this

        mViewModel.getCampIdConfigValue().observe(mContext) { campIdBean: TaoAppConfigBean ->
            // 营地id查看教程
            campIdConfigBean = campIdBean
            campIdBean.content?.let {
                RouterManager.getInstance().openWebViewActivity(it, "营地ID查看教程")
            }
        }
        // ---------------------提交估号begin-----------------------------
        mViewModel.getEstimateSubmitValue().observe(mContext) { it: EstimateResult ->
            TaoAppEstimatingActivity.launch(activity.mContext, it.estimate_id)
            activity.finish()
        }
        // ----------------------提交估号end-----------------------------

        /*-----------------------QQ 登录后改变页面begin*-------------------*/
        mViewModel.getQrCodeValue().observe(mContext) { bean: TaoAppWZQrCodeBean ->
            goodsId = bean.goods_id
            if (accountType == 1) {
                bean.qr_code_url?.let {
                    toQQ(it)
                }
            }
        }
        // 上传openid、access_token、pay_token的结果
        mViewModel.getSubmitSuccess().observe(mContext) {
            // goodsId is copied onto the result before the success UI uses it.
            it.goodsId = goodsId
            activity.submitQrSuccess(it)
        }
        mViewModel.getSubmitFail().observe(mContext) {
            ToastUtil.showShortInCenter(activity.mContext, it)
            submitQrFail()

        }

        // ------------------------区服列表begin----------------------------
        mViewModel.getGameServerListValue().observe(mContext) { list: ArrayList<TaoAppGameServerBean> ->
            hideLoading()
            gameSeverData = list
            mRegionAdapter?.setNewInstance(list)
            mServerAdapter?.setNewInstance(null)
            var isFind: Boolean = false
            for (bean in list) {
                if (bean.id == selectRegion) {
                    isFind = true
                    regionName = bean.name
                    bean.server?.firstOrNull { server -> server.id == selectServer }?.let { server ->
                        serverName = server.name
                    }
                    break
                }
            }
            if (isFind.not()) {
                // 如果没匹配到，就默认不选中
                mRegionAdapter?.setCheckedId(0)
                mServerAdapter?.setCheckedId(0)
                mBinding.clServer.visibility = View.GONE
                mViewModel.foundationList(mGameId)
            }
        }
        // ---------------------区服列表end---------------------------------
        // ----------------------营地id切换角色几begin-----------------------------------------------
        mViewModel.getWzydRoleDataValue().observe(mContext) { it: SubmitWZQrCodeBean ->
            hideLoading()
            // campId is cleared first. initWZYDView sets it again from the selected role.
            campId = null
            filterRoleList(it)
        }
        mViewModel.getWzydRoleFail().observe(mContext) {
            hideLoading()
            campId = null
            showFailRoleList()
        }
        // ----------------------营地id切换角色几end-----------------------------------------------

        // ----------------------基础信息列表begin----------------------------------------------------
        mViewModel.getEstimateEditBeanValue().observe(mContext) { it ->
            hideLoading()
            estimateEditBean = it
            mAdapter.setNewInstance(it.foundationList.toMutableList())
            if (inputType == "2") {
                updateCustomerUI(it)
            }
            canClick()
        }

        mViewModel.getEstimateRoleValue().observe(mContext) {
            hideLoading()
            estimateAutoBean = it
            if (inputType == "1") {
                updateCustomerUI(it)
            }
        }
        // ----------------------基础信息列表end----------------------------------------------------
    }

    private fun eventPush(eventId: String, gameId: String?, gameName: String?) {
        // Without a game id, the event carries no attributes.
        if (gameId == null) {
            MobclickAgent.onEvent(this, eventId)
        } else {
            val map = HashMap<String, String>()
            map["gameId"] = gameId
            // A null gameName is sent as the text "null".
            map["gameName"] = gameName.toString()
            MobclickAgent.onEvent(this, eventId, map)
        }
    }

    /**
     * Preselects the first role with can_check == 1, then keeps the full, unfiltered list as
     * mRoleList. An empty list hides the chips and leaves submit disabled in auto mode. A null
     * list is handled as a failure.
     */
    private fun filterRoleList(it: SubmitWZQrCodeBean) {
        val roleData = it.roleData
        if (roleData != null) {
            val filterList = roleData.filter { it.can_check == 1 }
            if (filterList.isNotEmpty()) {
                filterList[0].isSelect = true
            }
            mRoleList = roleData
            initWZYDView(mRoleList!!)
            canClick()
        } else {
            showFailRoleList()
        }
    }

    /*-----------------------QQ 登录后改变页面end*-------------------*/
    private fun getQQHttpUrl() {
        val gameId = mGameId
        if (gameType == 1) {
            mViewModel.getHpQrCode(gameId, accountType, goodsId.toString(), typeCheck)
        } else if (gameType == 2) {
            mViewModel.getWzQrCode(gameId, accountType, goodsId.toString(), typeCheck)
        }
    }

    private fun getRoleItem(role: String) {
        // Loading is hidden by the estimateRoleValue observer.
        showLoading()
        if (gameType == 1) {
            mViewModel.getHpjyGuhaoItem(mGameId, role, goodsId.toString(), "1")
        } else if (gameType == 2) {
            mViewModel.getWzryGuhaoItem(mGameId, role, goodsId.toString(), "1")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getEvent(it: TaoAppEventBean) {
        if (it.type == "base_info") {
            canClick()
        } else if (it.type == "submit_qr_code") {
            // The payload is cast to SubmitWZQrCodeBean, and any other type throws.
            submitQrSuccess(it.data as SubmitWZQrCodeBean)
        } else if (it.type == "submit_qr_code_fail") {
            submitQrFail()
        }
    }

    private fun initAreaPop() {
        areaPop = TaoAppGameServerBottomPop(mContext).with(object : GameServerSelectListener {
            override fun gameSeverSelect(region: TaoAppSortBean, server: TaoAppSortBean?) {
                // Picking the same region again for game types 1 and 2 returns here. The role
                // list, server id and region name are then kept, even if a different server was
                // picked.
                if (mSelectRegionId == region.id && (gameType == 1 || gameType == 2)) {
                    return
                }
                // In auto mode a region change drops the auto bean and roles, because they were
                // looked up with the previous region name.
                if (inputType == "1" && (gameType == 1 || gameType == 2)) {
                    estimateAutoBean = null
                    mRoleList = null
                    updateCustomerUI(estimateAutoBean)
                }
                mSelectRegionId = region.id
                if (server != null) {
                    mSelectServerId = server.id
                }
                if (server == null) {
                    mSelectServerId = 0
                }

                // Region id 0 means the choice was cleared. The empty regionName then makes
                // checkLogin stop at its region check.
                if (mSelectRegionId == 0) {
                    mSelectServerId = 0
                    regionName = ""
                    mBinding.tvValue.text = regionName
                } else {
                    // The server's desc wins over the region's. regionName is what the camp id
                    // lookup, the account check and the login upload send as the area.
                    if (server != null && server.desc != null) {
                        regionName = server.desc
                        mBinding.tvValue.text = server.desc
                    } else {
                        regionName = region.desc
                        mBinding.tvValue.text = region.desc
                    }
                }
                canClick()
                changeKingHonerUi()
            }

        })
    }

    private fun initBaseView() {
        // For other games the mode switch is hidden, so inputType stays "2".
        if (gameType != 1 && gameType != 2) {
            mBinding.tvHand.visibility = View.GONE
            mBinding.tvAuto.visibility = View.GONE
        }
    }

    private fun initRecycle() {
        mBinding.rvBaseInfo.also { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            mAdapter.setOnItemClickListener { adapter, view, position ->
                val foundation = adapter.data[position] as Foundation
                if (foundation.type == 2) {
                    showSelectPop(position, adapter.data as MutableList<Foundation>)
                }
            }
            recyclerView.adapter = mAdapter
        }

        mBinding.recyclerView.also { recyclerView ->
            recyclerView.layoutManager = GridLayoutManager(mContext, 3)
            recyclerView.adapter = valueAdapter.apply {
                // Same single-decoration rule as the server grids.
                if (recyclerView.itemDecorationCount <= 0) {
                    val leftRight = TaoAppScreenUtil.dp2px(recyclerView.context, 10f)
                    recyclerView.addItemDecoration(TaoAppMyItemDecoration(leftRight, 3))
                } else {
                    recyclerView.getItemDecorationAt(0)
                }
                setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                    if (inputType == "1") {
                        return@setOnItemClickListener
                    }
                    val module = estimateEditBean?.moduleList?.get(currentPage) ?: return@setOnItemClickListener
                    val moduleOption = adapter.data[position] as Option
                    // Multi-select toggles the tapped option. An option with sub-items opens its
                    // pop instead of toggling.
                    if (module.is_multi_select == 1) {
                        if (moduleOption.is_subitem == 1) {
                            showOptionSubPop(moduleOption)
                        } else {
                            if (moduleOption.num == 1) {
                                moduleOption.num = 0
                            } else {
                                moduleOption.num = 1
                            }
                        }
                    } else {
                        // Single-select clears every other shown option and its sub-values, then
                        // toggles the tapped one. Only the options held by valueAdapter are
                        // touched, at most 15.
                        valueAdapter.data.forEachIndexed { index, option ->
                            if (index == position) {
                                if (option.is_subitem == 1) {
                                    showOptionSubPop(moduleOption)
                                } else {
                                    if (option.num == 1) {
                                        option.num = 0
                                    } else {
                                        option.num = 1
                                    }
                                }
                            } else {
                                option.num = 0
                                if (option.is_subitem == 1) {
                                    option.value_list.forEach { group ->
                                        group.num = 0
                                    }
                                }
                            }
                        }
                    }
                    canClick()
                    valueAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Builds one tab per module, and the first is marked selected with its options shown. Children
     * are added in list order after removeAllViews, so getChildAt(x) in the click handler matches
     * list[x].
     */
    private fun initSafeguard(list: MutableList<ModuleNew>) {
        mBinding.llSafeguard.removeAllViews()
        list.forEachIndexed { index, moduleNew ->
            val subList = moduleNew.option_list.toMutableList()
            if (index == 0) {
                moduleNew.isSelect = true
                updateValueAdapter(subList)
            }
            val view = LayoutInflater.from(mContext)
                .inflate(R.layout.tab_item_layout2, null)
            val tvSubName = view.findViewById<TextView>(R.id.tv_subName)
            val tvName = view.findViewById<TextView>(R.id.tv_name)
            val tvIndex = view.findViewById<View>(R.id.tv_index)
            val marginRight = TaoAppScreenUtil.dp2px(mContext, 14f)
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(0, 0, marginRight, 0)
            view.layoutParams = params
            view.setOnClickListener(object : TaoAppOnMultiClickListener() {
                override fun onMultiClick(v: View?) {
                    // currentPage indexes moduleList for the look-more, look-select and option
                    // click handlers.
                    currentPage = index
                    val size = list.size
                    if (size > 0) {
                        for (x in 0 until size) {
                            val itemView = mBinding.llSafeguard.getChildAt(x)
                            val itemTvName =
                                itemView.findViewById<TextView>(R.id.tv_name)
                            val itemTvIndex =
                                itemView.findViewById<View>(R.id.tv_index)
                            val itemTvSubName =
                                itemView.findViewById<TextView>(R.id.tv_subName)
                            val moduleNew = list[x]
                            val optionList = moduleNew.option_list.toMutableList()
                            // Tapping the current tab changes nothing. Options are reloaded only
                            // when a tab becomes selected.
                            if (x == index) {
                                if (!moduleNew.isSelect) {
                                    moduleNew.isSelect = true
                                    changeTabStatus(itemTvName, itemTvIndex, itemTvSubName, moduleNew)
                                    updateValueAdapter(optionList)
                                }
                            } else {
                                moduleNew.isSelect = false
                                changeTabStatus(
                                    itemTvName,
                                    itemTvIndex,
                                    itemTvSubName,
                                    moduleNew
                                )
                            }
                        }
                    }
                }

            })
            changeTabStatus(tvName, tvIndex, tvSubName, moduleNew)
            mBinding.llSafeguard.addView(view)
        }
    }

    // ------------------------服务器选择数据begin--------------------------------
    private fun initServerRecycle() {
        mRegionAdapter = TaoAppRegionSelectAdapter().apply {
            // Picking a region resets the server choice. A region with no servers hides the server
            // grid and counts as fully chosen.
            setOnItemClickListener { adapter, view, position ->
                val bean = adapter.data[position] as TaoAppGameServerBean
                selectRegion = bean.id
                regionName = bean.name
                selectServer = 0
                serverName = null
                if (bean.server?.isNotEmpty() == true) {
                    isSelectServer = false
                    mBinding.clServer.visibility = View.VISIBLE
                    mServerAdapter?.setNewInstance(bean.server)
                    mServerAdapter?.setCheckedId(selectServer)
                } else {
                    isSelectServer = true
                    mBinding.clServer.visibility = View.GONE

                }
                canClick()
                setCheckedId(selectRegion)
            }
        }

        mServerAdapter = TaoAppServerSelectAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                isSelectServer = true
                canClick()
                val bean = adapter.data[position] as TaoAppGameServerBean.Server
                if (selectServer != bean.id) {
                    selectServer = bean.id
                    serverName = bean.name
                    setCheckedId(selectServer)
                }
            }
        }

        mBinding.rvRegion.also { recyclerView ->
            recyclerView.layoutManager = GridLayoutManager(mContext, 3)
            recyclerView.adapter = mRegionAdapter
            // The spacing decoration is added only once, so a repeated setup does not stack it.
            if (recyclerView.itemDecorationCount <= 0) {
                val topBottom = TaoAppScreenUtil.dp2px(recyclerView.context, 12f)
                recyclerView.addItemDecoration(
                    TaoAppMyItemDecoration(
                        topBottom, 3
                    )
                )
            } else {
                recyclerView.getItemDecorationAt(0)
            }
        }
        mBinding.rvServer.also { recyclerView ->
            recyclerView.layoutManager = GridLayoutManager(mContext, 3)
            recyclerView.adapter = mServerAdapter
            if (recyclerView.itemDecorationCount <= 0) {
                val topBottom = TaoAppScreenUtil.dp2px(recyclerView.context, 12f)
                recyclerView.addItemDecoration(
                    TaoAppMyItemDecoration(
                        topBottom, 3
                    )
                )
            } else {
                recyclerView.getItemDecorationAt(0)
            }
        }

    }
    // ------------------------服务器选择数据end--------------------------------

    // 营地id
    internal fun initWZYDView(list: List<TaoAppRoleListBean>) {
        // Rebuilds every chip on each call. Each selected role sets campId and requests its module
        // data, so a rebuild refetches. If several roles are selected, campId ends as the last
        // one. A selected role's roleId must not be null.
        if (list.isEmpty()) {
            mBinding.hsvCampAccount.visibility = View.GONE
            return
        }
        mBinding.hsvCampAccount.visibility = View.VISIBLE
        mBinding.llCampAccount.removeAllViews()
        mBinding.tvCheckId.visibility = View.GONE
        mBinding.tvCheckTips.visibility = View.VISIBLE
        list.forEach {
            val view = LayoutInflater.from(this).inflate(
                R.layout.camp_id_item_layout, mBinding.llCampAccount, false
            ) as ConstraintLayout
            view.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, TaoAppScreenUtil.dp2px(this, 50f)
            ).also { params ->
                params.setMargins(0, 0, TaoAppScreenUtil.dp2px(mContext, 8f), 0)
            }
            val tvCampName = view.findViewById<TextView>(R.id.tv_camp_name)
            val tvCampServer = view.findViewById<TextView>(R.id.tv_camp_server)
            tvCampName.text = it.roleName
            tvCampServer.text = it.serverName
            if (it.isSelect) {
                view.isSelected = true
                campId = it.roleId
                tvCampName.setTextColor(resources.getColor(R.color.main_color))
                tvCampServer.setTextColor(resources.getColor(R.color.main_color))
                getRoleItem(it.roleId!!)
            } else {
                view.isSelected = false
                tvCampName.setTextColor(resources.getColor(R.color.color_444))
                tvCampServer.setTextColor(resources.getColor(R.color.black_777))
            }
            view.setOnClickListener(object : TaoAppOnMultiClickListener() {
                override fun onMultiClick(v: View?) {
                    // Tapping the chip that is already selected does nothing. Otherwise the
                    // selection moves and the whole row is rebuilt.
                    if (it.isSelect.not()) {
                        val model = list.firstOrNull { d -> d.isSelect }
                        model?.isSelect = false
                        it.isSelect = true
                        initWZYDView(list)
                        canClick()
                    }
                }
            })
            mBinding.llCampAccount.addView(view)
        }
    }

    private fun isKingHonerWX(): Boolean {
        return gameType == 2 && accountType == 2
    }

    /**
     * Needs the server list. The pop is kept after dismiss and shown again with the current ids,
     * and touches outside do not close it.
     */
    internal fun showAreaDialog() {
        if (gameSeverData == null) {
            ToastUtil.showTips("无法获取区服数据")
        } else if (areaPop != null) {
            XPopup.Builder(this).hasShadowBg(true).dismissOnTouchOutside(false)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView?) {
                        super.onDismiss(popupView)
                    }
                })
                .isDestroyOnDismiss(false)
                .asCustom(
                    areaPop!!.showPop(
                        mSelectRegionId, mSelectServerId, gameSeverData!!
                    )
                ).show()
        }
    }

    private fun showCommitDialog() {
        TaoCommonV1Dialog.Builder(mContext).setTitle("是否确认提交估价").setContentVisible(false)
            .setMode(TaoCommonV1Dialog.Mode.SINGLE_MODE).setConfirm("确认",
                object : TaoAppOnMultiClickListener() {
                    override fun onMultiClick(v: View?) {
                        estimateEditBean?.let {
                            val gson = Gson()
                            val foundationListJson = gson.toJson(it.foundationList)
                            // Manual mode sends the manual modules. Auto mode sends the role-based
                            // modules when they are loaded and non-empty, and otherwise the manual
                            // ones. Nothing is sent when estimateEditBean is null.
                            var moduleListJson:String?=null
                            if (inputType == "2") {// 自定义
                                moduleListJson = gson.toJson(it.moduleList)
                            } else {// 角色切换
                                moduleListJson =  if(estimateAutoBean==null){
                                    gson.toJson(it.moduleList)
                                }else{
                                    if (estimateAutoBean!!.moduleList.isNotEmpty()) {
                                        gson.toJson(estimateAutoBean!!.moduleList)
                                    } else {
                                        gson.toJson(it.moduleList)
                                    }
                                }

                            }
                            // Both analytics events fire before the JSON check, even when nothing
                            // is then submitted.
                            eventPush("submit_estimate_click", null, null)
                            eventPush("one_game_submit_estimate_click", mGameId, mGameName)
                            // Region and server ids are sent as strings, "0" when unset.
                            if (!foundationListJson.isNullOrEmpty() && !moduleListJson.isNullOrEmpty()) {
                                mViewModel.estimateSubmit(
                                    foundationListJson,
                                    moduleListJson,
                                    mGameId,
                                    "1",
                                    goodsId.toString(),
                                    mSelectRegionId.toString(),
                                    mSelectServerId.toString()
                                )
                            }
                        }
                    }

                }).create().show()
    }

    private fun showFailRoleList() {
        mRoleList = null
        mBinding.hsvCampAccount.visibility = View.GONE
        canClick()
    }

    private fun showOptionSubPop(data:Option) {
        showEstimateOptionsSubBottomPop(mContext, data, object : SimpleCallback() {
            override fun onDismiss(popupView: BasePopupView?) {
                super.onDismiss(popupView)
                valueAdapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * Shows the login check and hides the camp ID entry, the ID text and the role chips.
     */
    private fun showQQCheckView() {
        val binding = mBinding
        binding.tvCheckNumberTitle.text = getString(R.string.office_check)
        binding.tvCampExplain.visibility = View.GONE
        binding.tvCheckNumberStatus.visibility = View.GONE
        binding.tvLoginCheck.visibility = View.VISIBLE
        binding.etCampId.visibility = View.GONE
        binding.tvCheckId.visibility = View.GONE
        binding.tvCampId.visibility = View.GONE
        binding.hsvCampAccount.visibility = View.GONE
        mBinding.tvCheckTips.visibility = View.GONE
    }

    /**
     * Opens the value pop for the first type-2 item at or after position. A position past the end
     * does nothing.
     */
    private fun showSelectPop(position: Int, list: MutableList<Foundation>) {
        if (position >= list.size) {
            return
        }
        list[position].also { foundation ->
            if (foundation.type == 2) {
                showEstimateValuesBottomPop(mContext, foundation, object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView?) {
                        super.onDismiss(popupView)
                        updateSelectTypeView(position, foundation, list)
                    }
                })
            } else {
                showSelectPop(position + 1, list)
            }
        }

    }

    /**
     * Marks the account as not logged in and clears the roles, which disables submit in auto mode.
     */
    private fun submitQrFail() {
        mBinding.tvCheckNumberStatus.visibility = View.VISIBLE
        mBinding.tvCheckNumberStatus.text = "账号未登录"
        mBinding.tvCheckNumberStatus.setTextColor(resources.getColor(R.color.red_f44444))
        showFailRoleList()
    }

    private fun submitQrSuccess(it: SubmitWZQrCodeBean) {
        mBinding.tvCheckNumberStatus.visibility = View.VISIBLE
        mBinding.tvCheckNumberStatus.text = ("验证成功")
        mBinding.tvCheckNumberStatus.setTextColor(resources.getColor(R.color.color_status_green))
        mBinding.tvCampId.text = ("营地ID${it.userId}")
        filterRoleList(it)
    }

    private fun toQQ(url: String) {
        // The dialog is built once and reused. Its second callback fetches a fresh URL.
        if (qqDialog == null) {
            qqDialog = QQLoginWebDialog(this@TaoAppEstimateEditActivity, { success, errorMsg, jsonObject, cookies, userCode ->
                // 登录回调
                toQQLogin(success, jsonObject)
            }, {
                getQQHttpUrl()
            })
        }
        // A failure to show the dialog or load the URL is only printed.
        try {
            if (qqDialog?.isShowing == false) qqDialog?.show()

            qqDialog?.loadUrl(url)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Nothing is sent when the login fails. Tokens are read from the keys access_token, pay_token
     * and openid, and a missing key leaves its field null.
     */
    private fun toQQLogin(success: Boolean, jsonObject: Map<String, String>?) {
        if (success) {
            val accessToken: String? = jsonObject?.get("access_token")
            val payToken: String? = jsonObject?.get("pay_token")
            val openId: String? = jsonObject?.get("openid")
            val taoAppWzQrcodeParam = TaoAppWzQrcodeParam()
            taoAppWzQrcodeParam.apply {
                access_token = accessToken
                pay_token = payToken
                openid = openId
                account_type = accountType
                server_area = regionName
                goods_id = goodsId.toString()
                type = typeCheck
            }
            if (gameType == 1) {
                mViewModel.submitHpQrcode(taoAppWzQrcodeParam)
            } else if (gameType == 2) {
                mViewModel.submitWzQrcode(taoAppWzQrcodeParam)
            }
        }
    }

    private fun updateCustomerUI(estimateBean:EstimateEditBean?) {
        // A null bean, or one with no modules, hides the section.
        if (estimateBean == null) {
            mBinding.clCustomerData.visibility = View.GONE
        } else {
            if (estimateBean.moduleList.isNotEmpty()) {
                mBinding.clCustomerData.visibility = View.VISIBLE
                initSafeguard(estimateBean.moduleList.toMutableList())
            } else {
                mBinding.clCustomerData.visibility = View.GONE
            }
        }

    }

    private fun updateSelectTypeView(
        position: Int,
        data: Foundation,
        list: MutableList<Foundation>
    ) {
        mAdapter.notifyItemChanged(position)
        canClick()
        // The chain goes on only when the closed pop left a value chosen. The first type-2 item
        // from position on with nothing chosen then gets its pop, so closing without a choice
        // stops the chain. Example: items 0 to 3 are type 2, item 0 was just filled and item 1 was
        // already filled, so the pop opens for item 2.
        val hasNext = data.value_list.any { it.num == 1 }
        if (hasNext) {
            if (position < list.size) {
                // 自动弹出下一个还未选择的多选项
                for (x in position until list.size) {
                    val item = list[x]
                    if (item.type == 2) {
                        val hasNotSelect = item.value_list.any {
                            it.num == 1
                        }
                        if (!hasNotSelect) {
                            showSelectPop(x, list)
                            break
                        }
                    }
                }
            }
        }
    }

    private fun updateValueAdapter(subList: MutableList<Option>) {
        // With more than 15 options, only the first 15 are shown along with the look-more button.
        // Example: 20 options give 15 in the grid, and the other 5 are reached through the
        // look-more pop.
        if (subList.size > 15) {
            mBinding.ivLookMore.visibility = View.VISIBLE
            valueAdapter.setNewInstance(subList.subList(0, 15))
        } else {
            mBinding.ivLookMore.visibility = View.GONE
            valueAdapter.setNewInstance(subList)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        drawNotSelect = resources.getDrawable(R.mipmap.ic_unselect)
        drawSelect = resources.getDrawable(R.mipmap.ic_protection_check)
        mBinding.apply {
            etCampId.addTextChangedListener(object : TaoAppTextWatcher() {
                override fun afterChanged(s: Editable?) {
                    // In that mode the check button shows only while the text is not blank.
                    if (isKingHonerWX()) {
                        tvCheckId.visibility =
                            if (s.toString().trim().isNotEmpty()) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                    }
                }

            })
            tvCommit.setOnClickListener(clickListener)
            tvHand.setOnClickListener(clickListener)
            tvAuto.setOnClickListener(clickListener)
            ivLookMore.setOnClickListener(clickListener)
            tvLoginCheck.setOnClickListener(clickListener)
            tvLookSelect.setOnClickListener(clickListener)
            tvCampExplain.setOnClickListener(clickListener)
            tvCheckId.setOnClickListener(clickListener)
            clSelectServer.setOnClickListener(clickListener)
        }
        // gameIds[1] gives gameType 1 and gameIds[2] gives 2. Anything else gives 0, which hides
        // the auto/manual switch and the type tabs.
        intent?.getStringExtra("gameId")?.let {
            mGameId = it
            if (mGameId == gameIds[1]) {
                gameType = 1
            } else if (mGameId == gameIds[2]) {
                gameType = 2
            } else {
                gameType = 0
            }
            // Here goodsId is still 0 and accountType is its default 2. The qrCodeValue observer
            // stores goods_id from the reply and opens the login page only for accountType 1, so
            // this first call just picks up goodsId.
            getQQHttpUrl()
        }

        intent?.getStringExtra("gameIcon")?.let {
            gameIcon = it
            TaoAppImageUtils.loadImageWithCenterCropAndRound(mContext, it, 14, mBinding.ivGameIcon)
        }
        intent?.getStringExtra("gameName")?.let {
            mGameName = it
            mBinding.tvTitle.text = it
            mBinding.titleLayout.setTitleText("$it" + "估号")
        }
        mViewModel.getGameServerList(mGameId)
        initRecycle()
        initServerRecycle()
        initBaseView()
        initAreaPop()
    }

    override fun onDestroy() {
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this)
        super.onDestroy()

    }

    companion object {
        fun launch(context: Context, gameId: String, gameName: String, gameIcon: String?) {
            val intent = Intent(context, TaoAppEstimateEditActivity::class.java)
            intent.putExtra("gameId", gameId)
            intent.putExtra("gameName", gameName)
            intent.putExtra("gameIcon", gameIcon)
            context.startActivity(intent)
        }
    }

}
