/*
 * Binds chat messages from the RongIM SDK into rows of a multi-type RecyclerView list, choosing a
 * builder by the item's type and, for sale cards and evaluations, by the message's objectName.
 * Each bubble builder casts the Message content to its SDK or custom type, parses a JSON extra
 * into PeerMessageExtra for the sender's name, avatar, role and read state, and loads images only
 * while the host activity is alive. The evaluation builders keep rating, feedback text and
 * selected tags inside the message's own JSON extra, so a rebind of a recycled row restores the
 * user's unfinished input. A commit posts an evaluation through the view model, and its observer
 * marks the message's "is_evaluate" expansion key and syncs it to the server. setViewModel must be
 * called before any commit, and setEvaluateTags before ratings can fill in tag choices.
 */
package com.draratra.message.taoadapter

import com.google.gson.Gson

import android.app.Activity
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.draratra.base.bean.EvaluateTag
import com.draratra.base.bean.PeerMessageExtra
import com.draratra.base.bean.TagSelect
import com.draratra.base.bean.TaoAppEvaluateParams
import com.draratra.base.bean.TaoAppGroupChatMessageContent
import com.draratra.base.bean.TaoAppMsgContent
import com.draratra.base.bean.TaoAppSaleCardMessageBean
import com.draratra.base.dialog.showEvaluateServiceDialog
import com.draratra.base.help.UserManager
import com.draratra.base.taoext.chatTextMessageContent
import com.draratra.base.taoext.format2DateString
import com.draratra.base.taoext.TaoAppChatItemType.CHAT_ITEM_TYPE_EVALUATE_CUSTOMER
import com.draratra.base.taoext.TaoAppChatItemType.CHAT_ITEM_TYPE_IMAGE_LEFT
import com.draratra.base.taoext.TaoAppChatItemType.CHAT_ITEM_TYPE_IMAGE_RIGHT
import com.draratra.base.taoext.TaoAppChatItemType.CHAT_ITEM_TYPE_SALE_CARD_LEFT
import com.draratra.base.taoext.TaoAppChatItemType.CHAT_ITEM_TYPE_SYSTEM
import com.draratra.base.taoext.TaoAppChatItemType.CHAT_ITEM_TYPE_TEXT_LEFT
import com.draratra.base.taoext.TaoAppChatItemType.CHAT_ITEM_TYPE_TEXT_RIGHT
import com.draratra.base.taoext.TaoAppChatItemType.CHAT_ITEM_TYPE_VIDEO_LEFT
import com.draratra.base.taoext.TaoAppChatItemType.CHAT_ITEM_TYPE_VIDEO_RIGHT
import com.draratra.base.taoext.hideLoading
import com.draratra.base.taoext.showLoading
import com.draratra.base.utils.TaoAppImageUtils
import com.draratra.base.utils.TaoAppScreenUtil
import com.draratra.base.widgets.TaoAppEvaluateMessage
import com.draratra.base.widgets.TaoAppNormalMessage
import com.draratra.base.widgets.TaoAppSaleCardMessage
import com.draratra.message.R
import com.draratra.message.taocommon.TaoAppChatViewModel

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import io.rong.message.ImageMessage
import io.rong.message.SightMessage
import io.rong.message.TextMessage

/**
 * 通用聊天消息逻辑
 */
abstract class TaoAppChatContentAdapter<T : TaoAppMsgContent>(activity: Activity) : BaseMultiItemQuickAdapter<T, BaseViewHolder>(null) {

    /**
     * Host activity, used for image loads that are skipped once it is destroyed and for changing
     * the window's soft-input mode; other view work uses the adapter's context.
     */
    var mActivity: Activity = activity
    /**
     * Star-to-tags table set by setEvaluateTags; while it is null, changing a rating leaves the
     * current tag list as it is.
     */
    private var evaluateTags: EvaluateTag? = null

    //评价最新等级显示
    private val evaluateLevel = arrayOf(
        "非常不满意",
        "不满意",
        "一般",
        "满意",
        "非常满意"
    )

    /**
     * Set by setViewModel; the commit handlers dereference evaluateValue with !!, so a commit tap
     * before this is set throws.
     */
    private var mViewModel: TaoAppChatViewModel? = null
    /**
     * Order number sent as order_no only when the evaluated message belongs to a group chat.
     */
    private var orderno: String? = null

    init {

        // Only the system type is mapped to a layout here, and convert has no branch for it, so
        // system rows show their layout exactly as inflated.
        addItemType(
            CHAT_ITEM_TYPE_SYSTEM.value,
            R.layout.item_group_chat_gray_system_layout
        )
    }


