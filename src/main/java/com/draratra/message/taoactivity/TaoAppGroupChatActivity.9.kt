/*
 * Runs the group-chat screen, opened by route path with a "groupId" extra. initView stores that
 * ID, starts the view-model requests, reconnects IM, registers for app events and sets up the
 * list, listeners and keyboard handling. createObserve subscribes to the view model's LiveData
 * outputs and passes each value to a matching handler method. setStatus draws a four-step trade
 * flow indicator and, through setStatusEnable and textClickEnable, colours the three action labels
 * to match. onDestroy undoes the registrations from initView, so the two must stay paired.
 */
package com.draratra.message.taoactivity

import lib.popup.core.PopupFactory
import lib.popup.core.callback.DismissListener
import lib.popup.core.enums.PopupAnimation
import lib.popup.core.loader.PopupImageLoader
import lib.refresh.view.layout.listener.LoadMoreListener
import event.bus.core.EventDispatcher
import event.bus.core.EventSubscribe

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.core.BasePopupView
import com.draratra.base.bean.TaoAppEventBean
import com.draratra.base.dialog.TaoAppCommonIosDialog
import com.draratra.base.taoext.showLoading
import com.draratra.base.utils.TaoAppUtil
import com.draratra.message.R
import com.draratra.message.databinding.ActivityGroupChatBinding
import com.draratra.message.taoadapter.TaoAppGroupChatContentAdapter
import com.draratra.message.taocommon.TaoAppReturnOfflinePop
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

import java.util.ArrayList
import java.util.Timer

import org.greenrobot.eventbus.ThreadMode

/**
 * The route lets the screen be opened by this path string; callers pass "groupId" and may pass
 * "isToHome".
 */
@Route(path = "/ModuleMessage/GroupChatActivity")
class TaoAppGroupChatActivity : TaoAppBaseChatActivity<TaoAppGroupChatViewModel, ActivityGroupChatBinding>() {

    /**
     * 卖家是否离线
     */
    private var writerOffLine = false

    /**
     * Read from the "isToHome" intent extra in initView and defaults to false when the extra is
     * absent.
     */
    private var isToHome = false

    /**
     * 是否是卖家
     */
    private var isSeller = false

    /**
     * 群聊ID
     */
    private var targetId: String? = null

    /**
     * Created in initView only when a group ID is present, and cancelled in onDestroy; the
     * null-safe call covers screens opened without an ID.
     */
    private var timer: Timer? = null

    /**
     * 群聊适配器
     */
    private lateinit var mGroupChatAdapter: TaoAppGroupChatContentAdapter

    /**
     * 接收消息的监听
     */
    private var receiveMessageWrapperListener = object : RongIMClient.OnReceiveMessageWrapperListener() {
        // Returns false for every message and does no other work; onDestroy removes this same
        // instance with removeOnReceiveMessageListener.
        override fun onReceived(message: Message?, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
            return false
        }
    }

