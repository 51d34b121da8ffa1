/*
 * Shows a bottom sheet that lists several discount entries, one inflated card per entry, added to
 * a container view. `with()` must run before `onCreate`, because `onCreate` reads the stored
 * lists. When the value list is still null, no cards are added. The two lists are paired by
 * position, so entry i gets icon resource i. Each card sets the title and description only when
 * they are non-null. Its rules section is hidden when the detail text is null or blank, and
 * otherwise rendered as HTML.
 */
package com.draratra.home.taoweight

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.draratra.base.bean.TaoAppGoodsDetailBean
import com.draratra.base.utils.TaoAppScreenUtil
import com.draratra.home.R
import org.sufficientlysecure.htmltextview.HtmlTextView

class DiscountMixtureBottomPop(context: Context) : BottomPopupView(context) {


    private var mValueList: List<TaoAppGoodsDetailBean.DiscountBean>? = null
    /**
     * Icon resource ids matched to `mValueList` by index. Cards are added only up to the shorter
     * of the two lists.
     */
    private var mResIdList: MutableList<Int>? = null
    override fun getImplLayoutId(): Int {
        return R.layout.discount_mixture_pop_layout
    }

    override fun onCreate() {
        super.onCreate()
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val iv_close = findViewById<ImageView>(R.id.iv_close)
        //动态添加View
        val llMixtureContent = findViewById<LinearLayout>(R.id.ll_mixture_content)
        iv_close.setOnClickListener {
            dismiss()
        }
        // The title here is a fixed string, while the single-entry popup takes its title from
        // `box_title`.
        tvTitle.text = "优惠说明"
        // Cards added before a failure stay in the container. For example, with 3 entries and 2
        // icons, two cards appear and the third index throws into the catch.
        try {
            mValueList?.run {
                for (i in 0 until this.size) {
                    // A missing icon list or index ends the loop through the exception handler below
                    llMixtureContent.addView(mResIdList?.get(i)?.let { resId ->
                        createView(this@run.get(i), resId)
                    })
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun createView(value: TaoAppGoodsDetailBean.DiscountBean, resId: Int): View {
        // Inflating with a null root drops the XML root's layout params, so explicit params are
        // set below.
        val view = LayoutInflater.from(context).inflate(R.layout.mixture_content_layout, null, false) as LinearLayout
        // Each card is a fixed 264dp wide and as tall as its content.
        val layoutPaks = LinearLayout.LayoutParams(
            TaoAppScreenUtil.dp2px(context, 264F),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // A 12dp right margin separates each card from the next one.
        layoutPaks.setMargins(0, 0, TaoAppScreenUtil.dp2px(context, 12F), 0)
        view.layoutParams = layoutPaks
        val tv_mixture_title = view.findViewById<TextView>(R.id.tv_mixture_title)
        val icon = view.findViewById<ImageView>(R.id.iv_discount_icon)
        val tv_desc = view.findViewById<TextView>(R.id.tv_desc)
        val ll_rules = view.findViewById<LinearLayout>(R.id.ll_rules)
        val tv_rules = view.findViewById<HtmlTextView>(R.id.tv_rules)
        // A null title or description leaves the layout's default text in place.
        value.box_title?.run {
            tv_mixture_title.text = this
        }
        value.box?.run {
            tv_desc.text = this
        }
        //数据过滤
        if (value.box_detail == null || value.box_detail!!.isBlank()) {
            ll_rules.visibility = GONE
        } else {
            ll_rules.visibility = VISIBLE
            tv_rules.setHtml(value.box_detail!!)
        }
        icon.setImageResource(resId)
        return view
    }

    /**
     * Stores references to both lists for `onCreate` and returns this so the call can be chained
     * into `asCustom`.
     */
    fun with(valueList: List<TaoAppGoodsDetailBean.DiscountBean>, resIdList: MutableList<Int>): DiscountMixtureBottomPop {
        mValueList = valueList
        mResIdList = resIdList
        return this
    }
}
