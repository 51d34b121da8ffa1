/*
 * Shows the help questions of one problem column. newInstance puts the column id into the
 * arguments, initView reads it back and asks the view model to load, and the observer set up in
 * createObserve reacts to each loaded list. An empty result shows the empty layout; otherwise
 * feedbackLayout is rebuilt with one inflated row per question. Tapping a row opens the detail
 * activity with that question's title and content.
 */
package com.draratra.mine.taoactivity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.draratra.base.bean.TaoAppProblemBean
import com.draratra.base.taobase.TaoBaseVMBFragment
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.base.utils.TaoAppScreenUtil
import com.draratra.mine.R
import com.draratra.mine.databinding.FragmentHelpCenterBinding

class TaoAppHelpCenterFragment :
    TaoBaseVMBFragment<TaoAppHelpCenterFragmentViewModel, FragmentHelpCenterBinding>(R.layout.fragment_help_center) {

    private var mId:String? = null

    companion object {

        /**
         * The id is passed under the key "id", which initView reads back, so both places must use
         * the same key.
         */
        fun newInstance(problemColumnId: String) = TaoAppHelpCenterFragment().apply {
            arguments = Bundle().apply {
                putString("id", problemColumnId)
            }
        }
    }

    override fun createObserve() {
        super.createObserve()

        mViewModel.problemValue.observe(this) { list ->
            if (list == null || list.isEmpty()) {
                mBinding.emptyLayout.visibility = View.VISIBLE
                // The old rows are removed too, so a list shown earlier does not stay behind the
                // empty layout.
                mBinding.feedbackLayout.removeAllViews()
                mBinding.feedbackLayout.visibility = View.GONE
            } else {
                mBinding.emptyLayout.visibility = View.GONE
                mBinding.feedbackLayout.visibility = View.VISIBLE
                initListView(list)
            }
        }

    }

    private fun initListView(list: List<TaoAppProblemBean>) {
        // Clearing first makes each new list replace the rows instead of adding to them.
        mBinding.feedbackLayout.removeAllViews()

        context?.let {
            for(bean in list) {
                val layout = View.inflate(it, R.layout.help_question_item_layout, null)
                layout.findViewById<TextView>(R.id.tv_title).text = bean.title
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                val layoutParams = LinearLayout.LayoutParams(-1, -2)
                layoutParams.setMargins(0, TaoAppScreenUtil.dp2px(it, 10f), 0, TaoAppScreenUtil.dp2px(it, 10f))
                layout.layoutParams = layoutParams
                layout.setOnClickListener(object : TaoAppOnMultiClickListener() {
                    override fun onMultiClick(v: View?) {
                        // A question with a null title or content does nothing when tapped.
                        bean.title?.let { title ->
                            bean.content?.let { content ->
                                TaoAppHelpDetailActivity.launch(
                                    it, title, content)
                            }
                        }
                    }
                })
                mBinding.feedbackLayout.addView(layout)
            }
        }

    }

    override fun initView() {
        // With no "id" argument no request is made, so the observer never fires.
        arguments?.getString("id")?.let {
            mId = it
            mViewModel.getProblem(it)

        }
    }

}
