package com.draratra.message.taofragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.draratra.base.bean.TaoAppEventBean
import com.draratra.base.help.UserManager
import com.draratra.base.taobase.TaoBaseVMBFragment
import com.draratra.message.R
import com.draratra.message.databinding.FragmentMessageBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Messages tab: its pages under a tab strip (system notices, then customer-service conversations)
 * and "all read". The notices page asks for "check_red_point" after each load; the first page of
 * notices then decides the red dot on the notices tab and, through "update_red_point", the badge of
 * the main screen.
 */
class TaoAppMessageFragment : TaoBaseVMBFragment<TaoAppMessageViewModel, FragmentMessageBinding>(R.layout.fragment_message) {
    companion object {
        fun newInstance(): TaoAppMessageFragment {
            return TaoAppMessageFragment()
        }
    }

    private val mSystemNoticeFragment by lazy { TaoAppSystemNoticeFragment.newInstance() }
    private val mServiceMessageFragment by lazy { TaoAppServiceMessageFragment.newInstance() }
    private val mTitles = arrayOf("系统通知", "客服消息")
    private val fragments: List<Fragment> by lazy { listOf(mSystemNoticeFragment, mServiceMessageFragment) }
    private var mPage = 0

    override fun createObserve() {
        super.createObserve()
        mViewModel.userMessageList.observe(this) {
            val unread = it?.any { m -> m.is_read == "0" } == true
            if (unread) mBinding.tabLayout.showDot(0) else mBinding.tabLayout.hideMsg(0)
            EventBus.getDefault().post(TaoAppEventBean("update_red_point", unread))
        }
        mViewModel.setMessageAllReadCallBack.observe(this) {
            mSystemNoticeFragment.clearAllRedPoint()
            mBinding.tabLayout.hideMsg(0)
            EventBus.getDefault().post(TaoAppEventBean("update_red_point", false))
        }
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        mBinding.viewPager.apply {
            offscreenPageLimit = fragments.size
            adapter = object : FragmentStatePagerAdapter(childFragmentManager) {
                override fun getCount(): Int = fragments.size

                override fun getItem(position: Int): Fragment = fragments[position]
            }
        }
        mBinding.tabLayout.setViewPager(mBinding.viewPager, mTitles)
        mBinding.viewPager.currentItem = mPage
        mBinding.tvAllRead.setOnClickListener {
            if (UserManager.isLogin()) mViewModel.setMessageAllRead()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getEvent(bean: TaoAppEventBean) {
        if (bean.type == "check_red_point" && UserManager.isLogin()) mViewModel.getUserMessage(1)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Coming back to the tab reloads the notices (they may have changed while away).
        if (!hidden && view != null && UserManager.isLogin() && mSystemNoticeFragment.view != null) {
            mSystemNoticeFragment.refreshData()
        }
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * Shows the page with this index ("0" notices, "1" customer service), now or once the view
     * exists; any other value leaves the page as it is.
     */
    fun selectTab(index: String?) {
        val page = index?.toIntOrNull()?.takeIf { it in fragments.indices } ?: return
        mPage = page
        if (view != null) mBinding.viewPager.currentItem = page
    }
}
