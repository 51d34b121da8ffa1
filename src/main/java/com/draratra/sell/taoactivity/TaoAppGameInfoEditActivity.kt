/*
 * Runs the screen where a seller edits an existing game-account listing or publishes a new one. It
 * loads the draft from CacheManager, shows its fields, lets the user attach images, and on submit
 * runs real-name, optional account and face checks before sending the listing through the view
 * model. The draft lives in goodsBean: other screens save it to CacheManager and post a
 * TaoAppEventBean, and getEvent then reloads it. mImgList holds uploaded image URLs plus at most
 * one Boolean add-tile entry, which the grid adapter shows. Config values requested in initView
 * arrive through observers in createObserve, and the next button is re-evaluated through canClick
 * whenever its inputs change.
 */
package com.draratra.sell.taoactivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import manager.ActivityStack
import com.draratra.base.help.glide.GlideEngine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.draratra.base.bean.AddsGoodsInfoBean
import com.draratra.base.bean.EditGoodsInfoBean
import com.draratra.base.bean.GuidePriceBean
import com.draratra.base.bean.TaoAppConfigBean
import com.draratra.base.bean.TaoAppEditGoodsUploadParams
import com.draratra.base.bean.TaoAppEventBean
import com.draratra.base.dialog.TaoCommonV1Dialog
import com.draratra.base.esion.ESignWebViewActivity
import com.draratra.base.help.CacheManager
import com.draratra.base.help.UserManager
import com.draratra.base.help.glide.ImageCompressEngine
import com.draratra.base.image.CustomImagePreview
import com.draratra.base.taoadapter.TaoImageAdapter
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.base.taoext.hideLoading
import com.draratra.base.taoext.showLoading
import com.draratra.base.taoext.showStoragePermission
import com.draratra.base.listener.OnPermissionListener
import com.draratra.sell.taopopup.NeedKnowConfirmCallback
import com.draratra.base.utils.TaoAppImageUtils
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.base.utils.TaoAppOssUploadImage
import com.draratra.base.utils.TaoAppSchemaUtil
import com.draratra.base.utils.ToastUtil
import com.draratra.base.widgets.TaoAppTextWatcher
import com.draratra.sell.R
import com.draratra.sell.databinding.ActivityGameInfoEditBinding
import com.draratra.sell.taodialog.FaceReminderPop
import com.draratra.sell.taodialog.showFaceReminderPop
import com.draratra.sell.taomihayo.TaoAppMHYCheckDialog
import com.draratra.sell.taopopup.TaoAppNeedKnowPopup
import com.umeng.analytics.MobclickAgent

import java.util.Timer
import java.util.TimerTask

import org.greenrobot.eventbus.ThreadMode

class TaoAppGameInfoEditActivity : TaoBaseVMBActivity<GameInfoEditViewModel, ActivityGameInfoEditBinding>(R.layout.activity_game_info_edit) {
    /**
     * Whether the seller agreement is ticked. The agreement icon toggles it, confirming the
     * agreement popup sets it to true, and checkBaseInfo requires it.
     */
    var isCheck = false
    /**
     * String entries are uploaded image URLs and a Boolean true entry is the add tile. It is
     * handed to the adapter through setNewInstance, and each edit here is followed by a matching
     * notify call.
     */
    private val mImgList = mutableListOf<Any>() //图片集合
    private var mImgAdapter: TaoImageAdapter? = null
    /**
     * The draft listing. It is reloaded from CacheManager on several events and saved back before
     * screens that edit it are opened.
     */
    private lateinit var goodsBean: EditGoodsInfoBean
    /**
     * Set in parseIntent from goodsBean.game_id. Types 1 to 3 may submit without images, types 1
     * and 2 also need roleList for game info to count as complete on edit, and only type 3
     * requests the ysPubCheck config.
     */
    private var gameType = 1
    /**
     * Started after the face verification web page opens. It is cancelled when the user reports
     * is_face 1 or when the activity is destroyed.
     */
    private var timer: Timer? = null
    /**
     * True while the timer polls. It makes the userHeadInfoValue observer submit the listing
     * instead of only recording is_face.
     */
    private var isLooper = false
    /**
     * Set by a game_base_guide_price event and cleared when the game type is reselected. Its price
     * becomes average_price in uploadData and is passed to the release-success screen.
     */
    private var guidePriceBean: GuidePriceBean? = null //导价
    /**
     * When its content is "1" and gameType is 3, submission first goes through
     * TaoAppMHYCheckDialog.
     */
    private var ysPubCheckBean:TaoAppConfigBean? = null //米忽悠发布审核配置
    /**
     * Its content is treated as a schema link that the fast-sell button opens.
     */
    private var fastSellBean:TaoAppConfigBean?= null