    /**
     * Binds an evaluation card whose content is a TaoAppEvaluateMessage; all in-progress state
     * (rating, desc, tags) is read from and written back to that message's extras JSON, and
     * "is_evaluate" in the message expansion decides between the input form and the result view.
     */
    private fun builderEvaluateCustomerMessage(helper: BaseViewHolder, item: T) {

        val isGroup = item.isGroup

        val message: Message? = item.message
        if (message != null) {

            // Needs a logged-in user; getUser() returning null throws here during binding, before
            // any view is touched.
            val id = UserManager.getUser()!!.id

            // The cast throws ClassCastException if this row type is ever given other content;
            // nothing in this method catches it.
            var textMessage =
                message.content as TaoAppEvaluateMessage
            // Every listener below captures this one parsed object and writes its changes back to
            // textMessage.extras, which is how input survives view recycling.
            var clientChatInfo =
                Gson().fromJson(
                    textMessage.extras,
                    PeerMessageExtra::class.java
                )

            //是否评价，1为是
            var isEvaluate: String? = message.expansion["is_evaluate"] as? String

            val rb_score = helper.getView<RatingBar>(R.id.rb_score)
            val ll_content = helper.getView<ConstraintLayout>(R.id.ll_content)
            val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
            val tv_score_text = helper.getView<TextView>(R.id.tv_score)
            val ll_evaluating = helper.getView<LinearLayout>(R.id.ll_evaluating)
            val ll_evaluate_result = helper.getView<LinearLayout>(R.id.ll_evaluate_result)
            val tv_feedback_content = helper.getView<TextView>(R.id.tv_feedback_content)
            val tv_commit = helper.getView<TextView>(R.id.tv_commit)

            // A new layout manager and adapter are set on every bind because the row view may have
            // been showing another message's tags.
            val manager = FlexboxLayoutManager(context)
            manager.flexDirection = FlexDirection.ROW
            recyclerView.layoutManager = manager

            // Copied into a separate list that the tag adapter and every listener share; the
            // rating listener refills it in place rather than replacing it.
            val tagList = ArrayList<TagSelect>()
            if (clientChatInfo.tags != null) {
                tagList.addAll(clientChatInfo.tags!!)
            }

            val adapter = TaoAppEvaluateTagAdapter(tagList)
            recyclerView.adapter = adapter

            // "1" shows the finished-result layout and binds no listeners; any other value,
            // including a missing key, shows the editable form.
            if (isEvaluate == "1") {
                ll_evaluating.visibility = View.GONE
                ll_evaluate_result.visibility = View.VISIBLE
            } else {
                ll_evaluating.visibility = View.VISIBLE
                ll_evaluate_result.visibility = View.GONE

                // The listener of the message this row showed before must not hear this rating.
                rb_score.onRatingBarChangeListener = null
                // Restores the saved rating; for example 2F makes the extra content area visible
                // and enables commit, while 0F hides it and dims commit to 0.4 alpha.
                rb_score.rating = clientChatInfo.rating
                if (clientChatInfo.rating > 0) {
                    ll_content.visibility = if (clientChatInfo.rating == 1F || clientChatInfo.rating == 2F) View.VISIBLE else View.GONE
                    tv_commit.isEnabled = true
                    tv_commit.alpha = 1F
                } else {
                    ll_content.visibility = View.GONE
                    tv_commit.isEnabled = false
                    tv_commit.alpha = 0.4F
                }

                // A null desc leaves whatever text the recycled view already held.
                if(clientChatInfo.desc != null) tv_feedback_content.text = clientChatInfo.desc

                // Tags are shown whenever the saved list exists, even if it is empty.
                if (clientChatInfo.tags != null) {
                    recyclerView.visibility = View.VISIBLE
                } else {
                    recyclerView.visibility = View.GONE
                }


                // Switches the window to adjust-nothing before opening the dialog, then hands the
                // callback the text view and the message objects so it can write the entered
                // feedback back into this message.
                tv_feedback_content.setOnClickListener {
                    mActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                    showEvaluateServiceDialog(
                        context,
                        tv_feedback_content.text.toString(),
                        TaoAppEvaluateCustomerCallback(tv_feedback_content, clientChatInfo, textMessage, message, item, this)
                    )
                }

                // Toggles the tapped tag, re-serialises the whole info object into extras so the
                // choice survives a rebind, and redraws just that tag.
                adapter.setOnItemClickListener { adapter, view, position ->

                    val select = adapter.getItem(position) as TagSelect
                    select.isSelect = !select.isSelect

                    clientChatInfo.tags = tagList
                    textMessage.extras =
                        Gson().toJson(clientChatInfo)
                    message.content = textMessage
                    item.message = message
                    adapter.notifyItemChanged(position)

                }


                // Fires both for user touches and for programmatic changes, which is why the bind
                // above clears it before restoring the saved rating.
                rb_score.onRatingBarChangeListener =
                    RatingBar.OnRatingBarChangeListener { ratingBar: RatingBar, rating: Float, fromUser: Boolean ->

                        tv_feedback_content.text = ""

                        tv_commit.isEnabled = true
                        tv_commit.alpha = 1F

                        recyclerView.visibility = View.VISIBLE

                        ll_content.visibility = if (rating == 1F || rating == 2F) View.VISIBLE else View.GONE

                        // The rating is truncated to an integer and matched against each star
                        // entry's score; for example 4.5 becomes 4, and the tags of every entry
                        // with score 4 replace the list, all unselected.
                        if (evaluateTags != null) {
                            val rain = rating.toInt()
                            val tags = ArrayList<String>()
                            evaluateTags!!.star_tags.forEach {
                                if (rain == it.score) {
                                    tags.addAll(it.tags)
                                }
                            }
                            tagList.clear()
                            tags.forEach { tagList.add(TagSelect(it)) }

                            clientChatInfo.tags = tagList
                            adapter.notifyDataSetChanged()

                        }

                        // Maps the rating onto the five-level label array; for example 3.0 gives
                        // index 2, and 0 clears the label; the array index assumes the rating
                        // never exceeds 5.
                        if(rating.toInt() > 0) {
                            tv_score_text.text = evaluateLevel[rating.toInt() - 1]
                        }else {
                            tv_score_text.text = ""
                        }

                        // A new rating wipes desc, matching the cleared text view above, and the
                        // result is saved back to extras together with the rebuilt tags.
                        clientChatInfo.rating = rating
                        clientChatInfo.desc = ""
                        textMessage.extras =
                            Gson().toJson(clientChatInfo)
                        message.content = textMessage
                        item.message = message

                    }

                // Assumes the adapter's context is an AppCompatActivity, both for showLoading and
                // as the lifecycle owner of the observer below.
                tv_commit.setOnClickListener { view: View? ->
                    val activity = context as AppCompatActivity
                    activity.showLoading()

                    val buffer = StringBuffer()
                    var index: Int = 0

                    // Joins the selected tag names, adding a comma after each one unless it is the
                    // last element of the whole list; for example tags [A, B, C] with A and C
                    // selected give "A,C".
                    tagList.forEach { tag ->
                        if (tag.isSelect) {
                            if (index == tagList.size - 1) {
                                buffer.append(tag.tag)
                            } else {
                                buffer.append(tag.tag)
                                buffer.append(",")
                            }
                        }
                        index++
                    }

                    val param = TaoAppEvaluateParams()
                    // Group chats are sent as type "3" and also carry the order number and group
                    // id; one-to-one chats are sent as type "1".
                    param.type = if (isGroup) {
                        "3"
                    } else {
                        "1"
                    }
                    param.from_user_id = id
                    // The sender info in extras must be present; a null userInfo throws here after
                    // the loading indicator is already showing.
                    param.to_waiter_id = clientChatInfo.userInfo!!.fromUid
                    if(isGroup) {
                        param.order_no = orderno
                    }
                    // Read from the rating bar at tap time, so 4F is sent as "4.0".
                    param.evaluate_star = rb_score.rating.toString()
                    param.evaluate_tag = buffer.toString()
                    param.evaluate_content = tv_feedback_content.text.toString()
                    if(isGroup) {
                        param.im_group_id = message.targetId
                    }
                    param.msg_uid = message.uId
                    // A fresh holder: an earlier card's result and observer do not reach this card.
                    mViewModel?.evaluateValue = MutableLiveData()
                    mViewModel?.evaluateWaiter(param)

                    // Observes with the activity as lifecycle owner, so the callback only runs
                    // while the activity is at least started and is dropped when it is destroyed.
                    mViewModel?.evaluateValue!!.observe(activity) {

                        hideLoading()

                        // Marks the message locally first so the rebind triggered next already
                        // shows the result layout.
                        val expansion = message.expansion
                        expansion["is_evaluate"] = "1"

                        //刷新页面
                        notifyItemChanged(helper.layoutPosition)

                        // Pushes the changed expansion to the server, keyed by the message uId, so
                        // other devices and later loads see the card as evaluated.
                        RongIMClient.getInstance()
                            .updateMessageExpansion(
                                message.expansion,
                                message.uId,
                                object : RongIMClient.OperationCallback() {
                                    override fun onSuccess() {
                                        Log.i("onSuccess", "成功")
                                    }

                                    // Failures are ignored; the local expansion keeps "1" either
                                    // way, so this device still shows the card as evaluated.
                                    override fun onError(errorCode: RongIMClient.ErrorCode?) {

                                    }
                                })
                    }

                }

            }

        }
    }


