/*
 * Runs a one-to-one private chat between the logged-in user and the conversation target
 * `mTargetId`, on top of the Rong IM client. `initView` first reads the pinned state and asks the
 * view model for service, issue and chat-detail data. When `peerChatDetailValue` arrives, it sets
 * `peerChatType` and `isAiServer`, loads the first history page and, if the source asks for it,
 * fetches a goods or order card. History pages, live messages and the results of sends are turned
 * into `TaoAppChatMessageContent` rows by the `builder*` methods, chosen by object name;
 * "RC:IWNormalMsg" is routed a second time by its inner `msgType`. The evaluation button is
 * enabled only when `evaluate_user` and `evaluate_waiter` are both 1. The receipt, recall and
 * receive listeners registered during setup are removed in `onDestroy`.
 */
package com.draratra.message.taoactivity

import com.google.gson.Gson
import com.yanzhenjie.permission.AndPermission
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.draratra.base.help.glide.GlideEngine

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.dylanc.longan.intentExtras
import com.dylanc.longan.makeCall
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.draratra.base.BaseApplication
import com.draratra.base.bean.BusinessInfoBean
import com.draratra.base.bean.GoodsInfoCardBean
import com.draratra.base.bean.GoodsOrderCardBean
import com.draratra.base.bean.GroupExtraBean
import com.draratra.base.bean.PeerMessageExtra
import com.draratra.base.bean.RelatedIssuesBean
import com.draratra.base.bean.ServiceInfoBean
import com.draratra.base.bean.TaoAppChatMessageContent
import com.draratra.base.bean.TaoAppCustomMessageContent
import com.draratra.base.bean.TaoAppMsgContent
import com.draratra.base.bean.UserExtraBean
import com.draratra.base.dialog.TaoAppCommonIosDialog
import com.draratra.base.help.UserManager
import com.draratra.base.help.router.RouterManager
import com.draratra.base.help.tao.HtmlTagHandler
import com.draratra.base.help.tao.HtmlTagUtil
import com.draratra.base.listener.OnPermissionListener
import com.draratra.base.taoext.TaoAppChatItemType
import com.draratra.base.taoext._smoothScrollToPosition
import com.draratra.base.taoext.hideLoading
import com.draratra.base.taoext.showLoading
import com.draratra.base.taoext.showStoragePermission
import com.draratra.base.utils.TaoAppImageUtils
import com.draratra.base.utils.TaoAppSoftKeyBoardListener
import com.draratra.base.utils.TaoAppUtil
import com.draratra.base.utils.ToastUtil
import com.draratra.base.widgets.TaoAppFixedLinearLayoutManager
import com.draratra.base.widgets.TaoAppGoodsInfoMessage
import com.draratra.base.widgets.TaoAppGoodsOrderMessage
import com.draratra.base.widgets.TaoAppNormalMessage
import com.draratra.message.R
import com.draratra.message.databinding.ActivityPeerChatBinding
import com.draratra.message.taoadapter.TaoAppPeerChatContentAdapter
import com.draratra.message.taocommon.TaoAppDialogUtils
import com.draratra.message.taocommon.TaoAppServiceCardDialog
import com.draratra.message.taocommon.showInfoDialog
import com.draratra.message.taocommon.showRelatedIssuesDialog
import com.draratra.message.widgets.GoodsSendCallback
import com.draratra.message.widgets.showConsultGoodsBottomPop
import io.rong.imlib.IRongCallback
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.RongCoreClient
import io.rong.imlib.RongIMClient
import io.rong.imlib.listener.OnReceiveMessageWrapperListener
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessagePushConfig
import io.rong.imlib.model.ReceivedProfile
import io.rong.message.ImageMessage
import io.rong.message.ReadReceiptMessage
import io.rong.message.SightMessage
import io.rong.message.TextMessage

/**
 * 客服会话
 */
