/*
 * Shows the confirmation screen after recycle info is submitted: a list of retrieve entries for a
 * game and a copyable goods share link. launch stores gameId and goodsId as extras, initView reads
 * them and asks the ViewModel for the list and the share URL, and the observers set up in
 * createObserve fill the adapter and the link text when the LiveData emit. shareBean is the state
 * shared between the share-URL observer and the copy click, so copying does nothing until a URL
 * has arrived. Back, from both the title button and the system key, routes to the main activity
 * instead of finishing.
 */
package com.draratra.sell.taoactivity

import com.google.gson.Gson

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.draratra.base.bean.TaoAppRetrieveListBean
import com.draratra.base.bean.TaoAppShareBean
import com.draratra.base.help.router.RouterManager
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.base.taoext.hideLoading
import com.draratra.base.taoext.showLoading
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.base.utils.ToastUtil
import com.draratra.sell.R
import com.draratra.sell.databinding.ActivitySubmitRecycleSuccessBinding
import com.draratra.sell.taoadapter.TaoAppRetrieveListAdapter
import com.umeng.analytics.MobclickAgent

/**
 * 提交回收信息成功
 */
class TaoAPpSubmitRecycleSuccessActivity : TaoBaseVMBActivity<TaoAppSubmitSuccessViewModel, ActivitySubmitRecycleSuccessBinding>(R.layout.activity_submit_recycle_success) {

    /**
     * Null until shareUrlValue emits; the click handler reads url from it, so with no bean or no
     * url the copy tap does nothing.
     */
    private var shareBean: TaoAppShareBean? = null
    /**
     * Created on first use in initRecycle; the list observer later fills this same instance.
     */
    private val mAdapter by lazy { TaoAppRetrieveListAdapter() }


    companion object {
        /**
         * The extra keys must match the getStringExtra calls in initView.
         */
        fun launch(context: Context, gameId: String, goodsId: String) {
            val intent = Intent(context, TaoAPpSubmitRecycleSuccessActivity::class.java)
            intent.putExtra("gameId", gameId)
            intent.putExtra("goodsId", goodsId)
            context.startActivity(intent)
        }
    }

    override fun createObserve() {
        super.createObserve()
        // Each emission replaces the whole list. Hiding the loader here pairs with showLoading in
        // initView, and requestError hides it when the request fails.
        mViewModel.retrieveListValue.observe(this) {
            hideLoading()
            mAdapter.setNewInstance(it)
        }
        mViewModel.shareUrlValue.observe(this) {
            shareBean = it
            // The text is updated only when url is non-null, so an earlier link stays shown if a
            // later bean has none.
            shareBean?.url?.let { link ->
                mBinding.goodsH5UrlText.text = link
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The RecyclerView and its adapter are set up before any request starts, so results arrive
        // into an attached adapter.
        initRecycle()
        // Each request runs only if its extra is present; without gameId no loader is shown and
        // the list stays empty.
        intent?.let { intent ->
            intent.getStringExtra("gameId")?.let {
                showLoading()
                mViewModel.getUserRetrieveList(it)
            }
            intent.getStringExtra("goodsId")?.let {
                mViewModel.shareUrl(it)
            }
        }
        mBinding.titleLayout.setTitleText("发布成功")
        mBinding.goodsH5UrlText.setOnClickListener(clickListener)
        mBinding.lookText.setOnClickListener(clickListener)
        mBinding.titleLayout.setLeftOnclick(object : TaoAppOnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                back()
            }
        })
    }

    private val clickListener = object : TaoAppOnMultiClickListener() {
        override fun onMultiClick(v: View?) {
            // Both clickable views share this listener, so the branch is chosen by view id.
            when (v?.id) {
                R.id.tv_goods_h5_url -> {
                    shareBean?.url?.let {
                        val cm: ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        // 将文本内容放到系统剪贴板里。
                        cm.setPrimaryClip(ClipData.newPlainText("label", it))
                        ToastUtil.showShort("商品链接复制成功");
                    }
                }
                R.id.tv_look -> {
                    // Opens the issue list screen and finishes this one so it is not left below
                    // it.
                    RouterManager.getInstance().openMyIssueActivity(0,true)
                    finish()
                }
            }
        }
    }


    /**
     * Used by both the title back button and onBackPressed; it opens the main activity with
     * argument 2 and does not call finish.
     */
    private fun back() {
        RouterManager.getInstance().openMainActivity(2)
    }


    private fun initRecycle() {
        mBinding.accountBusinessList.layoutManager = LinearLayoutManager(this)
        mAdapter.apply {
            // Only this child id is registered, so the child click listener fires only for the
            // look-detail view.
            addChildClickViewIds(R.id.tv_look_detail)
            setOnItemChildClickListener { adapter, view, position ->
                val bean = adapter.data[position] as TaoAppRetrieveListBean
                if (view.id == R.id.tv_look_detail) {
                    try {
                        val map = HashMap<String, String>()
                        map["id"] = bean.user_id.toString()!!
                        map["name"] = bean.nickname.toString()!!
                        //统计：回收-item点击 事件
                        MobclickAgent.onEvent(this@TaoAPpSubmitRecycleSuccessActivity, "retrieve_item_click", map)
                        // The detail screen receives the whole bean as one Gson JSON string rather
                        // than as separate extras.
                        val json = Gson().toJson(bean)
                        TaoAppRetrieveDetailActivity.launch(
                            this@TaoAPpSubmitRecycleSuccessActivity,
                            json
                        )
                    } catch (e: Exception) {
                        // Any exception while building the analytics map, serializing or launching
                        // is only printed, so the tap then has no visible effect.
                        e.printStackTrace()
                    }
                }
            }
        }
        mBinding.accountBusinessList.adapter = mAdapter
    }

    /**
     * super is not called, so the system back key routes like the title back button instead of
     * finishing the activity.
     */
    override fun onBackPressed() {
        back()
    }

    /**
     * Clears the loader shown for the list request when a request reports an error.
     */
    override fun requestError(msg: String?) {
        super.requestError(msg)
        hideLoading()
    }

}