    /**
     * Image MessageContent
     *
     * @param helper
     * @param item
     * @param isMyself
     */
    private fun builderImageMessage(helper: BaseViewHolder, item: T, isMyself: Boolean) {
        val isGroup = item.isGroup

        showSendTime(helper, item)

        val imageMessage: Message? = item.message
        if (imageMessage != null) {

            //畅聊或非畅聊的图片item
            val iv_image = helper.getView<ImageView>(R.id.iv_image)

            val textMessage = imageMessage.content as ImageMessage

            val sendStatus = item.sendStatus
            // A failed send only gets special handling for own messages, which show the retry icon
            // and the local file; a failed incoming image gets only the send time.
            if (sendStatus == Message.SentStatus.FAILED) {
                //消息发送错误
                if (isMyself) {
                    helper.getView<TextView>(R.id.tv_read_state).visibility = View.GONE
                    helper.getView<ImageView>(R.id.iv_message_repeat).visibility =
                        View.VISIBLE
                    helper.getView<ConstraintLayout>(R.id.cl_image_fail)
                        .visibility = View.VISIBLE

                    showMyIconAndName(helper)

                    // Loads the local file because a message that failed to send has no remote
                    // URL.
                    if (!mActivity.isDestroyed) {
                        textMessage.localPath?.let {
                            TaoAppImageUtils.loadImageWithCenterInsideTransform(
                                mActivity,
                                it,
                                TaoAppScreenUtil.dp2px(
                                    context,
                                    150F
                                ),
                                iv_image
                            )
                        }
                    }
                }

            } else {

                if (!mActivity.isDestroyed) {
                    textMessage.mediaUrl?.let {
                        TaoAppImageUtils.loadIMChatImage(
                            mActivity,
                            it.toString(),
                            TaoAppScreenUtil.dp2px(context, 150F),
                            iv_image
                        )
                    }
                }

                // Returns when extra is null or empty, so rows without sender info get no name,
                // avatar, role or read state bound here.
                if (!(if (textMessage.extra == null) false else textMessage.extra!!.isNotEmpty())) {
                    return
                }

                val peerChatInfo =
                    Gson().fromJson(
                        textMessage.extra,
                        PeerMessageExtra::class.java
                    )

                // Incoming images show the sender's identity, and in groups also their role and
                // online dot; own images instead hide the failure overlay and show the read state.
                if (!isMyself) {

                    showOtherIconAndName(peerChatInfo, helper)

                    if (isGroup) {
                        showOtherRoleAndOnlineStatus(helper, item as TaoAppGroupChatMessageContent, peerChatInfo)
                    }
                } else {

                    // Cleared explicitly because a recycled view may still show the failure
                    // overlay from an earlier failed message.
                    helper.getView<ConstraintLayout>(R.id.cl_image_fail)
                        .visibility = View.GONE

                    showMyIconAndName(helper)
                    showMyMsgIsRead(helper, item)
                }
            }
        }
    }

