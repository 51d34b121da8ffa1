/*
 * Forwards home item fragment callbacks to the home layout: scroll requests reveal the ViewPager,
 * load-more completion stops srlHome's loading, and enable requests are ignored.
 */
package com.draratra.home.taofragment

import android.view.View
import com.draratra.home.databinding.FragmentHomeNewBinding

internal class TaoHomeFragmentInitViewPagerListener(private val binding: FragmentHomeNewBinding) :
    TaoAppHomeItemFragment.OnHomeItemClickListener {
    override fun setEnableLoadMore(enable: Boolean) {
    }

    override fun scrollToChild(view: View) {
        binding.scrollerLayout.scrollToChild(binding.consecutiveViewPager2)
    }

    override fun finishLoadMore() {
        binding.srlHome.finishLoadMore()
    }
}
