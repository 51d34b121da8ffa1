/*
 * Shows the signed-in user's system notices in a paged, pull-to-refresh list and opens a notice's
 * link when it is tapped. The `page` field drives paging: refresh, login and refreshData reset it
 * to 1, load-more increments it, and the list observer reads it to choose between replacing and
 * appending. Tapping an unread item stores its position and asks the view model to mark it read;
 * the setMessageCallBack observer then updates that row locally. Both observers post a
 * "check_red_point" event, and EventBus registration spans initView to onDestroyView.
 */
package com.draratra.message.taofragment

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import androidx.recyclerview.widget.LinearLayoutManager
import com.draratra.base.bean.TaoAppEventBean
import com.draratra.base.bean.TaoAppUserMessageBean
import com.draratra.base.help.UserManager
import com.draratra.base.taobase.TaoBaseVMBFragment
import com.draratra.base.utils.TaoAppSchemaUtil
import com.draratra.base.widgets.TaoAppEmptyView
import com.draratra.message.R
import com.draratra.message.databinding.FragmentSystemNoticeBinding
import com.draratra.message.taoadapter.TaoAppMessageAdapter
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.ThreadMode

class TaoAppSystemNoticeFragment: TaoBaseVMBFragment<TaoAppSystemNoticeViewModel, FragmentSystemNoticeBinding>(R.layout.fragment_system_notice) {


    companion object{
        fun newInstance():TaoAppSystemNoticeFragment{
            return TaoAppSystemNoticeFragment()
        }
    }


    private var mAdapter: TaoAppMessageAdapter?= null
    /**
     * Position of the last unread item tapped, read later by the setMessageCallBack observer; a
     * newer tap overwrites it.
     */
    private var updatePosition = 0

    /**
     * Page to request next; 1 means the response replaces the list instead of extending it.
     */
    private var page = 1

    private fun initRecycle(){
        val context = mBinding.messageList.context
        val emptyView = TaoAppEmptyView(context, null)
        mBinding.messageList.layoutManager = LinearLayoutManager(mBinding.messageList.context)
        val messageAdapter = TaoAppMessageAdapter()

            messageAdapter.setOnItemClickListener { adapter, _, position ->
                val messageData = adapter.data[position] as TaoAppUserMessageBean

                if(messageData.is_read == "0"){
                    updatePosition = position
                    messageData.id?.let {
                        mViewModel.setMessageRead(it,"1")
                    }

                }

                // Only skip types "0", "1" and "2" use url as a link; any other type, or a null
                // url, ends the click after the read request.
                val key = when(messageData.skip_type){
                    "0","1","2"-> messageData.url
                    else -> null
                }

                if(key == null){
                    return@setOnItemClickListener
                }


                if(key.contains("bargain?")){
                    MobclickAgent.onEvent(mBinding.messageList.context,"seller_push_message_click")
                }

                // Chat links carry the read state of the message
                var url = if(key.contains("peerChat?")){
                    "$key&is_read=${messageData.is_read}"
                }else{
                    key
                }

                TaoAppSchemaUtil().startIntent(
                    mBinding.messageList.context,
                    url
                )
            }

        messageAdapter.setEmptyView(emptyView)
        mAdapter = messageAdapter
        mBinding.messageList.adapter= messageAdapter
    }


    /**
     * Marks every loaded notice as read in the adapter only; no view model call is made here.
     */
    fun clearAllRedPoint(){
        var list = mAdapter?.data
        if(list == null)return
        list.forEach {
            it.is_read = "1"
        }
        mAdapter?.notifyDataSetChanged()

    }

    override fun createObserve() {
        super.createObserve()

        // Example: a second page of 7 items is appended, and because 7 is under 10, load-more
        // stays disabled until a refresh turns it back on.
        mViewModel.userMessageList.observe(this){
            mAdapter?.let {adapter->

                if(page == 1){
                    mBinding.messageRefresh.finishRefresh()
                    adapter.setNewInstance(it)
                }else{
                    mBinding.messageRefresh.finishLoadMore()
                    adapter.addData(it)
                }
                // A page with fewer than 10 items is the last one
                if(it.isNullOrEmpty() || it.size<10){
                    mBinding.messageRefresh.setEnableLoadMore(false)
                }
            }

            EventBus.getDefault().post(TaoAppEventBean("check_red_point",true))


        }

        mViewModel.setMessageCallBack.observe(this){
            // Uses the position stored at tap time and redraws only that row.
            mAdapter?.data?.get(updatePosition)?.is_read = "1"
            mAdapter?.notifyItemChanged(updatePosition)

            EventBus.getDefault().post(TaoAppEventBean("check_red_point",true))

        }

    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getEvent(bean: TaoAppEventBean){
        // A login reloads from page 1, and a logout empties the list by passing null to
        // setNewInstance.
        if(bean.type == "is_login_success"){
            val isLogin = bean.data as Boolean
            if(isLogin){

                page = 1
                mViewModel.getUserMessage(page)
            }else{
                mAdapter?.setNewInstance(null)
            }
        }
    }

    override fun initView() {
        EventBus.getDefault().register(this)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The listeners are attached here, not in initView, so refresh and load-more only respond
        // after the lazy load has run.
        mBinding.messageRefresh.setOnRefreshListener {
            page = 1
            mBinding.messageRefresh.setEnableLoadMore(true)
            mViewModel.getUserMessage(page)
        }
        mBinding.messageRefresh.setOnLoadMoreListener {
            page++
            mViewModel.getUserMessage(page)
        }
        if(UserManager.isLogin()) {
            page = 1
            mViewModel.getUserMessage(page)
        }
        // The list observer fills the list only through mAdapter?.let, so results reach the screen
        // only after this call has set mAdapter.
        initRecycle()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * Does the same reset as a pull-to-refresh, so code outside the fragment can trigger a reload.
     */
    fun refreshData() {
        page = 1
        mBinding.messageRefresh.setEnableLoadMore(true)
        mViewModel.getUserMessage(page)
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        // Undoes the increment from a failed load-more. For example, if page 3 fails, page drops
        // back to 2, and the next load-more asks for page 3 again.
        if (mBinding.messageRefresh.isLoading && page > 1) page--
        mBinding.messageRefresh.finishRefresh()
        mBinding.messageRefresh.finishLoadMore()
    }
}