    /**
     * super runs first so the base class's observers are in place. Each LiveData is observed with
     * this activity as lifecycle owner, so a handler runs only while the screen is active and the
     * observers are dropped when it is destroyed.
     */
    override fun createObserve() {
        super.createObserve()
        mViewModel.groupDetailValue.observe(this) { groupDetail ->
            createObserveLambda9(groupDetail)
        }

        // 公告列表
        mViewModel.bulletListValue.observe(this) { list ->
            createObserveLambda11(list)
        }

        //拉取群聊业务规则
        mViewModel.businessRuleValue.observe(this) { groupRule ->
            createObserveLambda13(groupRule)
        }

        // 拉取催促的文案
        mViewModel.remindMessageValue.observe(this) { remindMessage ->
            createObserveLambda16(remindMessage)
        }

        //拉取群聊流程
        mViewModel.groupStatusValue.observe(this) { groupStatus ->
            createObserveLambda18(groupStatus)
        }

        //拉取群内操作按钮状态
        mViewModel.buttonCanClickValue.observe(this) { buttonClickable ->
            createObserveLambda20(buttonClickable)
        }

        //拉取客服信息
        mViewModel.getWaiterInfoValue.observe(this) { getWaiterInfo ->
            createObserveLambda22(getWaiterInfo)
        }

        // The treaty URL value goes to its own handler; the "get_treaty_url" event in getEvent
        // reloads group detail rather than this value.
        mViewModel.treatyUrlValue.observe(this) { treatyUrl ->
            createObserveLambda24(treatyUrl)
        }

        // The writer-leave flag is passed on as received.
        mViewModel.writerLeaveValue.observe(this) { isLeave ->
            createObserveLambda29(isLeave)
        }

        // 评价标签
        mViewModel.evaluateTagsValue.observe(this) { evaluateTags ->
            createObserveLambda30(evaluateTags)
        }

        // Safeguard configuration is passed to its handler unchanged.
        mViewModel.safeguardConfigValue.observe(this) { safeguardConfig ->
            createObserveLambda32(safeguardConfig)
        }
    }

    /**
     * Delivered on the main thread once initView has registered this activity with
     * EventDispatcher. Only the "get_treaty_url" type does anything; every other type is ignored.
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun getEvent(bean: TaoAppEventBean) {
        when (bean.type) {
            "get_treaty_url" -> {
                // targetId stays null when the screen opened without a group ID, and then the
                // event has no effect. Otherwise the group detail is requested again, so the
                // groupDetailValue observer fires with fresh data.
                targetId?.let {
                    mViewModel.getGroupDetail(it)
                }
            }
            else -> {
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        // Requested whether or not a group ID exists; the result arrives through the
        // evaluateTagsValue observer.
        mViewModel.evaluateWaiterTags()
        val groupId = intent.getStringExtra("groupId")
        // With no group ID, no loading indicator is shown, no detail or bulletin request is made
        // and no timer is created, but the rest of the setup still runs.
        if (groupId != null) {
            showLoading()
            targetId = groupId
            // An ID containing "ret" hides the more button. For example, "ret123" sets it
            // INVISIBLE, which keeps its layout space, while "g123" sets it VISIBLE.
            val isResale = groupId.contains("ret")
            if (isResale) {
                mBinding.ivMore.visibility = View.INVISIBLE
            } else {
                mBinding.ivMore.visibility = View.VISIBLE
            }
            mViewModel.getGroupDetail(groupId)
            mViewModel.getBulletList()
            timer = Timer()
        }
        isToHome = intent.getBooleanExtra("isToHome", false)
        // The config is fetched under this fixed key, independent of the group ID.
        mViewModel.getConfig("groupchat_fpzn")

        // Reconnection is requested before any message listeners are attached below.
        reConnectIM()
        //注册事件监听
        EventDispatcher.getInstance().register(this)

        // mGroupChatAdapter is lateinit and is first read in
        // setTouchMsgListNullPlaceHideSoftBoard. It must be assigned before that call, or Kotlin
        // throws UninitializedPropertyAccessException.
        initRecyclerView()
        initListener()

        //监听消息读取
        monitorMessageReadState()
        //接收群聊消息
        receiveGroupChatMessage()
        // 可撤回
        initRecallMessageListener()
        //处理空白区域隐藏键盘
        setTouchMsgListNullPlaceHideSoftBoard()
    }

    /**
     * super.onBackPressed is not called, so back() alone decides what the back key does.
     */
    override fun onBackPressed() {
        back()
    }

    /**
     * Removes the receive listener, clears the recall listener by passing null, unregisters from
     * EventDispatcher and cancels the timer, all before super.onDestroy.
     */
    override fun onDestroy() {
        //移除消息接收的监听
        RongIMClient.removeOnReceiveMessageListener(receiveMessageWrapperListener)

        // 移除消息撤回监听
        RongIMClient.setOnRecallMessageListener(null)
        EventDispatcher.getInstance().unregister(this)

        timer?.cancel()
        super.onDestroy()
    }

