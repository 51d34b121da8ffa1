/*
 * Drives a form for publishing a game-item retrieval request: it shows the chosen game, collects a
 * region and server, up to nine account screenshots and, for Tencent games, one certification
 * image, plus the attribute answers from the options list, and submits them through the view
 * model. Screen data arrives through view-model LiveData observers that fill fields such as the
 * game lists, config texts and server data. The click listener and popups change the same fields.
 * Every change ends in canClick, which runs checkBaseInfo to enable or dim the next button. On
 * submit, uploadData turns the state into RetrieveUploadParams, and the submit observer opens the
 * retry detail screen and finishes this one.
 */
package com.draratra.sell.taoactivity

import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import com.draratra.base.help.glide.GlideEngine
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import cc.shinichi.library.ImagePreview

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.lxj.xpopup.core.BasePopupView
import com.draratra.base.bean.AddsGoodsInfoBean.StepOne
import com.draratra.base.bean.GroupAvoidBean
import com.draratra.base.bean.RetrieveUploadParams
import com.draratra.base.bean.TaoAppConfigBean
import com.draratra.base.bean.TaoAppEditGoodsUploadParams
import com.draratra.base.bean.TaoAppEditGoodsUploadParams.ItemList
import com.draratra.base.bean.TaoAppEventBean
import com.draratra.base.bean.TaoAppGameListBean
import com.draratra.base.bean.TaoAppGameServerBean
import com.draratra.base.bean.TaoAppSortBean
import com.draratra.base.dialog.showAllGamesBottomPop
import com.draratra.base.help.glide.ImageCompressEngine
import com.draratra.base.help.router.RouterManager
import com.draratra.base.listener.GameServerSelectListener
import com.draratra.base.taoadapter.TaoImageAdapter
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.base.taoext.hideLoading
import com.draratra.base.taoext.showLoading
import com.draratra.base.utils.TaoAppImageUtils
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.base.utils.TaoAppOssUploadImage
import com.draratra.base.utils.TaoAppUtil
import com.draratra.base.utils.ToastUtil
import com.draratra.base.widgets.TaoAppGameServerBottomPop
import com.draratra.sell.R
import com.draratra.sell.databinding.ActivityRetrieveReleaseBinding
import com.draratra.sell.taoadapter.TaoAppStepOptionsAdapter
import com.draratra.sell.taodialog.TaoAppGameOptionsBottomPop
import com.draratra.sell.taopopup.TaoAppImagePopUp
import com.draratra.sell.taopopup.TaoAppNeedKnowPopup

import org.greenrobot.eventbus.ThreadMode

/**
 * Registers with EventBus in initView and unregisters in onDestroy, so getEvent only receives
 * events while the activity is alive.
 */
class TaoAppRetrieveReleaseActivity: TaoBaseVMBActivity<RetrieveReleaseViewModel, ActivityRetrieveReleaseBinding>(R.layout.activity_retrieve_release) {

