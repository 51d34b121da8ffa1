/*
 * Lists the official trade groups for one game and lets the user copy a group number or join a
 * group. newInstance stores gameId in the arguments, and lazyLoadData reads it and asks
 * TaoAppGameProcessViewModel to fetch the groups. createObserve watches qGroupValue and, on each
 * emission, rebuilds the RecyclerView with a new adapter, a short empty view and child-click
 * handlers. Joining builds a deep-link Intent from the group key and shows a toast if no app can
 * open it.
 */
package com.draratra.home.taofragment.taodetail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.draratra.base.bean.TaoAppQGroupBean
import com.draratra.base.taobase.TaoBaseVMBFragment
import com.draratra.base.utils.TaoAppCopyUtils
import com.draratra.base.utils.ToastUtil
import com.draratra.base.widgets.TaoAppOffsetLinearLayoutManager
import com.draratra.base.widgets.TaoAppShortEmptyView
import com.draratra.home.R
import com.draratra.home.databinding.FragmentGameProcessBinding
import com.draratra.home.taoadapter.TaoAppQQGroupAdapter

class TaoAppGameProcessFragment :
    TaoBaseVMBFragment<TaoAppGameProcessViewModel, FragmentGameProcessBinding>(R.layout.fragment_game_process) {
    override fun initView() {

    }

    override fun createObserve() {
        super.createObserve()
        // Every emission replaces the layout manager and adapter with new ones, and a null list is
        // passed on as null.
        mViewModel.qGroupValue.observe(this) {
            mBinding.rvQqGroup.apply {
                val emptyView = TaoAppShortEmptyView(context, null)
                emptyView.setEmptyContent(-1, "暂无官方交易群哦~")
                layoutManager = TaoAppOffsetLinearLayoutManager(context)
                val rvAdapter = TaoAppQQGroupAdapter()
                    .apply {
                        setNewInstance(it?.toMutableList())
                        setEmptyView(emptyView)
                        // Only these two views dispatch child clicks, matching the two branches of
                        // the when below.
                        addChildClickViewIds(R.id.iv_qq_copy, R.id.tv_join_qq)
                        setOnItemChildClickListener { adapter, view, position ->
                            val item =
                                adapter.data[position] as TaoAppQGroupBean

                            when (view.id) {
                                R.id.iv_qq_copy -> {
                                    // Nothing happens when the item has no qq_no; the same holds
                                    // for qq_key when joining.
                                    item.qq_no?.let {
                                        TaoAppCopyUtils().copy(context, it)
                                    }
                                }

                                R.id.tv_join_qq -> {
                                    item.qq_key?.let {
                                        joinQQGroup(it)
                                    }
                                }
                            }

                        }
                    }
                adapter = rvAdapter
            }
        }

    }

    /**
     * The key is appended unescaped to the end of the percent-encoded query of a fixed deep-link
     * URI. startActivity throws when no installed app handles it; the exception is caught and
     * shown as a centered toast, and nothing is shown when the fragment has no context.
     */
    private fun joinQQGroup(key: String) {
        val intent = Intent()
        intent.data =
            Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D$key")
        try {
            startActivity(intent)
        } catch (e: Exception) {
            context?.let { ToastUtil.showShortInCenter(it, "未安装手机QQ或安装的版本不支持") }

        }
    }

    companion object {
        /**
         * Stores gameId under the key "gameId", which lazyLoadData reads back.
         */
        fun newInstance(gameId: String): TaoAppGameProcessFragment {
            val fragment = TaoAppGameProcessFragment()
            val bundle = Bundle()
            bundle.putString("gameId", gameId)
            fragment.setArguments(bundle)
            return fragment
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Without a gameId argument no request is sent and the list is never built.
        arguments?.getString("gameId")?.let {
            mViewModel.getOfficialGroupList(it)
        }
    }

    /**
     * Jumps immediately to the first group row.
     */
    fun scrollToTop() {
        mBinding.rvQqGroup.scrollToPosition(0)
    }

    /**
     * Mirrors the latest value given to setUserVisibleHint and starts as false.
     */
    private var isShow = false
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isShow = isVisibleToUser
    }
}
