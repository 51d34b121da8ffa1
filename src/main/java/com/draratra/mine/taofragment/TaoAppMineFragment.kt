/*
 * Runs the mine tab. initView wires every entry once, showUser refreshes the header each time the
 * tab becomes visible, and the view model's two live values carry async results back. When a user
 * is logged in, showUser asks for user details and the userDetailValue observer writes the four
 * counts. A customer-service click asks for a waiter, and the waiterValue observer opens a chat
 * with it.
 */
package com.draratra.mine.taofragment

import android.view.View
import com.draratra.base.bean.TaoAppUserDataNumBean
import com.draratra.base.help.UserManager
import com.draratra.base.help.router.RouterManager
import com.draratra.base.taobase.TaoBaseVMBFragment
import com.draratra.base.utils.TaoAppImageUtils
import com.draratra.base.utils.TaoAppOneKeyLoginUtil
import com.draratra.mine.R
import com.draratra.mine.databinding.FragmentMineBinding
import com.draratra.mine.taoactivity.TaoAppBrowseRecordActivity

/**
 * Mine tab: the user's name, balance and counts (or a login prompt for a guest) and the entries to
 * the personal screens. Every entry but help and settings asks a logged-out user to log in first.
 */
class TaoAppMineFragment : TaoBaseVMBFragment<TaoAppMineViewModel, FragmentMineBinding>(R.layout.fragment_mine) {
    companion object {
        fun newInstance(): TaoAppMineFragment {
            return TaoAppMineFragment()
        }
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.waiterValue.observe(this) {
            // A null waiter is ignored, and no chat opens.
            if (it != null) RouterManager.getInstance().openPeerChatActivity(it, "chat", "", "")
        }
        mViewModel.userDetailValue.observe(this) {
            // A null result falls back to a default bean, so the counts still get text.
            val n = it ?: TaoAppUserDataNumBean()
            mBinding.tvBuyNum.text = getString(R.string.mine_counts, n.userBuy, "我买到的")
            mBinding.tvSellNum.text = getString(R.string.mine_counts, n.userSellBuy, "我卖出的")
            mBinding.tvIssueNum.text = getString(R.string.mine_counts, n.goods, "我的发布")
            mBinding.tvCollectNum.text = getString(R.string.mine_counts, n.collect, "我的收藏")
        }
    }

    override fun initView() {
        val router = RouterManager.getInstance()
        mBinding.apply {
            tvNickname.setOnClickListener { if (!UserManager.isLogin()) TaoAppOneKeyLoginUtil().toLogin(mContext) }
            loginFirst(tvMyBuy) { router.openMyBuyActivity(0, false) }
            loginFirst(tvMySell) { router.openMySellActivity(0) }
            loginFirst(tvMyIssue) { router.openMyIssueActivity(0, false) }
            loginFirst(tvWallet) { router.openWalletActivity() }
            loginFirst(tvCollect) { router.openCollectActivity() }
            loginFirst(tvBrowseRecord) { TaoAppBrowseRecordActivity.launch(mContext) }
            loginFirst(tvReducePrice) { router.openReducePriceActivity(1) }
            loginFirst(tvCustomer) { mViewModel.getWaiter("0") }
            tvHelpCenter.setOnClickListener { router.openHelpCenterActivity() }
            tvSetting.setOnClickListener { router.openSettingActivity() }
        }
    }

    /**
     * Login is checked at click time, not when the listener is set, so after a login the same
     * listeners run their actions without initView running again.
     */
    private fun loginFirst(view: View, action: () -> Unit) {
        view.setOnClickListener {
            if (UserManager.isLogin()) action() else TaoAppOneKeyLoginUtil().toLogin(mContext)
        }
    }

    override fun onResume() {
        super.onResume()
        showUser()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // onResume does not run when a hidden fragment is shown again, so this refreshes the
        // header instead; the view check skips calls made while the fragment has no view.
        if (!hidden && view != null) showUser()
    }

    private fun showUser() {
        // A stored user counts only while isLogin is true.
        val user = if (UserManager.isLogin()) UserManager.getUser() else null
        // For a guest the avatar is cleared, so a previous user's picture does not remain.
        if (user != null) TaoAppImageUtils.loadImageWithRound(mContext, user.avatar, 20, mBinding.ivAvatar) else mBinding.ivAvatar.setImageDrawable(null)
        // An empty nickname shows the mobile, while a null nickname or a guest shows the login
        // text; for example, nickname "" with a mobile set displays the mobile.
        mBinding.tvNickname.text = user?.nickname?.ifEmpty { user.mobile } ?: getString(R.string.mine_login)
        mBinding.tvBalance.text = user?.let { getString(R.string.mine_balance, it.balance) } ?: ""
        mBinding.llCounts.visibility = if (user != null) View.VISIBLE else View.GONE
        if (user != null) mViewModel.getUserDetail()
    }
}