    /**
     * Filled from the launch extras by parseIntent. gameId is later force-unwrapped and parsed
     * with toInt, so callers must pass a numeric id.
     */
    var gameIcon:String? = null
    var gameId: String? = null
    var gameName:String? =null
    /**
     * Only the value 1 counts as a Tencent game. It shows the certification-image block and makes
     * that image required.
     */
    var is_tencent = 0
    /**
     * Both ids stay 0 until the server popup reports a selection, and checkBaseInfo rejects the
     * form while both are 0.
     */
    var mSelectRegionId = 0
    var mSelectServerId = 0
    /**
     * Toggled by the agreement icon. It is the first gate in checkBaseInfo.
     */
    var isCheck = false
    private var mAdapter = TaoAppStepOptionsAdapter()
    /**
     * Holds screenshot URL strings plus at most one trailing Boolean that acts as the add-image
     * tile. mImgList2 uses the same scheme for the certification image.
     */
    private var mImgList = mutableListOf<Any>()
    private var mImgList2 = mutableListOf<Any>()
    private var mImgAdapter: TaoImageAdapter? = null
    private var mImgAdapter2: TaoImageAdapter? = null
    private var page = 1
    /**
     * The two caps also pick which RecyclerView initImageList binds: 9 goes to the account grid,
     * anything else to the name grid.
     */
    private val maxImgAccount = 9
    private val maxImgName = 1
    private var releaseNoticeConfig: TaoAppConfigBean? = null
    private var saleAgreementConfig: TaoAppConfigBean? = null
    private var mobileGames: List<TaoAppGameListBean>? = null
    private var computerGames: List<TaoAppGameListBean>? = null
    private var areaPop: TaoAppGameServerBottomPop? = null
    private var groupAvoidBean:GroupAvoidBean? = null
    private var gameSeverData: List<TaoAppGameServerBean>? = null
    companion object{
        /**
         * Packs the four values under the keys that parseIntent reads back. The key strings must
         * match on both sides.
         */
        fun launch(context: Context, gameId:String?, gameName:String?, gameIcon:String?, is_tencent:Int){
            context.startActivity(Intent(context, TaoAppRetrieveReleaseActivity::class.java)
                .putExtra("gameId", gameId)
                .putExtra("gameName", gameName)
                .putExtra("gameIcon", gameIcon)
                .putExtra("is_tencent", is_tencent)
            )
        }
    }
    /**
     * Order matters: parseIntent must run before setClickListener and getAddRetrieveInfo, which
     * read gameName, gameIcon, is_tencent and gameId. Each image list gets its own adapter before
     * the first canClick runs.
     */
    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        parseIntent()
        TaoAppOssUploadImage().initOss()
        initImageList(maxImgAccount, mImgList, TaoImageAdapter())
        initImageList(maxImgName, mImgList2, TaoImageAdapter())
        setClickListener()
        initAreaPop()
        initBaseInfoRecycle()
        // Three list requests share page 1 and differ only in the second argument. Their results
        // arrive through the observers in createObserve.
        mViewModel.getGameRetrieveList(page, 0)
        mViewModel.getGameRetrieveList(page, 1)
        mViewModel.getGameRetrieveList(page, 2)
        mViewModel.getConfig("release_notice")
        mViewModel.getConfig("sale_agreement")
        mViewModel.getAddRetrieveInfo(gameId!!)
        mViewModel.getConfig("retry_goods_smrz")
        // Runs once on empty state so the next button starts disabled until the observers and user
        // input fill the form.
        canClick()
    }

    override fun createObserve() {
        super.createObserve()
        // The game lists are only cached here. They are read when the game-name row opens the
        // selection sheet.
        mViewModel.mobileGameListData.observe(mContext){
            mobileGames = it
        }
        mViewModel.computerGameListData.observe(mContext){
            computerGames = it
        }
        // The server list is fetched on each tap of the server row, and every arrival opens the
        // area dialog with the current selection.
        mViewModel.gameServerListValue.observe(mContext){
            hideLoading()
            gameSeverData = it
            showAreaDialog()
        }
        mViewModel.releaseNotice.observe(mContext){
            releaseNoticeConfig = it
        }
        mViewModel.saleAgreement.observe(mContext){
            saleAgreementConfig = it
        }
        // The config content is a JSON string decoded into groupAvoidBean. enterRealName later
        // reads its url and title. A null content leaves the previous value in place.
        mViewModel.realNameVerifyValue.observe(mContext){
            it.content?.let {
                  groupAvoidBean = Gson().fromJson(it, GroupAvoidBean::class.java)
            }
        }
        // A null result hides the attribute list and clears the adapter. Either way canClick
        // re-checks, because checkBaseInfo walks the adapter data.
        mViewModel.goodsInfoValue.observe(mContext){
            if(it != null){
                mBinding.attrRecycler.visibility = View.VISIBLE
                mAdapter.setNewInstance(it.stepOne)
            }else{
                mBinding.attrRecycler.visibility = View.GONE
                mAdapter.setNewInstance(null)
            }
            canClick()
        }
        // A successful submit hands the returned retrieve id and count to the detail screen and
        // closes this form.
        mViewModel.submitValue.observe(mContext){
            hideLoading()
            TaoAppRetryDetailActivity.launch(mContext, it.retrieve_id, it.num)
            finish()
        }
    }

    /**
     * Every bound view shares this listener, and the branch is chosen by view id. The base class
     * name suggests it filters rapid repeat taps.
     */
    private val clickListener = object : TaoAppOnMultiClickListener() {
        override fun onMultiClick(v: View?) {
            when (v?.id) {
                R.id.iv_back -> {
                    finish()
                }
                // Passes copies of whatever game lists have loaded so far, which may still be
                // null. The callback gets the binding and this activity.
                R.id.cl_game_name -> {
                    showAllGamesBottomPop(
                        mContext,
                        mobileGames?.toMutableList(),
                        computerGames?.toMutableList(),
                        RetrieveReleaseGamesClickCallback(
                            mBinding,
                            this@TaoAppRetrieveReleaseActivity
                        )
                    )
                }
                R.id.cl_select_server -> {
                    mViewModel.getGameServerList(gameId!!)
                }
                // Nothing opens until the matching config has loaded and has non-null content.
                R.id.tv_need_know -> releaseNoticeConfig?.let {
                    it.content?.let { it1 ->
                        TaoAppNeedKnowPopup(
                            mContext, "发布须知",
                               it1, false, null
                        )
                    }
                }
                // Unlike the notice popup, this one passes true and a click listener, which
                // receives this activity and the binding.
                R.id.tv_agreement_content -> saleAgreementConfig?.let {
                    it.content?.let { it1 ->
                        TaoAppNeedKnowPopup(
                            mContext, "《卖家出售协议》",
                            it1, true, NeedKnowPopupClickListener(this@TaoAppRetrieveReleaseActivity, mBinding)
                        )
                    }
                }
                // Flips the agreement flag and swaps the icon so the image always matches isCheck.
                R.id.iv_sell_agreement -> {
                    isCheck = !isCheck
                    if (isCheck) {
                        mBinding.sellAgreementImage.setImageResource(R.mipmap.ic_protection_check)
                    } else {
                        mBinding.sellAgreementImage.setImageResource(R.mipmap.ic_unselect2)
                    }
                    canClick()
                }
                // The loading indicator is hidden again in the submitValue observer.
                R.id.tv_next -> {
                    showLoading()
                    mViewModel.submitRetrieve(uploadData())
                }
                R.id.iv_real_name -> enterRealName()
            }
        }
    }

    private fun parseIntent(){
        val intent = intent
        gameId = intent.getStringExtra("gameId")
        gameIcon = intent.getStringExtra("gameIcon")
        gameName = intent.getStringExtra("gameName")
        is_tencent = intent.getIntExtra("is_tencent", 0)
    }

    /**
     * Besides binding the listener, this fills the header from the launch extras. For any
     * is_tencent other than 1 it hides the certification-image layout, which checkBaseInfo also
     * skips in that case.
     */
    private fun setClickListener(){
        mBinding.nameText.setText(gameName)
        gameIcon?.let {
            TaoAppImageUtils.loadImageWithCircle(mContext, it, mBinding.iconImage)
        }
        if(is_tencent != 1){
            mBinding.nameImgLayout.visibility = View.GONE
        }

        mBinding.backImage.setOnClickListener(clickListener)
        mBinding.gameNameLayout.setOnClickListener(clickListener)
        mBinding.selectServerLayout.setOnClickListener(clickListener)
        mBinding.needKnowText.setOnClickListener(clickListener)
        mBinding.agreementContentText.setOnClickListener(clickListener)
        mBinding.sellAgreementImage.setOnClickListener(clickListener)
        mBinding.nextButton.setOnClickListener(clickListener)
        mBinding.realNameImage.setOnClickListener(clickListener)
    }
    /**
     * Vertical list of StepOne attributes. A child click previews the item's image when it has
     * one. A row click opens the option sheet only for mode 2 items.
     */
    private fun initBaseInfoRecycle() {
        val recyclerView = mBinding.attrRecycler
        recyclerView.layoutManager =
            androidx.recyclerview.widget.LinearLayoutManager(recyclerView.context)
        mAdapter.showStar(false)
        val activity = this
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data: StepOne = adapter.data[position] as StepOne
            data.img?.let {
                TaoAppImagePopUp(activity.mContext, it)
            }
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data: StepOne = adapter.data[position] as StepOne
            if (data.mode == 2) {
                //单/多选
                showSelectPop(position, adapter.data as List<StepOne>)
            }
        }
        recyclerView.adapter = mAdapter
    }

    /**
     * Opens the option sheet for the item at position. For a non-mode-2 item it recurses to the
     * next index, so it walks forward until it finds a mode 2 item or passes the end.
     */
    private fun showSelectPop(position: Int, list: List<StepOne>) {
        // Stops the forward walk once position passes the last item.
        if (position >= list.size) return
        val data = list[position]
        if (data.mode == 2) {
            //单/多选
            TaoAppUtil.hideKeyboard(mContext)
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .autoOpenSoftInput(false)
                .setPopupCallback(object : SimpleCallback() {
                    // Runs when the sheet closes. It refreshes the list so new selections show,
                    // then chains to the next unanswered choice item.
                    override fun onDismiss(popupView: BasePopupView?) {
                        super.onDismiss(popupView)
                        mAdapter.notifyDataSetChanged()
                        // If the user closed the sheet without choosing anything, the chain stops
                        // here rather than moving on.
                        if (data.itemValueList?.filter {
                                it.selected == 1
                            }.isNullOrEmpty()) {
                            return
                        }
                        // open the next multi-option item that has nothing selected yet
                        var curIndex = position
                        if (curIndex >= list.size) return
                        // Each pass checks list[curIndex - 1] after the increment, so the scan
                        // starts at the current item itself, which is skipped because it now has a
                        // selection.
                        while (curIndex < list.size) {
                            curIndex++
                            val nextPrevGoodsItem = list[curIndex - 1]
                            if (nextPrevGoodsItem.mode == 2) {//单/多选
                                nextPrevGoodsItem.itemValueList?.let { itemValueList ->
                                    if (itemValueList.isEmpty() || itemValueList.none { achieveD -> achieveD.selected == 1 }) {
                                        showSelectPop(curIndex - 1, list)
                                        return

                                    }
                                }
                            }
                        }
                    }
                })
                .hasStatusBarShadow(false)
                .dismissOnTouchOutside(false)
                .asCustom(data.name?.let { name ->
                    data.itemValueList?.let {
                        TaoAppGameOptionsBottomPop(this)
                            .with(name, data.is_multi_select == 0, it)
                    }
                })
                .show()
        } else {
            showSelectPop(position + 1, list)
        }
    }

    /**
     * Shared setup for both image grids. maxImg sets the cap and also picks the grid, and the list
     * and adapter passed in are the ones every callback mutates.
     */
    private fun initImageList(
        maxImg: Int,
        mImgList: MutableList<Any>,
        mImgAdapter: TaoImageAdapter
    ){
        val activity = this
        mImgAdapter.addChildClickViewIds(R.id.iv_img_close)
        // The Boolean tile opens the gallery, limited to the remaining slots. For example, with
        // maxImg 9 and 4 URLs, at most 5 can be picked. A String opens a preview of the list's
        // strings only.
        mImgAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position]
            if(data is Boolean){
                PictureSelector.create(activity.mContext)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(
                        GlideEngine.createGlideEngine())
                    .setCompressEngine(
                        ImageCompressEngine()
                    )
                    .setMaxSelectNum(maxImg - getImgLiseSize(mImgList))
                    .forResult(ImageResultCallback(activity, mImgList, mImgAdapter, maxImg))
            }else if(data is String){
                //打开放大图片
                ImagePreview.instance
                    .setContext(activity.mContext)
                    .setIndex(position)
                    .setImageList(mImgList.filterIsInstance<String>().toList() as MutableList<String>)
                    .setShowDownButton(false)
                    .start();
            }else{
                ImagePreview.instance
                    .setContext(activity.mContext)
                    .setIndex(position)
                    .setImageList(mutableListOf<String>())
                    .setShowDownButton(false)
                    .start();
            }
        }

        // Removes the tapped image by looking up its item in mImgList. It then re-adds the add
        // tile if the count is back under the cap, for example after dropping from 9 to 8.
        mImgAdapter.setOnItemChildClickListener { adapter, view, position ->
            val index = mImgList.indexOf(adapter.data[position])
            mImgList.removeAt(index)
            mImgAdapter.notifyItemRemoved(position)
            canClick()
            if (checkIfNeedInsertCanAddImg(mImgList, maxImg)) {
                insertCanAddImg(mImgList, mImgAdapter)
            }
        }

        // Grid widths differ: the account grid uses 4 columns, the certification grid 3.
        if(maxImg == maxImgAccount){
            mBinding.uploadAccountImgRecycler.layoutManager = GridLayoutManager(mContext, 4)
            mBinding.uploadAccountImgRecycler.adapter = mImgAdapter
        }else{
            mBinding.uploadNameImgRecycler.layoutManager = GridLayoutManager(mContext, 3)
            mBinding.uploadNameImgRecycler.adapter = mImgAdapter
        }
        mImgAdapter?.setNewInstance(mImgList)
        // Starts each list with a single add tile, so an empty grid shows only that tile.
        insertCanAddImg(mImgList, mImgAdapter)
    }

    /**
     * Appends the add tile only when no Boolean is present, so there is never more than one tile.
     * The run block ends in Unit so the function returns nothing.
     */
    private fun insertCanAddImg(mImgList: MutableList<Any>, mImgAdapter: TaoImageAdapter) = run {
        if(mImgList.filterIsInstance<Boolean>().isEmpty()){
            mImgList.add(mImgList.size, true)
            mImgAdapter.notifyItemInserted(mImgList.size - 1)
        }
        Unit
    }

    /**
     * Counts only real image URLs and ignores the add tile. Both cap checks below rely on this
     * count.
     */
    private fun getImgLiseSize(mImgList: MutableList<Any>) =
        mImgList.filterIsInstance<String>().size

    /**
     * 检查是否还需要插入继续添加图片的图片UI,控制插入时机
     */
    private fun checkIfNeedInsertCanAddImg(mImgList: MutableList<Any>, maxImg:Int) =
        getImgLiseSize(mImgList) < maxImg

    /**
     * 检查是否还需要插入继续添加图片的图片UI,控制移除时机
     */
    private fun checkIfNeedToRemoveAddImg(mImgList: MutableList<Any>, maxImg:Int) =
        getImgLiseSize(mImgList) >= maxImg

    /**
     * Entry point for adding a picked image URL. It expects the add tile to be the last element,
     * because the URL is inserted just before it. Empty URLs are ignored.
     */
    fun insertLocalPic(url: String, mImgList: MutableList<Any>, mImgAdapter: TaoImageAdapter?, maxImg: Int) {
        if (url.isEmpty()) return
        mImgList.add(mImgList.size - 1, url)
        // On reaching the cap, for example the 9th screenshot or the single certification image,
        // the trailing add tile is removed so no more can be picked.
        if (checkIfNeedToRemoveAddImg(mImgList, maxImg)) {
            removeCanAddImg(mImgList, mImgAdapter!!)
        }
        canClick()
        mImgAdapter?.notifyDataSetChanged()
    }

    /**
     * Removes the last element only if it is the Boolean tile. Any exception from the list or
     * adapter is caught and printed.
     */
    private fun removeCanAddImg(mImgList: MutableList<Any>, mImgAdapter: TaoImageAdapter) {
        val index = mImgList.size - 1
        val data = mImgAdapter.data[index]
        if (data is Boolean) {
            try {
                mImgList.remove(data)
                mImgAdapter.notifyItemRemoved(index)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Opens the web page from groupAvoidBean, adding a query parameter to its url. Nothing happens
     * until that config has been decoded and has a url.
     */
    private fun enterRealName(){
        groupAvoidBean?.let {
            it.url?.let { it1 ->
                val value = "$it1&is_navbar=false"
                RouterManager.getInstance().openWebViewActivity(
                    value, it.title
                )
            }
        }

    }

    /**
     * Reports an error and returns when no server data has arrived. Otherwise it reuses the single
     * prebuilt areaPop and passes the current region and server ids so they show as selected.
     */
    private fun showAreaDialog(){
        if(gameSeverData == null){
            ToastUtil.showTips("无法获取区服数据")
            return
        }
        areaPop?.let {
            XPopup.Builder(this)
                .isDestroyOnDismiss(false)
                .autoOpenSoftInput(false)
                .setPopupCallback(object : SimpleCallback() {})
                .hasStatusBarShadow(false)
                .asCustom(it.showPop(mSelectRegionId, mSelectServerId, gameSeverData!!))
                .show()
        }
    }

    /**
     * Builds the server popup once. Its callback is the only place that writes mSelectRegionId and
     * mSelectServerId.
     */
    private fun initAreaPop() {
        areaPop = TaoAppGameServerBottomPop(mContext)
            .with(object :GameServerSelectListener{
                override fun gameSeverSelect(
                    region: TaoAppSortBean,
                    server: TaoAppSortBean?
                )  {
                    // A region with no server, or a server without an id, resets the server id to
                    // 0 (when the id is null, the previous server id stays).
                    mSelectRegionId = region.id
                    server?.id?.let {
                        mSelectServerId = it
                    }
                    if(server == null){
                        mSelectServerId = 0
                    }
                    // Region id 0 clears the selection and the label. Otherwise the label reads
                    // "region-server", for example "A-1", or just the region desc when the server
                    // has no desc.
                    if(mSelectRegionId == 0){
                        mSelectServerId = 0
                        mBinding.gameServerText.setText("")
                    }else{
                        var hasSeverName = false
                        server?.desc?.let {
                            mBinding.gameServerText.setText("${region.desc}-${it}")
                            hasSeverName = true
                        }
                        if(!hasSeverName) mBinding.gameServerText.setText(region.desc)
                    }
                    canClick()
                }
            })
    }

    /**
     * Converts the attribute answers into upload entries. Text items use the first value entry
     * only. Choice items collect every selected option. Items with nothing filled are left out.
     */
    private fun queryValueList(
        list: List<StepOne>,
        upList: MutableList<ItemList>
    ) {
        for (data in list) {
            // Mode 1 reads only the first value entry, so it assumes the list is non-empty.
            if (data.mode == 1) {//文本
                data.itemValueList?.let {
                    it[0].let { achieveListData ->
                        if (!achieveListData.value.isNullOrEmpty()) {
                            upList.add(
                                ItemList(
                                    data.game_item_id,
                                    arrayListOf(
                                        TaoAppEditGoodsUploadParams.ValueList(
                                            achieveListData.item_value_id,
                                            achieveListData.value
                                        )
                                    )
                                )
                            )

                        }
                    }
                }

            } else if (data.mode == 2) {//单/多选
                data.itemValueList?.let {
                    val valueList = mutableListOf<TaoAppEditGoodsUploadParams.ValueList>()
                    for ((_, button) in it.withIndex()) {
                        if (button.selected == 1) {
                            valueList.add(
                                TaoAppEditGoodsUploadParams.ValueList(
                                    button.item_value_id,
                                    button.value
                                )
                            )
                        }
                    }
                    // Only choice items with at least one selected option produce an ItemList.
                    if (valueList.size > 0) {
                        upList.add(
                            ItemList(data.game_item_id, valueList)
                        )
                    }
                }
            }
        }
    }

    /**
     * Image lists are sent as JSON arrays of URL strings with the add tile filtered out. For
     * example, ["u1","u2",true] becomes ["u1","u2"]. The certification image is sent only for
     * Tencent games and only when one exists.
     */
    private fun uploadData():RetrieveUploadParams{
        val params = RetrieveUploadParams()
        params.game_region_id = mSelectRegionId
        params.game_server_id = mSelectServerId
        params.game_id =  gameId!!.toInt()
        val jsonParser = Gson()
        params.img_list = jsonParser.toJson(mImgList.filterIsInstance<String>() )
        if(is_tencent == 1){
            val imgUrl = mImgList2.filterIsInstance<String>()
            if(imgUrl.isNotEmpty()){
                params.certification_img = mImgList2.filterIsInstance<String>()[0]
            }
        }
        var itemList = mutableListOf<ItemList>()
        // Reads the adapter's current data, so the answers match what the attribute list shows at
        // submit time.
        queryValueList(mAdapter.data, itemList)
        params.itemList = jsonParser.toJson(itemList)
        return params
    }

    /**
     * Returns true only if every gate passes in order: agreement checked, a region or server
     * chosen, at least 3 screenshots, a certification image for Tencent games, and every attribute
     * answered.
     */
    private fun checkBaseInfo():Boolean{
        if(!isCheck){//未勾选出售协议
            return false
        }else if(mSelectRegionId == 0 && mSelectServerId == 0){//未选择区服
            return false
        }else if(mImgList.filterIsInstance<String>().isNullOrEmpty()
            || mImgList.filterIsInstance<String>().isNotEmpty()
            && mImgList.filterIsInstance<String>().size < 3){//未上传截图或者截图数量不够
            return  false
        }else if(is_tencent == 1 && mImgList2.filterIsInstance<String>().isNullOrEmpty()){//if 腾讯游戏
            return false
        }
        else {
            // Text items fail when the first value is null or blank. Choice items fail when no
            // option is selected. Items without a value list are skipped.
            mAdapter.data.forEach { goodItem ->
                goodItem.itemValueList?.let label@{ itemValueList ->
                    if (goodItem.mode == 1) {
                        if (itemValueList[0].value.isNullOrBlank()) {
                            return false
                        }
                    } else if (goodItem.mode == 2) {
                        var hasCheck = false
                        itemValueList.forEach { button ->
                            if (button.selected == 1) {
                                hasCheck = true
                                // Leaves the let block as soon as one selected option is found, so
                                // the hasCheck test below is skipped for answered items.
                                return@label
                            }
                        }
                        if (!hasCheck) {
                            return false
                        }
                    }
                }
            }
        }
        return true
    }

    /**
     * Called after every state change. It enables the next button at full opacity or disables it
     * at 0.4 alpha, based on checkBaseInfo.
     */
    fun canClick() {
        if (checkBaseInfo()) {
            mBinding.nextButton.isEnabled = true
            mBinding.nextButton.alpha = 1f
        } else {
            mBinding.nextButton.isEnabled = false
            mBinding.nextButton.alpha = 0.4f
        }
    }

    /**
     * Runs on the main thread for each posted TaoAppEventBean. Only "base_info" events trigger a
     * re-check of the next button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getEvent(bean: TaoAppEventBean) {
        if (bean.type == "base_info") {
            canClick()
        }
    }

    /**
     * Unregisters before the superclass teardown so no events reach the destroyed activity.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
