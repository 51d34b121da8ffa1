/*
 * Shows a bottom sheet for a single discount entry, with title, description, icon and optional
 * HTML rules. `with()` stores the entry and icon id, and `onCreate` later copies them into the
 * views. If `mBean` is null, every view keeps its layout default and the icon is not set.
 */
package com.draratra.home.taoweight

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.draratra.base.bean.TaoAppGoodsDetailBean
import com.draratra.home.R
import org.sufficientlysecure.htmltextview.HtmlTextView

class DiscountSingleBottomPop(context: Context) : BottomPopupView(context) {
    private var mBean: TaoAppGoodsDetailBean.DiscountBean? = null
    /**
     * Icon resource id, applied only when `mBean` is non-null.
     */
    private var mResId: Int = 0

    override fun getImplLayoutId(): Int {
        return R.layout.discount_single_pop_layout
    }

    override fun onCreate() {
        super.onCreate()
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        // Despite its name, this is the close button that dismisses the popup.
        val icon = findViewById<ImageView>(R.id.iv_close)
        val ivIcon = findViewById<ImageView>(R.id.iv_discount_icon)
        val tvDesc = findViewById<TextView>(R.id.tv_desc)
        val ll_rules = findViewById<LinearLayout>(R.id.ll_rules)
        val tvRules = findViewById<HtmlTextView>(R.id.tv_rules)

        icon.setOnClickListener {
            dismiss()
        }

        mBean?.run {
            this.box_title?.run {
                tvTitle.text = this
            }
            this.box?.run {
                tvDesc.text = this
            }
            //数据过滤
            if (this.box_detail == null || this.box_detail!!.isBlank()) {
                ll_rules.visibility = GONE
            } else {
                ll_rules.visibility = VISIBLE
                this.box_detail?.run {
                    tvRules.setHtml(this)
                }

            }
            //设置图标
            ivIcon.setImageResource(mResId)
        }


    }

    /**
     * The parameter shadows the field of the same name, hence the explicit `this`.
     */
    fun with(bean: TaoAppGoodsDetailBean.DiscountBean, mResId: Int): DiscountSingleBottomPop {
        this.mBean = bean
        this.mResId = mResId
        return this
    }
}
