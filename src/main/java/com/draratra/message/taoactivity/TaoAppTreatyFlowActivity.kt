/*
 * Runs a two-page agreement flow for rebinding an account, shown in a single fragment container.
 * The launch extras supply the game, group and button values, and the game id starts a ViewModel
 * request. Its result shows the first page and is kept for the second. The next button moves to
 * page two only after the checkbox is ticked. A later press asks that page's fragment to submit.
 * stepThree sends the submitted data through the ViewModel, and the returned URL opens the e-sign
 * web page and closes this screen.
 */
package com.draratra.message.taoactivity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.draratra.base.bean.TaoAppEventBean
import com.draratra.base.bean.TaoAppGroupWritingBean
import com.draratra.base.esion.ESignWebViewActivity
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.base.taoext.showLoading
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.base.utils.ToastUtil
import com.draratra.message.R
import com.draratra.message.databinding.ActivityTreatyFlowBinding
import org.greenrobot.eventbus.EventBus

/**
 * 换绑协议签订
 */
class TaoAppTreatyFlowActivity :
    TaoBaseVMBActivity<TaoAppTreatyFlowViewModel, ActivityTreatyFlowBinding>(R.layout.activity_treaty_flow) {


    /**
     * Kept from the first response so step two can read title_up, content_up and img without
     * another request.
     */
    private var groupWriteBean: TaoAppGroupWritingBean? = null
    private var isCheck = false
    /**
     * 0 while the first page is shown and 1 after the next button has replaced it; only the click
     * handler changes it.
     */
    private var step = 0
    /**
     * groupId and button are filled from extras in initView and passed unchanged to
     * sendRemindMessage, staying empty if an extra is missing.
     */
    private var groupId = ""
    private var gameId = ""
    private var button = ""

    companion object {
        fun launch(context: Context, groupId: String, gameId:String, button:String) {
            val intent = Intent(context, TaoAppTreatyFlowActivity::class.java)
            intent.putExtra("group_id", groupId)
            intent.putExtra("game_id", gameId)
            intent.putExtra("button", button)
            context.startActivity(intent)
        }
    }


    override fun createObserve() {
        super.createObserve()
        // Adds the first page into fragment_treaty when group writing arrives; a null value is
        // ignored.
        mViewModel.groupWritingValue.observe(this, Observer {
            it?.let {
                groupWriteBean = it
                supportFragmentManager.beginTransaction()
                    .add(
                        R.id.fragment_treaty,
                        TaoAppTreatyOneFragment.newInstance(it.title, it.content)
                    )
                    .commit()
            }
        })
        mViewModel.treatyUrlValue.observe(this, Observer {
            it?.let {
                // EventBus subscribers get key get_treaty_url before the sign page opens, and
                // finish() then removes this screen from the back stack.
                EventBus.getDefault()
                    .post(TaoAppEventBean("get_treaty_url", true))
                ESignWebViewActivity.launch(this, it, "协议签订")
                finish()
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.run {
            titleLayout.setTitleText("账号换绑协议签订")
            intent?.let {
                // Only a present game_id starts the group-writing request; without it no page is
                // added to the container.
                val id = it.getStringExtra("game_id")
                id?.let {
                    gameId = id
                    mViewModel.getGroupWriting(it)
                }
            }
            intent?.let {
                val id = it.getStringExtra("group_id")
                id?.let {
                    groupId = id
                }
            }
            intent?.let {
                val id = it.getStringExtra("button")
                id?.let {
                    button = id
                }
            }
            ivTreatyCheck.setOnClickListener(clickListener)
            tvNext.setOnClickListener(clickListener)
        }
    }

    private val clickListener = object : TaoAppOnMultiClickListener() {
        override fun onMultiClick(v: View?) {
            when (v?.id) {
                R.id.iv_treaty_check -> {
                    isCheck = !isCheck
                    if (isCheck) {
                        mBinding.ivTreatyCheck.setImageResource(R.mipmap.ic_protection_check)
                    } else {
                        mBinding.ivTreatyCheck.setImageResource(R.mipmap.ic_protection_no_check)
                    }
                }
                R.id.tv_next -> {
                    // Step 0 needs the checkbox ticked; otherwise a centered toast asks the user
                    // to tick it first.
                    if (step == 0) {
                        if (isCheck) {
                            mBinding.run {
                                try {
                                    groupWriteBean?.let {
                                        supportFragmentManager.beginTransaction()
                                            .replace(
                                                R.id.fragment_treaty,
                                                TaoAppTreatyTwoFragment.newInstance(
                                                    it.title_up,
                                                    it.content_up,
                                                    it.img
                                                )
                                            )
                                            .commit()
                                    }
                                    // step still becomes 1 when groupWriteBean is null, and in
                                    // that case the first page stays in the container.
                                    step = 1
                                    ivTreatyCheck.visibility = View.GONE
                                    tvTips.visibility = View.GONE
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        } else {
                            ToastUtil.showShortInCenter(this@TaoAppTreatyFlowActivity, "请先勾选注意事项")
                        }
                    } else if (step == 1) {
                        try {
                            // Takes the first fragment in the manager as the second page; an empty
                            // list or another type throws, which is caught and printed, so the tap
                            // has no effect.
                            val fragment = supportFragmentManager.fragments[0]
                            (fragment as TaoAppTreatyTwoFragment).commitData()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /**
     * Parameters arrive as account, mobile, img and are reordered for sendRemindMessage together
     * with the stored groupId and button; the resulting URL reaches the treatyUrlValue observer.
     */
    fun stepThree(account: String, mobile: String, img: String) {
        showLoading()
        mViewModel.sendRemindMessage(groupId,button,mobile,account,img)
    }

}
