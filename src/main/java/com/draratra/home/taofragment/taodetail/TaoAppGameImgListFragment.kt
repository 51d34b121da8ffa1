/*
 * Shows the cached account's images in a scrolling list, optionally topped by a header built from
 * the account's check report. All the work happens in lazyLoadData, which reads the account info
 * from CacheManager and stops early if there is none or its image list is empty. When checkReport
 * is present, a header layout is inflated and filled with texts, one column per report entry, and
 * a button that opens the report's skipUrl in a web view. The RecyclerView then gets a new adapter
 * holding a copy of the image list, an empty view, the optional header and a tap handler that
 * opens an image preview.
 */
package com.draratra.home.taofragment.taodetail

import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.draratra.base.help.CacheManager
import com.draratra.base.help.router.RouterManager
import com.draratra.base.image.CustomImagePreview
import com.draratra.base.taobase.TaoBaseVMBFragment
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.base.utils.TaoAppScreenUtil
import com.draratra.base.widgets.TaoAppEmptyView
import com.draratra.base.widgets.TaoAppOffsetLinearLayoutManager
import com.draratra.home.R
import com.draratra.home.databinding.FragmentGameImgListBinding
import com.draratra.home.taoadapter.TaoAppGameImgListAdapter

/**
 * 商品详情图片列表
 */
class TaoAppGameImgListFragment :
    TaoBaseVMBFragment<TaoAppGameImgListViewModel, FragmentGameImgListBinding>(R.layout.fragment_game_img_list) {

    /**
     * Empty, because all setup happens in lazyLoadData once the cached account info can be read.
     */
    override fun initView() {

    }

    companion object {
        /**
         * Takes no arguments, because the images come from CacheManager's account info rather than
         * from fragment arguments.
         */
        fun newInstance(): TaoAppGameImgListFragment {
            return TaoAppGameImgListFragment()
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()

        // Both early returns happen before any view setup, so with no account or no images the
        // RecyclerView gets no adapter at all and the empty view is never attached.
        val accountInfo = CacheManager.getAccountInfo() ?: return
        val imgList = accountInfo.img_list_str
        if (imgList.isNullOrEmpty()) {
            return
        }


        //报告
        val headerView = accountInfo.checkReport?.let { headerView ->
            run {

                // Inflated with a null parent, so any layout_ attributes on the root are ignored
                // until the adapter adds it as a header.
                val header =
                    LayoutInflater.from(context)
                        .inflate(R.layout.check_num_report_layout, null, false) as ConstraintLayout

                val ll_report = header.findViewById<LinearLayout>(R.id.ll_report)
                val tv_title_third = header.findViewById<TextView>(R.id.tv_title_third)
                val tv_jump_report = header.findViewById<TextView>(R.id.tv_jump_report)
                val tv_time = header.findViewById<TextView>(R.id.tv_time)
                val tv_campId = header.findViewById<TextView>(R.id.tv_campId)

                // Each text is set only when its field is non-null; otherwise the text from the
                // layout stays.
                headerView.thirdTitle?.let {
                    tv_title_third?.text = it
                }

                headerView.created_at?.let {
                    tv_time?.text = "“云集游”官方平台已于 $it 完成验号"
                }

                headerView.yingdi_id?.let {
                    tv_campId?.text = "账号王者营地ID：$it"
                }

                // Removes any children the layout already had, so only the entries of
                // checkReportList remain.
                ll_report?.removeAllViews()
                headerView.checkReportList?.let { checkReportList ->
                    for (i in checkReportList.indices) {
                        // If the layout has no ll_report, every entry is skipped and the header
                        // shows no report values.
                        if (ll_report == null) continue
                        // Each entry becomes a vertical column with 10dp side margins, holding the
                        // name in 14sp above the bold value in 16sp, 4dp lower.
                        val item = LinearLayout(context)
                        item.orientation = LinearLayout.VERTICAL
                        val params =
                            LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        params.setMargins(
                            TaoAppScreenUtil.dp2px(item.context, 10f),
                            0,
                            TaoAppScreenUtil.dp2px(item.context, 10f),
                            0
                        )
                        item.layoutParams = params
                        item.gravity = Gravity.CENTER_HORIZONTAL

                        val tvName = TextView(item.context)
                        tvName.textSize = 14f
                        tvName.setTextColor(tvName.context.resources.getColor(R.color.color_A))
                        tvName.text = checkReportList[i].name
                        tvName.layoutParams =
                            LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        item.addView(tvName)

                        val tvValue = TextView(item.context)
                        tvValue.textSize = 16f
                        tvValue.setTextColor(tvValue.context.resources.getColor(R.color.black_333))
                        tvValue.text = checkReportList[i].value
                        tvValue.typeface = Typeface.DEFAULT_BOLD
                        val params_value =
                            LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        params_value.setMargins(
                            0,
                            TaoAppScreenUtil.dp2px(tvValue.context, 4f),
                            0,
                            0
                        )
                        tvValue.layoutParams = params_value
                        item.addView(tvValue)

                        ll_report.addView(item)

                    }
                }

                // A tap opens headerView.skipUrl in the web view activity, passing null as the
                // second argument.
                tv_jump_report?.setOnClickListener(object : TaoAppOnMultiClickListener() {
                    override fun onMultiClick(v: View?) {
                        RouterManager.getInstance().openWebViewActivity(headerView.skipUrl, null)
                    }
                })

                // The last expression of run, so headerView holds this inflated layout, or is null
                // when checkReport is null.
                header
            }
        }


        mBinding.rvImgList.apply {
            val emptyView = TaoAppEmptyView(context, null)
            layoutManager = TaoAppOffsetLinearLayoutManager(context)
            val rvAdapter = TaoAppGameImgListAdapter()
                .apply {
                    // toMutableList makes a new list, so the adapter works on its own copy rather
                    // than on the cached img_list_str.
                    setNewInstance(accountInfo.img_list_str.toMutableList())
                    setEmptyView(emptyView)
                    // A header is added only when a check report existed.
                    headerView?.let { headerView ->
                        addHeaderView(headerView)
                    }
                    // Keeps the report header visible even while the adapter is showing the empty
                    // view.
                    headerWithEmptyEnable = true
                    // The tapped position is the starting index into img_list_str, which is read
                    // again from accountInfo at tap time.
                    setOnItemClickListener { _, _, position ->
                        if (!accountInfo.img_list_str.isNullOrEmpty()) {
                            CustomImagePreview.getInstance()
                                .setContext(context)
                                .setIndex(position)
                                .setImageListStr(accountInfo.img_list_str)
                                .setShowGoodsDetailButton(false)
                                .start()
                        }

                    }

                }
            adapter = rvAdapter
        }


    }

    /**
     * Jumps at once, without animation, to position 0, which is the report header when one was
     * added.
     */
    fun scrollToTop() {
        mBinding.rvImgList.scrollToPosition(0)
    }

    /**
     * Mirrors the latest value given to setUserVisibleHint and starts as true.
     */
    private var isShow = true
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isShow = isVisibleToUser
    }
}