@Route(path = "/ModuleMessage/PeerChatActivity")
class TaoAppPeerChatActivity : TaoAppBaseChatActivity<TaoAppPeerChatViewModel, ActivityPeerChatBinding>(
        R.layout.activity_peer_chat), View.OnClickListener {

    /**
     * JSON of a `PeerMessageExtra`; when present, the `serviceInfoValue` observer reads its user
     * info to choose the header name instead of using the waiter nickname.
     */
    private val mPeerInfo: String? by intentExtras("peerInfo")
    /**
     * Peer user id used as the Rong target of every conversation call; several paths apply `!!` to
     * it and throw when the extra is absent.
     */
    internal val mTargetId: String? by intentExtras("targetId")
    /**
     * Read by `getSourceData` ("goodsInfo", "goodsOrder") and after each history page
     * ("sysMsgGoodsOrder") to decide which card detail to fetch.
     */
    private val mSource: String? by intentExtras("source")
    /**
     * Goods id passed to `getGoodsDetail` when the source is "goodsInfo".
     */
    private val mGoodsInfo: String? by intentExtras("goodsInfo")
    /**
     * Order number passed to `getOrderDetail` for the "goodsOrder" and "sysMsgGoodsOrder" sources.
     */
    private val mGoodsOrder: String? by intentExtras("goodsOrder")

    /**
     * Assigned in `initRecyclerView`; `initListener`, the touch setup and the receive paths all
     * use it, so `initRecyclerView` must run before them, as `initView` arranges.
     */
    private lateinit var mPeerChatAdapter: TaoAppPeerChatContentAdapter

    /**
     * Stays null until `serviceInfoValue` arrives. Until then `getMessageExtra` writes null
     * `toAvatar` and `toNick`, and the more menu does nothing.
     */
    private var mServiceInfoBean: ServiceInfoBean? = null
    /**
     * Business info from `businessInfoValue`; it may still be null when the info dialog opens and
     * is passed on as is.
     */
    private var mBusinessInfo: com.draratra.base.bean.BusinessInfoBean? = null
    /**
     * Goods card built from the goods detail; `sendGoodsNum` does nothing until it is set.
     */
    private var mGoodsInfoBean: GoodsInfoCardBean? = null
    /**
     * Order card kept so the "send order" button can post it after the card is shown.
     */
    private var mGoodsOrderBean: GoodsOrderCardBean? = null
    /**
     * Time of the last accepted editor-action send. With `MIN_CLICK_DELAY_TIME` 500, actions at
     * 1000 ms and 1300 ms differ by 300, so the second one is ignored.
     */
    private var lastClickTime: Long = 0
    /**
     * Page size for `getHistoryMessages`, and also the threshold that decides whether
     * pull-to-refresh asks for more.
     */
    private val REQUEST_MSG_COUNT = 10

    /**
     * Toggled by `iv_select` to show or hide the option panel.
     */
    private var isSelect = false
    /**
     * True only after the server answers "1" for `hurryUp`. A tap clears it locally, so each
     * allowance sends one urge.
     */
    private var isCanUrge = false
    /**
     * Mirrors the keyboard visibility reported by `TaoAppSoftKeyBoardListener`.
     */
    private var isShowKeyboard = false

    /**
     * Non-READ messages of the current history page, collected only when the peer is not AI;
     * cleared on each page.
     */
    private var mMineUnreadMessage = ArrayList<Message>()
    /**
     * Per-page buffer filled in the order the SDK returns messages (newest first), then reversed
     * before it reaches the adapter.
     */
    private var mMessageList = ArrayList<TaoAppChatMessageContent>()
    /**
     * Raw size of the last history page, including messages no builder accepted.
     */
    private var mLastPageSize = 0
    /**
     * Paging cursor: -1 means no page has loaded yet; after a load it holds the `messageId` of the
     * oldest message shown, and the next request fetches messages before it.
     */
    private var oldestMessageId: Int = -1
    /**
     * Full issue beans, looked up by title when an item of the issues popup is picked.
     */
    private var mIssuesList = ArrayList<RelatedIssuesBean>()
    /**
     * Titles shown in the issues popup, kept in the same order as `mIssuesList`.
     */
    private var mIssuesTextList = ArrayList<String>()
    /**
     * Sent time of the latest message seen; `clearUnreadMessageCount` clears unread status up to
     * this time.
     */
    private var lastSendTime: Long = 0
    /**
     * Config key requested through `getIssueContent`; `contentValue` results carrying this key are
     * skipped so they never open the issue dialog.
     */
    private val evaluateConfig = "evaluate_config"
    /**
     * Chat type from the chat detail, 1 until it arrives. Type 2 sends goods straight away instead
     * of showing the goods card, and hides the evaluation button.
     */
    private var peerChatType = 1
    /**
     * 1 once the current user has sent a message in this session; reset to 0 after an evaluation
     * push.
     */
    private var evaluate_user = 0
    /**
     * 1 once a non-evaluation message arrives from the peer; reset together with `evaluate_user`.
     */
    private var evaluate_waiter = 0
    /**
     * Pinned state of the conversation. It is read once at start, updated after a pin change
     * succeeds, and shown as the initial state of the info dialog.
     */
    private var currentTopState: Boolean = false
    /**
     * Game id from the goods or order detail; a null value is turned into "" before it is sent to
     * `againShareSales`.
     */
    private var gameId: String? = ""
    /**
     * "1" marks an AI peer. History messages are then marked READ locally instead of being
     * tracked, and `againShareSales` is skipped.
     */
    var isAiServer: String = ""

    /**
     * The first access builds the loading popup and shows it at once; later `show` and `dismiss`
     * calls reuse that same instance.
     */
    internal val mLoading by lazy {
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .asLoading()
            .show()
    }
    /**
     * Minimum gap, in milliseconds, between two sends from the editor action.
     */
    private val MIN_CLICK_DELAY_TIME = 500

    /**
     * Registers every view-model observer; `super` is called first so the base class observers are
     * in place too.
     */
    override fun createObserve() {
        super.createObserve()
        // Builds the goods card with fallbacks: if `img` is null or empty the game icon is used,
        // and if `goodsItemTitle` is empty `goods_title` is used. For example, `img` "" with
        // `game_icon` "a.png" gives avatar "a.png".
        mViewModel.goodsDetailValue.observe(mContext) {
            if (it != null) {
                gameId = it.game_id
                GoodsInfoCardBean(
                    if (it.img.isNullOrEmpty()) (it.game_icon.toString()) else (it.img.toString()),
                    it.id.toString(),
                    it.goods_sn.toString(),
                    it.price.toString(),
                    if (it.goodsItemTitle.isNullOrEmpty()) it.goods_title.toString() else it.goodsItemTitle.toString()
                ).also { bean ->
                    mGoodsInfoBean = bean
                    // For type 2 chats the goods is sent at once through `sendGoodsNum`; for other
                    // types the card is only shown, and the user sends it.
                    if (peerChatType == 2) {
                        sendGoodsNum()
                    } else {
                        builderGoodsInfoCard(bean)
                    }
                }
            }
        }

        // Order detail arrives here from the "goodsOrder" source or after a history page with
        // "sysMsgGoodsOrder". The card is shown each time, and its bean is kept for
        // `tv_send_order_info`.
        mViewModel.orderDetailValue.observe(mContext) {
            gameId = it.game_id
            builderGoodsOrderCard(
                GoodsOrderCardBean(
                    it.goods_desc_simple.orEmpty(),
                    it.icon.toString(),
                    it.order_no.orEmpty(),
                    it.pay_amount.orEmpty(),
                    it.img.toString(),
                    it.goods_id.orEmpty(),
                    it.game_name.orEmpty(),
                    it.goods_sn.orEmpty(),
                ).also { bean ->
                    mGoodsOrderBean = bean
                }

            )
        }
        // Result of `getSendGoodsNum`; the returned bean is what is actually posted as the goods
        // message.
        mViewModel.goodsNumValue.observe(this) {
            sendGoodsInfoMessage(it)
        }

        // The evaluation button shows only when the config content is "1". Type 2 chats still get
        // INVISIBLE, which keeps its layout space.
        mViewModel.evaluateConfigValue.observe(this) {
            if (it.content == "1") {
                mBinding.tvEvaluateCustomer.visibility = View.VISIBLE
                if (peerChatType == 2) {
                    mBinding.tvEvaluateCustomer.visibility = View.INVISIBLE
                }
            } else {
                mBinding.tvEvaluateCustomer.visibility = View.INVISIBLE
            }
        }

        // Also ends the loading started in `requireData`.
        mViewModel.serviceInfoValue.observe(this) {
            hideLoading()
            mServiceInfoBean = it
            // With no peer info the waiter nickname is used. Otherwise, if the current user is the
            // `fromUid`, the peer is the "to" side, so `toNick` is shown; if not, `fromNick` is
            // shown.
            if (mPeerInfo == null||mPeerInfo.isNullOrEmpty()) {
                mBinding.tvServiceName.text = mServiceInfoBean?.waiter_nickname
            } else {
                val bean = Gson().fromJson(mPeerInfo, PeerMessageExtra::class.java)
                if (bean.userInfo?.fromUid == UserManager.getUser()?.id) {
                    mBinding.tvServiceName.text = bean.userInfo?.toNick
                } else {
                    mBinding.tvServiceName.text = bean.userInfo?.fromNick
                }
            }
        }

        // "1" enables the urge button; any other value greys it out and blocks the tap.
        mViewModel.hurryUpValue.observe(this) {
            if (it == "1") {
                isCanUrge = true
                changeUrgeButton(0)
            } else {
                isCanUrge = false
                changeUrgeButton(1)
            }
        }

        mViewModel.businessInfoValue.observe(this) {
            mBusinessInfo = it
        }

        // New issues are appended to both lists in the same order, so the index of a title matches
        // the index of its bean; nothing is cleared, so a second emission adds duplicates.
        mViewModel.issueListValue.observe(this) {
            mIssuesList.addAll(it)
            for (bean in it) {
                mIssuesTextList.add(bean.title)
            }
        }

        // Opens the answer of a picked issue; the evaluation-config response shares this stream
        // and is skipped by its key.
        mViewModel.contentValue.observe(this) {
            if (it.key != evaluateConfig) {
                showRelatedIssuesDialog(it.name ?: "", it.content ?: "")
            }
        }

        // Tags are handed to the adapter for the evaluation rows.
        mViewModel.evaluateTagsValue.observe(this) {
            mPeerChatAdapter.setEvaluateTags(it)
        }

        mViewModel.evaluateValue.observe(this) {
        }

        // After an evaluation push both flags go back to 0, so the button stays disabled until
        // both sides write again.
        mViewModel.chatPushMessageValue.observe(this) {
            evaluate_user = 0
            evaluate_waiter = 0
            changeEvaluateStatus(false)
        }

        // `peerChatType` is set before the config request and `getSourceData`, so their observers
        // see the real type. `isAiServer` is set before history is requested, so the page callback
        // treats unread messages accordingly.
        mViewModel.peerChatDetailValue.observe(this) {
            peerChatType = it.type.toInt()
            mViewModel.getConfig("imPersonEvaluate")
            getSourceData()
            isAiServer=it.is_ai
            getPeerChatMessageList()
            // Only for non-AI peers whose chat detail has `is_receiving_order` "0". `gameId` may
            // still be empty if no goods or order detail has arrived yet.
            if (isAiServer!="1"&&it.is_receiving_order == "0") {
                if (gameId == null) {
                    gameId = ""
                }
                mViewModel.againShareSales(gameId!!, mTargetId!!, it.type)
            }
            // The server-side flags decide the initial button state: 1 and 1 enables it, anything
            // else disables it.
            if (it.evaluate_user == 1 && it.evaluate_waiter == 1) {
                changeEvaluateStatus(true)
            } else {
                changeEvaluateStatus(false)
            }
        }
    }

    /**
     *获取来源类型 **/
    private fun getSourceData() {
        // A null `mSource` becomes the string "null" and matches no branch, so nothing is fetched.
        when (mSource.toString()) {
            "goodsInfo" -> {
                if (mGoodsInfo != null) {//判断商品
                    mViewModel.getGoodsDetail(mGoodsInfo.toString())
                }
            }
            "goodsOrder" -> {
                if (mGoodsOrder != null) {//判断订单号
                    mViewModel.getOrderDetail(mGoodsOrder.toString())
                }
            }
        }
    }

    /**
     * Order matters: the adapter is created in `initRecyclerView` before `initListener` and the
     * touch setup attach handlers to it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        getTopStatus()
        reConnectIM()
        requireData()
        initRecyclerView()
        initListener()
        monitorMessageReadState()
        receivePeerMessage()
        initRecallMessageListener()
        setTouchMsgListNullPlaceHideSoftBoard()
    }

    /**
     * 获取置顶状态*/
    private fun getTopStatus() {
        // Reads the pinned flag asynchronously; a null result counts as not pinned, and an error
        // leaves `false`.
        RongCoreClient.getInstance().getConversationTopStatus(
            mTargetId, Conversation.ConversationType.PRIVATE, object : IRongCoreCallback.ResultCallback<Boolean>() {
                override fun onSuccess(aBoolean: Boolean?) {
                    currentTopState = aBoolean ?: false
                }

                override fun onError(coreErrorCode: IRongCoreEnum.CoreErrorCode?) {}
            })
    }

    /**
     * 请求数据*/
    private fun requireData() {
        // The loading shown here is hidden by the `serviceInfoValue` observer.
        showLoading()
        mViewModel.apply {
            getIssueList()
            getIssueContent(evaluateConfig)
            evaluateWaiterTags()
            // Target-specific requests run only with a target id; business info and chat detail
            // also need a logged-in user id.
            mTargetId?.let {
                getServiceInfo(it)
                UserManager.getUser()?.id?.let { userId ->
                    getBusinessInfo(it, userId)
                }
                hurryUp(it)
                UserManager.getUser()?.id?.let { userId -> peerChatDetail(it, userId) }
            }
        }
    }

    /**
     * 初始化RecyclerView */
    private fun initRecyclerView() {
        // The adapter gets the view model only when a target id exists.
        mPeerChatAdapter = TaoAppPeerChatContentAdapter(this)
        mTargetId?.let { mPeerChatAdapter.setViewModel(mViewModel) }
        val linearLayoutManager = TaoAppFixedLinearLayoutManager(this)
        // Stacking from the end keeps a short conversation next to the input bar instead of at the
        // top.
        linearLayoutManager.stackFromEnd = true
        mBinding.rvContent.apply {
            layoutManager = linearLayoutManager
            adapter = mPeerChatAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // Removing the animator means the frequent `notifyDataSetChanged` calls from receipts
            // and recalls redraw rows without animation.
            itemAnimator = null
        }
        mBinding.srlPeerRefresh.apply {
            setOnRefreshListener {
                // A full last page means older history may still exist. The raw page size is
                // counted, so messages with unhandled object names still count toward a full page.
                if (mLastPageSize >= REQUEST_MSG_COUNT) {
                    // Requests the page before `oldestMessageId` and prepends it. For example, a
                    // last page of 10 loads more, while a last page of 7 stops the refresh.
                    getPeerChatMessageList()
                } else {
                    // No older page is expected, so only the spinner is stopped.
                    mBinding.srlPeerRefresh.finishRefresh()
                }
            }

            setOnLoadMoreListener {
            }
        }
    }

    /**
     * 初始化状态监听*/
    private fun initListener() {
        // Every button is routed to `onClick` on this activity.
        mBinding.apply {
            tvEvaluateCustomer.setOnClickListener(this@TaoAppPeerChatActivity)
            ivSelect.setOnClickListener(this@TaoAppPeerChatActivity)
            ivBack.setOnClickListener(this@TaoAppPeerChatActivity)
            ivPic.setOnClickListener(this@TaoAppPeerChatActivity)
            ivVideo.setOnClickListener(this@TaoAppPeerChatActivity)
            ivGoods.setOnClickListener(this@TaoAppPeerChatActivity)
            ivMore.setOnClickListener(this@TaoAppPeerChatActivity)
            tvRelatedIssues.setOnClickListener(this@TaoAppPeerChatActivity)
            tvServiceVisitingCard.setOnClickListener(this@TaoAppPeerChatActivity)
            tvHurryUp.setOnClickListener(this@TaoAppPeerChatActivity)

            //订单
            ivClose.setOnClickListener(this@TaoAppPeerChatActivity)
            ivCloseInfo.setOnClickListener(this@TaoAppPeerChatActivity)
            tvSendOrderInfo.setOnClickListener(this@TaoAppPeerChatActivity)
            tvSendLine.setOnClickListener(this@TaoAppPeerChatActivity)
            // The listener returns true for every action, so the editor never falls back to its
            // default handling.
            etContent.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == KeyEvent.KEYCODE_BACK && etContent.text.toString().isNotEmpty()) {
                    // Debounce: a send is accepted only if at least 500 ms have passed since the
                    // last accepted one.
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
                        lastClickTime = currentTime
                        sendTextMessage(0)
                    }
                }
                true
            }

            // When the keyboard opens, the list scrolls to the newest message so it stays visible
            // above the keyboard.
            TaoAppSoftKeyBoardListener.setListener(mContext, object : TaoAppSoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                override fun keyBoardHide(height: Int) {
                    isShowKeyboard = false
                }

                override fun keyBoardShow(height: Int) {
                    isShowKeyboard = true
                    scrollToPositionBottom()
                }
            })

            //系统对话监听
            mPeerChatAdapter.addChildClickViewIds(R.id.iv_image, R.id.iv_video_image, R.id.cv_goods_order, R.id.cv_goods_info, R.id.iv_message_repeat, R.id.tv_commit,R.id.iv_my_img,R.id.cl_sale)
            // Rows whose `message` is null ignore child clicks; every branch casts the content to
            // the type its view belongs to.
            mPeerChatAdapter.setOnItemChildClickListener { adapter, v, position ->
                val content: TaoAppChatMessageContent = adapter.data[position] as TaoAppChatMessageContent
                var originBean: GoodsOrderCardBean
                var goodsBean: GoodsInfoCardBean
                content.message?.let {
                    when (v.id) {
                        // Sale-card clicks are handled by `saleCardMessageClick`.
                        R.id.cl_sale -> {
                            saleCardMessageClick(it)
                        }
                        R.id.iv_my_img -> {//点击用户头像
                            // Only the peer's avatar opens the service card; taps on the user's
                            // own avatar do nothing.
                            if (it.senderUserId == mTargetId) {
                            showServiceCardDialog()
                            }
                        }
                        R.id.tv_commit -> {

                        }
                        R.id.iv_image -> {
                            // Only the remote media URL is used; an image without one opens no
                            // viewer.
                            val imgUrl: Uri? = (it.content as ImageMessage).mediaUrl
                            imgUrl?.toString()?.let { it1 -> showImageDialog(it1) }
                        }
                        // Prefers the remote URL and falls back to the local path, the same order
                        // `builderVideoMessage` uses.
                        R.id.iv_video_image -> {
                            if ((it.content as SightMessage).mediaUrl != null) {
                                val imgUrl: Uri? = (it.content as SightMessage).mediaUrl
                                imgUrl?.let { it1 ->
                                    TaoAppDialogUtils.showVideoDialog(this@TaoAppPeerChatActivity, it1.toString(), object : TaoAppDialogUtils.StringCallBack {
                                        override fun onCallBack(s: String?, pos: Int) {}
                                    })
                                }
                            } else {
                                val videoPath: Uri? = (it.content as SightMessage).localPath
                                videoPath?.let { it1 ->
                                    TaoAppDialogUtils.showVideoDialog(this@TaoAppPeerChatActivity, it1.toString(), object : TaoAppDialogUtils.StringCallBack {
                                        override fun onCallBack(s: String?, pos: Int) {}
                                    })
                                }
                            }
                        }

                        R.id.cv_goods_order -> {
                            // An order card may come wrapped in `TaoAppNormalMessage`, whose
                            // `msgFields.content` holds the JSON, or as `TaoAppGoodsOrderMessage`
                            // with the JSON in `content`; both parse to `GoodsOrderCardBean` and
                            // open the order by `order_no`.
                            if (it.objectName == "RC:IWNormalMsg") {
                                val content: TaoAppCustomMessageContent? = (it.content as TaoAppNormalMessage).msgFields
                                content?.let { bean ->
                                    originBean = Gson().fromJson(bean.content, GoodsOrderCardBean::class.java)
                                    RouterManager.getInstance().openOrderBuyDetailActivity(originBean.order_no, false, false)
                                }
                            } else {
                                val orderMessage = it.content as TaoAppGoodsOrderMessage
                                if (!orderMessage.content.isNullOrEmpty()) {
                                    originBean = Gson().fromJson(orderMessage.content, GoodsOrderCardBean::class.java)
                                    RouterManager.getInstance().openOrderBuyDetailActivity(originBean.order_no, false, false)
                                }
                            }


                        }
                        R.id.cv_goods_info -> {
                            // Same two wrappers as for orders; the parsed goods id and sale id
                            // open the goods detail page.
                            if (it.objectName == "RC:IWNormalMsg") {
                                val content: TaoAppCustomMessageContent? = (it.content as TaoAppNormalMessage).msgFields
                                content?.let { bean ->
                                    goodsBean = Gson().fromJson(bean.content, GoodsInfoCardBean::class.java)
                                    RouterManager.getInstance().openGoodsDetailActivity(goodsBean.goods_id, waiter_sales_id = goodsBean.saleId)
                                }
                            } else {
                                val goodsMessage = it.content as TaoAppGoodsInfoMessage
                                if (!goodsMessage.content.isNullOrEmpty()) {
                                    goodsBean = Gson().fromJson(goodsMessage.content, GoodsInfoCardBean::class.java)
                                    RouterManager.getInstance().openGoodsDetailActivity(goodsBean.goods_id, waiter_sales_id = goodsBean.saleId)
                                }
                            }
                        }
                        // Asks for confirmation. Images are resent as item 1 of 1, so the loading
                        // popup closes on success; videos are resent from their local path.
                        R.id.iv_message_repeat -> {
                            TaoAppCommonIosDialog.Builder(this@TaoAppPeerChatActivity)
                                .setTitle_2("重发该消息？")
                                .setCancel("取消", null)
                                .setConfirm("重发"
                                ) { _ ->
                                    //判断重发的是 文本消息 还是 图片消息
                                    if (it.content is ImageMessage) {
                                        (it.content as ImageMessage).localPath?.path?.let { p ->
                                            sendImageMessage(p, 1, 1)
                                        }
                                    } else if (it.content is SightMessage) {
                                        (it.content as SightMessage).localPath?.path?.let { p ->
                                            sendVideoMessage(p, 1)
                                        }
                                    } else {
                                        // Anything that is not an image or a video is resent as
                                        // type 0 with the original message content.
                                        postTextMessage(Message.obtain(mTargetId, Conversation.ConversationType.PRIVATE, it.content), 0)
                                    }
                                }
                                .create()
                                .show()
                        }
                    }
                }
            }
        }
    }

    /**
     * 初始化IM消息撤回监听*/
    private fun initRecallMessageListener() {
        // Recalls in other conversations are ignored. For this target, the first row with the same
        // `messageId` is removed, and the loop stops right after that removal so iteration never
        // continues over the changed list.
        val listener = RongIMClient.OnRecallMessageListener { message, _ ->
            if (message?.targetId == mTargetId) {
                val data = mPeerChatAdapter.data
                for (bean in data) {
                    if ((bean as TaoAppMsgContent).message?.messageId == message?.messageId) {
                        data.remove(bean)
                        mPeerChatAdapter.notifyDataSetChanged()
                        break
                    }
                }
                true
            } else {
                true
            }
        }
        // A single global recall listener; `onDestroy` sets it back to null.
        RongIMClient.setOnRecallMessageListener(listener)
    }

    /**
     * 获取用户聊天记录
     */
    private fun getPeerChatMessageList() {
        // Asks for `REQUEST_MSG_COUNT` messages before `oldestMessageId` (-1 for the newest page);
        // the list comes back newest first.
        RongIMClient.getInstance().getHistoryMessages(
            Conversation.ConversationType.PRIVATE, mTargetId, oldestMessageId, REQUEST_MSG_COUNT, object : RongIMClient.ResultCallback<List<Message>>() {
                override fun onSuccess(list: List<Message>?) {
                    // The buffers hold one page only, so they are reset before each page is
                    // processed.
                    mMessageList.clear()
                    mLastPageSize = list?.size ?: 0
                    mMineUnreadMessage.clear()
                    mBinding.srlPeerRefresh.finishRefresh()
                    if (list != null && list.isNotEmpty()) {
                        for (bean in list) {
                            // For an AI peer, unread messages are marked READ in place; otherwise
                            // they are collected in `mMineUnreadMessage`.
                            if (bean.sentStatus != Message.SentStatus.READ) {
                                if (isAiServer=="1"){
                                    bean.sentStatus=Message.SentStatus.READ
                                }else {
                                    mMineUnreadMessage.add(bean)
                                }
                            }
                            // Object names without a branch are dropped, and an "RC:IWNormalMsg"
                            // that `buildCustomNormalMessage` cannot map also yields nothing; both
                            // still count in `mLastPageSize`.
                            bean.let {
                                when (bean.objectName) {
                                    "RC:IWNormalMsg" -> {
                                        buildCustomNormalMessage(it)?.let { item -> mMessageList.add(item) }
                                    }
                                    "CUS:OrderMsg" -> {
                                        mMessageList.add(builderGoodsOrderMessage(it))
                                    }
                                    "CUS:GoodsMsg" -> {
                                        mMessageList.add(builderGoodsInfoMessage(it))
                                    }

                                    "CUS:EvaluateMsg" -> {
                                        mMessageList.add(builderEvaluateMessage(it))
                                    }
                                    "RC:ImgMsg" -> {
                                        mMessageList.add(builderImageMessage(it))
                                    }
                                    "RC:TxtMsg" -> {
                                        mMessageList.add(builderTextMessage(it))
                                    }
                                    "RC:SightMsg" -> {
                                        mMessageList.add(builderVideoMessage(it))
                                    }
                                    "RC:InfoNtf" -> {
                                        mMessageList.add(builderGraySystemMessage(it))
                                    }
                                    "CUS:SaleCardMsg" -> {
                                        mMessageList.add(builderSaleCardMessage(it))
                                    }
                                }
                            }
                        }
                        // One receipt stamped with the current time covers the whole loaded page.
                        sendAllReadReceiptRequest()
                        // For example, a first page with ids 50 down to 41 is reversed to show
                        // 41..50, and `oldestMessageId` becomes 41; the next refresh asks for
                        // messages before 41 and inserts them at index 0.
                        list.lastIndex.also {
                            if (oldestMessageId == -1) {
                                mPeerChatAdapter.apply {
                                    setNewInstance(mMessageList.reversed().toMutableList())
                                    if (data.size != 0) {
                                        // The last adapter row is the newest message, so its sent
                                        // time seeds `lastSendTime`.
                                        lastSendTime = (data[itemCount - 1] as TaoAppChatMessageContent).sentTime
                                    }
                                }
                                oldestMessageId = list[list.lastIndex].messageId
                            } else {
                                // Older pages are reversed to oldest first and prepended above the
                                // rows already shown.
                                mPeerChatAdapter.addData(0, mMessageList.reversed())
                                oldestMessageId = list[list.lastIndex].messageId
                            }
                        }
                        // Clears unread status up to `lastSendTime` once a non-empty page has been
                        // shown.
                        clearUnreadMessageCount()
                    }
                    // Runs after every successful page load, refreshes included, so the order card
                    // is fetched and shown again each time.
                    if (mSource.toString() == "sysMsgGoodsOrder" && !mGoodsOrder.isNullOrEmpty()) {
                        mViewModel.getOrderDetail(mGoodsOrder!!)
                    }
                }

                override fun onError(e: RongIMClient.ErrorCode) {
                }
            })
    }

    /**
     * 点击消息列表时收起软键盘
     * */
    @SuppressLint("ClickableViewAccessibility")
    private fun setTouchMsgListNullPlaceHideSoftBoard() {
        // Any touch-down in the list hides the keyboard; returning `super.onDown` does not consume
        // the gesture.
        val gestureDetector = GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDown(e: MotionEvent): Boolean {
                TaoAppUtil.hideKeyboard(mContext)
                return super.onDown(e)
            }
        })

        val listener = object : RecyclerView.OnItemTouchListener {
            // Never intercepts, so rows and their child views still get their clicks.
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                gestureDetector.onTouchEvent(e)
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                gestureDetector.onTouchEvent(e)
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        }

        mBinding.rvContent.addOnItemTouchListener(listener)
        mBinding.srlPeerRefresh.setOnTouchListener { view, motionEvent -> //在下拉刷新布局上设置触屏监听，当在RecycleView外区域触屏时，也能收起软键盘
            TaoAppUtil.hideKeyboard(mContext)
            false
        }
        mPeerChatAdapter.setOnItemClickListener { _, _, _ -> //在聊天内容正文区域触屏时，也能隐藏软键盘
            TaoAppUtil.hideKeyboard(mContext)
        }
        // Long presses are not consumed, so they do nothing here.
        mPeerChatAdapter.setOnItemLongClickListener { _, _, _ ->
            false
        }
    }

    /**
     * 接收用户消息*/
    private fun receivePeerMessage() {
        // The listener is a field so that `onDestroy` can remove the same instance it added here.
        RongCoreClient.addOnReceiveMessageListener(this.receiveMessageWrapperListener)
    }

    /**
     * Property initializers run at construction, so this object exists before `initView` registers
     * it.
     */
    private val receiveMessageWrapperListener = object : OnReceiveMessageWrapperListener() {
        override fun onReceivedMessage(message: Message?, profile: ReceivedProfile?) {
            message?.let {
                // Only this target's private conversation updates the list; any incoming message
                // still advances `lastSendTime` and clears unread status for this conversation.
                if (it.targetId == mTargetId && it.conversationType == Conversation.ConversationType.PRIVATE) {
                    // Any non-evaluation message received here sets the waiter flag; the button is
                    // enabled on the UI thread once the user flag is also 1.
                    if (it.objectName != "CUS:EvaluateMsg") {
                        evaluate_waiter = 1
                        if (evaluate_user == 1) {
                            runOnUiThread { changeEvaluateStatus(true) }
                        }
                    }
                    // Object names without a branch, such as "CUS:OrderMsg", are not added live.
                    when (it.objectName) {
                        "RC:ImgMsg" -> addMessage(builderImageMessage(it))
                        "RC:TxtMsg" -> addMessage(builderTextMessage(it))
                        "RC:SightMsg" -> addMessage(builderVideoMessage(it))
                        "RC:InfoNtf" -> addMessage(builderGraySystemMessage(it))
                        "CUS:GoodsMsg" -> addMessage(builderGoodsInfoMessage(it))
                        "CUS:EvaluateMsg" -> addMessage(builderEvaluateMessage(it))
                        "CUS:SaleCardMsg" -> addMessage(builderSaleCardMessage(it))
                        "RC:IWNormalMsg" -> {
                            buildCustomNormalMessage(it)?.let { it1 -> addMessage(it1) }
                        }
                    }
                    // Acknowledges up to this message's sent time.
                    sendReadReceiptRequest(it)
                }
                //更新发送消息最新时间
                lastSendTime = it.sentTime
                //全部设置已读
                clearUnreadMessageCount()
            }
        }
    }

    /**
     * 设置所有消息已读*/
    private fun sendAllReadReceiptRequest() {
        // Uses the current time, so the receipt covers every message up to now.
        RongIMClient.getInstance().sendReadReceiptMessage(Conversation.ConversationType.PRIVATE, mTargetId, System.currentTimeMillis(), object : IRongCallback.ISendMessageCallback {
            override fun onAttached(m: Message?) {}
            override fun onSuccess(m: Message?) {}
            override fun onError(m: Message?, e: RongIMClient.ErrorCode?) {}
        })
    }

    /**
     * 设置消息已读*/
    internal fun sendReadReceiptRequest(message: Message) {
        // Acknowledges up to the given message's sent time in this activity's conversation.
        RongIMClient.getInstance().sendReadReceiptMessage(Conversation.ConversationType.PRIVATE, mTargetId, message.sentTime, object : IRongCallback.ISendMessageCallback {
            override fun onAttached(m: Message?) {}
            override fun onSuccess(m: Message?) {}
            override fun onError(m: Message?, e: RongIMClient.ErrorCode?) {}
        })
    }

    /**
     * 设置指定会话中的消息已读*/
    private fun sendReadReceiptRequest(message: Message, targetId: String) {
        // Same as the other overload, but for an explicit target id.
        RongIMClient.getInstance().sendReadReceiptMessage(Conversation.ConversationType.PRIVATE, targetId, message.sentTime, object : IRongCallback.ISendMessageCallback {
            override fun onAttached(m: Message?) {}
            override fun onSuccess(m: Message?) {}
            override fun onError(m: Message?, e: RongIMClient.ErrorCode?) {}
        })
    }

    /**
     * 监听Message状态变化*/
    private fun monitorMessageReadState() {
        // Handles read receipts from the peer by upgrading the user's own sent messages to READ.
        val listener = object : RongIMClient.ReadReceiptListener {
            override fun onReadReceiptReceived(message: Message) {
                Log.d("qqqq", "收到回执")
                // Only receipts received from this target apply.
                if (message.targetId == mTargetId && message.messageDirection == Message.MessageDirection.RECEIVE) {
                    val msg = message.content as ReadReceiptMessage?
                    val msgSendTime = msg!!.lastMessageSendTime
                    // Walks from the newest row down. Each outgoing SENT message sent at or before
                    // the receipt time becomes READ: with a receipt time of 1000, a message sent
                    // at 900 turns READ and one sent at 1100 stays SENT.
                    for (position in mPeerChatAdapter.itemCount - 1 downTo 0) {
                        val sendStatusMessage = (mPeerChatAdapter.getItem(position) as TaoAppChatMessageContent).message
                        if (sendStatusMessage == null || Message.MessageDirection.SEND != sendStatusMessage.messageDirection
                            || Message.SentStatus.SENT != sendStatusMessage.sentStatus) {
                            continue
                        }
                        if (msgSendTime < sendStatusMessage.sentTime) {
                            continue
                        }
                        sendStatusMessage.sentStatus = Message.SentStatus.READ
                        // Each change posts a full refresh to the main looper, since the list view
                        // must be touched there.
                        val handler = Handler(Looper.getMainLooper())
                        handler.post { mPeerChatAdapter.notifyDataSetChanged() }
                    }
                }
            }

            override fun onMessageReceiptRequest(conversationType: Conversation.ConversationType, s: String, s1: String) {}
            override fun onMessageReceiptResponse(conversationType: Conversation.ConversationType?, s: String?, s1: String?, hashMap: HashMap<String, Long>?) {}
        }
        RongIMClient.setReadReceiptListener(listener)
    }

    /**
     * 清除该会话的未读状态*/
    private fun clearUnreadMessageCount() {
        // Clears unread status for messages up to `lastSendTime`; results and errors are ignored.
        RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, mTargetId, lastSendTime, object : RongIMClient.ResultCallback<Boolean?>() {
            override fun onSuccess(aBoolean: Boolean?) {}
            override fun onError(e: RongIMClient.ErrorCode) {}
        })
    }

    /**
     * 弹出选择消息框*/
    private fun showSelect(isShow: Boolean) {
        // Opening the panel shrinks the list, so it scrolls to keep the newest message in view.
        if (isShow) {
            mBinding.option.visibility = View.VISIBLE
            scrollToPositionBottom()
        } else {
            mBinding.option.visibility = View.GONE
        }
    }

    /**
     * 弹出客服名片*/
    @SuppressLint("MissingPermission")
    private fun showServiceCardDialog() {
        // The card pops up above the visiting-card label.
        val builder = XPopup.Builder(this)
            .hasShadowBg(false)
            .isDestroyOnDismiss(true)
            .isViewMode(false)
            .isCenterHorizontal(false)
            .popupPosition(PopupPosition.Top)
            .atView(mBinding.tvServiceVisitingCard)

        // The card exists only after service info has loaded.
        val dialog = mServiceInfoBean?.let { serviceInfo ->
            TaoAppServiceCardDialog(this).with(serviceInfo, mTargetId!!).onClickQuickCall {
                // Requests `CALL_PHONE` at run time and dials the service mobile only when
                // granted; a denial does nothing.
                AndPermission.with(this).runtime().permission(Manifest.permission.CALL_PHONE).onGranted { makeCall(serviceInfo.mobile) }.onDenied { }.start()
            }
        }
        val popupView = builder.asCustom(dialog)
        if (popupView.isShow) {
            popupView.dismiss()
        } else {
            popupView.show()
        }
    }

    /**
     * 滚动到最新消息*/
    private fun scrollToPositionBottom() {
        // Scrolls to the adapter's item count, one past the last index.
        mBinding.rvContent._smoothScrollToPosition(mPeerChatAdapter.itemCount)
    }

    /**
     * 弹出图片查看*/
    private fun showImageDialog(imgUrl: String) {
        // 查看大图片
        XPopup.Builder(this)
            .asImageViewer(null, imgUrl, SmartGlideImageLoader())
            .show()
    }

    /**
     * 弹出相关问题*/
    private fun showIssuesDialog() {
        // Popup of issue titles anchored at the related-issues label.
        val popupView = XPopup.Builder(this)
            .hasShadowBg(false)
            .isDestroyOnDismiss(true)
            .isViewMode(false)
            .isCenterHorizontal(true)
            .popupPosition(PopupPosition.Top)
            .atView(mBinding.tvRelatedIssues)
            .asAttachList(
                mIssuesTextList.toMutableList().toTypedArray(), null,
                { position, text ->
                    for ((count, bean) in mIssuesList.withIndex()) {
                        // Each issue whose title equals the picked text has its content requested
                        // by key; the answer opens through the `contentValue` observer.
                        if (bean.title == text) {
                            mViewModel.getIssueContent(mIssuesList[count].key)
                        }
                    }
                }, 0, 0
            )
        if (popupView.isShow) {
            popupView.dismiss()
        } else {
            popupView.show()
        }
    }



    /**
     *消息发送接口 * */
    internal fun postTextMessage(message: Message, type: Int) {
        // The type is handed to `PostTextMessageCallback` along with this activity, and the send
        // goes through the inherited `postNormalMessage`.
        postNormalMessage(message, PostTextMessageCallback(type, this))
    }

    /**
     * `num` and `total` number a batch of images: with 3 selected, only the success of the item
     * with num 3 closes the loading popup. Any error closes it, shows a toast and reports the
     * code.
     */
    internal fun postImageMessage(message: Message, num: Int, total: Int) {
        postMediaMessage(message, object : IRongCallback.ISendMediaMessageCallback {
            override fun onProgress(m: Message?, progress: Int) {
            }

            override fun onSuccess(m: Message) {
                if (num == total) {
                    mLoading.dismiss()
                }
                addMessage(builderImageMessage(m))
                sendReadReceiptRequest(m)
            }

            override fun onError(m: Message, errorCode: RongIMClient.ErrorCode) {
                ToastUtil.showShort(this@TaoAppPeerChatActivity, "发送失败")
                mLoading.dismiss()
                sendReportError(m.targetId, errorCode.value)
            }

            override fun onCanceled(m: Message?) {
                mLoading.dismiss()
            }

            override fun onAttached(m: Message?) {
            }
        })
    }

    /**
     * Loading shows once the message is attached; success, error and cancel all dismiss it.
     */
    internal fun postVideoMessage(message: Message) {
        postMediaMessage(message, object : IRongCallback.ISendMediaMessageCallback {
            override fun onAttached(m: Message?) {
                mLoading.show()
            }

            override fun onSuccess(m: Message) {
                mLoading.dismiss()
                addMessage(builderVideoMessage(m))
                sendReadReceiptRequest(m)
            }

            override fun onError(m: Message, errorCode: RongIMClient.ErrorCode) {
                ToastUtil.showShort(this@TaoAppPeerChatActivity, "发送失败")
                mLoading.dismiss()
                sendReportError(m.targetId, errorCode.value)
            }

            override fun onCanceled(m: Message?) {
                mLoading.dismiss()
            }

            override fun onProgress(m: Message?, progress: Int) {
                Log.d("pppp", progress.toString())
            }
        })
    }

    /**
     * Forwards the failure to the app-wide view model, tagged "rongyun", with the SDK's numeric
     * error code.
     */
    internal fun sendReportError(targetId: String, errorCode: Int) {
        BaseApplication.appViewModel.reportError(targetId, "rongyun", errorCode)
    }

    /**
     * 评价后更新评价状态*/
    private fun changeEvaluateStatus(isUse: Boolean) {
        // `true` makes the evaluation button enabled with dark text on a light background; `false`
        // disables it and greys it out.
        mBinding.tvEvaluateCustomer.apply {
            if (isUse) {
                this.isEnabled = true
                setTextColor(resources.getColor(R.color.color_444))
                background = resources.getDrawable(R.drawable.shape_8_round_ff_bg)
            } else {
                this.isEnabled = false
                setTextColor(resources.getColor(R.color.color_A))
                background = resources.getDrawable(R.drawable.shape_8_round_f2_bg)
            }
        }
    }

    /**
     * 切换状态更新催一下UI*/
    private fun changeUrgeButton(state: Int) {
        // State 0 is the active look; any other value is the greyed look.
        if (state == 0) {
            mBinding.tvHurryUp.setTextColor(Color.parseColor("#444444"))
            mBinding.tvHurryUp.setBackgroundResource(R.drawable.shape_8_round_ff_bg)
        } else {
            mBinding.tvHurryUp.setTextColor(Color.parseColor("#AAAAAA"))
            mBinding.tvHurryUp.setBackgroundResource(R.drawable.shape_8_round_f2_bg)
        }
    }

    internal fun addMessage(info: TaoAppChatMessageContent) {
        // Both !! throw when the message or the current user is null. A message from the current
        // user sets the user's evaluate flag; the button, a view, changes on the UI thread.
        if (info.message!!.senderUserId == UserManager.getUser()!!.id) {
            evaluate_user = 1
            if (evaluate_waiter == 1) {
                runOnUiThread { changeEvaluateStatus(true) }
            }
        }
        // Adding the row and scrolling are posted to the UI thread because callers include SDK
        // callbacks.
        runOnUiThread {
            mPeerChatAdapter.addData(info)
            scrollToPositionBottom()
        }
    }

    /**
     * Leaving the chat only finishes the activity.
     */
    private fun back() {
        finish()
    }

    /**
     * The back press is fully replaced by `back()`.
     */
    override fun onBackPressed() {
        back()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                back()
            }
            R.id.iv_select -> {
                // Each tap flips the option panel.
                isSelect = !isSelect
                showSelect(isSelect)
            }
            R.id.iv_pic -> {
                // Opens the gallery for images (1) only after storage permission is granted.
                showStoragePermission(mContext, object : OnPermissionListener {
                    override fun onPermissionGrand() {
                        selectPicOrVideo(1)
                    }
                })
            }
            R.id.iv_video -> {
                // Opens the gallery for a video (2) only after storage permission is granted.
                showStoragePermission(mContext, object : OnPermissionListener {
                    override fun onPermissionGrand() {
                        selectPicOrVideo(2)
                    }
                })
            }
            R.id.iv_goods -> {
                // The chosen goods goes to `getSendGoodsNum`; the message itself is posted when
                // `goodsNumValue` answers.
                showConsultGoodsBottomPop(mContext, mViewModel, object : GoodsSendCallback {
                    override fun onSendClick(data: GoodsInfoCardBean) {
                        mViewModel.getSendGoodsNum(mTargetId!!, UserManager.getUser()!!.id, data)
                    }
                })
            }
            R.id.iv_more -> {
                // Needs service info loaded; otherwise the tap does nothing.
                mServiceInfoBean?.let { showBusinessInfoDialog(it, mBusinessInfo, currentTopState) }
            }
            R.id.tv_related_issues -> {
                showIssuesDialog()
            }
            R.id.tv_evaluate_customer -> {
                // Pushes a "waiterEvaluate" request; the `chatPushMessageValue` observer then
                // resets both evaluation flags.
                mViewModel.chatPushMessage(mTargetId!!, "waiterEvaluate")
            }
            R.id.tv_service_visiting_card -> {//点击客服名片
                showServiceCardDialog()
            }
            R.id.tv_hurry_up -> {//点击紧急加速
                // Sends the fixed urge text as type 1 and locks the button locally before
                // reporting the tap to the server.
                if (isCanUrge) {
                    sendTextMessage(1)
                    isCanUrge = false
                    changeUrgeButton(1)
                    mViewModel.hurryUpClick(mTargetId.toString())
                }
            }
            R.id.iv_close -> {
                mBinding.clConsult.visibility = View.GONE
            }
            R.id.iv_close_info -> {
                mBinding.clGoodsInfoLayout.visibility = View.GONE
            }
            R.id.tv_send_order_info -> {
                // Sends the stored order card, if any, and hides the consult card either way.
                mGoodsOrderBean?.let { sendGoodsOrderMessage(it) }
                mBinding.clConsult.visibility = View.GONE
            }
            R.id.tv_send_line -> {
                // Sends the current goods and hides the goods card.
                sendGoodsNum()
            }
        }
    }


    /**
     * 选择图片/视频*/
    private fun selectPicOrVideo(type: Int) {
        // Images allow multiple selection up to 5 items; videos use single selection with at most
        // one video.
        PictureSelector.create(this).openGallery(type)
            .setSelectionMode(if (type == 1) SelectModeConfig.MULTIPLE else SelectModeConfig.SINGLE)
            .setMaxVideoSelectNum(1)
            .setMaxSelectNum(5)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Each image carries its 1-based index and the batch size, so 3 images are
                    // sent as (1,3), (2,3) and (3,3).
                    result.forEachIndexed { index, item ->
                        when (type) {
                            1 -> {
                                sendImageMessage(item.realPath, index + 1, result.size)
                            }
                            2 -> {
                                sendVideoMessage(item.realPath, item.duration)
                            }
                        }
                    }
                }

                override fun onCancel() {}
            })
    }

    /**
     * 发送图片消息*/
    internal fun sendImageMessage(path: String, num: Int, total: Int) {
        // Builds a file URI from the picked path and attaches the sender and receiver extra JSON.
        val imageMessage = ImageMessage.obtain(Uri.parse("file://$path"), true)
        imageMessage.extra = getMessageExtra()
        postImageMessage(Message.obtain(mTargetId, Conversation.ConversationType.PRIVATE, imageMessage), num, total)
    }

    /**
     * 发送视频消息*/
    internal fun sendVideoMessage(path: String, duration: Long) {
        // The duration is narrowed from `Long` to `Int` for the sight message.
        val videoMessage = SightMessage.obtain(Uri.parse("file://$path"), duration.toInt())
        videoMessage.extra = getMessageExtra()
        postVideoMessage(Message.obtain(mTargetId, Conversation.ConversationType.PRIVATE, videoMessage))
    }

    /**
     * 发送消息*/
    private fun sendTextMessage(type: Int) {
        // Type 0 sends the input text; any other type sends the fixed urge text.
        val textMessage = if (type == 0) {
            TextMessage.obtain(mBinding.etContent.text.toString())
        } else {
            TextMessage.obtain("您已催一催客服，正在加急处理中~")
        }
        textMessage.extra = getMessageExtra()
        val message = Message.obtain(mTargetId, Conversation.ConversationType.PRIVATE, textMessage)
        // The push notification shows the same text as its content, forced to show details.
        message.messagePushConfig = MessagePushConfig.Builder()
            .setPushTitle("您收到一条消息")
            .setPushContent(textMessage.content)
            .setForceShowDetailContent(true)
            .build()
        // Posting carries the type on to `PostTextMessageCallback`.
        postTextMessage(message, type)
    }

    /**
     * 发送订单信息*/
    private fun sendGoodsOrderMessage(goodsOrderMessage: GoodsOrderCardBean) {
        // The order card travels as the JSON of `GoodsOrderCardBean`, the same form the click
        // handler parses back.
        val orderInfo = TaoAppGoodsOrderMessage.obtain(Gson().toJson(goodsOrderMessage), getMessageExtra())
        orderInfo.extras = getMessageExtra()
        postNormalMessage(Message.obtain(mTargetId, Conversation.ConversationType.PRIVATE, orderInfo), object : IRongCallback.ISendMessageCallback {
            override fun onAttached(m: Message) {
            }

            // The sent message is routed by its object name the same way as history. It is added
            // to the adapter directly rather than through `addMessage`, so `evaluate_user` is not
            // set.
            override fun onSuccess(m: Message) {
                if(m.objectName=="RC:IWNormalMsg"){
                    buildCustomNormalMessage(m)?.let{
                        mPeerChatAdapter.addData(it)
                    }
                }else{
                    mPeerChatAdapter.addData(builderGoodsOrderMessage(m))
                }
                scrollToPositionBottom()
            }

            // Failures are only reported; no toast is shown.
            override fun onError(m: Message, errorCode: RongIMClient.ErrorCode) {
                sendReportError(m.targetId, errorCode.value)
            }
        })
    }

    /**
     * 发送商品信息*/
    private fun sendGoodsInfoMessage(goodsInfoBean: GoodsInfoCardBean) {
        goodsInfoBean.goodsNum
        // The goods card travels as the JSON of `GoodsInfoCardBean`, the same form the click
        // handler parses back.
        val goodsInfo = TaoAppGoodsInfoMessage.obtain(Gson().toJson(goodsInfoBean), getMessageExtra())
        postNormalMessage(Message.obtain(mTargetId, Conversation.ConversationType.PRIVATE, goodsInfo), object : IRongCallback.ISendMessageCallback {
            override fun onAttached(m: Message) {
            }

            // On success the message is added, the list scrolls, and a read receipt is sent up to
            // its sent time.
            override fun onSuccess(m: Message) {
                if(m.objectName=="RC:IWNormalMsg"){
                    buildCustomNormalMessage(m)?.let{
                        mPeerChatAdapter.addData(it)
                    }
                }else{
                    mPeerChatAdapter.addData(builderGoodsInfoMessage(m))
                }
                scrollToPositionBottom()
                sendReadReceiptRequest(m)
            }

            // Failures are only reported; no toast is shown.
            override fun onError(m: Message, errorCode: RongIMClient.ErrorCode) {
                sendReportError(m.targetId, errorCode.value)
            }
        })
    }

    /**
     *  消息置顶
     * */
    private fun setToppingMessage(targetId: String, isTopping: Boolean) {
        // The local pinned state changes only after the SDK returns a non-null result.
        RongIMClient.getInstance().setConversationToTop(Conversation.ConversationType.PRIVATE, targetId, isTopping, true, object : RongIMClient.ResultCallback<Boolean>() {
            override fun onSuccess(aBoolean: Boolean?) {
                if (aBoolean != null) {
                    currentTopState = isTopping
                }
            }

            override fun onError(errorCode: RongIMClient.ErrorCode?) {
            }
        })
    }

    /**
     * 弹出业务信息*/
    private fun showBusinessInfoDialog(mServiceInfoBean: ServiceInfoBean, mBusinessInfo: com.draratra.base.bean.BusinessInfoBean?, isTopping: Boolean) {
        // Toggling the dialog's check pins or unpins this conversation.
        showInfoDialog(this, mServiceInfoBean, mBusinessInfo, isTopping) { popupView, isCheck ->
            setToppingMessage(mTargetId.toString(), isCheck)
        }
    }

    /**
     * 发送商品编号*/
    private fun sendGoodsNum() {
        // Requires a logged-in user and a loaded goods card; the goods card layout is hidden even
        // when nothing is sent.
        UserManager.getUser()?.id?.let { it ->
            mGoodsInfoBean?.let { bean ->
                mViewModel.getSendGoodsNum(mTargetId!!, it, bean)
            }
        }
        mBinding.clGoodsInfoLayout.visibility = View.GONE
    }

    /**
     * 生成消息附带的双方用户信息*/
    private fun getMessageExtra(): String {
        // The extra names both sides of the chat. Kotlin turns a null user field into the string
        // "null", so a missing user gives a `fromUid` of "null"; the group fields are empty
        // because the chat is private.
        return Gson().toJson(
            PeerMessageExtra(
                UserExtraBean(
                    fromAvatar = UserManager.getUser()?.avatar.toString(),
                    fromNick = UserManager.getUser()?.nickname.toString(),
                    fromUid = UserManager.getUser()?.id.toString(),
                    toAvatar = mServiceInfoBean?.avatar,
                    toNick = mServiceInfoBean?.waiter_nickname,
                    toUid = mTargetId.toString()
                ),
                GroupExtraBean(groupName = "", groupAvatar = "")
            )
        )
    }

    /**
     * 显示商品信息卡片*/
    private fun builderGoodsInfoCard(goodsInfo: GoodsInfoCardBean) {
        // The title is HTML: custom spans are rewritten and parsed with `HtmlTagHandler`, and a
        // trailing newline is cut. A parse failure leaves the title text unchanged while the other
        // fields still update.
        mBinding.clGoodsInfoLayout.visibility = View.VISIBLE
        try {
            val htmlStr = HtmlTagUtil.replaceSpan(goodsInfo.showTitle)
            val spanned = HtmlCompat.fromHtml(
                htmlStr, HtmlCompat.FROM_HTML_MODE_COMPACT, null,
                HtmlTagHandler(HtmlTagUtil.NEW_SPAN, mContext)
            )
            mBinding.tvGameInfo.text = spanned.removeSuffix("\n")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mBinding.tvOrderNumInfo.text = "商品编号：${goodsInfo.goods_sn}"
        mBinding.tvOrderPriceInfo.text = goodsInfo.price.toString()
        TaoAppImageUtils.loadImageWithCenterCropAndRound(this, goodsInfo.avatar, 8, mBinding.ivGameIconInfo)
    }

    /**
     * 显示订单信息卡片*/
    private fun builderGoodsOrderCard(orderInfo: GoodsOrderCardBean) {
        // Shows the consult card filled from the order detail.
        mBinding.clConsult.visibility = View.VISIBLE
        mBinding.tvGameName.text = "游戏名称：${orderInfo.game_name}"
        mBinding.tvOrderNum.text = "订单编号：${orderInfo.order_no}"
        mBinding.tvGoodsNum.text = "商品编号：${orderInfo.goods_sn}"
        mBinding.tvOrderPrice.text = "订单价格：${orderInfo.pay_amount}"
        TaoAppImageUtils.loadImageWithCenterCropAndRound(this, orderInfo.icon, 8, mBinding.ivGameIcon)
    }

    /**
     * 按自定义消息类型生成列表项，无法识别时返回null*/
    private fun buildCustomNormalMessage(message: Message): TaoAppChatMessageContent? {
        // Content that is not a `TaoAppNormalMessage`, or a `msgType` with no branch, ends in
        // null, and callers drop null.
        try {
            when ((message.content as TaoAppNormalMessage).msgType) {
                "CUS:OrderMsg" -> return builderGoodsOrderMessage(message)
                "CUS:GoodsMsg" -> return builderGoodsInfoMessage(message)
                "CUS:EvaluateMsg" -> return builderEvaluateMessage(message)
                "CUS:SaleCardMsg" -> return builderSaleCardMessage(message)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 评价消息*/
    private fun builderEvaluateMessage(message: Message): TaoAppChatMessageContent {
        // Evaluation rows use one type whoever the sender is.
        val content = TaoAppChatMessageContent()
        content.message = message
        content.sentTime = message.sentTime
        content.receivedTime = message.receivedTime
        content.message?.content?.extra = message.content?.extra
        content.type = TaoAppChatItemType.CHAT_ITEM_TYPE_EVALUATE_CUSTOMER
        return content
    }

    /**
     * 商品信息消息*/
    private fun builderGoodsInfoMessage(message: Message): TaoAppChatMessageContent {
        // The side is chosen by the sender: the current user goes right, anyone else left; `!!`
        // throws when no user is logged in.
        val content = TaoAppChatMessageContent()
        content.message = message
        content.sentTime = message.sentTime
        content.receivedTime = message.receivedTime
        content.message?.content?.extra = message.content?.extra
        if (message.senderUserId == UserManager.getUser()!!.id) {
            content.type = TaoAppChatItemType.CHAT_ITEM_TYPE_GOODS_INFO_RIGHT
        } else {
            content.type = TaoAppChatItemType.CHAT_ITEM_TYPE_GOODS_INFO_LEFT
        }
        return content
    }

    /**
     * 订单信息消息*/
    private fun builderGoodsOrderMessage(message: Message): TaoAppChatMessageContent {
        // Only the user's own orders get the right-side type; other senders keep the type
        // `TaoAppChatMessageContent` starts with.
        val content = TaoAppChatMessageContent()
        content.message = message
        content.sentTime = message.sentTime
        content.receivedTime = message.receivedTime
        content.message?.content?.extra = message.content?.extra
        if (message.senderUserId == UserManager.getUser()!!.id) {
            content.type = TaoAppChatItemType.CHAT_ITEM_TYPE_GOODS_ORDER_RIGHT
        }
        return content
    }

    /**
     * 灰色系统提示消息*/
    private fun builderGraySystemMessage(message: Message): TaoAppChatMessageContent {
        // System notices also copy the sent status, and they are drawn as gray centre rows.
        val content = TaoAppChatMessageContent()
        content.message = message
        content.sendStatus = message.sentStatus
        content.sentTime = message.sentTime
        content.receivedTime = message.receivedTime
        content.message?.content?.extra = message.content.extra
        content.type = TaoAppChatItemType.CHAT_ITEM_TYPE_SYSTEM
        return content
    }

    /**
     * 图片消息*/
    private fun builderImageMessage(message: Message): TaoAppChatMessageContent {
        // The side is chosen by the sender; the URL is the remote media URL, which may be null.
        val content = TaoAppChatMessageContent()
        content.message = message
        content.sentTime = message.sentTime
        content.receivedTime = message.receivedTime
        content.message?.content?.extra = message.content?.extra
        if (message.senderUserId == UserManager.getUser()?.id) {
            content.type = TaoAppChatItemType.CHAT_ITEM_TYPE_IMAGE_RIGHT
            content.url = (message.content as ImageMessage).mediaUrl?.toString()
        } else {
            content.type = TaoAppChatItemType.CHAT_ITEM_TYPE_IMAGE_LEFT
            content.url = (message.content as ImageMessage).mediaUrl?.toString()
        }
        return content
    }

    /**
     * 撤回消息*/
    private fun builderRecallMessage(message: Message): TaoAppChatMessageContent {
        // Copies times and the message, but sets no row type.
        val content = TaoAppChatMessageContent()
        content.message = message
        content.sentTime = message.sentTime
        content.receivedTime = message.receivedTime
        content.message?.content?.extra = message.content?.extra
        return content
    }

    /**
     * 销售名片消息*/
    private fun builderSaleCardMessage(message: Message): TaoAppChatMessageContent {
        // Sale cards are always drawn on the left, whoever the sender is.
        val content = TaoAppChatMessageContent()
        content.message = message
        content.sendStatus = message.sentStatus
        content.sentTime = message.sentTime
        content.receivedTime = message.receivedTime
        content.message?.content?.extra = message.content?.extra
        content.type = TaoAppChatItemType.CHAT_ITEM_TYPE_SALE_CARD_LEFT
        return content
    }

    /**
     * 文本消息*/
    internal fun builderTextMessage(message: Message): TaoAppChatMessageContent {
        // With no logged-in user, `?.` yields null, so every message is drawn on the left.
        val content = TaoAppChatMessageContent()
        content.message = message
        content.sentTime = message.sentTime
        content.receivedTime = message.receivedTime
        content.message?.content?.extra = message.content?.extra
        if (message.senderUserId == UserManager.getUser()?.id) {
            content.type = TaoAppChatItemType.CHAT_ITEM_TYPE_TEXT_RIGHT
        } else {
            content.type = TaoAppChatItemType.CHAT_ITEM_TYPE_TEXT_LEFT
        }
        return content
    }

    /**
     * 视频消息，优先使用远程地址，其次本地路径*/
    private fun builderVideoMessage(message: Message): TaoAppChatMessageContent {
        // The video URL is the remote URL, else the local path, else "". For example, a just-sent
        // video with no remote URL yet plays from its local file.
        val content = TaoAppChatMessageContent()
        content.message = message
        content.sentTime = message.sentTime
        content.receivedTime = message.receivedTime
        content.message?.content?.extra = message.content?.extra
        if (message.senderUserId == UserManager.getUser()!!.id) {
            content.type = TaoAppChatItemType.CHAT_ITEM_TYPE_VIDEO_RIGHT
        } else {
            content.type = TaoAppChatItemType.CHAT_ITEM_TYPE_VIDEO_LEFT
        }
        if ((message.content as SightMessage).mediaUrl != null) {
            content.videoUrl = (message.content as SightMessage).mediaUrl?.toString()
        } else if ((message.content as SightMessage).localPath != null) {
            content.videoUrl = (message.content as SightMessage).localPath?.toString()
        } else {
            content.videoUrl = ""
        }
        if ((message.content as SightMessage).thumbUri != null) {
            content.videoThumbUrl = (message.content as SightMessage).thumbUri?.toString()
        }
        return content
    }

    /**
     * Clears the global receipt and recall listeners and removes the receive listener by the same
     * instance that was added, before the base teardown runs.
     */
    override fun onDestroy() {
        RongIMClient.setReadReceiptListener(null)
        RongIMClient.setOnRecallMessageListener(null)
        RongIMClient.removeOnReceiveMessageListener(this.receiveMessageWrapperListener)
        super.onDestroy()

    }
}