    /**
     * 新版评价
     *
     * @param helper
     * @param item
     */
    private fun builderNewEvaluateCustomerMessage(helper: BaseViewHolder, item: T) {

        // Same evaluation flow as builderEvaluateCustomerMessage, but for the "RC:IWNormalMsg"
        // format, where the JSON lives in msgFields.extra and changes are written back through
        // msgFields, normal and message in that order.
        val isGroup = item.isGroup

        val message: Message? = item.message
        if (message != null) {

            val id = UserManager.getUser()!!.id

            var normal =
                message.content as TaoAppNormalMessage
            // With no msgFields the method binds nothing, leaving the recycled view as it was.
            val msgFields = normal.msgFields
            if (msgFields != null) {
                var clientChatInfo =
                    Gson().fromJson(
                        msgFields.extra,
                        PeerMessageExtra::class.java
                    )
                //是否评价，1为是
                var isEvaluate: String? = message.expansion["is_evaluate"] as? String
                val rb_score = helper.getView<RatingBar>(R.id.rb_score)
                val ll_content = helper.getView<ConstraintLayout>(R.id.ll_content)
                val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
                val tv_score_text = helper.getView<TextView>(R.id.tv_score)
                val ll_evaluating = helper.getView<LinearLayout>(R.id.ll_evaluating)
                val ll_evaluate_result = helper.getView<LinearLayout>(R.id.ll_evaluate_result)
                val tv_feedback_content = helper.getView<TextView>(R.id.tv_feedback_content)
                val tv_commit = helper.getView<TextView>(R.id.tv_commit)

                val manager = FlexboxLayoutManager(context)
                manager.flexDirection = FlexDirection.ROW
                recyclerView.layoutManager = manager

                val tagList = ArrayList<TagSelect>()
                if (clientChatInfo.tags != null) {
                    tagList.addAll(clientChatInfo.tags!!)
                }

                val adapter = TaoAppEvaluateTagAdapter(tagList)
                recyclerView.adapter = adapter

                if (isEvaluate == "1") {
                    ll_evaluating.visibility = View.GONE
                    ll_evaluate_result.visibility = View.VISIBLE
                } else {
                    ll_evaluating.visibility = View.VISIBLE
                    ll_evaluate_result.visibility = View.GONE

                    // Detached before the saved rating is restored; otherwise restoring would run
                    // the listener, clear the feedback text and reset desc in the saved extras.
                    rb_score.onRatingBarChangeListener = null
                    rb_score.rating = clientChatInfo.rating
                    if (clientChatInfo.rating > 0) {
                        ll_content.visibility = if (clientChatInfo.rating == 1F || clientChatInfo.rating == 2F) View.VISIBLE else View.GONE
                        tv_commit.isEnabled = true
                        tv_commit.alpha = 1F
                    } else {
                        ll_content.visibility = View.GONE
                        tv_commit.isEnabled = false
                        tv_commit.alpha = 0.4F
                    }

                    if(clientChatInfo.desc != null) tv_feedback_content.text = clientChatInfo.desc

                    if (clientChatInfo.tags != null) {
                        recyclerView.visibility = View.VISIBLE
                    } else {
                        recyclerView.visibility = View.GONE
                    }


                    tv_feedback_content.setOnClickListener {
                        mActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                        showEvaluateServiceDialog(
                            context,
                            tv_feedback_content.text.toString(),
                            TaoAppNewEvaluateCustomerCallback(tv_feedback_content, clientChatInfo, msgFields, normal, message, item, this)
                        )
                    }

                    adapter.setOnItemClickListener { adapter, view, position ->

                        val select = adapter.getItem(position) as TagSelect
                        select.isSelect = !select.isSelect

                        clientChatInfo.tags = tagList
                        // Writes the toggled selection back down the chain of msgFields, normal
                        // content and message so a rebind reads it from extra again.
                        msgFields.extra =
                            Gson().toJson(clientChatInfo)
                        normal.content = msgFields
                        message.content = normal
                        item.message = message
                        adapter.notifyItemChanged(position)

                    }


                    // Same behaviour as the rating listener in the older builder: rebuild tags for
                    // the truncated star, update the label, clear desc and save everything into
                    // msgFields.extra.
                    rb_score.onRatingBarChangeListener =
                        RatingBar.OnRatingBarChangeListener { ratingBar: RatingBar, rating: Float, fromUser: Boolean ->

                            tv_feedback_content.text = ""

                            tv_commit.isEnabled = true
                            tv_commit.alpha = 1F

                            recyclerView.visibility = View.VISIBLE

                            ll_content.visibility = if (rating == 1F || rating == 2F) View.VISIBLE else View.GONE

                            if (evaluateTags != null) {
                                val rain = rating.toInt()
                                val tags = ArrayList<String>()
                                evaluateTags!!.star_tags.forEach {
                                    if (rain == it.score) {
                                        tags.addAll(it.tags)
                                    }
                                }
                                tagList.clear()
                                tags.forEach { tagList.add(TagSelect(it)) }

                                clientChatInfo.tags = tagList
                                adapter.notifyDataSetChanged()

                            }

                            if(rating.toInt() > 0) {
                                tv_score_text.text = evaluateLevel[rating.toInt() - 1]
                            }else {
                                tv_score_text.text = ""
                            }

                            clientChatInfo.rating = rating
                            clientChatInfo.desc = ""
                            // The info object must be re-serialised after each change, because
                            // rebinding reads only the JSON string, not this object.
                            msgFields.extra =
                                Gson().toJson(clientChatInfo)
                            normal.content = msgFields
                            message.content = normal
                            item.message = message

                        }

                    tv_commit.setOnClickListener { view: View? ->
                        val activity = context as AppCompatActivity
                        activity.showLoading()

                        val buffer = StringBuffer()
                        var index: Int = 0

                        tagList.forEach { tag ->
                            if (tag.isSelect) {
                                if (index == tagList.size - 1) {
                                    buffer.append(tag.tag)
                                } else {
                                    buffer.append(tag.tag)
                                    buffer.append(",")
                                }
                            }
                            index++
                        }

                        val param = TaoAppEvaluateParams()
                        param.type = if( isGroup ) {
                            "3"
                        }else {
                            "1"
                        }
                        param.from_user_id = id
                        param.to_waiter_id = clientChatInfo.userInfo!!.fromUid
                        if(isGroup) {
                            param.order_no = orderno
                        }
                        param.evaluate_star = rb_score.rating.toString()
                        param.evaluate_tag = buffer.toString()
                        param.evaluate_content = tv_feedback_content.text.toString()
                        if(isGroup) {
                            param.im_group_id = message.targetId
                        }
                        param.msg_uid = message.uId
                        // Each commit gets its own holder, so observers attached by earlier
                        // commits stay on their old holders and never receive this result.
                        mViewModel?.evaluateValue = MutableLiveData()
                        mViewModel?.evaluateWaiter(param)

                        // On a result, marks "is_evaluate" as "1", rebinds the row into its result
                        // state and syncs the expansion, as in the older builder.
                        mViewModel?.evaluateValue!!.observe(activity) {

                            hideLoading()

                            val expansion = message.expansion
                            expansion["is_evaluate"] = "1"

                            //刷新页面
                            notifyItemChanged(helper.layoutPosition)

                            RongIMClient.getInstance()
                                .updateMessageExpansion(
                                    message.expansion,
                                    message.uId,
                                    object : RongIMClient.OperationCallback() {
                                        override fun onSuccess() {
                                            Log.i("onSuccess", "成功")
                                        }

                                        override fun onError(errorCode: RongIMClient.ErrorCode?) {

                                        }
                                    })
                        }

                    }

                }

            }

        }
    }

