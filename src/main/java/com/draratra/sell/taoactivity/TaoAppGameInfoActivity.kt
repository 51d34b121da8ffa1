/*
 * Collects the account details of a game listing being sold and writes them back into the cached
 * edit bean. It loads that bean from CacheManager and fills the form from it, then tracks user
 * edits through text watchers and view-model observers. Game types 1 and 2 need a verified role
 * and a camp ID, obtained through a QR login dialog, the account-check screen or a camp-ID lookup.
 * Other game types need a password entered twice instead. Leaving the screen, by back or the title
 * arrow, saves the bean, posts a "game_base_info" event and finishes, so the edits are never
 * dropped.
 */
package com.draratra.sell.taoactivity

import com.google.gson.Gson
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.XPopup
import common.widget.dialog.web.QQLoginWebDialog

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.lxj.xpopup.core.BasePopupView
import com.draratra.base.bean.AddsGoodsInfoBean.StepOne
import com.draratra.base.bean.EditGoodsInfoBean
import com.draratra.base.bean.EstimateEditBean
import com.draratra.base.bean.SubmitWZQrCodeBean
import com.draratra.base.bean.TaoAppConfigBean
import com.draratra.base.bean.TaoAppEventBean
import com.draratra.base.bean.TaoAppGameServerBean
import com.draratra.base.bean.TaoAppGuaranteeConfigBean
import com.draratra.base.bean.TaoAppRoleListBean
import com.draratra.base.bean.TaoAppServerSelectBean
import com.draratra.base.bean.TaoAppWzQrcodeParam
import com.draratra.base.help.CacheManager
import com.draratra.base.help.UserManager
import com.draratra.base.help.router.RouterManager
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.base.taoext.hideLoading
import com.draratra.base.taoext.showLoading
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.base.utils.TaoAppScreenUtil
import com.draratra.base.utils.TaoAppUtil
import com.draratra.base.utils.ToastUtil
import com.draratra.base.widgets.TaoAppTextWatcher
import com.draratra.sell.R
import com.draratra.sell.databinding.ActivityGameInfoBinding
import com.draratra.sell.taoadapter.TaoAppStepOptionsAdapter
import com.draratra.sell.taodialog.TaoAppGameOptionsBottomPop
import com.draratra.sell.taopopup.ServerSelectPop
import com.draratra.sell.taopopup.TaoAppImagePopUp
import com.draratra.sell.taopopup.showServerSelectPop

import org.greenrobot.eventbus.ThreadMode