    /**
     * The touch listeners set here only hide the keyboard and never consume events, so no click
     * handling is needed for accessibility.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setTouchMsgListNullPlaceHideSoftBoard() {
        // 触摸监控，隐藏键盘
        val detector = GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDown(e: MotionEvent?): Boolean {
                TaoAppUtil.hideKeyboard(mContext)
                return super.onDown(e)
            }
        })

        mBinding.rvContent.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            // The detector only observes the event. Returning false means the list never
            // intercepts touches, so child views and scrolling behave as normal.
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                detector.onTouchEvent(e)
                return false
            }

            // Left empty: because onInterceptTouchEvent never returns true, the list does not
            // route touches here.
            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            }

            // Left empty because the detector needs every event and nothing here should change
            // that.
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            }
        })
        // Hides the keyboard on every touch event on the refresh layout. Returning false lets the
        // layout still handle the gesture, such as a pull to refresh.
        mBinding.srlGroupRefresh.setOnTouchListener(object : View.OnTouchListener {
            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(view: android.view.View, event: android.view.MotionEvent): Boolean {
                TaoAppUtil.hideKeyboard(mContext)
                return false
            }
        })
        // Tapping any message row hides the keyboard; the row position is not used.
        mGroupChatAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, _: Int ->
            TaoAppUtil.hideKeyboard(mContext)
        }
        // Returns false, so long presses are reported as not consumed.
        mGroupChatAdapter.setOnItemLongClickListener { _: BaseQuickAdapter<*, *>, _: View, _: Int ->
            false
        }
    }

    /**
     * Sends a group read receipt for the current targetId with the given messages. Both callbacks
     * are empty, so success or failure is not reported back to this screen.
     */
    private fun sendReadReceiptResponse(readList: ArrayList<Message>?) {
        RongIMClient.getInstance().sendReadReceiptResponse(
            Conversation.ConversationType.GROUP,
            targetId,
            readList,
            object : RongIMClient.OperationCallback() {
                override fun onSuccess() {
                }

                override fun onError(errorCode: RongIMClient.ErrorCode?) {
                }

            })
    }