    //发布须知
    private var releaseNoticeConfig: TaoAppConfigBean? = null

    //出售协议
    private var saleAgreementConfig: TaoAppConfigBean? = null
    var userId: String? = null

    /**
     * Order matters here. The draft must be loaded before parseIntent reads game_id, gameType must
     * be set before initBaseInfo and the ysPubCheck request use it, and canClick runs after the
     * form is filled so the button matches the restored state.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Registered here and unregistered in onDestroy, so getEvent receives updates from
        // sub-screens only while this screen exists.
        EventBus.getDefault().register(this)
        userId = UserManager.user?.id
        goodsBean = CacheManager.getEditGoodsInfo()
        // Initialises the OSS upload helper before any image can be picked and uploaded.
        TaoAppOssUploadImage().initOss()
        parseIntent()
        initImageList()
        initBaseInfo()
        setClickListener()
        canClick()
        // Each config arrives later through its own LiveData in createObserve. Until then the
        // buttons that read it do nothing, because the fields are still null.
        mViewModel.getConfig("release_notice")
        mViewModel.getConfig("sale_agreement")
        mViewModel.getConfig("fast_sell_tips")
        if (gameType == 3){
            mViewModel.getConfig("ysPubCheck")
        }
    }

    private fun parseIntent() {
        intent
        // Example: game_id "33" gives gameType 2. Any id not listed, including null, gives 4.
        gameType = when (goodsBean.game_id) {
            "36" -> 1
            "33" -> 2
            "32" -> 3
            else -> 4
        }
    }

    private fun setClickListener() {
        mBinding.tvNeedKnow.setOnClickListener(clickListener)
        mBinding.tvAgreementContent.setOnClickListener(clickListener)
        mBinding.ivBack.setOnClickListener(clickListener)
        mBinding.ivFaceSwitch.setOnClickListener(clickListener)
        mBinding.ivPriceSwitch.setOnClickListener(clickListener)
        mBinding.ivSellAgreement.setOnClickListener(clickListener)
        mBinding.clGameInfo.setOnClickListener(clickListener)
        mBinding.clGameName.setOnClickListener(clickListener)
        mBinding.tvNext.setOnClickListener(clickListener)
        mBinding.tvFastSell.setOnClickListener(clickListener)
        // Both watchers re-run canClick on every edit, because the game info label and the price
        // are both checked in checkBaseInfo.
        mBinding.tvGameInfo.addTextChangedListener(object : TaoAppTextWatcher() {
            override fun afterChanged(s: Editable?) {
                canClick()
            }
        })
        mBinding.etGoodsPrice.addTextChangedListener(object : TaoAppTextWatcher() {
            override fun afterChanged(s: Editable?) {
                canClick()
            }
        })
    }

    /**
     * One listener is shared by all tappable views and dispatches on the view id.
     */
    private val clickListener = object : TaoAppOnMultiClickListener() {
        override fun onMultiClick(v: View?) {
            when (v?.id) {
                R.id.iv_back -> onBackPressed()
                R.id.tv_need_know -> {
                    // Does nothing until the release_notice config has loaded.
                    releaseNoticeConfig?.content?.let {
                        TaoAppNeedKnowPopup(mContext, "发布须知", it, false, null)
                    }
                }
                R.id.tv_next -> {
                    checkCommit()
                }
                R.id.tv_fast_sell->{
                    fastSellBean?.content?.let { TaoAppSchemaUtil().startIntent(mContext, it) }
                }
                R.id.cl_game_info -> {
                    // Saves the draft so the opened screen can read it from CacheManager; getEvent
                    // later reloads goodsBean from the same cache.
                    CacheManager.saveEditGoodsInfo(goodsBean)
                    TaoAppGameInfoActivity.launch(mContext, gameType)
                }
                R.id.cl_game_name -> {
                    CacheManager.saveEditGoodsInfo(goodsBean)
                    TaoAppReSelectGameActivity.launch(mContext)
                }
                R.id.iv_sell_agreement -> {
                    isCheck = !isCheck
                    if (isCheck) {
                        mBinding.ivSellAgreement.setImageResource(R.mipmap.ic_protection_check)
                    } else {
                        mBinding.ivSellAgreement.setImageResource(R.mipmap.ic_unselect2)
                    }
                    canClick()
                }
                R.id.iv_face_switch -> {
                    // Only 0 counts as off. Any other value is treated as on and flips to 0.
                    if (goodsBean.is_face_protection == 0) {
                        goodsBean.is_face_protection = 1
                        mBinding.ivFaceSwitch.setImageResource(R.mipmap.ic_switch_on)
                        mBinding.tvGuideFace.visibility = View.VISIBLE
                    } else {
                        goodsBean.is_face_protection = 0
                        mBinding.ivFaceSwitch.setImageResource(R.mipmap.ic_switch_off)
                        mBinding.tvGuideFace.visibility = View.GONE
                    }
                }
                R.id.iv_price_switch -> {
                    // bargain_price works as a flag here. Exactly 0.0 becomes 1.0, and any other
                    // value, such as 2.5, becomes 0.0.
                    if (goodsBean.bargain_price == 0.0f) {
                        goodsBean.bargain_price = 1.0f
                        mBinding.ivPriceSwitch.setImageResource(R.mipmap.ic_switch_on)
                    } else {
                        goodsBean.bargain_price = 0.0f
                        mBinding.ivPriceSwitch.setImageResource(R.mipmap.ic_switch_off)
                    }
                }
                R.id.tv_agreement_content -> {
                    // Confirming the popup ticks the agreement rather than toggling it, so an
                    // agreement already ticked stays ticked.
                    saleAgreementConfig?.content?.let { content ->
                        TaoAppNeedKnowPopup(mContext, "《卖家出售协议》", content,
                                true, object : NeedKnowConfirmCallback {
                            override fun confirmClick() {
                                isCheck = true
                                mBinding.ivSellAgreement.setImageResource(R.mipmap.ic_protection_check)
                                canClick()
                            }
                        })
                    }
                }

            }
        }
    }

