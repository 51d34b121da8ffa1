/*
 * Runs the form that publishes or edits a goods listing. It loads a cached EditGoodsInfoBean,
 * fills the views from it, keeps it updated through text watchers and click handlers, checks it in
 * checkCommit and sends it through the view model as a TaoAppEditGoodsUploadParams built by
 * uploadData. Flags taken from the cached game_id, and an account type taken from the region name,
 * decide which password, login and camp-ID sections appear and which QR endpoints are called.
 * Server results come back through the observers in createObserve and through EventBus, and they
 * update goodsId, the role list and the camp-ID item. The bean is written back to CacheManager on
 * pause, on back and before hand-offs, so other screens and a return visit see the same state.
 */
package com.draratra.sell.taoactivity

import com.google.gson.Gson
import common.widget.dialog.web.QQLoginWebDialog
import com.draratra.base.help.glide.GlideEngine

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Spanned
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.GridLayoutManager

import cc.shinichi.library.ImagePreview

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.draratra.base.bean.AddsGoodsInfoBean
import com.draratra.base.bean.EditGoodsInfoBean
import com.draratra.base.bean.SubmitWZQrCodeBean
import com.draratra.base.bean.TaoAppConfigBean
import com.draratra.base.bean.TaoAppCopyWritingBean
import com.draratra.base.bean.TaoAppEditGoodsUploadParams
import com.draratra.base.bean.TaoAppEventBean
import com.draratra.base.bean.TaoAppGameServerBean
import com.draratra.base.bean.TaoAppGuaranteeConfigBean
import com.draratra.base.bean.TaoAppRoleListBean
import com.draratra.base.bean.TaoAppServerSelectBean
import com.draratra.base.bean.TaoAppWzQrcodeParam
import com.draratra.base.dialog.TaoCommonV1Dialog
import com.draratra.base.esion.ESignWebViewActivity
import com.draratra.base.help.CacheManager
import com.draratra.base.help.UserManager
import com.draratra.base.help.glide.ImageCompressEngine
import com.draratra.base.help.router.RouterManager
import com.draratra.base.help.tao.HtmlTagHandler
import com.draratra.base.help.tao.HtmlTagUtil
import com.draratra.base.taoadapter.TaoImageAdapter
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.base.taoext.hideLoading
import com.draratra.base.taoext.showLoading
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.base.utils.TaoAppOssUploadImage
import com.draratra.base.utils.TaoAppScreenUtil
import com.draratra.base.utils.ToastUtil
import com.draratra.base.widgets.TaoAppTextWatcher
import com.draratra.sell.R
import com.draratra.sell.databinding.ActivityStepOptionsBinding
import com.draratra.sell.taodialog.FaceReminderPop
import com.draratra.sell.taodialog.showFaceReminderPop
import com.draratra.sell.taomihayo.TaoAppMHYCheckDialog
import com.draratra.sell.taopopup.BargainTypeCallback
import com.draratra.sell.taopopup.NeedKnowConfirmCallback
import com.draratra.sell.taopopup.ServerSelectPop
import com.draratra.sell.taopopup.TaoAppImagePopUp
import com.draratra.sell.taopopup.TaoAppNeedKnowPopup
import com.draratra.sell.taopopup.showBargainTypeSelectPop
import com.draratra.sell.taopopup.showServerSelectPop
import com.umeng.analytics.MobclickAgent

import org.greenrobot.eventbus.ThreadMode

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

/**
 * The view model and binding come from TaoBaseVMBActivity. initView builds the screen and fires
 * the first requests, and createObserve wires every response.
 */