    /**
     * 设置流程选择
     *  @param  stateStep 流程步骤
     */
    private fun setStatus(stateStep: Int) {
        // For a step n from 0 to 3, flow icons 1 to n+1 show their active image, step tags 1 to n
        // show finished, the first n connectors are solid and the triangle sits under step n+1.
        // The first n action labels are also coloured as clickable. For example, 2 marks tags one
        // and two finished, makes two lines solid, puts the triangle under step three, and colours
        // change-binding and treaty dark but complete grey. Any other value leaves the views
        // unchanged.
        when (stateStep) {
            0 -> {
                mBinding.apply {
                    ivFlowPathOne.setImageResource(R.mipmap.ic_account_check)
                    ivFlowPathTwo.setImageResource(R.mipmap.step_two)
                    ivFlowPathThree.setImageResource(R.mipmap.step_three)
                    ivFlowPathFour.setImageResource(R.mipmap.step_four)

                    ivStepOneTag.setImageResource(R.mipmap.ic_step_one_tag)
                    ivStepTwoTag.setImageResource(R.mipmap.ic_step_two_tag)
                    ivStepThreeTag.setImageResource(R.mipmap.ic_step_three_tag)
                    ivStepFourTag.setImageResource(R.mipmap.ic_step_four_tag)

                    viewOne.setBackgroundResource(R.drawable.dash_line_gray)
                    viewTwo.setBackgroundResource(R.drawable.dash_line_gray)
                    viewThree.setBackgroundResource(R.drawable.dash_line_gray)

                    ivOneTriangle.visibility = View.VISIBLE
                    ivTwoTriangle.visibility = View.GONE
                    ivThreeTriangle.visibility = View.GONE
                    ivFourTriangle.visibility = View.GONE
                }
                setStatusEnable(false, false, false)
            }

            1 -> {
                mBinding.apply {
                    ivFlowPathOne.setImageResource(R.mipmap.ic_account_check)
                    ivFlowPathTwo.setImageResource(R.mipmap.ic_rebind)
                    ivFlowPathThree.setImageResource(R.mipmap.step_three)
                    ivFlowPathFour.setImageResource(R.mipmap.step_four)

                    ivStepOneTag.setImageResource(R.mipmap.ic_step_finish)
                    ivStepTwoTag.setImageResource(R.mipmap.ic_step_two_tag)
                    ivStepThreeTag.setImageResource(R.mipmap.ic_step_three_tag)
                    ivStepFourTag.setImageResource(R.mipmap.ic_step_four_tag)

                    viewOne.setBackgroundResource(R.drawable.full_line_main_color)
                    viewTwo.setBackgroundResource(R.drawable.dash_line_gray)
                    viewThree.setBackgroundResource(R.drawable.dash_line_gray)

                    ivOneTriangle.visibility = View.GONE
                    ivTwoTriangle.visibility = View.VISIBLE
                    ivThreeTriangle.visibility = View.GONE
                    ivFourTriangle.visibility = View.GONE
                }
                setStatusEnable(true, false, false)
            }

            2 -> {
                mBinding.apply {
                    ivFlowPathOne.setImageResource(R.mipmap.ic_account_check)
                    ivFlowPathTwo.setImageResource(R.mipmap.ic_rebind)
                    ivFlowPathThree.setImageResource(R.mipmap.ic_agree_sign)
                    ivFlowPathFour.setImageResource(R.mipmap.step_four)

                    ivStepOneTag.setImageResource(R.mipmap.ic_step_finish)
                    ivStepTwoTag.setImageResource(R.mipmap.ic_step_finish)
                    ivStepThreeTag.setImageResource(R.mipmap.ic_step_three_tag)
                    ivStepFourTag.setImageResource(R.mipmap.ic_step_four_tag)

                    viewOne.setBackgroundResource(R.drawable.full_line_main_color)
                    viewTwo.setBackgroundResource(R.drawable.full_line_main_color)
                    viewThree.setBackgroundResource(R.drawable.dash_line_gray)

                    ivOneTriangle.visibility = View.GONE
                    ivTwoTriangle.visibility = View.GONE
                    ivThreeTriangle.visibility = View.VISIBLE
                    ivFourTriangle.visibility = View.GONE
                }
                setStatusEnable(true, true, false)
            }

            // The last step marks all four tags finished, even though the triangle marks step four
            // as the current one.
            3 -> {
                mBinding.apply {
                    ivFlowPathOne.setImageResource(R.mipmap.ic_account_check)
                    ivFlowPathTwo.setImageResource(R.mipmap.ic_rebind)
                    ivFlowPathThree.setImageResource(R.mipmap.ic_agree_sign)
                    ivFlowPathFour.setImageResource(R.mipmap.ic_business_finish)

                    ivStepOneTag.setImageResource(R.mipmap.ic_step_finish)
                    ivStepTwoTag.setImageResource(R.mipmap.ic_step_finish)
                    ivStepThreeTag.setImageResource(R.mipmap.ic_step_finish)
                    ivStepFourTag.setImageResource(R.mipmap.ic_step_finish)

                    viewOne.setBackgroundResource(R.drawable.full_line_main_color)
                    viewTwo.setBackgroundResource(R.drawable.full_line_main_color)
                    viewThree.setBackgroundResource(R.drawable.full_line_main_color)

                    ivOneTriangle.visibility = View.GONE
                    ivTwoTriangle.visibility = View.GONE
                    ivThreeTriangle.visibility = View.GONE
                    ivFourTriangle.visibility = View.VISIBLE
                }
                setStatusEnable(true, true, true)
            }
        }
    }