    /**
     * Runs after every change that checkBaseInfo depends on. When the button is disabled it is
     * also dimmed to 40% opacity.
     */
    fun canClick() {
        val view = mBinding.tvNext
        if(checkBaseInfo()){
            view.isEnabled = true
            view.alpha = 1.0f
        }else{
            view.isEnabled = false
            view.alpha = 0.4f
        }
    }

    /**检查基本信息 */
    private fun checkBaseInfo(): Boolean {
        // Checks run in this order: agreement, game info label, non-blank price, images. Example:
        // with the agreement ticked, the label "已完善", price "100" and no images, the result is
        // true for gameType 2 and false for gameType 4.
        val price = mBinding.etGoodsPrice.text.toString()
        //如果协议未勾选返回false
        if (!this.isCheck) {
            return false
        }
        // Completeness is read from the label text set in initBaseInfo and getEvent, so the exact
        // string matters.
        val gameStatus = mBinding.tvGameInfo.text.toString()
        //如果游戏信息未完善 返回false
        if (gameStatus != "已完善") {
            return false
        }
        //如果价格为空 返回false
        if (price.trim().isEmpty()) {
            return false
        }
        //如果至少上传了一张图片 返回true
        val listImg = mImgList.filterIsInstance<String>()
        if (listImg.isNotEmpty()) {
            return true
        } else {
            when (gameType) {
                1, 2, 3 -> {
                    return true
                }
                else -> {
                    return false
                }
            }
        }
    }