class TaoAppStepOptionsActivity :
    TaoBaseVMBActivity<TaoAppStepOptionsViewModel, ActivityStepOptionsBinding>(R.layout.activity_step_options) {
    /**
     * Role id of the chip currently selected in the role strip. initWZYDView sets it, and every
     * new role list clears it to null first. checkCommit copies it into editBean.camp_card and so
     * does saveData.
     */
    var campId: String? = null
    /**
     * Camp ID value that was last looked up or returned by a login. checkCommit rejects a submit
     * when it differs from the current campIdBean value, so changing the field after a lookup
     * forces a new lookup.
     */
    private var mCheckCampId: String? = null
    /**
     * The stepOne item whose name contains 营地ID. initRecycle lifts it out of the list, but only
     * for isKindHonor or isPeaceGame. Its first itemValueList entry holds the typed or returned
     * ID, and being non-null is what turns on the camp-ID checks in checkCommit.
     */
    private var campIdBean: AddsGoodsInfoBean.StepOne? = null
    /**
     * Holds image path strings plus at most one Boolean true that stands for the add tile at the
     * end. The adapter is handed this same list, so list indexes equal adapter positions. Image
     * counts use filterIsInstance<String> to leave the tile out.
     */
    private var mImgList: MutableList<Any> = mutableListOf()
    /**
     * 1 means the region name contains QQ and 2 means it contains 微信. It is sent with every QR
     * request and login param. showServerPop can set it to 0 when neither substring matches.
     */
    private var accountType = 1 //默认qq
    /**
     * Chooses the endpoint pair: 1 calls the Hp QR methods and 2 calls the Wz ones. It is only
     * reassigned on the tv_check_login click (isPeaceGame gives 1, isKindHonor gives 2), so it is
     * 1 until then.
     */
    private var gameType = 1
    /**
     * Sent unchanged as the type on every QR request and on every login param built in toQQ.
     */
    private var typeCheck = "1"
    /**
     * checkCommit blocks while this is 0. initEditData derives it from bargain_price, and the
     * bargain popup sets it directly.
     */
    var isSelectType = 0  // 0 未选择 1 接受 2不接受
    private var gameName: String? = null
    var userId: String? = null
    private var regionName: String? = null
    private var serverName: String? = null
    /**
     * Server goods id. It stays 0 until the edit bean, a QR or role response, or a login result
     * sets it. uploadData falls back to editBean.id while it is still 0.
     */
    private var goodsId = 0
    private var isEdit = false
    var gameSeverData: MutableList<TaoAppGameServerBean>? = null
    /**
     * is_face of the user, taken from the cached bean and from getUserById while no polling runs.
     * A value of 0 on a new listing makes checkFace show the face reminder.
     */
    private var hasFace = 0
    /**
     * Roles from the last camp lookup or login. checkCommit requires it to be non-empty whenever
     * campIdBean exists, and saveData stores it back into editBean.roleList.
     */
    private var mRoleList: MutableList<TaoAppRoleListBean>? = null
    /**
     * Passed to showServerPop as the role to keep selected. No line here assigns it, so from this
     * class the pop gets an empty string and picks the first checkable role.
     */
    var roleId: String = ""

    /**
     * These three flags come from editBean.game_id in initView. They must be set before
     * initEditData runs, because initEditData and initRecycle branch on them.
     */
    private var isKindHonor = false
    private var isPeaceGame = false
    private var isGenshin = false
    /**
     * Set by initRecycle once it has extracted the camp-ID item. While it is false, llCampId stays
     * hidden.
     */
    private var isCampIdShow = false
    /**
     * Taken from the reportId extra. Above 0, upload sends the analytics events, and uploadData
     * sends it as estimate_id in every case.
     */
    private var reportId1: Int = 0
    private var isRecycle = false

    /**
     * These config beans stay null until their getConfig responses arrive. A click that needs one
     * before then does nothing, except the tutorial link, which asks for its config instead.
     */
    private var releaseNoticeConfig: TaoAppConfigBean? = null
    private var saleAgreementConfig: TaoAppConfigBean? = null
    private var piattaformaConfigBean: TaoAppCopyWritingBean? = null
    private var campIdConfigBean: TaoAppConfigBean? = null
    /**
     * State of the agreement tick. checkCommit stops on it before any other check, and confirming
     * the agreement popup sets it to true.
     */
    var isCheck = false

    /**
     * Parsed from JSON in the guaranteeValue observer. While it is null, checkCommit skips the
     * contact check and uploadData sends no contact fields.
     */
    private var guaranteeConfigBean: TaoAppGuaranteeConfigBean? = null
    private var qqDialog: QQLoginWebDialog? = null //webView的弹窗
    /**
     * Mirrored into editBean.is_face_protection by the switch click, by checkCommit and by
     * saveData.
     */
    private var faceOpen: Boolean = false  //is_face_protection: 1开始人脸保护 0关闭人脸保护
    /**
     * Polls the user record once per second after face authentication starts. It is cancelled when
     * is_face turns 1 or in onDestroy.
     */
    private var timer: Timer? = null
    var editBean: EditGoodsInfoBean? = null

    // 定义需要用到的折扣变量 初始值为空
    private var performanceValue: String? = null
    private var valuationPrice: String? = null
    private var discountValue: String? = null

    var mGameId: String? = null
    private var ysPubCheckBean: TaoAppConfigBean? = null
    /**
     * True while the face-auth polling runs. It makes the userHeadInfoValue observer wait for
     * is_face 1 and submit, instead of only storing hasFace.
     */
    private var isLooper = false

    private var mImgAdapter: TaoImageAdapter? = null

    override fun initView(savedInstanceState: Bundle?) {

        // Needed so that getEvent receives the QR result events. onDestroy unregisters it.
        EventBus.getDefault().register(this)
        intent.getStringExtra("gameName")?.let {
            gameName = it
        }
        isEdit = intent.getBooleanExtra("isEdit", false)

        // When the region name contains neither QQ nor 微信, accountType keeps its default of 1.
        intent.getStringExtra("regionName")?.let {
            regionName = it
            if (it.contains("QQ")) {
                accountType = 1
            } else if (it.contains("微信")) {
                accountType = 2
            }
        }

        intent.getStringExtra("serverName")?.let {
            serverName = it
        }
        intent.getStringExtra("gameId")?.let {
            mGameId = it
        }
        isRecycle = intent.getBooleanExtra("isRecycle", false)
        reportId1 = intent.getIntExtra("reportId", 0)
        // Must run before initEditData, which calls setNewInstance on mImgAdapter. If the adapter
        // were still null, the images would never be shown.
        initImageList()

        mBinding.apply {
            tvCheckId.visibility = View.GONE
        }
        // All setup that depends on the listing sits inside this let. When the cache returns null,
        // the form stays empty and none of the game sections are toggled.
        editBean = CacheManager.getEditGoodsInfo()
        editBean?.let { editBeanNoNull ->
            when (editBeanNoNull.game_id) {
                "32" -> {
                    isGenshin = true
                }
                "33" -> {
                    isKindHonor = true
                }
                "36" -> {
                    isPeaceGame = true
                }
            }
            goodsId = editBeanNoNull.id
            // An exception in initEditData or setTopTitle is printed and swallowed. The rest of
            // the fill is skipped, but the section setup below still runs.
            try {
                initEditData(editBeanNoNull)
                setTopTitle()

            } catch (e: Exception) {
                e.printStackTrace()
            }


            if (isKindHonor || isPeaceGame || isGenshin){
                mBinding.tvUploadImgTips.text = "(选填）平台将为您自动截图，您也可以上传更多图片来展示您的账号；总数最多上传50张。"
            }else{
                mBinding.tvUploadImgTips.text = "您可以上传更多图片来展示您的账号；\n总数最多上传50张。"
            }

            if (isRecycle) {
                mBinding.tvCommit.text = "发布并获取报价"
                mBinding.tvGetPrice.visibility = View.VISIBLE
            } else {
                mBinding.tvCommit.text = "发布"
                mBinding.tvGetPrice.visibility = View.GONE
            }

            // Collects the optional stepOne items. When there are none, the entry to the base-info
            // screen is hidden, since there is nothing to fill there.
            var sortData = editBeanNoNull.gameItemMap?.stepOne?.let { sortNoNeedSelectData(it) }
            if (sortData.isNullOrEmpty()) {
                mBinding.clBaseInfo.visibility = View.GONE

            } else {
                mBinding.clBaseInfo.visibility = View.VISIBLE
            }
            // Genshin listings need the password confirmation and the example link. The generic
            // branch keeps the confirmation but has no login or camp section.
            if (isGenshin) {
                mBinding.apply {
                    clConfirmPassword.visibility = View.VISIBLE
                    clMhyExample.visibility = View.VISIBLE
                    clCheckLogin.visibility = View.GONE
                    llCampId.visibility = View.GONE
                }


            } else if (isKindHonor) {
                mBinding.apply {
                    clConfirmPassword.visibility = View.GONE
                    clMhyExample.visibility = View.GONE
                }
                // Only isKindHonor requests a single QR code on entry, and its result sets
                // goodsId.
                mGameId?.let {
                    // Only isKindHonor requests a single QR code on entry. Its result sets goodsId.
                    mViewModel.getSingleWzQrCode(it, accountType, goodsId.toString(), typeCheck)
                }
                // QQ accounts get the camp ID through a login, so the field is read-only. WeChat
                // accounts type it in and use the tutorial link.
                if (accountType == 1) {
                    mBinding.apply {
                        clCheckLogin.visibility = View.VISIBLE
                        etCampId.isEnabled = false
                        etCampId.hint = "请登录账号获取营地ID"
                        tvCampExplain.text = "说明"
                        tvCampIdTips.text = "营地ID获取成功，请在上方选择出售大区"
                    }

                } else {
                    mBinding.apply {
                        clCheckLogin.visibility = View.GONE

                        etCampId.isEnabled = true
                        etCampId.hint = "请输入账号营地ID"
                        tvCampExplain.text = "查看教程"
                        tvCampExplain.visibility = View.VISIBLE
                        tvCampIdTips.visibility = View.VISIBLE
                        tvCampIdTips.text =
                            "请输入正确的营地ID，我们将以此进行官方验号；\n请将营地ID内需要出售的账号设为大号，并关闭查看验证。"


                    }

                }

            } else if (isPeaceGame) {
                mBinding.apply {
                    clConfirmPassword.visibility = View.GONE
                    clMhyExample.visibility = View.GONE
                    clCheckLogin.visibility = View.VISIBLE
                }


            } else {

                mBinding.apply {
                    clConfirmPassword.visibility = View.VISIBLE
                    clMhyExample.visibility = View.GONE
                    clCheckLogin.visibility = View.GONE
                    llCampId.visibility = View.GONE
                }
            }
        }

        userId = UserManager.getUser()?.id
        // Each response lands in an observer in createObserve. The sincerity config toggles
        // clSincerity, and the guarantee config decides which contact rows show.
        mViewModel.getConfig("release_notice") //获取发布须知数据
        mViewModel.getConfig("sale_agreement") //获取售卖协议数据
        mViewModel.getConfig("is_sincere_selling") //获取是否诚意卖家
        mViewModel.getConfig("submit_goods_guarantee") //获取必填定的常用联系方式
        mViewModel.getConfigCopyWriting("submit_face") //获取人脸识别提示的文字
        mViewModel.getConfigCopyWriting("piattaforma_riferimento_prezzo") //获取价格的提示文字说明

        // Contact details are prefilled from the server only for new listings. An edit keeps the
        // values restored by initEditData.
        if (!isEdit && UserManager.isLogin) {
            mViewModel.getGoodsExtra() //获取常用联系方式
        }
        if (isGenshin) {
            mViewModel.getConfig("ysPubCheck") //获取原神账号发布检查配置
        }

        userId?.let {
            // While no polling runs, this response only refreshes hasFace, which checkFace reads
            // later.
            mViewModel.getUserById(it) //当跳到本页时，每次都进行用户身份检测
        }

        mBinding.apply {
            if (isRecycle) {
                titleLayout.setTitleText("发布回收")
            } else {
                titleLayout.setTitleText("发布账号")
            }

            titleLayout.setLeftOnclick { back() }
            // Every one of these views goes to the same clickListener, which dispatches on the
            // view id.
            clBaseInfo.setOnClickListener(clickListener) //基础信息
            ivSellAgreement.setOnClickListener(clickListener)  //是否同意出售协议
            tvNeedKnow.setOnClickListener(clickListener) //发布须知
            tvAgreementContent.setOnClickListener(clickListener) // 售卖协议
            ivFaceSwitch.setOnClickListener(clickListener) // 开启人脸识别提示
            tvAgreementContent.setOnClickListener(clickListener) //售卖协议内容
            tvCommit.setOnClickListener(clickListener) //提交发布检查
            tvCampExplain.setOnClickListener(clickListener) //营地ID说明或教程
            tvCheckLogin.setOnClickListener(clickListener) //QQ登录
            clBargain.setOnClickListener(clickListener) //是否接受砍价
            ivSincerity.setOnClickListener(clickListener) //诚意卖家
            ivClose.setOnClickListener(clickListener) //关闭诚意卖家提示
            tvLookMhyExample.setOnClickListener(clickListener) //查看米哈游账号示例图
            tvSelectAgain.setOnClickListener(clickListener) //重新选择
            tvCheckId.setOnClickListener(clickListener) //检查营地id

        }
        // Called after initEditData, so the setText calls made during the fill do not fire these
        // watchers.
        initEditTextListener()
        TaoAppOssUploadImage().initOss()
    }

    companion object {
        /**
         * Packs the extras that initView reads back. gameId is non-null here, while the name
         * extras may be null and are then skipped.
         */
        fun launch(
            context: Context,
            gameName: String?,
            regionName: String?,
            serverName: String?,
            gameId: String,
            isEdit: Boolean,
            isRecycle: Boolean,
            reportId: Int
        ) {
            val intent = Intent(context, TaoAppStepOptionsActivity::class.java)
            intent.putExtra("gameName", gameName)
            intent.putExtra("regionName", regionName)
            intent.putExtra("serverName", serverName)
            intent.putExtra("gameId", gameId)
            intent.putExtra("isEdit", isEdit)
            intent.putExtra("isRecycle", isRecycle)
            intent.putExtra("reportId", reportId)
            context.startActivity(intent)
        }
    }


    /**
     * One listener for all the form's clickable views. The base class presumably filters repeated
     * taps before onMultiClick is called.
     */
    private val clickListener = object : TaoAppOnMultiClickListener() {
        override fun onMultiClick(v: View?) {
            when (v?.id) {
                R.id.cl_base_info -> {
                    TaoAppBaseInfoActivity.launch(this@TaoAppStepOptionsActivity)
                }

                // Type 1 stores bargain_price 1f and type 2 stores 0f. initEditData maps a value
                // above 0 back to 1, -1f to 0 and anything else to 2, so a saved choice survives a
                // return visit.
                R.id.cl_bargain -> {
                    showBargainTypeSelectPop(this@TaoAppStepOptionsActivity, object : BargainTypeCallback {
                        override fun bargainTypeSelect(type: Int) {
                            isSelectType = type
                            if (type == 1) {
                                editBean?.bargain_price = 1f
                                mBinding.tvBargain.text = "接受买家砍价"
                            } else if (type == 2) {
                                editBean?.bargain_price = 0f
                                mBinding.tvBargain.text = "不接受买家砍价"
                            }
                        }
                    })
                }
                R.id.iv_sell_agreement -> { //同意售卖协议
                    isCheck = !isCheck
                    if (isCheck) {
                        mBinding.ivSellAgreement.setImageResource(R.mipmap.ic_protection_check)
                    } else {
                        mBinding.ivSellAgreement.setImageResource(R.mipmap.ic_protection_no_check)
                    }
                }
                // Before the release_notice config has arrived, the tap does nothing.
                R.id.tv_need_know -> {
                    releaseNoticeConfig?.let { bean ->
                        bean.content?.let { content ->
                            TaoAppNeedKnowPopup(
                                this@TaoAppStepOptionsActivity,
                                "发布须知",
                                content,
                                false,
                                null
                            )
                        }
                    }

                }
                // Confirming inside this popup also ticks the agreement, the same as tapping the
                // checkbox.
                R.id.tv_agreement_content -> { //售卖协议
                    saleAgreementConfig?.let { bean ->
                        bean.content?.let { content ->
                            TaoAppNeedKnowPopup(
                                this@TaoAppStepOptionsActivity,
                                "《卖家出售协议》",
                                content,
                                true,
                                object : NeedKnowConfirmCallback {
                                    override fun confirmClick() {
                                        mBinding.ivSellAgreement.setImageResource(R.mipmap.ic_protection_check)
                                        isCheck = true
                                    }
                                })
                        }
                    }
                }
                // When editBean is null, only the switch icon and faceOpen change. checkCommit and
                // saveData copy faceOpen into the bean later anyway.
                R.id.iv_face_switch -> {
                    faceOpen = !faceOpen
                    if (faceOpen) {
                        editBean?.let {
                            it.is_face_protection = 1
                        }
                        mBinding.ivFaceSwitch.setImageResource(R.mipmap.ic_switch_on)
                        mBinding.tvFaceTips.visibility = View.VISIBLE
                    } else {
                        editBean?.let {
                            it.is_face_protection = 0
                        }
                        mBinding.ivFaceSwitch.setImageResource(R.mipmap.ic_switch_off)
                        mBinding.tvFaceTips.visibility = View.GONE

                    }
                }
                R.id.tv_commit -> { //提交前的检查
                    checkCommit()
                }

                R.id.tv_camp_explain -> {
                    // When the tutorial config is missing, the tap requests it instead. The
                    // campIdConfigValue observer then opens the page when it arrives, so a single
                    // tap still reaches the tutorial.
                    if (isKindHonor && accountType == 2) {
                        campIdConfigBean?.content?.let {
                            RouterManager.getInstance().openWebViewActivity(it, "营地ID查看教程")
                        } ?: kotlin.run {
                            mViewModel.getConfig("camp_id_course")
                        }

                    } else {
                        // For every other case, the example image from the camp-ID item is shown,
                        // if the item exists and has one.
                        campIdBean?.let { bean ->
                            bean.img?.let {
                                TaoAppImagePopUp(this@TaoAppStepOptionsActivity, it)
                            }
                        }
                    }
                }



                R.id.tv_check_login -> { //qq检测判断
                    // gameType is only set here. For games that are neither of the two, it keeps
                    // its previous value.
                    if (isPeaceGame) {
                        gameType = 1
                    } else if (isKindHonor) {
                        gameType = 2
                    }
                    //检测qq微信
                    regionName?.let {
                        if (it.contains("QQ")) {
                            accountType = 1
                        } else if (it.contains("微信")) {
                            accountType = 2
                        }
                    }
                    // The bean is saved to the cache before any hand-off to the login dialog or to
                    // the account-check screen.
                    editBean?.let {
                        CacheManager.saveEditGoodsInfo(it)
                    }
                    editBean?.let { editBeanNoNull ->
                        editBeanNoNull.game_id?.let { gameId ->
                            regionName?.let {
                                //校验营地码是否填写
                                val campId: String = mBinding.etCampId.text.toString()
                                // An empty field means no ID yet. For QQ, getQQHttpUrl asks for a
                                // QR URL, whose response reaches toQQ(url) through QrCodeValue.
                                // For WeChat, the account-check screen opens with false. A filled
                                // field reopens the QQ dialog without a new URL, or opens the
                                // check screen with true.
                                if (campId.isBlank()) { // 获取二维码 去登录
                                    if (accountType == 1) {
                                        getQQHttpUrl()
                                    }else if (accountType == 2){
                                        TaoAppCheckAccountActivity.launch(
                                            this@TaoAppStepOptionsActivity,
                                            gameId,
                                            gameType,
                                            accountType,
                                            it,
                                            goodsId,
                                            false,
                                            typeCheck
                                        )
                                    }
                                } else {
                                    if (accountType == 1) { //更新二维码
                                        toQQ(null)
                                    } else if (accountType == 2) { //更新二维码
                                        TaoAppCheckAccountActivity.launch(
                                            this@TaoAppStepOptionsActivity,
                                            gameId,
                                            gameType,
                                            accountType,
                                            it,
                                            goodsId,
                                            true,
                                            typeCheck
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                R.id.iv_sincerity -> {
                    TaoAppSinceritySellActivity.launch(this@TaoAppStepOptionsActivity)
                }
                R.id.iv_close -> {
                    mBinding.clSincerity.visibility = View.GONE
                }
                R.id.tv_look_mhy_example -> {
                    TaoAppMHYExampleActivity.launch(this@TaoAppStepOptionsActivity)
                }
                R.id.tv_select_again -> {
                    back()
                }
                R.id.tv_check_id -> {
                   // Blank input does nothing. Otherwise the ID is written into the camp-ID item
                   // and into mCheckCampId before the lookup, so the later equality check in
                   // checkCommit passes for this ID.
                   val campIdStr =  mBinding.etCampId.text.toString()
                    if (campIdStr.isNotBlank()) {
                        mCheckCampId = campIdStr
                        campIdBean?.let {
                            it.itemValueList?.get(0)?.value = campIdStr
                        }

                        // With no region name, no lookup starts and no loading is shown. Otherwise
                        // wzydRoleDataValue or wzydRoleFail hides the loading again.
                        regionName?.let { regionName ->
                            this@TaoAppStepOptionsActivity.showLoading()
                            mViewModel.getRoleDatByWzId(goodsId.toString(), campIdStr, regionName)
                        }

                    }
                }
            }

        }
    }

    /**
     * 检验是人脸识别还是实名认证，并进行下一步操作
     */
    private fun checkAuthOrFace() {
        // Runs after checkCommit passes. Users without identity verification only get a dialog
        // that leads to TaoAppAuthIssueActivity, and the submit stops there.
        if (UserManager.getIdVerify() != "1") { //1表示是实名认证 0表示未实名认证
            TaoCommonV1Dialog.Builder(this@TaoAppStepOptionsActivity)
                .setTitle("实名认证")
                .setContent("根据国家规定,实名认证后才可以进行下一步操作，请谅解。")
                .setMode(TaoCommonV1Dialog.Mode.SINGLE_MODE)
                .setCancelable(false)
                .setConfirm("去认证", object : TaoAppOnMultiClickListener() {
                    override fun onMultiClick(v: View?) {
                        TaoAppAuthIssueActivity.launch(this@TaoAppStepOptionsActivity)
                    }

                }).create()
                .show()
        } else {
            // The account check runs only when the ysPubCheck config content is "1" and the game
            // is Genshin. If the cached account or password is null, no dialog opens and checkFace
            // is not reached.
            if (ysPubCheckBean?.content == "1" && isGenshin) { //1表示开启原神账号验证
                editBean?.let { editBeanNoNull ->
                    editBeanNoNull.game_account?.let { gameAccount ->
                        editBeanNoNull.game_password?.let { gamePassword ->
                            TaoAppMHYCheckDialog(
                                this@TaoAppStepOptionsActivity,
                                object : TaoAppMHYCheckDialog.CheckSuccessListener {
                                    override fun callBack() {
                                        // The callback is posted to the UI thread, so the popups
                                        // that checkFace creates are built on the main thread
                                        // whichever thread the dialog calls back from.
                                        this@TaoAppStepOptionsActivity.runOnUiThread {
                                            checkFace() //是否需要人脸

                                        }
                                    }
                                },
                                gameAccount, gamePassword
                            ).show()
                        }
                    }
                }
            } else {
                checkFace() //是否需要人脸
            }
        }

    }

    /**
     * 校验基础信息填写
     */
    private fun checkBaseInfo(): Boolean {
        // Reassigns editBean from the cache, replacing the bean in memory. This is how edits saved
        // by the base-info screen come back in onResume. The method returns true as soon as one
        // optional item has a value: a non-blank first value in mode 1, or any entry with selected
        // == 1 in mode 2.
        editBean = CacheManager.getEditGoodsInfo()
        editBean?.let {
            it.gameItemMap?.let { gameItemMap ->
                gameItemMap.stepOne?.forEach { stepOne ->
                    if (stepOne.is_required != 1) {
                        stepOne.itemValueList?.let { itemValueList ->
                            if (stepOne.mode == 1) {
                                stepOne.itemValueList?.get(0)?.value?.let { str ->
                                    if (str.isNotBlank()) {
                                        return true
                                    }
                                }
                            }
                            if (stepOne.mode == 2) {
                                itemValueList.forEach { itemListBean ->
                                    if (itemListBean.selected == 1) {
                                        return true
                                    }
                                }
                            }
                        }
                    }
                }
            }

        }
        // Reached when there are no optional items, none is filled, or no bean is cached. For
        // example, two optional mode 2 items with nothing selected give false.
        return false

    }


    /**
     * 点击提交之前的检查
     */
    private fun checkCommit() {
        // The checks run in a fixed order. The first one that fails shows a toast and returns, and
        // nothing is cached before the contact, price and camp checks pass.
        if (!isCheck) { //是否同意出售协议
            ToastUtil.showShortInCenter(this@TaoAppStepOptionsActivity, "请先同意卖家出售协议")
            return
        }
        // Reads the views directly instead of trusting the watchers, so the bean matches what is
        // on screen right before validation.
        mBinding.apply {
            editBean?.introduction = etGoodsDesc.text.toString().trim()
            editBean?.game_account = etGameAccount.text.toString().trim()
            editBean?.game_password = etGamePassword.text.toString().trim()
            editBean?.game_password_confirm = etConfirmAccount.text.toString().trim()
            editBean?.goods_sparkle = etLightPoint.text.toString().trim()
            editBean?.price = etGoodsPrice.text.toString().trim()
            editBean?.mobile = etConnectMobile.text.toString().trim()
            editBean?.qq = etConnectQq.text.toString().trim()
            editBean?.weChat = etConnectWechat.text.toString().trim()
        }

        if (faceOpen) {
            editBean?.is_face_protection = 1
        } else {
            editBean?.is_face_protection = 0
        }
        // Only the path strings are kept, which leaves out the add tile. For the three flagged
        // games an empty gallery is allowed, because their tip text says screenshots are taken
        // automatically.
        val list =
            mImgList.filterIsInstance<String>().toList()
        if (list.isNotEmpty()) {
            editBean?.imgList = list as MutableList<String>
        } else {
            editBean?.imgList = null
            if (!isKindHonor && !isPeaceGame && !isGenshin) { //检测是否上传了图片
                ToastUtil.showShortInCenter(this@TaoAppStepOptionsActivity, "请上传图片")
                return
            }
        }

        if (editBean?.game_account.isNullOrEmpty()) {
            ToastUtil.showShortInCenter(this@TaoAppStepOptionsActivity, "请输入游戏账号")
            return
        }

        if (editBean?.game_password.isNullOrEmpty()) {
            ToastUtil.showShortInCenter(this@TaoAppStepOptionsActivity, "请输入游戏密码")
            return
        }

        // isKindHonor and isPeaceGame hide the confirmation field, so only the other games must
        // enter it and have it match.
        if (!isKindHonor && !isPeaceGame) {
            if (editBean?.game_password_confirm.isNullOrEmpty()) {
                ToastUtil.showShortInCenter(this@TaoAppStepOptionsActivity, "请输入确认游戏密码")
                return
            }

            if (editBean?.game_password != editBean?.game_password_confirm) {
                ToastUtil.showShortInCenter(this@TaoAppStepOptionsActivity, "两次密码输入不一致，请重新输入")
                return
            }
        }

        // The list starts with false, and the check passes only if some true was added. That
        // happens when all three channels are disabled, or when any enabled channel is non-blank.
        // For example, with mobile=1, qq=1, a blank mobile and a QQ of 123, the list is [false,
        // false, true] and the check passes.
        guaranteeConfigBean?.let { config ->
            val list = mutableListOf<Boolean>()
            list.add(false)
            if (config.mobile == 0 && config.qq == 0 && config.weChat == 0) {
                list.add(true)
            } else {
                if (config.mobile == 1) {
                    if (editBean?.mobile.isNullOrBlank()) {
                        list.add(false)
                    } else {
                        list.add(true)
                    }
                }
                if (config.qq == 1) {
                    if (editBean?.qq.isNullOrBlank()) {
                        list.add(false)
                    } else {
                        list.add(true)
                    }
                }
                if (config.weChat == 1) {
                    if (editBean?.weChat.isNullOrBlank()) {
                        list.add(false)
                    } else {
                        list.add(true)
                    }
                }
            }

            if (!list.contains(true)) {
                ToastUtil.showShortInCenter(this@TaoAppStepOptionsActivity, "必须输入一项常用联系方式")
                return
            }
        }


        if (editBean?.price.isNullOrBlank()) {
            ToastUtil.showShortInCenter(this@TaoAppStepOptionsActivity, "请输入商品发布价格")
            return
        }

        if (isSelectType == 0) {
            ToastUtil.showShortInCenter(this@TaoAppStepOptionsActivity, "请选择是否接受买家砍价")
            return
        }

        // With a camp-ID item, the ID must be filled, roles must have been fetched, and the
        // fetched ID must equal the current value. camp_card then takes the selected role id, not
        // the typed ID.
        campIdBean?.let { campIdBean ->
            val inputIdData = campIdBean.itemValueList?.get(0)?.value
            if (inputIdData.isNullOrBlank()) {
                ToastUtil.showShort("请确定您的信息填写完整! \n * 为必填项")
                return
            }
            if (mRoleList.isNullOrEmpty()){
                ToastUtil.showShort("请点击查询营地ID获取角色信息")
                return
            }
            if (mCheckCampId != campIdBean.itemValueList?.get(0)?.value){
                ToastUtil.showShort("已填营地ID和已选角色不一致")
                return
            }

            // 提交所需信息 数据同步
            editBean?.camp_card = this@TaoAppStepOptionsActivity.campId

        }


        // camp_card is null when no role chip is selected, which stops the submit for these two
        // games.
        if (isKindHonor || isPeaceGame) {
            if (editBean?.camp_card.isNullOrBlank()) {
                ToastUtil.showShortInCenter(this@TaoAppStepOptionsActivity, "请选择营地ID角色")
                return
            }
        }

        // 同步 营地ID的信息
        campIdBean?.let { bean ->
            val tempList = editBean?.gameItemMap?.stepOne?.filter { campData ->
                return@filter campData.name!!.contains("营地ID")
            }
            //移除原有的营地ID信息
            tempList?.forEach {
                editBean?.gameItemMap?.stepOne?.remove(it)
            }
            // 添加修改后的营地ID信息
            editBean?.gameItemMap?.stepOne?.add(bean)
        }

        editBean?.let {
            // Must happen before the next two checks. checkNeedSelect reads editBean, and
            // checkBaseInfo reloads editBean from this cache.
            CacheManager.saveEditGoodsInfo(it)
        }


        //校验必填信息是否填写
        if (!checkNeedSelect()) {
            ToastUtil.showShort(
                "请确定您的信息填写完整! \n * 为必填项"
            )
            return
        }


        //校验 可选择的数据是否选择了
        editBean?.gameItemMap?.stepOne?.let {
            val upData = sortNoNeedSelectData(it)
            if (!upData.isNullOrEmpty() && !checkBaseInfo()) {
                ToastUtil.showShort(
                    "请确定您的信息填写完整! \n * 为必填项"
                )
                return
            }

        }

        // This request runs next to the submit flow. Its observer only hides the loading, so its
        // result does not stop the publish.
        if (isKindHonor || isPeaceGame) {
            editBean?.camp_card?.let {
                mViewModel.getSimilarSecondGoods(it, goodsId.toString())
            }

        }

        checkAuthOrFace()

    }

    /**
     * 开启人脸识别检验
     */
    private fun checkFace() {
        // A new listing whose user has not passed face verification gets the reminder. Confirming
        // starts real-name lookup and then e-sign face auth, while dismissing submits at once.
        // Edits and verified users submit directly.
        if (hasFace == 0 && !isEdit) { //识别人脸
            showFaceReminderPop(this, object : FaceReminderPop.DialogClickListener {
                override fun confirmClick(confirm: Boolean) {
                    if (confirm) { //已了解   获取userID
                        mViewModel.getUserIDCardInfo()
                    } else { //忽略操作
                        submitGoods()
                    }
                }
            })
        } else {
            submitGoods()
        }
    }

    /**
     * 校验是否需要图片可以添加
     */
    private fun checkIfNeedInsertCanAddImg(): Boolean {
        // Counts only the path strings. With 49 images the add tile may be shown, and with 50 it
        // may not.
        return getImgLiseSize() < 50
    }


    /**
     * 校验是否需要移除加图片功能
     * 已经有50张图片时要移除加图片
     */
    private fun checkIfNeedToRemoveAddImg(): Boolean {
        // The exact complement of checkIfNeedInsertCanAddImg, used after an insert to drop the
        // tile at 50 images.
        return getImgLiseSize() >= 50
    }

    private fun checkNeedSelect(): Boolean {
        // Required mode 1 items need a non-blank first value. The camp-ID item of isKindHonor or
        // isPeaceGame is skipped when campIdBean already holds a value. Required mode 2 items need
        // at least one selected entry. A missing bean or item map gives true.
        editBean?.let {
            it.gameItemMap?.let { gameItemMap ->
                gameItemMap.stepOne?.forEach { stepOne ->
                    if (stepOne.is_required == 1) {
                        stepOne.itemValueList?.let { itemValueList ->
                            if (stepOne.mode == 1) {
                                val str = stepOne.itemValueList?.get(0)?.value
                                if (str.isNullOrBlank()) {
                                    // 王者荣耀或和平精英的营地ID数据已从选择角色中获取时不参与校验
                                    if (stepOne.name!!.contains("营地ID") && (isKindHonor || isPeaceGame)
                                        && !campIdBean?.itemValueList?.get(0)?.value.isNullOrEmpty()
                                    ) {
                                        //不作处理，不参与校验
                                    } else {
                                        return false

                                    }
                                }
                            }
                            if (stepOne.mode == 2) {
                                var ismush = false
                                itemValueList.forEach { itemListBean ->
                                    if (itemListBean.selected == 1) {
                                        ismush = true
                                    }
                                }
                                if (!ismush) {
                                    return false
                                }
                            }
                        }
                    }
                }
            }

        }


        return true

    }

    /**
     * 事件采集
     */
    private fun eventPush(allEvent: String, oneEvent: String) {
        //事件采集全部数据
        MobclickAgent.onEvent(this@TaoAppStepOptionsActivity, allEvent)
        //事件采集单个游戏数据
        val map = HashMap<String, String>()
        // A null id or name is sent as the text "null", since toString is called on the nullable
        // value.
        map["gameId"] = mGameId.toString()
        map["gameName"] = gameName.toString()
        MobclickAgent.onEvent(this@TaoAppStepOptionsActivity, oneEvent, map)
    }


    /**
     * Excludes the Boolean add tile, so the result is the real image count.
     */
    private fun getImgLiseSize(): Int {
        return mImgList.filterIsInstance<String>().toList().size
    }

    private fun getQQHttpUrl() {
        // gameType picks the endpoint. The response reaches the QrCodeValue observer, which
        // updates goodsId and, for QQ, opens the login dialog with the URL.
        editBean?.let { editBeanNoNull ->
            editBeanNoNull.game_id?.let { gameId ->
                if (gameType == 1) {
                    mViewModel.getHpQrCode(gameId, accountType, goodsId.toString(), typeCheck)
                } else if (gameType == 2) {
                    mViewModel.getWzQrCode(gameId, accountType, goodsId.toString(), typeCheck)
                }
            }
        }
    }

    private fun initEditData(editBeanNoNull: EditGoodsInfoBean) {
        // Fills the views from the cached bean. The price is also sent to reckonPayAmount here,
        // because the price watcher is not attached yet and would not fire for this setText.
        hasFace = editBeanNoNull.is_face
        editBeanNoNull.price?.let {
            mBinding.etGoodsPrice.setText(it)
            mViewModel.reckonPayAmount(it) //计算支付金额
        }


        editBeanNoNull.introduction?.let {
            mBinding.etGoodsDesc.setText(it)
        }
        editBeanNoNull.goods_sparkle?.let {
            mBinding.etLightPoint.setText(it)
        }

        if (isKindHonor || isPeaceGame) {
            mBinding.clCheckLogin.visibility = View.VISIBLE

        } else {
            mBinding.clCheckLogin.visibility = View.GONE

        }
        if (editBeanNoNull.is_face_protection == 1) {
            faceOpen = true
            mBinding.ivFaceSwitch.setImageResource(R.mipmap.ic_switch_on)
            mBinding.tvFaceTips.visibility = View.VISIBLE
        } else {
            faceOpen = false
            mBinding.ivFaceSwitch.setImageResource(R.mipmap.ic_switch_off)
            mBinding.tvFaceTips.visibility = View.GONE
        }

        when {
            // For example, a bargain_price of 1f gives isSelectType 1, -1f means no choice has
            // been made yet, and 0f gives 2.
            editBeanNoNull.bargain_price > 0 -> {
                isSelectType = 1
                mBinding.tvBargain.text = "接受买家砍价"
            }
            editBeanNoNull.bargain_price == -1f -> {
                isSelectType = 0
                mBinding.tvBargain.text = null
            }
            else -> {
                isSelectType = 2
                mBinding.tvBargain.text = "不接受买家砍价"
            }
        }

        editBeanNoNull.mobile?.let {
            mBinding.etConnectMobile.setText(it)
        }
        editBeanNoNull.qq?.let {
            mBinding.etConnectQq.setText(it)
        }
        editBeanNoNull.weChat?.let {
            mBinding.etConnectWechat.setText(it)
        }

        // Runs before the role handling below, because it extracts campIdBean and may rewrite
        // stepOne in both the bean and the cache.
        editBeanNoNull.gameItemMap?.let { it ->
            initRecycle(it)
        }


        campId = editBeanNoNull.camp_card

        // A non-blank camp card is shown as already verified.
        editBeanNoNull.camp_card?.let {
            if (it.isNotBlank()) {
                mBinding.tvCheckNumberStatus.text = "验证成功"
                mBinding.tvCheckNumberStatus.setTextColor(resources.getColor(R.color.color_status_green))
            }
        }

        // The role whose roleId equals camp_card is marked selected. initWZYDView then restores
        // campId and camp_card from that chip.
        val roleList = editBeanNoNull.roleList

        if (roleList == null) {
            mBinding.hsvCampAccount.visibility = View.GONE
        } else {
            mRoleList = roleList
            roleList.forEach {
                it.isSelect = it.roleId == editBeanNoNull.camp_card
            }
            initWZYDView(roleList)
        }
        // Cached images are appended to any paths already present, and the add tile follows while
        // there are fewer than 50. With no cached images, the empty list gets just the tile.
        editBeanNoNull.imgList?.let {
            mImgList.addAll(it)
            mImgAdapter?.setNewInstance(mImgList)
            if (checkIfNeedInsertCanAddImg()) {
                insertCanAddImg()
            }
        } ?: kotlin.run {
            mImgAdapter?.setNewInstance(mImgList)
            insertCanAddImg()
        }

        //游戏账号
        editBeanNoNull.game_account?.let {
            mBinding.etGameAccount.setText(it)
        }
        //游戏密码
        editBeanNoNull.game_password?.let {
            mBinding.etGamePassword.setText(it)
        }
        //确认密码
        editBeanNoNull.game_password_confirm?.let {
            mBinding.etConfirmAccount.setText(it)
        }
    }

    /**
     * 编辑框
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initEditTextListener() {
        // Each watcher writes its field into editBean as the user types. The price watcher also
        // asks for a new fee calculation.
        mBinding.apply {
            etGoodsDesc.addTextChangedListener(object : TaoAppTextWatcher() {
                override fun afterChanged(s: Editable?) {
                    editBean?.introduction = s.toString().trim()
                }
            })

            //商品描述的滑动事件监听
            etGoodsDesc.setOnTouchListener { v, event ->

                // 根据输入框能否继续滚动决定是否允许父布局拦截触摸事件
                if (v.canScrollVertically(1) && event.action == MotionEvent.ACTION_DOWN
                    || v.canScrollVertically(-1) && event.action == MotionEvent.ACTION_UP
                    ) {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    return@setOnTouchListener false
                }
                false
            }
            etGameAccount.addTextChangedListener(object : TaoAppTextWatcher() {
                override fun afterChanged(s: Editable?) {
                    editBean?.game_account = s.toString().trim()
                }
            })
            etGamePassword.addTextChangedListener(object : TaoAppTextWatcher() {
                override fun afterChanged(s: Editable?) {
                    editBean?.game_password = s.toString().trim()
                }
            })

            etConfirmAccount.addTextChangedListener(object : TaoAppTextWatcher() {
                override fun afterChanged(s: Editable?) {
                    editBean?.game_password_confirm = s.toString().trim()
                }
            })

            etLightPoint.addTextChangedListener(object : TaoAppTextWatcher() {
                override fun afterChanged(s: Editable?) {
                    editBean?.goods_sparkle = s.toString().trim()
                }
            })

            etGoodsPrice.addTextChangedListener(object : TaoAppTextWatcher() {
                override fun afterChanged(s: Editable?) {
                    // Spaces are stripped for the fee calculation only, and an empty price sends
                    // no request. The stored price is just trimmed.
                    val priceValue = s.toString().replace(" ","")
                    if (priceValue.isNotEmpty()) {
                        // 实时计算支付金额
                        mViewModel.reckonPayAmount(priceValue)
                    }

                    editBean?.price = s.toString().trim()
                }
            })
            etGoodsPrice.inputType = 8194

            etCampId.addTextChangedListener(object : TaoAppTextWatcher() {
                override fun afterChanged(s: Editable?) {
                    // Only the isKindHonor WeChat case types the ID. It goes straight into the
                    // camp-ID item, and the check button shows while the text is non-empty.
                    if (isKindHonor && accountType == 2) {
                        campIdBean?.let {
                            it.itemValueList?.get(0)?.value = s.toString().trim()
                        }

                        if (s.toString().trim().isNotEmpty()){
                            mBinding.tvCheckId.visibility = View.VISIBLE
                        }else{
                            mBinding.tvCheckId.visibility = View.GONE
                        }


                    }
                }
            })


        }

    }

    private fun initImageList() {
        // A tap on the Boolean tile opens the picker, and a tap on an image opens the preview. The
        // close child removes that image.
        mImgAdapter = TaoImageAdapter().apply {
            addChildClickViewIds(R.id.iv_img_close)
        }.also { adapter ->
            adapter.setOnItemClickListener { _, _, position ->
                if (adapter.data[position] is Boolean) {
                    // The picker limit is what is left of 50. For example, with 47 images at most
                    // 3 more can be chosen, which keeps insertLocalPic from going past the cap.
                    PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        // 外部传入图片加载引擎，必传项
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setCompressEngine(ImageCompressEngine())
                        .setMaxSelectNum(50 - getImgLiseSize()) //设置最多选择图片的张数
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            // Each result's realPath goes through insertLocalPic, which places it
                            // before the add tile. Entries without a realPath are skipped.
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                if (result != null) {
                                    result.forEach { info ->
                                        info?.let { info1 ->
                                            info1.realPath?.let { url ->
                                                insertLocalPic(url)
                                            }
                                        }
                                    }
                                }
                            }

                            override fun onCancel() {
                            }
                        })

                } else {
                    // The tile is always last, so the adapter position of an image is also its
                    // index in this string-only list, and the preview opens on the tapped image.
                    val listStr = mImgList.filterIsInstance<String>().toList()
                    ImagePreview
                        .getInstance()
                        .setContext(this)
                        .setIndex(position)
                        .setImageList(listStr as MutableList<String>).setShowDownButton(false)
                        .start()
                }
            }

            // Removes by looking up the tapped item in mImgList, which is the same list the
            // adapter shows. The tile comes back once the count drops below 50.
            adapter.setOnItemChildClickListener { _, _, position ->

                mImgList.removeAt(mImgList.indexOf(adapter.data[position]))

                mImgAdapter?.notifyItemRemoved(position)
                if (checkIfNeedInsertCanAddImg()) {
                    insertCanAddImg()
                }
            }
        }
        mBinding.rvUploadImg.layoutManager = GridLayoutManager(this, 4)
        mBinding.rvUploadImg.adapter = mImgAdapter

    }


    @SuppressLint("SetTextI18n")
    private fun initRecycle(it: AddsGoodsInfoBean) {

        // is_tencent 1 shows the face section. On a new listing's first visit, protection is
        // switched on by default, and saveData later clears isFistEdit so this default is not
        // applied again.
        if (it.is_tencent == 1) {
            //首次编辑时默认开启人脸保护
            editBean?.let { editBeanNoNull ->
                if (!isEdit && editBeanNoNull.isFistEdit) {
                    faceOpen = true
                    editBeanNoNull.is_face_protection = 1
                    mBinding.ivFaceSwitch.setImageResource(R.mipmap.ic_switch_on)
                    mBinding.tvFaceTips.visibility = View.VISIBLE
                }
            }

            mBinding.llFace.visibility = View.VISIBLE
        } else {
            mBinding.llFace.visibility = View.GONE //隐藏人脸识别信息
        }

        //营地ID数据显示
        if (it.stepOne != null && (isKindHonor || isPeaceGame)) {
            val tempStep =
                it.stepOne!!.firstOrNull {
                    it.name!!.contains("营地ID")
                }
            tempStep?.let { nameStep ->
                mBinding.tvCampIdDesc.text = nameStep.name
                campIdBean = nameStep
                it.stepOne!!.remove(tempStep)
                isCampIdShow = true
                //提前删掉对应不用展示的 营地ID的数据
                editBean?.gameItemMap?.stepOne = it.stepOne
                editBean?.let {
                    CacheManager.saveEditGoodsInfo(it)
                }
            }
        }


        // A blank stored ID hides the field and uses the server placeholder as the hint, except in
        // the WeChat case, which keeps its own hint. A stored ID is shown and becomes
        // mCheckCampId, so an ID checked earlier still passes checkCommit.
        if (isCampIdShow) { //营地ID数据显示
            if (campIdBean?.img.isNullOrBlank()) {
                mBinding.tvCampExplain.visibility = View.GONE
            } else {
                mBinding.tvCampExplain.visibility = View.VISIBLE
            }
            if (campIdBean?.itemValueList?.get(0)?.value.isNullOrBlank()) {
                mBinding.llCampId.visibility = View.GONE
                if (!(isKindHonor && accountType == 2)) {
                    mBinding.etCampId.hint = campIdBean?.itemValueList?.get(0)?.placeholder
                }
                mBinding.tvCheckId.visibility = View.GONE
            } else {
                mCheckCampId = campIdBean?.itemValueList?.get(0)?.value
                mBinding.llCampId.visibility = View.VISIBLE
                mBinding.etCampId.setText(campIdBean?.itemValueList?.get(0)?.value)
                mBinding.tvCampIdTips.visibility = View.VISIBLE
                if (isKindHonor && accountType == 2) {
                    mBinding.tvCheckId.visibility = View.VISIBLE
                }
            }


            // The WeChat isKindHonor case always shows an editable field, even when no ID is
            // stored yet.
            if (isKindHonor && accountType == 2) {
                mBinding.apply {
                    llCampId.visibility = View.VISIBLE
                    etCampId.isEnabled = true
                }
            }


        } else {
            mBinding.llCampId.visibility = View.GONE

        }
    }





    fun initWZYDView(list: List<TaoAppRoleListBean>) {
        // Rebuilds every chip on each call. Each chip is 50dp high with an 8dp right margin. A
        // selected chip writes its roleId into campId and camp_card. When no chip is selected,
        // campId keeps whatever the caller left, often null.
        if (list.isNullOrEmpty()) {
            mBinding.hsvCampAccount.visibility = View.GONE
        } else {
            mBinding.hsvCampAccount.visibility = View.VISIBLE

            mBinding.llCampAccount.removeAllViews()
            list.forEach { bean ->
                LayoutInflater.from(this).inflate(
                    R.layout.camp_id_item_layout,
                    mBinding.llCampAccount,
                    false
                ).also { view ->
                    (view as ConstraintLayout).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            TaoAppScreenUtil.dp2px(this@TaoAppStepOptionsActivity, 50f)
                        ).apply {
                            setMargins(
                                0, 0,
                                TaoAppScreenUtil.dp2px(this@TaoAppStepOptionsActivity, 8f), 0
                            )
                        }
                    }
                    val tvName = view.findViewById<TextView>(R.id.tv_camp_name)
                    val tvServer = view.findViewById<TextView>(R.id.tv_camp_server)
                    tvName.text = bean.roleName
                    tvServer.text = bean.serverName
                    if (bean.isSelect) {
                        view.setSelected(true)
                        campId = bean.roleId
                        editBean?.camp_card = bean.roleId
                        tvName.setTextColor(resources.getColor(R.color.main_color))
                        tvServer.setTextColor(resources.getColor(R.color.main_color))
                    } else {
                        view.setSelected(false)
                        tvName.setTextColor(resources.getColor(R.color.color_444))
                        tvServer.setTextColor(resources.getColor(R.color.black_777))
                    }

                    view.setOnClickListener(object : TaoAppOnMultiClickListener() {
                        override fun onMultiClick(v: View?) {
                            // A tap clears every isSelect, marks this role and redraws the whole
                            // strip, so exactly one chip ends up selected.
                            list.forEach { itemBean ->
                                itemBean.isSelect = false
                            }
                            bean.isSelect = true
                            initWZYDView(list)
                        }
                    })
                    // 将创建出来的 view add 到 容器内
                    mBinding.llCampAccount.addView(view)

                }
            }
        }

    }

    /**
     * 需要添加那加号图片
     */
    private fun insertCanAddImg() {
        // Adds the tile only when none is present, so the list never holds two.
        val canAddList = mImgList.filterIsInstance<Boolean>()
        if (canAddList.isEmpty()) {
            mImgList.add(mImgList.size, true)
            mImgAdapter?.notifyItemInserted(mImgList.size - 1)

        }
    }

    fun insertLocalPic(url: String) {
        if (url.isEmpty()) return
        // Inserts just before the last element, where the add tile sits. For example, [a, b, true]
        // becomes [a, b, c, true]. When the count reaches 50, the tile is removed.
        mImgList.add(mImgList.size - 1, url)
        if (checkIfNeedToRemoveAddImg()) { //删除加号图片
            removeCanAddImg()
        }
        mImgAdapter?.notifyDataSetChanged()
    }


    /**
     * 收集已填写或已选中的属性值，用于提交
     */
    private fun queryValueList(
        list: List<AddsGoodsInfoBean.StepOne>,
        upList: MutableList<TaoAppEditGoodsUploadParams.ItemList>
    ) {
        // Mode 1 items with a non-empty first value add one ItemList holding that value. Mode 2
        // items add one ItemList holding all their selected values, or nothing if none is
        // selected. Other modes are ignored. For example, a mode 2 item with two of three values
        // selected gives one entry with two values.
        list.forEach { bean ->
            when (bean.mode) { //mode 1=输入框 2=单选
                1 -> {
                    bean.itemValueList?.let {
                        val itemValue = it[0]
                        if (!itemValue.value.isNullOrEmpty()) {
                            itemValue.let { valueList ->
                                upList.add(
                                    TaoAppEditGoodsUploadParams.ItemList(
                                        item_id = bean.game_item_id,
                                        valueList = arrayListOf(
                                            TaoAppEditGoodsUploadParams.ValueList(
                                                item_value_id = valueList.item_value_id,
                                                value = valueList.value
                                            )
                                        )
                                    )
                                )
                            }
                        }
                    }
                }
                2 -> {
                    bean.itemValueList?.let { itemValueList ->
                        val toList =
                            mutableListOf<TaoAppEditGoodsUploadParams.ValueList>()
                        itemValueList.forEach { itemValue ->
                            if (itemValue.selected == 1) { //选择状态 1是选中
                                toList.add(
                                    TaoAppEditGoodsUploadParams.ValueList(
                                        item_value_id = itemValue.item_value_id,
                                        value = itemValue.value
                                    )
                                )
                            }
                        }
                        if (toList.size > 0) {
                            upList.add(
                                TaoAppEditGoodsUploadParams.ItemList(
                                    item_id = bean.game_item_id,
                                    valueList = toList
                                )
                            )
                        }
                    }
                }
                else -> {

                }

            }
        }


    }

    /**
     * 移除加号图片
     */
    private fun removeCanAddImg() {
        // Looks only at the last adapter position and removes it only if it is the Boolean tile.
        // Image paths are left alone.
        val index = mImgList.size - 1
        mImgAdapter?.data?.get(index)?.let { removeItem ->
            if (removeItem is Boolean) {
                try {
                    mImgList.remove(removeItem)
                    mImgAdapter?.notifyItemRemoved(index)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }

    /**
     * 保存数据到本地
     * 主要是为了返回页面时可以及时展示已填写的数据
     */
    private fun saveData() {
        // Copies the form into the bean in the same way as checkCommit, so a return visit or
        // another screen sees the edits. Unlike checkCommit, it does not validate anything.
        mBinding.apply {
            editBean?.introduction = etGoodsDesc.text.toString().trim()
            editBean?.game_account = etGameAccount.text.toString().trim()
            editBean?.game_password = etGamePassword.text.toString().trim()
            editBean?.game_password_confirm = etConfirmAccount.text.toString().trim()
            editBean?.goods_sparkle = etLightPoint.text.toString().trim()
            editBean?.price = etGoodsPrice.text.toString().trim()
            editBean?.mobile = etConnectMobile.text.toString().trim()
            editBean?.qq = etConnectQq.text.toString().trim()
            editBean?.weChat = etConnectWechat.text.toString().trim()

        }
        if (faceOpen) {
            editBean?.is_face_protection = 1
        } else {
            editBean?.is_face_protection = 0
        }


        // goodsId may have come from a QR or role response, so it is stored on the bean for the
        // next visit.
        if (goodsId != 0) {
            editBean?.id = goodsId
        }

        if (!isEdit) {

            editBean?.isFistEdit = false

        }

        val list =
            mImgList.filterIsInstance<String>().toList()
        // An empty gallery leaves the bean's earlier imgList as it was, instead of clearing it.
        if (list.isNotEmpty()) {
            editBean?.imgList = list as MutableList<String>
        }
        editBean?.roleList = mRoleList

        // Same remove-then-append sync of the camp-ID item as in checkCommit, plus camp_card taken
        // from the selected role.
        campIdBean?.let { bean ->
            val tempList = editBean?.gameItemMap?.stepOne?.filter { campData ->
                return@filter campData.name!!.contains("营地ID")
            }
            //移除原有的营地ID信息
            tempList?.forEach {
                editBean?.gameItemMap?.stepOne?.remove(it)
            }
            // 添加修改后的营地ID信息
            editBean?.gameItemMap?.stepOne?.add(bean)
            //同步编辑的营地ID
            editBean?.camp_card = campId
        }


        editBean?.let {
            CacheManager.saveEditGoodsInfo(it)
        }

    }

    private fun setTopTitle() {
        // Joins the game, the region, an optional server and the values of the required items with
        // dashes. For example, game A, region QQ1, a blank server and a single-select value X give
        // A-QQ1-X. Multi-select values are joined by commas, and the camp-ID item of the two camp
        // games is left out.
        val topTitle = StringBuilder()
        topTitle.append("$gameName-")
        topTitle.append("$regionName-")
        if (!serverName.isNullOrBlank()) {
            topTitle.append("${serverName}-")
        }
        editBean?.gameItemMap?.stepOne?.filter {
            it.is_required == 1
        }?.let { stepOne ->
            stepOne.forEach { itemBean ->
                when (itemBean.mode) { //mode 1=输入框 2=单选
                    1 -> {
                        if (!(itemBean.name!!.contains("营地ID") && (isKindHonor || isPeaceGame))) {
                            itemBean.itemValueList?.let {
                                val itemValueList = it[0]
                                val itemValue = it[0].value
                                if (!itemValue.isNullOrEmpty()) {
                                    itemValueList.let { valueList ->
                                        topTitle.append(
                                            "${valueList.name}:${valueList.value}-"
                                        )

                                    }
                                }
                            }
                        }
                    }
                    2 -> {
                        itemBean.itemValueList?.let { itemValueList ->
                            if (itemBean.is_multi_select == 1) {
                                val str = StringBuilder()
                                itemValueList.forEach { itemValue ->
                                    if (itemValue.selected == 1) {
                                        str.append("${itemValue.value},")
                                    }
                                }
                                if (str.toString().isNotBlank()) {
                                    topTitle.append("${str.toString().removeSuffix(",")}-")
                                }
                            } else {
                                itemValueList.forEach { itemValue ->
                                    if (itemValue.selected == 1) {
                                        topTitle.append("${itemValue.value}-")
                                    }
                                }
                            }
                        }
                    }
                    else -> {

                    }

                }

            }
            // The title is only replaced when stepOne exists. The trailing dash is then dropped.
            if (topTitle.isNotBlank()) {
                mBinding.tvTitleAndServer.text = topTitle.removeSuffix("-")
            }

        }


    }

    /**
     * 展示服务器大区选择
     */
    fun showServerPop(roleId: String, gameSeverData: MutableList<TaoAppGameServerBean>) {
        // Picking a region updates the ids and the title, then works out the account type again.
        // If it is unchanged, roles whose serverName contains the region name become checkable,
        // and the roleId match, or else the first checkable role, is selected. A changed type
        // wipes all camp data so it must be fetched again.
        showServerSelectPop(this@TaoAppStepOptionsActivity, gameSeverData, object : ServerSelectPop.ServerSelectedListener {
            override fun selectServer(regionBean: TaoAppServerSelectBean, serverBean: TaoAppServerSelectBean?) {
                regionName = regionBean.name
                editBean?.game_region_id = regionBean.id
                if (serverBean?.name != null) {
                    serverName = serverBean.name
                    editBean?.game_server_id = serverBean.id
                } else {
                    editBean?.game_server_id = 0
                }
                setTopTitle()
                regionName?.let {
                    var currentAccountType = 0
                    if (it.contains("QQ")) {
                        currentAccountType = 1
                    } else if (it.contains("微信")) {
                        currentAccountType = 2
                    }
                    if (accountType == currentAccountType) {
                        mRoleList?.let { list ->
                            list.forEach { bean ->
                                bean.serverName?.let { serverName ->
                                    if (serverName.contains(it)) {
                                        bean.can_check = 1
                                    } else {
                                        bean.can_check = 0
                                    }
                                }
                                bean.isSelect = false
                            }


                            val newRoleList = list.filter {
                                return@filter it.can_check == 1
                            }.toMutableList()

                            if (!newRoleList.isNullOrEmpty()) {
                                if (roleId.isNotEmpty()) {
                                   val newRolePlayList = newRoleList.filter {
                                        return@filter it.roleId == roleId
                                    }.toMutableList()

                                    if (newRolePlayList.isNullOrEmpty()){
                                        newRoleList[0].isSelect = true
                                    }else{
                                        newRolePlayList[0].isSelect = true
                                    }
                                }
                                else{
                                    newRoleList[0].isSelect = true
                                }
                            }

                            // campId is cleared before the redraw, so only the newly selected chip
                            // sets it again. With no checkable role, it stays null.
                            campId = null
                            initWZYDView(list)
                        }
                    } else {
                        // 清空营地ID信息，需要重新获取
                        campId = null
                        editBean?.roleList = null
                        mRoleList = null
                        campIdBean?.itemValueList?.get(0)?.value = null
                        mBinding.tvCheckNumberStatus.text = ""
                        mBinding.tvCheckId.visibility = View.GONE
                        mBinding.etCampId.setText(null)
                        mBinding.hsvCampAccount.visibility = View.GONE
                        // After a switch, a QQ region hides the ID field until a login fills it,
                        // while the other types show it for typing.
                        if (currentAccountType == 1) {
                            mBinding.llCampId.visibility = View.GONE
                        } else {
                            mBinding.llCampId.visibility = View.VISIBLE
                        }
                    }
                    accountType = currentAccountType
                }

                if (isKindHonor) {
                    if (accountType == 1) {
                        mBinding.apply {
                            clCheckLogin.visibility = View.VISIBLE
                            etCampId.isEnabled = false
                            etCampId.hint = "请登录账号获取营地ID"
                            tvCampExplain.text = "说明"
                            tvCampIdTips.text = "营地ID获取成功，请在上方选择出售大区"

                        }
                    } else {
                        mBinding.apply {
                            clCheckLogin.visibility = View.GONE
                            etCampId.isEnabled = true
                            etCampId.hint = "请输入账号营地ID"
                            tvCampExplain.text = "查看教程"
                            tvCampIdTips.text = "请输入正确的营地ID，我们将以此进行官方验号；\n请将营地ID内需要出售的账号设为大号，并关闭查看验证。"

                        }

                    }

                }
            }
        })
    }

    @SuppressLint("WrongConstant")
    @RequiresApi(Build.VERSION_CODES.N)
    override fun createObserve() {
        // Each observer below handles one view model response. Several of them hide the loading
        // that was shown before their request.
        super.createObserve()
        mViewModel.reckonPayValue.observe(this) {
            // The fee row appears for the first non-zero value and stays visible afterwards, even
            // if a later value is 0.
            if (it != "0") { // 金额不为0时显示
                mBinding.llPayAmount.visibility = View.VISIBLE
            }
            mBinding.tvFeeAmount.text = it
            if (mBinding.tvUnderPrice.visibility != View.VISIBLE) {
                mBinding.tvUnderPrice.visibility = View.VISIBLE
            }
        }

        mViewModel.releaseNotice.observe(this) {
            releaseNoticeConfig = it
        }
        mViewModel.saleAgreement.observe(this) {
            //售卖协议
            saleAgreementConfig = it
        }

        mViewModel.sincerityValue.observe(this) {
            try {
                if (it.content == "1") {
                    mBinding.clSincerity.visibility = View.VISIBLE
                } else {
                    mBinding.clSincerity.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Saving an empty bean clears the cached draft, so the next visit starts fresh. Edits go
        // to the issue list, recycles to their success screen when goods_id is present, and new
        // listings to the general success screen.
        mViewModel.submitValue.observe(this) {
            hideLoading()
            CacheManager.saveEditGoodsInfo(EditGoodsInfoBean())
            ToastUtil.showShortInCenter(this@TaoAppStepOptionsActivity, "提交审核成功")
            if (isRecycle) {
                MobclickAgent.onEvent(this@TaoAppStepOptionsActivity, "recycle_commit")
            } else {
                MobclickAgent.onEvent(this@TaoAppStepOptionsActivity, "issue_commit")
            }
            if (isEdit) {
                RouterManager.getInstance().openMyIssueActivity(0, false)
            } else {
                if (isRecycle) {
                    mGameId?.let { gameId ->
                        it.goods_id?.let { goodId ->
                            TaoAPpSubmitRecycleSuccessActivity.launch(
                                this@TaoAppStepOptionsActivity,
                                gameId,
                                goodId
                            )
                        }
                    }
                } else {
                    TaoAppSubmitSuccessActivity.launch(this@TaoAppStepOptionsActivity)
                }
            }
        }

        mViewModel.similarGoodsValue.observe(this) {
            hideLoading()
        }

        // A user mobile and the real name and ID number from this response feed the e-sign auth
        // URL request. If any of them is missing, the flow stops here.
        mViewModel.realNameValue.observe(this) {
            UserManager.getUser()?.mobile?.let { mobile ->
                it.realName?.let { realName ->
                    it.identityCardNumber?.let { identityCardNumber ->
                        mViewModel.getPsnAuthUrl(
                            mobile,
                            realName,
                            identityCardNumber
                        )
                    }
                }
            }

        }

        // Saves the draft, opens the e-sign page and polls getUserById every 1000 ms after a 1000
        // ms delay. The userHeadInfoValue observer below ends the polling.
        mViewModel.authUrlValue.observe(this) {

            it.url?.let { urlBean ->
                urlBean.authShortUrl?.let { authShortUrl ->
                    editBean?.let {
                        CacheManager.saveEditGoodsInfo(it)
                    }
                    ESignWebViewActivity.launch(this@TaoAppStepOptionsActivity, authShortUrl, "人脸认证")
                    timer = Timer()
                    isLooper = true
                    // 轮询用户信息，等待人脸认证完成
                    timer?.schedule(object : TimerTask() {
                        override fun run() {
                            userId?.let { id ->
                                mViewModel.getUserById(id)
                            }
                        }
                    }, 1000, 1000)
                }
            }
        }

        // During polling, only is_face == 1 does anything: it stops the timer and submits
        // directly, without going through upload. Other values keep the polling going and do not
        // change hasFace.
        mViewModel.userHeadInfoValue.observe(this) {
            if (isLooper) {
                if (it.is_face == 1) {
                    isLooper = false
                    timer?.cancel()
                    this@TaoAppStepOptionsActivity.showLoading()
                    try {
                        if (editBean?.bargain_price!! > 0) {
                            MobclickAgent.onEvent(this@TaoAppStepOptionsActivity, "issue_accept_bargain_commit")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    mViewModel.submitGoods(uploadData())
                }
            } else {
                hasFace = it.is_face
            }
        }

        mViewModel.faceConfigValue.observe(this) {
            try {
                // The server text goes through the custom span helpers before HTML parsing, and
                // the trailing newline is trimmed from the tips.
                it.content?.let { content ->
                    val spannedText: Spanned = HtmlCompat.fromHtml(
                        HtmlTagUtil.replaceSpan(content),
                        HtmlCompat.FROM_HTML_MODE_COMPACT,
                        null,
                        HtmlTagHandler("newSpan", this@TaoAppStepOptionsActivity)
                    )
                    mBinding.tvFaceTips.text = spannedText.removeSuffix("\n")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        mViewModel.piattaformatConfigValue.observe(this) {
            piattaformaConfigBean = it
        }


        // Every arrival opens the tutorial. This only happens after the camp-explain click
        // requested it.
        mViewModel.campIdConfigValue.observe(this) {
            campIdConfigBean = it
            it.content?.let { content ->
                RouterManager.getInstance().openWebViewActivity(content, "营地ID查看教程")
            }
        }

        mViewModel.ysPubCheckValue.observe(this) {
            ysPubCheckBean = it
        }
        mViewModel.guaranteeValue.observe(this) {
            // The content is JSON for TaoAppGuaranteeConfigBean. All three flags at 0 hide the
            // whole contact block, and otherwise each row follows its own flag. A parse failure is
            // printed and leaves guaranteeConfigBean null.
            it.content?.let { content ->
                try {
                    val js = Gson()
                    val data = js.fromJson(content, TaoAppGuaranteeConfigBean::class.java)
                    guaranteeConfigBean = data

                    if (data.mobile == 0 && data.qq == 0 && data.weChat == 0) {
                        mBinding.llGuarantee.visibility = View.GONE
                    } else {
                        mBinding.llGuarantee.visibility = View.VISIBLE
                        mBinding.clConnectMobile.visibility = if (data.mobile == 1) View.VISIBLE else View.GONE
                        mBinding.clConnectQq.visibility = if (data.qq == 1) View.VISIBLE else View.GONE
                        mBinding.clConnectWechat.visibility = if (data.weChat == 1) View.VISIBLE else View.GONE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        mViewModel.QrCodeValue.observe(this) {

            // The QR response also carries the goods id, which later login and submit calls reuse.
            goodsId = it.goods_id

             if (accountType == 1) {
                 it.qr_code_url?.let { url ->
                     toQQ(url)
                 }
            }


        }


        mViewModel.wzydValue.observe(this) {
            goodsId = it.goods_id
        }

        // Tags the result with the current goodsId, because submitQrSuccess copies goodsId from
        // it.
        mViewModel.submitSuccess.observe(this) {
            it.goodsId = goodsId
            submitQrSuccess(it)

        }
        mViewModel.submitFail.observe(this) {
            ToastUtil.showShortInCenter(this@TaoAppStepOptionsActivity, it)
            submitQrFail()
        }

        mViewModel.gameServerList.observe(this) {
            gameSeverData = it
            showServerPop(roleId,it)
        }

        // Works like submitQrSuccess but keeps the typed ID and the status text. The first
        // checkable role is preselected, and the full list is stored and drawn.
        mViewModel.wzydRoleDataValue.observe(this) {
            hideLoading()
            campIdBean?.itemValueList?.get(0)?.value = it.userId
            campId = null //清空营地id，然后重新赋值，避免出现bug
            it.roleData?.let { itBean ->
                val newRoleList = itBean.filter {
                    return@filter it.can_check == 1
                }.toMutableList()
                if (newRoleList.isNotEmpty()) {
                    newRoleList[0].isSelect = true
                }
                //直接初始化队列数据
                mRoleList = itBean.toMutableList()
                initWZYDView(itBean.toMutableList())
            } ?: kotlin.run {
                mBinding.hsvCampAccount.visibility = View.GONE
            }
        }
        // A failed lookup drops every role and the chosen camp card, so checkCommit blocks until a
        // lookup succeeds.
        mViewModel.wzydRoleFail.observe(this) {
            hideLoading()
            campId = null //提交的营地id为空，避免发布
            editBean?.roleList = null
            mRoleList = null
            mBinding.hsvCampAccount.visibility = View.GONE
        }
        mViewModel.goodsExtraValue.observe(this) {
            hideLoading()
            it?.let { bean ->
                mBinding.etConnectMobile.setText(bean.mobile)
                mBinding.etConnectQq.setText(bean.qq)
                mBinding.etConnectWechat.setText(bean.weChat)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getEvent(bean: TaoAppEventBean) {
        // Receives login results posted from elsewhere and handles them on the main thread, in the
        // same way as the view model's submitSuccess and submitFail.
        when (bean.type) {
            "submit_qr_code" -> {
                submitQrSuccess(bean.data as SubmitWZQrCodeBean)
            }
            "submit_qr_code_fail" -> {
                submitQrFail()
            }
        }
    }


    private fun submitQrSuccess(it: SubmitWZQrCodeBean) {
        // Marks the account as verified, stores the returned ID in the camp-ID item and in
        // mCheckCampId, takes goodsId from the result and redraws the roles with the first
        // checkable one selected.
        mBinding.tvCheckNumberStatus.text = "验证成功"
        mBinding.tvCheckNumberStatus.setTextColor(resources.getColor(R.color.color_status_green))
        mBinding.llCampId.visibility = View.VISIBLE

        val stepOneData = campIdBean?.itemValueList?.get(0)
        stepOneData?.let { bean ->
            bean.value = it.userId
        }
        mCheckCampId = it.userId
        goodsId = it.goodsId
        campId = null //清空营地id，然后重新赋值，避免出现bug
        it.roleData?.let { itBean ->
            val newRoleList = itBean.filter {
                return@filter it.can_check == 1
            }.toMutableList()
            if (newRoleList.isNotEmpty()) {
                newRoleList[0].isSelect = true
            }
            //直接初始化队列数据
            mRoleList = itBean.toMutableList()
            initWZYDView(itBean.toMutableList())
        } ?: kotlin.run {
            mBinding.hsvCampAccount.visibility = View.GONE
        }
        mBinding.etCampId.setText(it.userId)
        mBinding.tvCampIdTips.visibility = View.VISIBLE

    }

    private fun submitQrFail() {
        // Clears the camp card and the roles and empties the ID field, so checkCommit cannot pass
        // the camp checks until a new login succeeds.
        campId = null //提交的营地id为空，避免发布
        editBean?.roleList = null
        mRoleList = null
        mBinding.llCampId.visibility = View.GONE

        mBinding.tvCheckNumberStatus.text = "账号未登录"
        mBinding.tvCheckNumberStatus.setTextColor(resources.getColor(R.color.red_f44444))

        mBinding.hsvCampAccount.visibility = View.GONE
        mBinding.etCampId.setText(null)
    }

    private fun toQQ(url: String?) {
        // The dialog is created once and reused. On success, its first callback sends the tokens,
        // the account type, the region and goodsId to the Hp or Wz submit, chosen by gameType. The
        // second callback asks for a fresh QR URL.
        if (qqDialog == null) {
            qqDialog = QQLoginWebDialog(
                this@TaoAppStepOptionsActivity,
                { flag, _, authData, _, _ ->
                    if (flag) {
                        val auth_token = authData?.get("access_token") as String?
                        val pay_token = authData?.get("pay_token") as String?
                        val openid = authData?.get("openid") as String?
                        val bean = TaoAppWzQrcodeParam()
                        bean.apply {
                            this.access_token = auth_token
                            this.pay_token = pay_token
                            this.openid = openid
                            this.account_type = accountType
                            this.server_area = regionName
                            this.goods_id = goodsId.toString()
                            this.type = typeCheck
                        }
                        if (gameType == 1) {
                            mViewModel.submitHpQrcode(bean)
                        } else if (gameType == 2) {
                            mViewModel.submitWzQrcode(bean)
                        }
                    }
                },
                {
                    // 重新请求
                    getQQHttpUrl()
                }
            )
        }
        try {
            // The dialog is shown only if it is not already visible, and then the given URL is
            // loaded into it.
            if (qqDialog != null && !qqDialog!!.isShowing) {
                qqDialog?.show()
            }
            qqDialog?.loadUrl(url)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun submitGoods() {
        upload()
    }

    private fun upload() {
        //接受买家砍价时进行事件埋点
        try {
            // Fires the bargain event when bargain_price is above 0. A null bean ends in the
            // caught exception and the upload goes on.
            if (editBean?.bargain_price!! > 0) {
                MobclickAgent.onEvent(this@TaoAppStepOptionsActivity, "issue_accept_bargain_commit")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // A positive report id fires the overall event and the per-game event through eventPush,
        // with event names chosen by isRecycle.
        if (reportId1 > 0) { //估价报告页面跳转来的
            if (isRecycle) {
                eventPush("estimate_recycle_click", "one_game_estimate_recycle_click")
            } else {
                eventPush("estimate_issue_click", "one_game_estimate_issue_click")
            }
        }

        this@TaoAppStepOptionsActivity.showLoading("")
        mViewModel.submitGoods(uploadData())
    }

    /**
     * 组装提交的商品数据
     */
    private fun uploadData(): TaoAppEditGoodsUploadParams {
        // Copies the bean into upload params. goods_id prefers goodsId and falls back to the bean
        // id. Contact fields are sent only for enabled channels, and the password confirmation is
        // left out for the two camp games. type is 2 for recycles and 1 otherwise.
        val bean = TaoAppEditGoodsUploadParams()
        editBean?.let {

            //游戏名Id
            it.game_id?.let { id ->
                bean.game_id = id.toInt()
            }
            if (goodsId != 0) {
                bean.goods_id = goodsId
            } else {
                bean.goods_id = it.id
            }

            bean.game_region_id = it.game_region_id
            bean.game_server_id = it.game_server_id
            bean.estimate_id = reportId1
            bean.is_face_protection = it.is_face_protection

            // yingdi_id carries the typed or returned camp ID, while camp_card carries the
            // selected role id.
            val yingdi_id = campIdBean?.itemValueList?.get(0)

            bean.yingdi_id = yingdi_id?.value
            bean.goods_title = it.goods_title

            //营地ID
            bean.camp_card = it.camp_card
            bean.performance_value = performanceValue
            bean.valuation_price = valuationPrice
            bean.discount_value = discountValue

            bean.bargain_price = it.bargain_price
            guaranteeConfigBean?.let { config ->

                if (config.mobile == 1) {
                    bean.mobile = it.mobile
                }
                if (config.qq == 1) {
                    bean.qq = it.qq
                }
                if (config.weChat == 1) {
                    bean.weChat = it.weChat
                }
            }
            //商品描述
            it.introduction?.let { string ->
                bean.introduction = string
            }
            //发布价格
            it.price?.let { string ->
                bean.price = string
            }
            //游戏账号
            it.game_account?.let { string ->
                bean.game_account = string
            }
            //游戏密码
            it.game_password?.let { string ->
                bean.game_password = string
            }
            //确认密码
            if (!isKindHonor && !isPeaceGame) {
                it.game_password_confirm?.let { string ->
                    bean.game_password_confirm = string
                }
            }
            //上传的图片
            it.imgList?.let { string ->
                bean.img_list = string
            }
            //商品亮点
            it.goods_sparkle?.let { string ->
                bean.goods_sparkle = string
            }

            //回收判断
            if (isRecycle) {
                bean.type = 2
            } else {
                bean.type = 1
            }

            // stepOne items come first, then stepTwo items, all in one list through
            // queryValueList.
            val tempList =
                ArrayList<TaoAppEditGoodsUploadParams.ItemList>()

            it.gameItemMap?.stepOne?.let { list ->
                queryValueList(list, tempList)
            }

            it.gameItemMap?.stepTwo?.let { list ->
                queryValueList(list, tempList)
            }
            bean.itemList = tempList


        }
        return bean
    }

    override fun onBackPressed() {
        back()
    }

    /**
     * Saves before finishing, so reopening the page shows what was typed.
     */
    private fun back() {
        saveData()
        finish()
    }



    override fun onDestroy() {
        // Stops any face-auth polling, which would otherwise keep calling getUserById after the
        // screen is gone.
        timer?.cancel()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onPause() {
        // Saves whenever another screen covers this one, so screens opened from here read the
        // current draft from the cache.
        saveData()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        /**
         * 检查基础信息是否已填写
         */
        if (checkBaseInfo()) {
            mBinding.tvHasEdit.text = "已填写"
        } else {
            mBinding.tvHasEdit.text = null
        }

    }

    override fun requestError(msg: String?) {
        // Any failed request clears the loading indicator, so the form can be used again.
        super.requestError(msg)
        hideLoading()
    }



    /**
     * 过滤出非必填的数据
     */
    private fun sortNoNeedSelectData(list: List<AddsGoodsInfoBean.StepOne>?): MutableList<AddsGoodsInfoBean.StepOne> {
        // Keeps the items whose is_required is not 1. The result is cast to a mutable list.
        return list?.filter {
            // 过滤出 is_required 字段不为1的数据
            it.is_required != 1
        } as MutableList<AddsGoodsInfoBean.StepOne>
    }






}