    /**
     * 设置 换绑，签协议，商品交付完毕 可点击或者不可点击
     *  @param changeClick changeClick
     *  @param treatyClick treatyClick
     *  @param completeClick completeClick
     */
    private fun setStatusEnable(changeClick: Boolean, treatyClick: Boolean, completeClick: Boolean) {
        // Each label is updated on its own flag, so any mix of the three is possible, though
        // setStatus only passes a leading run of true values.
        mBinding.apply {
            textClickEnable(tvChangeBinding, changeClick)
            textClickEnable(tvTreatySign, treatyClick)
            textClickEnable(tvBusinessComplete, completeClick)
        }
    }

    /**
     * 设置 换绑，签协议，商品交付完毕 是否可以点击
     *  @param textView textView
     *  @param canClick canClick
     */
    private fun textClickEnable(textView: TextView, canClick: Boolean) {
        // Only the text colour changes: black_333 when clickable and black_777 when not. The
        // view's enabled state and click listener are left as they are.
        if (canClick) {
            textView.setTextColor(resources.getColor(R.color.black_333))
        } else {
            textView.setTextColor(resources.getColor(R.color.black_777))
        }
    }

    /**
     * Opens the image at url in a popup loaded by a new PopupImageLoader, with no source view
     * passed.
     */
    private fun showImageDialog(url: String) {
        PopupFactory.PopupBuilder(this).loadImage(null, url, PopupImageLoader()).show()
    }

    /**
     * Showing the option layout also scrolls the list to the bottom. Hiding uses GONE, so the list
     * takes back the space.
     */
    private fun showSelect(isShow: Boolean) {
        if (isShow) {
            // 展示布局
            mBinding.option.visibility = View.VISIBLE
            scrollToPositionBottom()
        } else {
            // 隐藏布局
            mBinding.option.visibility = View.GONE
        }
    }

    /**
     * 显示客服离线提示弹窗
     */
    private fun showOfflineDialog() {
        // A single-button dialog with fixed text and a confirm button whose listener is null.
        TaoAppCommonIosDialog.Builder(this)
            .setTitle_2("温馨提示")
            .setContent_2("当前暂无人工客服在线，为了您的交易安全，在无客服在场的情况下群内聊天及操作暂时关闭 您在等待客服期间可提前了解群内交易流程")
            .setMode_2(TaoAppCommonIosDialog.Mode.SINGLE_MODE)
            .setConfirm("我知道了", null)
            .create()
            .show()
    }

    /**
     * 显示卖家离线弹窗
     */
    private fun showOfflinePop() {
        // Slides in from the right with no shadow and closes on an outside touch. On dismiss, the
        // llLeftOpen view is shown only when writerOffLine is true and the user is not the seller.
        val pop = PopupFactory.PopupBuilder(this)
            .dismissOnTouchOutside(java.lang.Boolean.TRUE)
            .hasShadowBg(false)
            .popupAnimation(PopupAnimation.TranslateFromRight)
            .setDismissListener(object : DismissListener() {
                override fun onDismiss(popupView: BasePopupView?) {
                    super.onDismiss(popupView)
                    if (writerOffLine && !isSeller) {
                        mBinding.llLeftOpen.visibility = View.VISIBLE
                    }
                }
            }).asCustom(TaoAppReturnOfflinePop(this).with(object : XpopListener {
                override fun clearChat() {
                }

                override fun buyOffline() {
                }

                override fun sellerChange() {
                }

                override fun evaluate() {
                }

                override fun noMore() {
                }

                override fun sign() {
                }

                override fun complain() {
                }
            }))

        // show() is called only when the popup reports it is dismissed.
        if (pop.isDismiss) {
            pop.show()
        }
    }

    companion object {
        /**
         * Takes a LoadMoreListener and does nothing with it.
         */
        private fun initRecyclerViewLambda57(it: LoadMoreListener) {}
    }
}