    private fun initImageList() {
        // Also runs again after the game type is reselected, so it builds a fresh adapter each
        // time; getEvent clears mImgList before calling it.
        mImgAdapter = TaoImageAdapter()
        // Registering the close icon makes child clicks mean delete, while plain item clicks mean
        // add or preview.
        mImgAdapter?.addChildClickViewIds(R.id.iv_img_close)
        //设置点击事件
        mImgAdapter?.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position] as Any
            // Storage permission is requested first. A Boolean item then opens the picker, and a
            // String item opens the preview.
            showStoragePermission(mContext, object : OnPermissionListener {
                override fun onPermissionGrand() {
                    openImagePictureSelector(data, position)
                }
            })
        }
        mImgAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val indexOf = mImgList.indexOf(adapter.data[position])
            mImgList.removeAt(indexOf)
            mImgAdapter?.notifyItemRemoved(position)
            canClick()
            // insertCanAddImg does nothing while the tile is still present, so this only brings
            // the tile back after it was removed at 50 images.
            if (checkIfNeedInsertCanAddImg()) {
                insertCanAddImg()
            }
        }
        mBinding.rvUploadImg.layoutManager = GridLayoutManager(mContext, 4)
        mBinding.rvUploadImg.adapter = mImgAdapter
        // A new release starts with only the add tile. An edit restores goodsBean.imgList and
        // appends the tile unless the list already holds 50 or more images.
        if (goodsBean.isRelease) {
            mImgAdapter?.setNewInstance(mImgList)
            insertCanAddImg()
        } else {
            val imgList = goodsBean.imgList
            //如果是空
            if (imgList == null) {
                mImgAdapter?.setNewInstance(mImgList)
                insertCanAddImg()
            } else {
                //如果不是空
                mImgList.addAll(imgList)
                mImgAdapter?.setNewInstance(mImgList)
                if (checkIfNeedInsertCanAddImg()) {
                    insertCanAddImg()
                }
            }
        }
    }

    fun openImagePictureSelector(data: Any?, position: Int) {
        if (data is Boolean) {
            // The picker limit is 50 minus the current image count; for example, 12 images allow
            // 38 more. Each compressed file is uploaded, and its URL is inserted through
            // insertLocalPic in the callback.
            PictureSelector.create(mContext)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(ImageCompressEngine())
                .setMaxSelectNum(50 - getImgLiseSize())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        this@TaoAppGameInfoEditActivity.showLoading()
                        for (media: LocalMedia? in result) {
                            // Items without a compressed path are skipped.
                            val path = media?.compressPath ?: continue
                            TaoAppOssUploadImage().uploadImage("goods", path) { url ->
                                insertLocalPic(url)
                            }
                        }
                        // hideLoading runs once the loop has issued every upload call.
                        hideLoading()
                    }

                    override fun onCancel() {

                    }
                })
        } else {
            // The preview index is the adapter position. It matches the String list because the
            // add tile, when present, is the last element.
            val imgList = mImgList.filterIsInstance<String>()
            CustomImagePreview.getInstance()
                .setContext(mContext)
                .setIndex(position)
                .setImageList(imgList as MutableList<String>)
                .start()
        }
    }

    fun insertLocalPic(url: String) {
        // Empty URLs are ignored. Inserting at size - 1 keeps the add tile at the end of the list.
        if (url.isEmpty()) return
        mImgList.add(mImgList.size - 1, url)
        // When 50 images are reached, the add tile is removed, so the grid offers no further add
        // slot.
        if (checkIfNeedToRemoveAddImg()) {
            removeCanAddImg()
        }
        canClick()
        mImgAdapter?.notifyDataSetChanged()
    }

    /**如果达到50张 则移除添加图标 */
    private fun checkIfNeedToRemoveAddImg(): Boolean {
        val size = getImgLiseSize()
        return size >= 50
    }

    /**
     * Removes the last element only if it is the Boolean tile. Any exception from the removal is
     * printed and swallowed.
     */
    private fun removeCanAddImg() {
        val index = mImgList.size - 1
        val data = mImgAdapter?.data?.get(index)
        if (data is Boolean) {
            try {
                mImgList.remove(data)
                mImgAdapter?.notifyItemRemoved(index)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Counts only String entries, so the add tile never counts toward the 50-image limit.
     */
    private fun getImgLiseSize(): Int {
        val imgList = mImgList.filterIsInstance<String>()
        return imgList.size
    }

    /**如果没有添加图标 则插入添加图标 */
    private fun insertCanAddImg() {
        // Prevents a second add tile. The tile is always appended at the end.
        val isHaveAddImg = mImgList.filterIsInstance<Boolean>()
        if (isHaveAddImg.isEmpty()) {
            mImgList.add(mImgList.size, true)
            mImgAdapter?.notifyItemInserted(mImgList.size - 1)
        }
    }

    private fun checkIfNeedInsertCanAddImg(): Boolean {
        val size = getImgLiseSize()
        // True while there are fewer than 50 images.
        return size < 50
    }

    /**
     * Runs on the main thread. Each event type reloads only the part of the screen it affects.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getEvent(bean: TaoAppEventBean) {
        if (bean.type == "game_base_info") {
            // Reloads the draft and sets the completeness label from isFinishEdit. The price
            // watcher is not involved, but the next canClick call reads this label.
            goodsBean = CacheManager.getEditGoodsInfo()
            if (goodsBean.isFinishEdit) {
                mBinding.tvGameInfo.text = "已完善"
            } else {
                mBinding.tvGameInfo.text = ""
            }
            initServerView()
        } else if (bean.type == "game_base_guide_price"){
            // Expects the event data to be a GuidePriceBean.
            guidePriceBean = bean.data as GuidePriceBean
            mBinding.etLightPoint.setText(guidePriceBean?.title)
            // The guide tip shows only when the draft has is_guidance 1. The price inside the
            // formatted tip is coloured; for example, price 199.0 colours the first "199.0" found
            // in the tip.
            if(goodsBean.is_guidance == 1){
                val price = guidePriceBean?.price.toString()
                if(price.isNotEmpty()){
                    val tip = getString(R.string.guide_price_tip, price)
                    val spannable = SpannableString(tip)
                    val start = tip.indexOf(price)
                    val end = start + price.length
                    spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext,R.color.main_color)),start,end,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    mBinding.tvGuidePrice.text = spannable
                    mBinding.tvGuidePrice.visibility = View.VISIBLE
                }
            }
        } else if (bean.type == "game_reselect_server") {
            goodsBean = CacheManager.getEditGoodsInfo()
            goodsBean.game_icon?.let {
                TaoAppImageUtils.loadImageWithCircle(mContext, it, mBinding.ivIcon)
            }
            initServerView()
        } else if (bean.type == "game_reselect_type") {
            // Changing the game type resets the images and guide price and rebuilds the form,
            // because gameType and the required fields may change.
            goodsBean = CacheManager.getEditGoodsInfo()
            mImgList.clear()
            guidePriceBean = null
            parseIntent()
            initImageList()
            initBaseInfo()
        }
    }

    private fun initBaseInfo() {
        // For a new release it forces bargaining on, clears the game info label and hides the
        // guide tip. For an edit it marks game info complete, except for gameType 1 or 2 without
        // roleList.
        goodsBean.game_icon?.let {
            TaoAppImageUtils.loadImageWithCircle(mContext, it, mBinding.ivIcon)
        }
        initServerView()
        mBinding.etGoodsPrice.setText(goodsBean.price)
        mBinding.etLightPoint.setText(goodsBean.goods_sparkle)
        mBinding.etGoodsDesc.setText(goodsBean.introduction)
        if (goodsBean.isRelease) {
            goodsBean.bargain_price = 1.0f
            mBinding.tvGameInfo.text = ""
            mBinding.tvGuidePrice.visibility = View.GONE
        } else {
            if(gameType == 1 || gameType == 2){
                if(goodsBean.roleList != null){
                    mBinding.tvGameInfo.text = "已完善"
                }
            }else{
                mBinding.tvGameInfo.text = "已完善"
            }
        }

        // Only sets the on image; no branch here sets the off image.
        if(goodsBean.bargain_price > 0f){
            mBinding.ivPriceSwitch.setImageResource(R.mipmap.ic_switch_on)
        }

        // The face protection row appears only when is_tencent is 1, and a new release defaults
        // protection to on.
        if(goodsBean.is_tencent == 1){
            if(goodsBean.isRelease){
                goodsBean.is_face_protection = 1
            }

            if(goodsBean.is_face_protection == 1){
                mBinding.ivFaceSwitch.setImageResource(R.mipmap.ic_switch_on)
                mBinding.tvGuideFace.visibility = View.VISIBLE
            }else{
                mBinding.ivFaceSwitch.setImageResource(R.mipmap.ic_switch_off)
                mBinding.tvGuideFace.visibility = View.GONE
            }
            mBinding.clFace.visibility = View.VISIBLE
        }else{
            mBinding.clFace.visibility = View.GONE
        }
    }

    private fun initServerView() {
        // Example: game_name "A", regionName "R" and serverName "S" show "A-R-S". With no server
        // it shows "A-R".
        val serverName = goodsBean.serverName
        if (serverName != null) {
            mBinding.tvNameServer.text = "${goodsBean.game_name}-${goodsBean.regionName}-${serverName}"
        } else {
            mBinding.tvNameServer.text = "${goodsBean.game_name}-${goodsBean.regionName}"
        }
    }

    override fun createObserve() {
        super.createObserve()
        // The similar-goods result is used only to hide the loading indicator.
        mViewModel.similarGoodsValue.observe(mContext) {
            hideLoading()
        }

        // After a successful submit, a new release opens the release-success screen, adding the
        // guide price when one was received, and an edit opens the submit-success screen. Both the
        // select-game screen and this one are then closed.
        mViewModel.submitValue.observe(mContext) {
            hideLoading()
            ToastUtil.showShortInCenter(mContext, "提交审核成功")
            MobclickAgent.onEvent(mContext, "issue_commit")
            if(goodsBean.isRelease){
                if(guidePriceBean == null){
                    TaoAppReleaseSuccessActivity.launch(mContext,goodsBean.id.toString(),goodsBean.price)
                }else{
                    TaoAppReleaseSuccessActivity.launch(mContext,goodsBean.id.toString(),goodsBean.price,guidePriceBean?.price.toString())
                }
            }else{
                TaoAppSubmitSuccessActivity.launch(mContext)
            }
            ActivityStack.getInstance().finishActivityOfClass(TaoAppSelectGameReleaseActivity::class.java)
            finish()
        }

        // Real-name data feeds the e-sign auth URL request. Nothing happens if the mobile, name or
        // card number is null.
        mViewModel.realNameValue.observe(mContext) {
            UserManager.user?.mobile?.let { mobile ->
                it.realName?.let { name ->
                    it.identityCardNumber?.let { card ->
                        mViewModel.getPsnAuthUrl(mobile, name, card)
                    }
                }
            }

        }

        mViewModel.authUrlValue.observe(mContext) {
            // The draft is saved before the web page opens. A timer then fetches the user every
            // second, starting after one second, until is_face turns 1.
            it.url?.authShortUrl?.let { url ->
                CacheManager.saveEditGoodsInfo(goodsBean)
                ESignWebViewActivity.launch(mContext, url, "人脸认证")
                timer = Timer()
                isLooper = true
                timer?.schedule(object : TimerTask() {
                    override fun run() {
                        // 轮询人脸认证结果
                        mViewModel.getUserById(UserManager.getUser()?.id ?: "")
                    }
                }, 1000, 1000)
            }
        }

        // While polling, is_face 1 stops the timer and submits straight through uploadData,
        // skipping the reportId analytics in submitGoods. Outside polling, the observer only
        // records is_face on the draft.
        mViewModel.userHeadInfoValue.observe(mContext) {
            if (isLooper) {
                if (it.is_face == 1) {
                    isLooper = false
                    timer?.cancel()
                    showLoading()
                    try {
                        if(goodsBean.bargain_price > 0){
                            MobclickAgent.onEvent(mContext,"issue_accept_bargain_commit")
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                    mViewModel.submitGoods(uploadData())
                }
            } else {
                goodsBean.is_face = it.is_face
            }
        }
        mViewModel.releaseNotice.observe(mContext) {
            releaseNoticeConfig = it
        }
        mViewModel.saleAgreement.observe(mContext) {
            saleAgreementConfig = it
        }

        mViewModel.ysPubCheckValue.observe(mContext){
            ysPubCheckBean = it
        }
        mViewModel.fastSellTipsValue.observe(mContext){
            fastSellBean = it
        }
    }

    private fun submitGoods() {
        // Sends analytics for bargaining and for listings with a reportId above 0, then shows
        // loading and submits. The submitValue observer hides loading again.
        try {
            if(goodsBean.bargain_price == 1.0f){
                MobclickAgent.onEvent(mContext,"issue_accept_bargain_commit")
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
        val reportId = goodsBean.reportId
        if (reportId != null) {
            if(reportId.toInt() > 0){
                eventPush("estimate_issue_click","one_game_estimate_issue_click")
            }
        }
        showLoading()
        mViewModel.submitGoods(uploadData())
    }

    private fun eventPush(allEvent:String,oneEvent:String){
        // Records the general event id first, then the per-game event id.
        MobclickAgent.onEvent(this,allEvent)
        val map = HashMap<String,String>()
        map["gameId"] = goodsBean.game_id.toString()
        map["gameName"] = goodsBean.game_name.toString()
        MobclickAgent.onEvent(this,oneEvent)
    }

    private fun uploadData(): TaoAppEditGoodsUploadParams {
        // Builds the submit payload from goodsBean, so it must run after checkCommit has copied
        // the price, description, highlight and images into the draft. game_id must be present and
        // numeric. Null optional fields leave the params untouched.
        val params = TaoAppEditGoodsUploadParams()
        params.average_price = guidePriceBean?.price.toString()
        params.game_id = goodsBean.game_id!!.toInt()
        params.goods_id = goodsBean.id
        params.game_region_id = goodsBean.game_region_id
        params.game_server_id = goodsBean.game_server_id
        goodsBean.reportId?.let {
            params.estimate_id = it.toInt()
        }
        params.is_face_protection = goodsBean.is_face_protection
        params.yingdi_id = goodsBean.yingdi_id
        params.goods_title = goodsBean.goods_title
        params.camp_card = goodsBean.camp_card
        params.performance_value = null
        params.valuation_price = null
        params.discount_value = null
        params.bargain_price = goodsBean.bargain_price
        params.mobile = goodsBean.mobile
        params.qq = goodsBean.qq
        params.weChat = goodsBean.weChat
        goodsBean.game_account?.let {
            params.game_account = it
        }
        goodsBean.game_password?.let {
            params.game_password = it
        }
        // The password confirmation is sent only for gameType 3 and 4.
        if(gameType != 1 && gameType != 2){
            goodsBean.game_password_confirm?.let {
                params.game_password_confirm = it
            }
        }
        goodsBean.introduction?.let {
            params.introduction = it
        }
        goodsBean.price?.let {
            params.price = it
        }
        goodsBean.goods_sparkle?.let {
            params.goods_sparkle = it
        }
        goodsBean.imgList?.let {
            params.img_list = it
        }
        params.type = 1
        val itemList = ArrayList<TaoAppEditGoodsUploadParams.ItemList>()
        // Items from both steps are merged into one list, with step one first.
        goodsBean.gameItemMap?.stepOne?.let {
            queryValueList(it, itemList)
        }
        goodsBean.gameItemMap?.stepTwo?.let {
            queryValueList(it, itemList)
        }
        params.itemList = itemList
        return params
    }

    private fun queryValueList(
        it: List<AddsGoodsInfoBean.StepOne>, itemList: MutableList<TaoAppEditGoodsUploadParams.ItemList>
    ) {
        // A mode 1 item sends its first value only when that value is non-empty. A mode 2 item
        // sends every value with selected 1, and an item with no values collected is left out.
        // Example: values A (1), B (0) and C (1) give one ItemList holding A and C.
        it.forEach { stepOne ->
            if (stepOne.mode == 1) {
                //自定义
                stepOne.itemValueList?.let { itemValues ->
                    val itemValue = itemValues[0]
                    if (itemValue.value != null && itemValue.value!!.isNotEmpty()) {
                        val valueList = TaoAppEditGoodsUploadParams.ValueList(itemValue.item_value_id, itemValue.value)
                        val itemArr = ArrayList<TaoAppEditGoodsUploadParams.ValueList>()
                        itemArr.add(valueList)
                        itemList.add(TaoAppEditGoodsUploadParams.ItemList(stepOne.game_item_id, itemArr))
                    }
                }
            } else if (stepOne.mode == 2) {
                //非自定义
                stepOne.itemValueList?.let { itemValues ->
                    val valueList = ArrayList<TaoAppEditGoodsUploadParams.ValueList>()
                    itemValues.forEach { itemValue ->
                        if (itemValue.selected == 1) {
                            valueList.add(TaoAppEditGoodsUploadParams.ValueList(itemValue.item_value_id, itemValue.value))
                        }
                    }
                    if (valueList.size > 0) {
                        itemList.add(TaoAppEditGoodsUploadParams.ItemList(stepOne.game_item_id, valueList))
                    }
                }
            }
        }
    }

    /** 检查提交 */
    private fun checkCommit() {
        // Copies the trimmed form text into the draft before any check. Types 1 to 3 may continue
        // with no images and imgList set to null; other types stop with a toast.
        goodsBean.introduction = mBinding.etGoodsDesc.text.toString().trim()
        goodsBean.goods_sparkle = mBinding.etLightPoint.text.toString().trim()
        goodsBean.price = mBinding.etGoodsPrice.text.toString().trim()
        val listImg = mImgList.filterIsInstance<String>()
        if (listImg.isNotEmpty()) {
            goodsBean.imgList = listImg as MutableList<String>
        } else {
            goodsBean.imgList = null
            when (gameType) {
                1, 2, 3 -> {

                }
                else -> {
                    ToastUtil.showShortInCenter(mContext, "请上传图片")
                    return
                }
            }
        }

        //发布实时获取相似账号
        if(gameType == 1 || gameType == 2){
            // For types 1 and 2 that have a camp_card, a similar-goods lookup is fired; its result
            // only hides loading and does not hold up submission.
            goodsBean.camp_card?.let {
                mViewModel.getSimilarSecondGoods(it,goodsBean.id.toString())
            }
        }
        checkAuthOrFace()
    }

    private fun checkAuthOrFace() {
        // Without id verification "1", a non-cancelable dialog sends the user to the auth screen
        // and nothing is submitted. Otherwise the account check dialog appears only when the
        // ysPubCheck content is "1" and gameType is 3. It needs game_account and game_password,
        // and on success it continues to checkFace on the UI thread.
        if (UserManager.getIdVerify() == "1") {
            if(ysPubCheckBean != null){
                if(ysPubCheckBean?.content == "1"){
                    if(gameType == 3){
                        TaoAppMHYCheckDialog(mContext,object : TaoAppMHYCheckDialog.CheckSuccessListener{
                            override fun callBack() {
                                runOnUiThread { checkFace() }
                            }
                        },goodsBean.game_account!!,goodsBean.game_password!!).show()
                    }else{
                        checkFace()
                    }
                }else{
                    checkFace()
                }
            }else{
                checkFace()
            }
        } else {
            TaoCommonV1Dialog.Builder(this)
                .setTitle("实名认证")
                .setContent("根据国家规定,实名认证后才可以进行下一步操作，请谅解。")
                .setMode(TaoCommonV1Dialog.Mode.SINGLE_MODE)
                .setCancelable(false)
                .setConfirm("去认证", object : TaoAppOnMultiClickListener() {
                    override fun onMultiClick(v: View?) {
                        TaoAppAuthIssueActivity.launch(mContext)
                    }
                }).create().show()
        }

    }

    private fun checkFace() {
        // Only a new release whose user has is_face 0 gets the face prompt. Choosing verification
        // goes through getUserIDCardInfo, realNameValue, authUrlValue and the poll before
        // submitting; declining submits at once.
        if (goodsBean.is_face == 0 && goodsBean.isRelease) {
            showFaceReminderPop(mContext, object : FaceReminderPop.DialogClickListener {
                override fun confirmClick(exchangeFace: Boolean) {
                    if (exchangeFace) {
                        mViewModel.getUserIDCardInfo()
                    } else {
                        submitGoods()
                    }
                }
            })
        } else {
            submitGoods()
        }
    }

    override fun onBackPressed() {
        // Back always asks for confirmation first. Confirming replaces the cached draft with an
        // empty EditGoodsInfoBean, so leaving discards the edits.
        TaoCommonV1Dialog.Builder(mContext)
            .setTitle("温馨提示")
            .setContent("离开账号发布页后，已填写内容不再保存")
            .setMode(TaoCommonV1Dialog.Mode.DOUBLE_MODE)
            .setCancel("取消", object : TaoAppOnMultiClickListener() {
                override fun onMultiClick(v: View?) {
                }
            })
            .setConfirm("确认离开", object : TaoAppOnMultiClickListener() {
                override fun onMultiClick(v: View?) {
                    CacheManager.saveEditGoodsInfo(EditGoodsInfoBean())
                    finish()
                }
            }).create().show()
    }

    override fun onDestroy() {
        // Cancels the timer so polling stops together with the screen.
        timer?.cancel()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
    companion object {
        fun launch(context: Context) {
            // Passes no extras; the screen reads all its input from CacheManager.
            context.startActivity(Intent(context, TaoAppGameInfoEditActivity::class.java))
        }
    }
}