    /**
     * Binds a sale card in the "RC:IWNormalMsg" format: the card's avatar and nickname come from
     * msgFields.content, the sender's identity from msgFields.extra.
     */
    private fun builderNewSaleCardMessage(helper: BaseViewHolder, item: T, isMyself: Boolean) {

        val isGroup = item.isGroup

        showSendTime(helper, item)

        // Any cast or JSON parse failure is caught and printed, leaving the row only partly bound
        // rather than crashing the list.
        try {
            val message: Message? = item.message
            if (message != null) {

                val iv_sale_head = helper.getView<ImageView>(R.id.iv_sale_head)
                val tv_sale_name = helper.getView<TextView>(R.id.tv_sale_name)

                val normal: TaoAppNormalMessage = message.content as TaoAppNormalMessage

                val msgFields = normal.msgFields
                if (msgFields != null) {

                    // Gson returns null for null or empty input, hence the null check before the
                    // card fields are used.
                    val bean = Gson().fromJson(msgFields.content, TaoAppSaleCardMessageBean::class.java)
                    if (bean != null) {
                        bean.avatar?.let {
                            TaoAppImageUtils.loadImageWithCircle(context, it, iv_sale_head)
                        }
                        bean.nickname?.let {
                            tv_sale_name.text = it
                        }
                    }

                    // The card itself is already drawn at this point, so only the sender's
                    // identity and read state are skipped when extra is missing.
                    if (!(if (msgFields.extra == null) false else msgFields.extra!!.isNotEmpty())) {
                        return
                    }
                    val peerChatInfo: PeerMessageExtra =
                        Gson().fromJson(msgFields.extra, PeerMessageExtra::class.java)

                    if (!isMyself) {

                        showOtherIconAndName(peerChatInfo, helper)

                        if (isGroup) {
                            showOtherRoleAndOnlineStatus(helper, item as TaoAppGroupChatMessageContent, peerChatInfo)
                        }
                    } else {
                        showMyIconAndName(helper)
                        showMyMsgIsRead(helper, item)
                    }

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Sales Card MessageContent
     *
     * @param helper
     * @param item
     * @param isMyself
     */
    private fun builderSaleCardMessage(helper: BaseViewHolder, item: T, isMyself: Boolean) {

        val isGroup = item.isGroup

        showSendTime(helper, item)

        // Unlike the newer format, the card body below is loaded even when extras is missing,
        // because the sender block is only wrapped in the extras check.
        try {

            val message: Message? = item.message
            if (message != null) {

                val iv_sale_head = helper.getView<ImageView>(R.id.iv_sale_head)
                val tv_sale_name = helper.getView<TextView>(R.id.tv_sale_name)

                val saleCardMessage: TaoAppSaleCardMessage = message.content as TaoAppSaleCardMessage

                // True only for non-null, non-empty extras.
                if (if (saleCardMessage.extras == null) false else saleCardMessage.extras!!.isNotEmpty()) {
                    val extra: PeerMessageExtra =
                        Gson().fromJson(saleCardMessage.extras, PeerMessageExtra::class.java)

                    if (!isMyself) {

                        showOtherIconAndName(extra, helper)

                        if (isGroup) {
                            showOtherRoleAndOnlineStatus(helper, item as TaoAppGroupChatMessageContent, extra)
                        }
                    } else {
                        showMyIconAndName(helper)
                        showMyMsgIsRead(helper, item)
                    }
                }

                // Card fields are read from the message's content JSON; a null avatar or nickname
                // leaves the recycled view's value in place.
                val bean = Gson().fromJson(saleCardMessage.content, TaoAppSaleCardMessageBean::class.java)
                if (bean != null) {
                    bean.avatar?.let {
                        TaoAppImageUtils.loadImageWithCircle(context, it, iv_sale_head)
                    }
                    bean.nickname?.let {
                        tv_sale_name.text = it
                    }
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Text MessageContent
     *
     * @param helper
     * @param item
     * @param isMyself
     */
    private fun builderTextMessage(helper: BaseViewHolder, item: T, isMyself: Boolean) {
        val isGroup = item.isGroup

        showSendTime(helper, item)
        val message: Message? = item.message

        if (message != null) {
            val textMessage: TextMessage = message.content as TextMessage

            val tv_content = helper.getView<TextView>(R.id.tv_content)
            // Converts the raw text with chatTextMessageContent; LinkMovementMethod is set so
            // clickable spans in the result respond to taps.
            textMessage.content?.let {
                val charSequence: CharSequence = chatTextMessageContent(
                    textMessage.content,
                    context
                )
                tv_content.movementMethod = LinkMovementMethod.getInstance()
                tv_content.text = charSequence
            }

            val sendStatus = item.sendStatus
            // A failed own message hides the read label and shows the retry icon; showMyMsgIsRead
            // later reverses both when the same view shows a sent message.
            if (sendStatus == Message.SentStatus.FAILED) {
                //消息发送错误
                if (isMyself) {
                    helper.getView<TextView>(R.id.tv_read_state).visibility =
                        View.GONE
                    helper.getView<ImageView>(R.id.iv_message_repeat).visibility =
                        View.VISIBLE

                    showMyIconAndName(helper)
                }

            } else {
                // Returns early when extra is null or empty, before the sender's name, avatar or
                // read state is bound.
                if (!(if (textMessage.extra == null) false else textMessage.extra!!.isNotEmpty())) {
                    return
                }

                val peerChatInfo =
                    Gson().fromJson(
                        textMessage.extra,
                        PeerMessageExtra::class.java
                    )

                if (!isMyself) {

                    showOtherIconAndName(peerChatInfo, helper)

                    if (isGroup) {
                        showOtherRoleAndOnlineStatus(helper, item as TaoAppGroupChatMessageContent, peerChatInfo)
                    }
                } else {

                    showMyIconAndName(helper)
                    showMyMsgIsRead(helper, item)
                }
            }
        }
    }

    /**
     * Video MessageContent
     *
     * @param helper
     * @param item
     * @param isMyself
     */
    private fun builderVideoMessage(helper: BaseViewHolder, item: T, isMyself: Boolean) {
        val isGroup = item.isGroup

        //畅聊或非畅聊的图片item
        val iv_video_image = helper.getView<ImageView>(R.id.iv_video_image)

        // Sets the send time first, so it is shown even when the message is null.
        showSendTime(helper, item)

        val message: Message? = item.message
        if (message != null) {
            val sightMessage = message.content as SightMessage

            // The thumbnail comes from the item's videoThumbUrl, not from the SightMessage, and is
            // drawn with rounded corners of radius 5.
            if (!mActivity.isDestroyed) {
                item.videoThumbUrl?.let {
                    TaoAppImageUtils.loadImageWithRound(
                        mActivity,
                        it,
                        5,
                        iv_video_image
                    )
                }
            }

            // For a failed own video the play icon is hidden and the failure overlay shown; for
            // one sent successfully both are reversed below.
            if (item.sendStatus == Message.SentStatus.FAILED) {
                //消息发送错误
                if (isMyself) {
                    helper.getView<TextView>(R.id.tv_read_state).visibility =
                        View.GONE
                    helper.getView<ImageView>(R.id.iv_video_start).visibility =
                        View.GONE
                    helper.getView<ImageView>(R.id.iv_message_repeat).visibility =
                        View.VISIBLE
                    helper.getView<ConstraintLayout>(R.id.cl_image_fail)
                        .visibility = View.VISIBLE

                    showMyIconAndName(helper)
                }

            } else {

                // Returns early when extra is null or empty, so the play icon is not restored for
                // such own messages.
                if (!(if (sightMessage.extra == null) false else sightMessage.extra!!.isNotEmpty())) {
                    return
                }

                val peerChatInfo =
                    Gson().fromJson(
                        sightMessage.extra,
                        PeerMessageExtra::class.java
                    )

                if (!isMyself) {

                    showOtherIconAndName(peerChatInfo, helper)

                    if (isGroup) {
                        showOtherRoleAndOnlineStatus(helper, item as TaoAppGroupChatMessageContent, peerChatInfo)
                    }
                } else {

                    helper.getView<ConstraintLayout>(R.id.cl_image_fail)
                        .visibility = View.GONE

                    helper.getView<ImageView>(R.id.iv_video_start).visibility =
                        View.VISIBLE

                    showMyIconAndName(helper)
                    showMyMsgIsRead(helper, item)
                }
            }
        }
    }


    /**
     * Supplies the view model the commit handlers post to and the order number sent for group
     * evaluations; orderno defaults to null.
     */
    fun setViewModel(mViewModel: TaoAppChatViewModel, orderno: String? = null) {
        this.mViewModel = mViewModel
        this.orderno = orderno
    }

    /**
     * Stores the star-to-tags table that rating changes read; a later call replaces it for all
     * rows bound afterwards.
     */
    fun setEvaluateTags(evaluateTags: EvaluateTag?) {
        this.evaluateTags = evaluateTags
    }

    /**
     * 设置消息已经被阅读
     *
     * @param holder
     * @param item
     */
    private fun showMyMsgIsRead(holder: BaseViewHolder, item: T) {
        // Called only for own messages that did not fail; it shows the read label and hides the
        // retry icon before choosing the label text.
        val isGroup = item.isGroup

        val message = item.message
        if (message != null) {
            holder.getView<TextView>(R.id.tv_read_state).visibility = View.VISIBLE
            holder.getView<ImageView>(R.id.iv_message_repeat).visibility = View.GONE

            // In groups the label names the other side: a null roleID means the seller's read
            // state is shown, otherwise the buyer's.
            if (isGroup) {
                val groupItem = item as TaoAppGroupChatMessageContent
                // With no read receipt info at all the message is shown as unread.
                if (message.readReceiptInfo == null) {
                    if (groupItem.roleID == null) {
                        setReadState(
                            isRead = false,
                            holder = holder,
                            role = "卖家未读"
                        )
                    } else {
                        setReadState(
                            isRead = false,
                            holder = holder,
                            role = "买家未读"
                        )
                    }
                } else {
                    // Starts from the unread label and only switches to read when the seller's id
                    // is among the responders.
                    if (groupItem.roleID == null) {

                        setReadState(
                            isRead = false,
                            holder = holder,
                            role = "卖家未读"
                        )
                        // onEach returns the map itself, so the ?: fallback runs only when the
                        // receipt info or its responder map is null; for example responder keys
                        // {x, sellerId} give the read label, while {x} leaves the unread one set
                        // above.
                        message.readReceiptInfo?.respondUserIdList?.onEach { it ->
                            if (it.key == groupItem.sellerId) {
                                setReadState(true, holder, role = "卖家已读")
                            }
                        } ?: setReadState(
                            isRead = false,
                            holder = holder,
                            role = "卖家未读"
                        )
                    } else {
                        setReadState(
                            isRead = false,
                            holder = holder,
                            role = "买家未读"
                        )
                        // Same check for the buyer: the read label appears only when buyerId is a
                        // key in the responder map.
                        message.readReceiptInfo?.respondUserIdList?.onEach {
                            if (it.key == groupItem.buyerId) {
                                setReadState(true, holder, role = "买家已读")
                            }
                        } ?: setReadState(isRead = false, holder = holder, role = "买家未读")
                    }

                }
            } else {

                // One-to-one chats use the SDK's sent status; anything other than READ, including
                // SENT, shows the unread label.
                if (message.sentStatus == Message.SentStatus.READ) {
                    setReadState(true, holder, role = "已读")
                } else {
                    setReadState(isRead = false, holder = holder, role = "未读")
                }

            }
        }
    }


    /**
     * 显示屏外聊天者的职业以及是否在线
     *
     * @param holder
     * @param item
     * @param peerMessageExtra
     */
    private fun showOtherRoleAndOnlineStatus(
        holder: BaseViewHolder,
        item: TaoAppGroupChatMessageContent, peerMessageExtra: PeerMessageExtra
    ) {
        // The role label and online dot are chosen from who sent the message, checked in order:
        // listed waiter, then sale id, then seller or buyer.
        val tv_role = holder.getView<TextView>(R.id.tv_role)
        val iv_online_state = holder.getView<ImageView>(R.id.iv_online_state)

        val fromUid = peerMessageExtra.userInfo?.fromUid
        // Keeps the waiters whose id equals the sender's uid; a null waiter list or null userInfo
        // leads to the next branches.
        val keepList = item.waiterID?.filter { it.id == fromUid }

        // A waiter match shows the official label with the dot visible only when waiterOnlineState
        // is exactly 1; INVISIBLE keeps the dot's space so the layout does not shift.
        if (!keepList.isNullOrEmpty()) {
            tv_role.text = "官方客服"
            if (item.waiterOnlineState != null && item.waiterOnlineState == 1) {
                iv_online_state.visibility = View.VISIBLE
            } else {
                iv_online_state.visibility = View.INVISIBLE
            }
        } else {
            // The sale id also gets the official label, but its dot is always hidden.
            if (fromUid == item.saleID) {
                tv_role.text = "官方客服"
                iv_online_state.visibility = View.INVISIBLE
            } else {
                // Anyone else is labelled seller when roleID is null and buyer otherwise, and
                // their dot follows sellerOnlineState in both cases.
                if (item.roleID == null) {
                    tv_role.text = "卖家"
                } else {
                    tv_role.text = "买家"
                }
                if (item.sellerOnlineState != null && item.sellerOnlineState == 1) {
                    iv_online_state.visibility = View.VISIBLE
                } else {
                    iv_online_state.visibility = View.INVISIBLE
                }
            }
        }
    }


    /**
     * Read and unread differ only in text color; the label text is always the given role string.
     */
    fun setReadState(isRead: Boolean, holder: BaseViewHolder, role: String) {
        if (isRead) {
            holder.setTextColor(R.id.tv_read_state, Color.parseColor("#AAAAAA"))
            holder.setText(R.id.tv_read_state, role)
        } else {
            holder.setTextColor(R.id.tv_read_state, Color.parseColor("#ff00a8ff"))
            holder.setText(R.id.tv_read_state, role)
        }
    }

    /**
     * 填充自己头像和姓名
     *
     * @param holder
     */
    fun showMyIconAndName(holder: BaseViewHolder) {
        // Always labels the sender as the current user and loads the logged-in user's avatar,
        // skipping the load when there is no user, no avatar or the activity is destroyed.
        holder.setText(R.id.tv_name, "我")
        if (!mActivity.isDestroyed) {
            UserManager.getUser()?.let {
                it.avatar?.let {
                    TaoAppImageUtils.loadImageWithCircle(
                        mActivity,
                        it,
                        holder.getView<ImageView>(R.id.iv_my_img)
                    )
                }
            }
        }
    }


    /**
     * 填充别人头像和姓名
     *
     * @param holder
     */
    fun showOtherIconAndName(peerChatInfo: PeerMessageExtra, holder: BaseViewHolder) {
        // Uses the sender's nickname and avatar from the message extra, loading into the same
        // iv_my_img id that showMyIconAndName uses.
        holder.setText(R.id.tv_name, peerChatInfo.userInfo?.fromNick)

        if (!mActivity.isDestroyed) {
            peerChatInfo.userInfo?.fromAvatar?.let {
                TaoAppImageUtils.loadImageWithCircle(
                    mActivity, it,
                    holder.getView<ImageView>(R.id.iv_my_img)
                )
            }
        }
    }


    /**
     * Formats sentTime with the pattern "MM-dd HH:mm:ss", so no year is shown; the bubble builders
     * call it, but the evaluation builders do not.
     */
    fun showSendTime(holder: BaseViewHolder, item: T) { //显示消息时间
        holder.setText(
            R.id.tv_send_time,
            format2DateString(item.sentTime, "MM-dd HH:mm:ss")
        )
    }

    /**
     * Dispatches on the item type and the left/right side; the isMyself flag passed on decides
     * whether the sender block shows the current user or the peer.
     */
    override fun convert(holder: BaseViewHolder, item: T) {
        when (item.type) {
            CHAT_ITEM_TYPE_TEXT_LEFT -> {
                //文本消息左侧item展示
                builderTextMessage(holder, item, false)
            }
            CHAT_ITEM_TYPE_TEXT_RIGHT -> {
                //文本消息右侧item展示
                builderTextMessage(holder, item, true)
            }
            CHAT_ITEM_TYPE_IMAGE_LEFT -> {
                //图片消息左侧item展示
                builderImageMessage(holder, item, false)
            }
            CHAT_ITEM_TYPE_IMAGE_RIGHT -> {
                //图片消息右侧item展示
                builderImageMessage(holder, item, true)
            }

            CHAT_ITEM_TYPE_VIDEO_LEFT -> {
                //视频消息左侧item展示
                builderVideoMessage(holder, item, false)
            }
            CHAT_ITEM_TYPE_VIDEO_RIGHT -> {
                //视频消息右侧item展示
                builderVideoMessage(holder, item, true)
            }
            // Messages whose objectName is "RC:IWNormalMsg" carry the card in TaoAppNormalMessage
            // fields; any other objectName, including a null message, goes to the older builder.
            CHAT_ITEM_TYPE_SALE_CARD_LEFT -> {
                //卖家卡片消息左侧item展示
                if (item.message?.objectName == "RC:IWNormalMsg") {
                    builderNewSaleCardMessage(holder, item, false)
                } else {
                    builderSaleCardMessage(holder, item, false)
                }

            }
            // Same format split for evaluations; the older builder returns without binding when
            // the message is null.
            CHAT_ITEM_TYPE_EVALUATE_CUSTOMER -> {
                //卖家评价消息展示
                if (item.message?.objectName == "RC:IWNormalMsg") {
                    builderNewEvaluateCustomerMessage(holder, item)
                } else {
                    builderEvaluateCustomerMessage(holder, item)
                }
            }
            else -> {}
        }
    }
}
