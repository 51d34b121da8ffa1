/*
 * Help-center screen with a tab row of radio buttons above a ViewPager of help fragments. initView
 * sets the title and button listeners, then asks the view model for the problem columns. Each time
 * those columns are delivered, initViewPager builds a tab and a page for every column whose status
 * is "1". It keeps tab selection and page position in step in both directions. The feedback and
 * contact buttons send a user who is not logged in to one-key login. Contact asks the view model
 * for a waiter, and the waiterValue observer then opens the peer chat.
 */
package com.draratra.mine.taoactivity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.draratra.base.bean.TaoAppProblemColumnBean
import com.draratra.base.help.UserManager
import com.draratra.base.help.router.RouterManager
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.base.utils.TaoAppOneKeyLoginUtil
import com.draratra.base.utils.TaoAppScreenUtil
import com.draratra.mine.R
import com.draratra.mine.databinding.ActivityHelpCenterBinding

/**
 * ARouter route path, so other modules can open this screen by its path string.
 */
@Route(path = "/ModuleMine/HelpCenterActivity")
class TaoAppHelpCenterActivity : TaoBaseVMBActivity<TaoAppHelpCenterViewModel, ActivityHelpCenterBinding>(
    R.layout.activity_help_center
) {

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, TaoAppHelpCenterActivity::class.java))
        }
    }

    /**
     * One listener serves both buttons and chooses the action by view id.
     */
    private val clickListener = object : TaoAppOnMultiClickListener() {
        override fun onMultiClick(v: View?) {
            when (v?.id) {
                R.id.tv_feedback -> {
                    if (UserManager.isLogin()) {
                        TaoAppFeedBackActivity.launch(this@TaoAppHelpCenterActivity)
                    } else {
                        TaoAppOneKeyLoginUtil().toLogin(this@TaoAppHelpCenterActivity)
                    }

                }
                R.id.tv_contact_customer -> {
                    if (UserManager.isLogin()) {
                        // Nothing opens here; the chat is opened by the waiterValue observer once
                        // the view model delivers a result.
                        mViewModel.getWaiter("0")
                    } else {
                        TaoAppOneKeyLoginUtil().toLogin(this@TaoAppHelpCenterActivity)
                    }

                }
            }
        }
    }

    override fun createObserve() {
        super.createObserve()

        mViewModel.run {

            problemColumnsValue.observe(this@TaoAppHelpCenterActivity, Observer {
                initViewPager(it)
            })

            waiterValue.observe(this@TaoAppHelpCenterActivity, Observer {
                // The delivered value is passed as the chat target; the other three arguments are
                // fixed.
                RouterManager.getInstance().openPeerChatActivity(it, "chat", "", "")
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.run {
            titleLayout.setTitleText("帮助中心")

            tvFeedback.setOnClickListener(clickListener)
            tvContactCustomer.setOnClickListener(clickListener)
        }

        // The columns come back through problemColumnsValue, which calls initViewPager on each
        // delivery.
        mViewModel.getProblemColumn()
    }

    private fun initViewPager(columnBeans: ArrayList<TaoAppProblemColumnBean>) {

        val fragments = ArrayList<Fragment>()
        // Clearing the group first stops a repeated delivery from stacking duplicate tabs; the
        // fragment list is also rebuilt from empty.
        mBinding.helpCenterGroup.removeAllViews()

        for (i in 0..columnBeans.size - 1) {
            // Only columns with status "1" are shown; for statuses 1, 0 and 1, two tabs are built,
            // at positions 0 and 1.
            if (columnBeans[i].status == "1") {
                val radioButton = View.inflate(this, R.layout.radio_button_layout, null) as RadioButton
                radioButton.text = columnBeans[i].name
                radioButton.gravity = Gravity.CENTER
                val roleParam = RadioGroup.LayoutParams(
                    TaoAppScreenUtil.dp2px(this@TaoAppHelpCenterActivity, 80F),
                    TaoAppScreenUtil.dp2px(this@TaoAppHelpCenterActivity, 28F)
                )
                roleParam.setMargins(0, 0, TaoAppScreenUtil.dp2px(this@TaoAppHelpCenterActivity, 8F), 0)
                radioButton.layoutParams = roleParam
                mBinding.helpCenterGroup.addView(radioButton)
                columnBeans[i].id?.let { fragments.add(TaoAppHelpCenterFragment.newInstance(it)) }
            }
        }

        mBinding.pager.run {
            // The limit equals the page count, so every page stays alive and switching tabs does
            // not rebuild them.
            offscreenPageLimit = fragments.size
            adapter = object : FragmentPagerAdapter(supportFragmentManager) {
                override fun getItem(position: Int): Fragment = fragments[position]

                override fun getCount(): Int = fragments.size
            }

            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                // Tab index and page index match because buttons and fragments are added in the
                // same loop order.
                override fun onPageSelected(position: Int) {
                    (mBinding.helpCenterGroup.getChildAt(position) as RadioButton).isChecked = true
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })

        }

        // Finds the checked button's position by comparing child ids with checkedId, then moves
        // the pager to that position.
        mBinding.helpCenterGroup.setOnCheckedChangeListener(object :RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(p0: RadioGroup?, checkedId: Int) {
                val childCount = mBinding.helpCenterGroup.childCount
                if (childCount > 0) {
                    for (i in 0 until childCount) {
                        if (mBinding.helpCenterGroup.getChildAt(i).id == checkedId) {
                            mBinding.pager.currentItem = i
                            break
                        }
                    }
                }
            }

        })
        (mBinding.helpCenterGroup.getChildAt(0) as? RadioButton)?.isChecked = true
    }
}