class TaoAppGameInfoActivity :
    TaoBaseVMBActivity<TaoGameInfoViewModel, ActivityGameInfoBinding>(R.layout.activity_game_info) {

    companion object {
        /**
         * Starts this screen; parseIntent reads the "gameType" extra and falls back to 1 when it
         * is missing.
         */
        fun launch(context: Context, gameType: Int) {
            val intent = Intent(context, TaoAppGameInfoActivity::class.java)
            intent.putExtra("gameType", gameType)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned from CacheManager in initData before any other step reads it, and saved back by
     * inputBaseInfo.
     */
    lateinit var goodsBean: EditGoodsInfoBean
    private var gameType: Int = 1 //游戏类型 1-和平精英 2-王者荣耀
    /**
     * initData and showServerPop derive this from the region name; showServerPop can also set it
     * to 0 when the name matches neither label.
     */
    private var accountType: Int = 2 //账户类型 1-QQ 2-微信
    /**
     * Cached tutorial config, so a later tap on the tutorial link opens the page without fetching
     * it again.
     */
    private var campIdConfigBean: TaoAppConfigBean? = null
    private val mAdapter by lazy { TaoAppStepOptionsAdapter() }
    /**
     * The camp-ID item taken out of the step-one list by setBaseInfo; inputBaseInfo puts it back
     * before saving.
     */
    private var campIdBean: StepOne? = null
    /**
     * Set by the estimateRoleValue observer; submitGuidePrice refuses to run while it is null.
     */
    private var estimateAutoBean: EstimateEditBean? = null
    /**
     * Created on the first call to toQQ and reused afterwards, so its callbacks are attached only
     * once.
     */
    private var qqDialog: QQLoginWebDialog? = null
    /**
     * Stays true until the login-check button is tapped, so the QR result fetched during initData
     * does not open the login dialog.
     */
    private var isFirstQuery = true
    /**
     * Sent unchanged as the type argument with every QR-code request and submission in this
     * screen.
     */
    private var typeCheck = "1"

    /**
     * The order matters: gameType must be parsed before initData picks the QR call, the bean must
     * be loaded before setBaseInfo reads it, and the adapter must be attached before setBaseInfo
     * gives it data. Watchers are added last, so the setText calls in setBaseInfo do not go
     * through them.
     */
    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        parseIntent()
        initData()
        initBaseInfoRecycle()
        setBaseInfo()
        setListener()
    }

    private fun initData() {
        val editGoodsInfoBean = CacheManager.getEditGoodsInfo()
        goodsBean = editGoodsInfoBean
        mViewModel.apply {
            // Only a listing already marked as released asks for a QR code and the saved contact
            // extras at start; the QR result then only stores the goods id, because isFirstQuery
            // is still true.
            if (goodsBean.isRelease) {
                when (gameType) {
                    1, //和平精英
                    2 //王者荣耀
                    -> {
                        getQQHttpUrl()
                    }
                }
                if (UserManager.isLogin) {
                    mViewModel.getGoodsExtra()
                }
            }
            goodsBean.game_id?.let {
                getGameServerList(it)
            }
            // A region name containing "QQ" selects account type 1 and one containing the other
            // label selects 2; if it contains neither, the default of 2 stays.
            goodsBean.regionName
                ?.let {
                    if (it.contains("QQ")) {
                        accountType = 1
                    } else if (it.contains("微信")) {
                        accountType = 2
                    }
                }
        }
    }

    /**
     * Region and server list from the view model; a role that cannot be checked opens the server
     * picker only once this list has arrived.
     */
    internal var gameSeverData: List<TaoAppGameServerBean>? = null

    private fun initBaseInfoRecycle() {
        with((mBinding as ActivityGameInfoBinding).rvAttr) {
            layoutManager = LinearLayoutManager(context)
            // The explain view inside a row shows that item's image in a popup, when the item has
            // one.
            mAdapter.addChildClickViewIds(R.id.tv_explain)
            mAdapter.setOnItemChildClickListener { adapter, _, position ->
                val data = adapter.data[position] as StepOne
                data.img?.let {
                    TaoAppImagePopUp(this@TaoAppGameInfoActivity.mContext, it)
                }
            }

            mAdapter.setOnItemClickListener { adapter, _, position ->
                val data = adapter.data[position] as StepOne
                // Only mode-2 items, the option lists, open a picker on tap; showSelectPop then
                // moves on to later unfilled option items.
                when (data.mode) {
                    2 -> {
                        showSelectPop(position, mAdapter.data)
                    }
                    else -> {
                    }
                }
            }
            adapter = mAdapter
        }
    }

    private fun setListener() {
        mBinding.apply {
            titleLayout.setTitleText("账号属性")
            // The title back arrow saves and leaves, just like the system back key.
            titleLayout.setLeftOnclick {
                inputBaseInfo()
            }

            setTextWatcher(etCampId)
            setTextWatcher(etAccount)
            setTextWatcher(etPwd)
            setTextWatcher(etRepwd)
            setTextWatcher(etPhone)

            tvLookMhyExample.setOnClickListener(clickListener)
            tvCampExplain.setOnClickListener(clickListener)
            tvLoginCheck.setOnClickListener(clickListener)
            tvNext.setOnClickListener(clickListener)
            tvCheckId.setOnClickListener(clickListener)
        }
    }

    /**
     * Copies each trimmed edit into goodsBean as the user types, so the bean stays current even
     * before inputBaseInfo reads the fields again.
     */
    private fun setTextWatcher(et: EditText) {
        et.addTextChangedListener(object : TaoAppTextWatcher() {
            override fun afterChanged(s: Editable?) {
                val str = s.toString().trim()
                mBinding.apply {
                    when (et) {
                        etCampId -> {
                            // The camp-ID lookup button is visible only while the camp-ID field
                            // has text.
                            if (str.isNotEmpty()) {
                                tvCheckId.visibility = View.VISIBLE
                            } else {
                                tvCheckId.visibility = View.GONE
                            }
                            goodsBean.yingdi_id = str
                        }
                        etAccount -> {
                            goodsBean.game_account = str
                        }
                        etPwd -> {
                            goodsBean.game_password = str
                        }
                        etRepwd -> {
                            goodsBean.game_password_confirm = str
                        }
                        etPhone -> {
                            goodsBean.mobile = str
                        }
                        etPhone -> {
                            goodsBean.qq = str
                        }
                        etPhone -> {
                            goodsBean.weChat = str
                        }
                    }
                }
            }
        })
    }

    private fun setBaseInfo() {
        with(mBinding as ActivityGameInfoBinding) {
            when (gameType) {
                // These two game types use a role login instead of a password, so both password
                // rows and their dividers are hidden.
                1, 2 -> {//王者荣耀 和平精英
                    clRepwd.visibility = View.GONE
                    clPwd.visibility = View.GONE

                    line1.visibility = View.GONE
                    line6.visibility = View.GONE

                    // A saved role list is shown again with the role whose roleId equals the saved
                    // camp_card marked as selected. With no saved list, the view depends on
                    // whether this is game type 2 with account type 2.
                    if (goodsBean.roleList != null) {
                        goodsBean.roleList?.apply {
                            forEach {
                                it.isSelect = it.roleId == goodsBean.camp_card
                            }
                            initWZYDView(this)
                        }
                    } else {
                        if (isKingHonerWX()) {
                            showHonorWeChatView(false)
                        } else {
                            showNoHonorWeChatView(false)
                        }
                    }
                }
                else -> {// 其他游戏
                    // For game types other than 1 and 2, the verification block is hidden and its
                    // header is reused as a plain account-info title.
                    if (gameType == 3) {
                        tv4.visibility = View.VISIBLE
                    }
                    tvCheckNumberTitle.text = "账号信息"
                    tvCheckNumberTips.visibility = View.INVISIBLE
                    llCheck.visibility = View.GONE
                }
            }
            etAccount.setText(goodsBean.game_account)
            etPwd.setText(goodsBean.game_password)
            etRepwd.setText(goodsBean.game_password_confirm)
            etPhone.setText(goodsBean.mobile)
            etQq.setText(goodsBean.qq)
            etWechat.setText(goodsBean.weChat)

            // For game types 1 and 2, the camp-ID item is pulled out of the step-one list: its
            // first value fills both camp-ID views and is moved into yingdi_id. Removing it keeps
            // it out of the adapter, so checkBaseInfo and the option pickers skip it.
            try {
                goodsBean.gameItemMap?.stepOne?.let {
                    if (gameType == 2 || gameType == 1) {
                        val data = it.find { subEntity ->
                            subEntity.name!!.contains("营地ID")
                        }
                        if (data != null) {
                            campIdBean = data
                            goodsBean.yingdi_id = data.itemValueList?.get(0)?.value
                            etCampId.setText(goodsBean.yingdi_id)
                            tvCampId.text = goodsBean.yingdi_id
                            it.remove(data)
                        }
                    }
                    mAdapter.setNewInstance(it)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Each observer updates goodsBean or the views. The loading shown by the role lookups is
     * hidden in the role-data, role-failure and estimate observers.
     */
    override fun createObserve() {
        super.createObserve()
        mViewModel.campIdConfigValue.observe(mContext) {
            campIdConfigBean = it
            openHonorHelp(it.content)
        }

        // The returned goods id is always stored. The QQ login dialog opens only after the user
        // has asked for the login check and the account type is 1.
        mViewModel.qrCodeValue.observe(mContext) {
            goodsBean.id = it.goods_id
            if (!isFirstQuery && accountType == 1) {
                it.qr_code_url?.let { it1 -> toQQ(it1) }
            }
        }

        mViewModel.submitSuccess.observe(mContext) { bean ->
            submitQrSuccess(bean)
        }

        mViewModel.submitFail.observe(mContext) {
            ToastUtil.showShortInCenter(
                mContext,
                it
            )
            submitQrFail()
        }

        mViewModel.estimateRoleValue.observe(mContext) {
            hideLoading()
            estimateAutoBean = it
        }

        mViewModel.wzydRoleDataValue.observe(mContext) {
            hideLoading()
            filterRoleList(it)
        }

        mViewModel.wzydRoleFail.observe(mContext) {
            hideLoading()
            showFailRoleList()
        }

        // The guide price is posted for other screens, and then the form is saved and the screen
        // closes; this is the end of the next-button path for complete game-type 1 and 2 listings.
        mViewModel.guidePriceValue.observe(mContext) {
            EventBus.getDefault().post(TaoAppEventBean("game_base_guide_price", it))
            inputBaseInfo()
        }

        mViewModel.gameServerList.observe(mContext) {
            gameSeverData = it
        }

        // Contact fields already present in goodsBean win; only empty ones take the values fetched
        // from the server.
        mViewModel.goodsExtraValue.observe(mContext) {
            hideLoading()
            it?.let {
                mBinding.apply {
                    val editGoodsInfoBean = goodsBean
                    if (!editGoodsInfoBean.qq.isNullOrEmpty()) {
                        etQq.setText(editGoodsInfoBean.qq)
                    } else {
                        etQq.setText(it.qq)
                    }
                    if (!editGoodsInfoBean.mobile.isNullOrEmpty()) {
                        etPhone.setText(editGoodsInfoBean.mobile)
                    } else {
                        etPhone.setText(it.mobile)
                    }
                    if (!editGoodsInfoBean.weChat.isNullOrEmpty()) {
                        etWechat.setText(editGoodsInfoBean.weChat)
                    } else {
                        etWechat.setText(it.weChat)
                    }
                }
            }
        }

        // The guarantee config is a JSON string of per-field flags. If all three flags are 0, the
        // whole safety section is hidden. Otherwise each row shows only when its flag is 1; for
        // example, mobile=1, qq=0 and weChat=0 shows just the phone row. A parse failure is
        // printed and leaves the section unchanged.
        mViewModel.guaranteeValue.observe(mContext) {
            mBinding.apply {
                try {
                    it.content?.let {
                        val guaranteeConfigBean =
                            Gson().fromJson(
                                it,
                                TaoAppGuaranteeConfigBean::class.java
                            )
                        if (guaranteeConfigBean.mobile == 0 && guaranteeConfigBean.qq == 0 && guaranteeConfigBean.weChat == 0) {
                            clSafeInfo.visibility = View.GONE
                        } else {
                            clSafeInfo.visibility = View.VISIBLE
                            if (guaranteeConfigBean.mobile == 1) {
                                clPhone.visibility = View.VISIBLE
                            } else {
                                clPhone.visibility = View.GONE
                            }
                            if (guaranteeConfigBean.qq == 1) {
                                clQq.visibility = View.VISIBLE
                            } else {
                                clQq.visibility = View.GONE
                            }
                            if (guaranteeConfigBean.weChat == 1) {
                                clWechat.visibility = View.VISIBLE
                            } else {
                                clWechat.visibility = View.GONE
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    }

    private fun isKingHonerWX(): Boolean {
        // True only for game type 2 with account type 2; this case verifies through a typed camp
        // ID rather than a login check.
        return gameType == 2 && accountType == 2
    }

    private fun openHonorHelp(content: String?) {
        content?.let {
            RouterManager.getInstance().openWebViewActivity(it, "营地ID查看教程")
        }
    }

    /**
     * Account type 1 goes through the QQ QR login in this screen. Type 2 opens the account-check
     * screen, and its results come back through getEvent. Type 0 does nothing.
     */
    private fun checkLogin() {
        when (accountType) {
            1 -> getQQHttpUrl()
            2 -> {
                goodsBean.game_id?.let {
                    TaoAppCheckAccountActivity.launch(
                        mContext,
                        it,
                        gameType,
                        accountType,
                        goodsBean.regionName.orEmpty(),
                        goodsBean.id,
                        false,
                        typeCheck
                    )
                }
            }
        }
    }

    /**
     * Asks for a QR code using the request that matches the game type; other game types and a null
     * game_id send nothing. The result arrives in the qrCodeValue observer.
     */
    private fun getQQHttpUrl() {
        goodsBean.game_id?.run {
            when (gameType) {
                1 -> {
                    mViewModel.getHpQrCode(
                        this,
                        accountType,
                        goodsBean.id.toString(),
                        typeCheck
                    )
                }
                2 -> {
                    mViewModel.getWzQrCode(
                        this,
                        accountType,
                        goodsBean.id.toString(),
                        typeCheck
                    )
                }
            }
        }
    }

    /**
     * Reads every field again, instead of relying on the watchers, so etQq and etWechat are saved
     * too. It puts the camp-ID item back into the step-one list, records whether the form is
     * complete, saves to the cache, notifies listeners and finishes.
     */
    private fun inputBaseInfo() {
        mBinding.let {
            val account = it.etAccount.text.toString().trim()
            val pwd = it.etPwd.text.toString().trim()
            val repwd = it.etRepwd.text.toString().trim()
            val gameType = gameType
            val phoneNumber = it.etPhone.text.toString().trim()
            val qq = it.etQq.text.toString().trim()
            val weChat = it.etWechat.text.toString().trim()
            goodsBean.apply {
                game_account = account
                game_password = pwd
                game_password_confirm = repwd
                this.mobile = phoneNumber
                this.qq = qq
                this.weChat = weChat
            }

            if (campIdBean != null) {
                goodsBean.gameItemMap?.stepOne?.add(campIdBean!!)
            }

            goodsBean.apply {
                isFinishEdit = checkBaseInfo()
            }
            CacheManager.saveEditGoodsInfo(goodsBean)
            EventBus.getDefault().post(
                TaoAppEventBean(
                    type = "game_base_info"
                )
            )
            finish()
        }
    }

    /**
     * Back never skips saving: the default back handling is replaced by the save-and-finish path.
     */
    override fun onBackPressed() {
        inputBaseInfo()
    }

    /**
     * A multi-click listener, so fast repeated taps on these buttons are presumably filtered by
     * that base class.
     */
    private val clickListener = object : TaoAppOnMultiClickListener() {
        override fun onMultiClick(v: View?) {
            when (v?.id) {
                R.id.tv_next -> { // 下一步
                    val repwd = mBinding.etRepwd.text.toString()
                    // A password mismatch blocks every path, including game types whose password
                    // rows are hidden; there both fields read as empty and match.
                    if (repwd.trim() != mBinding.etPwd.text.toString().trim()) {
                        ToastUtil.showShortInCenter(
                            this@TaoAppGameInfoActivity.mContext,
                            "两次密码输入不一致，请重新输入"
                        )
                    } else if (gameType != 1 && gameType != 2) {
                        inputBaseInfo()
                    } else if (checkBaseInfo()) { // 如果填写完全
                        submitGuidePrice()
                    } else { // 如果没填写完全
                        inputBaseInfo()
                    }
                }
                R.id.tv_check_id -> {
                    val playId = mBinding.etCampId.text.toString()
                    if (playId.isNotEmpty()) {
                        // Without a region the tap does nothing; there is no message and no
                        // loading indicator.
                        val regionName = goodsBean.regionName ?: return
                        showLoading()
                        mViewModel.getRoleDatByWzId(goodsBean.id.toString(), playId, regionName)
                    } else {
                        ToastUtil.showTips("请输入营地id")
                    }
                }
                R.id.tv_login_check -> { //登录验号
                    // From now on a QR result may open the QQ login dialog.
                    isFirstQuery = false
                    checkLogin()
                }
                R.id.tv_look_mhy_example -> { // 查看示例
                    TaoAppMHYExampleActivity.launch(mContext)
                }
                R.id.tv_camp_explain -> { // 查看教程
                    if (isKingHonerWX()) {
                        // Uses the cached config when it is present; otherwise it requests
                        // "camp_id_course", and the campIdConfigValue observer opens the page when
                        // the config arrives.
                        campIdConfigBean?.let {
                            openHonorHelp(it.content)
                        } ?: mViewModel.getConfig("camp_id_course")
                    }
                }
            }
        }
    }

    private fun canClick() {
        mBinding.apply {
            val button = tvNext
            if (checkBaseInfo()) { //如果满足填写完全的条件
                button.isEnabled = true
                button.alpha = 1f
            } else {
                button.isEnabled = false
                button.alpha = 0.5f
            }
        }
    }

    /**
     * Returns false at the first missing item; the result becomes isFinishEdit and decides whether
     * the guide-price request runs. For game types 1 and 2 it needs a role list, a chosen
     * camp_card and a camp ID. Other types need both password fields filled. The phone is required
     * only while its row is shown. Each required adapter item must be filled: mode 1 needs a
     * non-blank first value, and mode 2 needs at least one option with selected == 1. Required
     * items with no option list are skipped.
     */
    private fun checkBaseInfo(): Boolean {
        mBinding.apply {
            val account = etAccount.text.toString().trim()
            if (account.isEmpty()) return false
            when (gameType) {
                1, 2 -> {// 王者荣耀/和平精英
                    if (goodsBean.roleList.isNullOrEmpty()) { //检查 区服角色
                        return false
                    }
                    if (goodsBean.camp_card.isNullOrBlank()) { // 营地card
                        return false
                    }
                    if (goodsBean.yingdi_id.isNullOrBlank()) { // 营地id
                        return false
                    }
                }
                else -> {
                    val pwd = etPwd.text.toString().trim()
                    if (pwd.isEmpty()) return false

                    val repwd = etRepwd.text.toString().trim()
                    if (repwd.isEmpty()) return false
                }
            }
            val phoneNumber = etPhone.text.toString().trim()
            if (phoneNumber.isEmpty() && clPhone.visibility == View.VISIBLE) return false
            mAdapter.data.forEach {
                if (it.is_required == 1) {
                    val options = it.itemValueList
                    if (options == null) return@forEach
                    if (it.mode == 1) {
                        val s = it.itemValueList?.get(0)
                            ?.value
                        if (s.isNullOrBlank()) return false
                    }
                    if (it.mode == 2) {
                        var flag = false
                        options.forEach { option ->
                            if (option.selected == 1
                            ) {
                                flag = true
                            }
                        }
                        if (!flag) return false
                    }
                }
            }
            return true
        }
    }

    /**
     * Sends the step-one items, without the camp-ID item at this point, together with the
     * estimate's module list as JSON. If no estimate has arrived yet, it shows a hint to fetch the
     * roles again and sends nothing.
     */
    private fun submitGuidePrice() {
        var guideModuleList: String? = null
        var moduleList: String? = null
        val parse = Gson()
        goodsBean.gameItemMap?.stepOne?.let {
            guideModuleList = parse.toJson(it)
        }
        estimateAutoBean?.let {
            moduleList = parse.toJson(estimateAutoBean!!.moduleList)
        } ?: ToastUtil.showTips("请重新获取区服角色")
        if (guideModuleList == null || moduleList == null) return
        goodsBean.game_id?.let {
            mViewModel.getGuidePrice(
                guideModuleList!!,
                moduleList!!,
                it,
                "1",
                goodsBean.id.toString()
            )
        }
    }

    /**
     * Gets authorization results posted through EventBus on the main thread and routes them to the
     * same handlers the view-model observers use.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getEvent(bean: TaoAppEventBean) {
        when (bean.type) {
            "base_info" -> {
            }
            "submit_qr_code" -> { // 获取授权结果
                submitQrSuccess(bean.data as SubmitWZQrCodeBean)

            }
            "submit_qr_code_fail" -> { // 获取授权结果失败
                submitQrFail()
            }
        }
    }

    /**
     * A failed authorization marks the account as not logged in and clears the role list and the
     * chosen camp card.
     */
    private fun submitQrFail() {
        mBinding.apply {
            tvCheckNumberStatus.visibility = View.VISIBLE
            tvCheckNumberStatus.text = "账号未登录"
            tvCheckNumberStatus.setTextColor(resources.getColor(R.color.red_f44444))
            showFailRoleList()

        }
    }

    private fun submitQrSuccess(bean: SubmitWZQrCodeBean) {
        mBinding.tvCampId.text = bean.userId
        filterRoleList(bean)
    }

    /**
     * Clears the chosen camp card and copies the userId into both yingdi_id and the camp-ID item.
     * It then selects the first role with can_check == 1: for roles [A:0, B:1, C:1], B is marked.
     * The full list, not just the checkable roles, is stored and drawn. If roleData is null, the
     * roles are cleared instead.
     */
    private fun filterRoleList(it: SubmitWZQrCodeBean) {
        goodsBean.apply {
            camp_card = null
            yingdi_id = it.userId
        }
        campIdBean?.itemValueList?.get(0)?.value = it.userId
        it.roleData?.let {
            val list = mutableListOf<TaoAppRoleListBean>()
            it.forEach { role ->
                if (role.can_check == 1) list.add(role)
            }
            if (list.isNotEmpty()) {
                list[0].isSelect = true
            }

            goodsBean.roleList = it.toMutableList()
            initWZYDView(it)
        } ?: let {
            showFailRoleList()
        }
    }

    private fun showFailRoleList() {
        goodsBean.camp_card = null
        goodsBean.roleList = null
        mBinding.apply {
            hsvCampAccount.visibility = View.GONE
            llCheckAccount.visibility = View.GONE
        }
    }

    private fun parseIntent() {
        gameType = intent.getIntExtra("gameType", 1)
    }

    /**
     * On a successful login, it reads access_token, pay_token and openid from the result map and
     * submits them with the region, goods id and typeCheck through the submission matching the
     * game type. The second callback asks for a fresh QR URL.
     */
    private fun toQQ(url: String) {
        if (qqDialog == null) {
            qqDialog = QQLoginWebDialog(this, { isSuccess, type, data, cookie, error ->
                if (isSuccess) {

                    val accessToken = data?.get("access_token") as String?
                    val payToken = data?.get("pay_token") as String?
                    val openId = data?.get("openid") as String?

                    TaoAppWzQrcodeParam().apply {
                        this.access_token = accessToken
                        this.pay_token = payToken
                        this.openid = openId
                        this.account_type = accountType
                        this.server_area = goodsBean.regionName
                        this.goods_id = goodsBean.id.toString()
                        this.type = typeCheck
                    }.run {
                        when (gameType) {
                            1 -> {
                                mViewModel.submitHpQrcode(this)
                            }
                            2 -> {
                                mViewModel.submitWzQrcode(this)
                            }
                        }
                    }
                }
            }, {
                getQQHttpUrl()
            })
        }

        try {
            // The dialog is shown only when it is not already showing, and a new URL is loaded
            // into it either way.
            if (qqDialog?.isShowing == false) {
                qqDialog?.show()
            }
            qqDialog?.loadUrl(url)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Redraws the whole row of role chips from the list. Drawing a selected role also sets
     * camp_card and fetches that role's items, so each redraw after a selection change triggers a
     * new item request.
     */
    internal fun initWZYDView(list: List<TaoAppRoleListBean>) {
        mBinding.apply {

            if (list.isNullOrEmpty()) {
                hsvCampAccount.visibility = View.GONE
            } else {
                // All chips are removed first, so repeated calls do not stack copies.
                llCampAccount.removeAllViews()

                if (isKingHonerWX()) {
                    showHonorWeChatView(true)
                } else {
                    showNoHonorWeChatView(true)
                }

                for (i in list.indices) {
                    val roleView = LayoutInflater.from(mContext)
                        .inflate(R.layout.camp_id_item_layout, llCampAccount, false)
                    val view = roleView as ConstraintLayout
                    view.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        TaoAppScreenUtil.dp2px(
                            mContext,
                            50f
                        )
                    ).apply {
                        setMargins(0, 0, TaoAppScreenUtil.dp2px(mContext, 8f), 0)
                    }
                    val tvRoleName = view.findViewById<TextView>(R.id.tv_camp_name)
                    val tvRoleInfo = view.findViewById<TextView>(R.id.tv_camp_server)
                    val model = list[i]
                    tvRoleName.text = model.roleName
                    tvRoleInfo.text = model.serverName
                    if (model.isSelect) {
                        view.isSelected = true
                        goodsBean.camp_card =  model.roleId
                        tvRoleName.setTextColor(resources.getColor(R.color.main_color))
                        tvRoleInfo.setTextColor(resources.getColor(R.color.main_color))

                        model.roleId?.let {
                            getRoleItem(it)
                        }
                    } else {
                        view.isSelected = false
                        tvRoleName.setTextColor(resources.getColor(R.color.color_444))
                        tvRoleInfo.setTextColor(resources.getColor(R.color.black_777))
                    }

                    // 选中可选角色，否则先选择区服
                    view.setOnClickListener {
                        if (model.can_check == 1) {
                            // Makes the tapped role the only selected one, by object identity, and
                            // redraws.
                            list.forEach { role -> role.isSelect = role === model }
                            initWZYDView(list)
                        } else {
                            // A role that cannot be checked opens the server picker with its
                            // roleId, so that role is preselected if it fits the chosen region.
                            gameSeverData?.let { servers ->
                                showServerPop(model.roleId.orEmpty(), servers)
                            }
                        }
                    }
                    llCampAccount.addView(view)
                }
            }
        }
    }

    /**
     * Requests the item data of the selected role with the call matching the game type and a fixed
     * "2" as the last argument; the estimateRoleValue observer then stores the result and hides
     * loading.
     */
    private fun getRoleItem(role: String) {
        showLoading()
        goodsBean.game_id?.let {
            when (gameType) {
                1 -> {
                    mViewModel.getHpjyGuhaoItem(
                        it,
                        role,
                        goodsBean.id.toString(),
                        "2"
                    )
                }
                2 -> {
                    mViewModel.getWzryGuhaoItem(
                        it,
                        role,
                        goodsBean.id.toString(),
                        "2"
                    )
                }
            }
        }
    }

    /**
     * Unregisters before the parent teardown, matching the register call made in initView.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Layout for game type 2 with account type 2: an editable camp-ID field with a lookup button
     * and tutorial link, and no login-check row. isCheck shows or hides the role list.
     */
    private fun showHonorWeChatView(isCheck: Boolean) {
        mBinding.apply {
            clCheck.visibility = View.GONE
            clCampId.visibility = View.VISIBLE
            tvCampId.visibility = View.GONE
            etCampId.visibility = View.VISIBLE
            tvCheckId.visibility = View.VISIBLE
            llCheck.visibility = View.VISIBLE
            tvCheckNumberStatus.visibility = View.GONE

            sllCampExplain.visibility = View.VISIBLE

            llCheck.layoutParams =
                (llCheck.layoutParams as LinearLayout.LayoutParams).apply {
                    topMargin = 0
                }

            if (isCheck) {
                hsvCampAccount.visibility = View.VISIBLE
                llCheckAccount.visibility = View.VISIBLE
            } else {
                hsvCampAccount.visibility = View.GONE
                llCheckAccount.visibility = View.GONE
            }
        }
    }

    /**
     * Layout for the other cases, with a login-check row. When checked, it shows a success status
     * and the read-only camp ID, and relabels the button as re-login. When not checked, it hides
     * the check block and restores the login-check label.
     */
    private fun showNoHonorWeChatView(isCheck: Boolean) {
        mBinding.apply {
            clCheck.visibility = View.VISIBLE
            if (isCheck) {
                tvCheckNumberStatus.visibility = View.VISIBLE
                tvCheckNumberStatus.text = "验证成功"
                tvCheckNumberStatus.setTextColor(resources.getColor(R.color.color_status_green))
                llCheck.visibility = View.VISIBLE

                val topMargin = TaoAppScreenUtil.dp2px(mContext, 12f)
                llCheck.layoutParams =
                    (llCheck.layoutParams as LinearLayout.LayoutParams).apply {
                        setMargins(leftMargin, topMargin, rightMargin, bottomMargin)
                    }
                clCampId.visibility = View.GONE
                tvCampId.visibility = View.VISIBLE
                etCampId.visibility = View.GONE
                tvCheckId.visibility = View.GONE
                sllCampExplain.visibility = View.GONE

                hsvCampAccount.visibility = View.VISIBLE
                llCheckAccount.visibility = View.VISIBLE
                tvLoginCheck.text = "重新登录"
            } else {
                llCheck.visibility = View.GONE
                tvCheckNumberStatus.visibility = View.GONE
                tvLoginCheck.text = "登录验号"
            }

        }
    }

    /**
     * Opens a bottom picker for the mode-2 item at the given position; non-option items are
     * skipped by recursing to the next index. When a picker closes with at least one option
     * chosen, the scan continues from that position, and the first later mode-2 item with no
     * selection gets its own picker. Choosing items 0 and 1 out of three option items therefore
     * opens item 2 next. An index past the end stops the chain.
     */
    private fun showSelectPop(position: Int, list: MutableList<StepOne>) {
        if (position >= list.size) {
            return
        }
        val data = list[position]
        when (data.mode) {
            2 -> {
                // The keyboard is hidden so it does not cover the bottom picker.
                TaoAppUtil.hideKeyboard(mContext)
                val popup = data.name?.let { title ->
                    data.itemValueList?.let { list ->
                        TaoAppGameOptionsBottomPop(this).with(
                            title,
                            data.is_multi_select == 0, list
                        )
                    }
                }

                XPopup.Builder(this)
                    .isViewMode(false)
                    // 弹窗回调
                    .setPopupCallback(object : SimpleCallback() {

                        override fun onDismiss(popupView: BasePopupView?) {
                            super.onDismiss(popupView)
                            //通知父布局已选信息
                            mAdapter.let {
                                it.notifyDataSetChanged()
                            }
                            //逐个判断后续选项是否已选
                            data.itemValueList?.filter {
                                it.selected == 1
                            }?.let {
                                if (it.isNotEmpty() && position < list.size)
                                    for (index in position until list.size) {
                                        val options = list[index].itemValueList
                                        if (list[index].mode == 2 && options != null && (options.isEmpty() || options.all { item ->
                                                item.selected != 1
                                            })
                                        ) {
                                            //触发下一个
                                            showSelectPop(index, list)
                                            return
                                        }
                                    }
                            }
                        }

                    })
                    .enableDrag(false)
                    .hasShadowBg(false)
                    .asCustom(popup)
                    // 显示弹窗
                    .show()
            }
            else -> {
                showSelectPop(position + 1, list)
            }
        }
    }

    private fun sortNeedSelectData(
        lst: MutableList<StepOne>
    ): MutableList<StepOne> {
        return lst.filter {
            it.is_required == 1
        }.toMutableList()
    }

    /**
     * Stores the chosen region and server, using server id 0 when no server is picked, and works
     * out the account type from the region name.
     */
    internal fun showServerPop(roleId: String, list: List<TaoAppGameServerBean>) {
        mBinding.apply {
            showServerSelectPop(
                mContext,
                list,
                object : ServerSelectPop.ServerSelectedListener {
                    override fun selectServer(
                        regionBean: TaoAppServerSelectBean,
                        serverBean: TaoAppServerSelectBean?
                    ) {
                        goodsBean.regionName = regionBean.name
                        goodsBean.game_region_id = regionBean.id

                        //初步填写数据
                        serverBean?.let { serverB ->
                            serverB.name?.let {
                                goodsBean.serverName = it
                                goodsBean.game_server_id = serverB.id
                            }
                        } ?: kotlin.run { goodsBean.game_server_id = 0 }

                        goodsBean.regionName?.let {
                            val newAccountType = if (it.contains("QQ")) {
                                1
                            } else if (it.contains("微信")) {
                                2
                            } else {
                                0
                            }
                            // With an unchanged account type, a role stays checkable only when its
                            // serverName contains the new region name. For example, region "QQ A"
                            // keeps "QQ A-3" and drops "QQ B-1". All selections are cleared, and
                            // the role with the given roleId is reselected if it is still
                            // checkable; otherwise the first checkable role is.
                            if (accountType == newAccountType) { //相同
                                goodsBean.roleList?.let {
                                    it.forEach { role ->
                                        role.serverName?.let { serverName ->
                                            if (serverName.contains(goodsBean.regionName!!)) {
                                                //符合选择区域
                                                role.can_check = 1
                                            } else {
                                                //不符合选择区域
                                                role.can_check = 0
                                            }
                                        }
                                        role.isSelect = false //全部未选
                                    }
                                    //选择第一个
                                    var list = mutableListOf<TaoAppRoleListBean>()
                                    it.forEach {
                                        if (it.can_check == 1) {
                                            list.add(it)
                                        }
                                    }

                                    if (list.isNotEmpty()) {
                                        if (roleId.isEmpty()) {
                                            list[0].isSelect = true
                                        } else {
                                            val newList = list.filter {
                                                it.roleId == roleId
                                            }.toMutableList()
                                            if (newList.isEmpty()) {
                                                list[0].isSelect = true
                                            } else {
                                                newList[0].isSelect = true
                                            }
                                        }
                                    }

                                    //初步刷新显示
                                    goodsBean.camp_card = null
                                    initWZYDView(it)
                                }
                            } else { // 不相同
                                goodsBean.camp_card = null
                                goodsBean.roleList = null

                                campIdBean?.itemValueList?.get(0)?.value = null //营地id
                                if (gameType == 2 && newAccountType == 2) {
                                    showHonorWeChatView(false)
                                    etCampId.setText(null)
                                } else {
                                    showNoHonorWeChatView(false)
                                }
                            }
                            // Updated last, so the comparison above uses the old type.
                            accountType = newAccountType
                        }
                    }
                })

        }
    }
}
