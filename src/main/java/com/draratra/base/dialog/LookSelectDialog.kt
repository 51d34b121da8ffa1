/*
 * Shows a centred dialog that joins the selected options into one slash-separated line under a
 * title, or shows an empty-state layout when nothing qualifies. with() must run before the dialog
 * is shown, because onCreate dereferences options with a non-null assertion. Only options whose
 * num is 1 are included. Options with sub-items add one entry for each value whose num is
 * positive, optionally with that count.
 */
package com.draratra.base.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView
import com.draratra.base.R
import com.draratra.base.bean.Option
import com.draratra.base.bean.ValueX

class LookSelectDialog(context: Context) : CenterPopupView(context) {

    private var title: String? = null
    private var options: List<Option>? = null
    private var isGenShin = false

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_look_select
    }

    override fun onCreate() {
        super.onCreate()
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val tvContent = findViewById<TextView>(R.id.tv_content)
        val close = findViewById<ImageView>(R.id.iv_close)
        findViewById<View>(R.id.line)
        close.setOnClickListener { dismiss() }
        val sb=StringBuffer()
        val tvYellowNum=findViewById<TextView>(R.id.tv_yellow_num)
        val llEmpty=findViewById<LinearLayout>(R.id.ll_empty)
        for(bean in options!!){
            // Example: option name "A" with a value "B" of num 3 adds "AB*3/" when is_count is 1
            // and "AB/" otherwise. An option without sub-items adds just "A/".
            if(bean.num==1){
                if(bean.is_subitem==1){
                    for (option in bean.value_list) {
                        // Values with num 0 or below are skipped, so an option whose values are
                        // all zero adds nothing.
                        if (option.num>0){
                            if (bean.is_count==1){
                                sb.append(bean.name)
                                sb.append(option.value_name)
                                sb.append("*${option.num}")
                                sb.append("/")
                            }else{
                                sb.append(bean.name)
                                sb.append(option.value_name)
                                sb.append("/")
                            }
                        }
                    }
                }else{
                    sb.append(bean.name)
                    sb.append("/")
                }
            }
        }
        // An empty buffer means no option qualified, so the text view is swapped for the
        // empty-state layout.
        if (sb.isNotEmpty()){
            // Only the trailing separator is dropped, so "AB*3/C/" is shown as "AB*3/C".
            if (sb.endsWith("/")) tvContent.text = sb.substring(0, sb.length - 1) else tvContent.text = sb.toString()
        }else{
            tvContent.visibility= GONE
            llEmpty.visibility= VISIBLE
        }
        tvTitle.text = title
    }

    fun with(
        options: List<Option>, title: String, isGenShin: Boolean
    ): LookSelectDialog {
        this.options = options
        this.title = title
        this.isGenShin = isGenShin
        return this
    }
}
