/*
 * Binds Foundation entries into one of two row layouts picked by the item's type: type 1 is a
 * number field whose edits are written into item.num, and type 2 shows the current choice from
 * item.value_list as text. Every row shows the title, with a star when is_required is 1. Each edit
 * in a type 1 row posts TaoAppEventBean("base_info", true) on the default EventBus, so other code
 * can react to the changed numbers. An item whose type is neither 1 nor 2 gets only the star and
 * title.
 */
package com.draratra.sell.taoadapter

import android.annotation.SuppressLint
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.base.bean.Foundation
import com.draratra.base.bean.TaoAppEventBean
import com.draratra.sell.R
import org.greenrobot.eventbus.EventBus

class TaoAppEstimateEditAdapter : BaseMultiItemQuickAdapter<Foundation, BaseViewHolder>(null) {

    init{
         addItemType(1, R.layout.estimate_input_item_layout);
         addItemType(2, R.layout.estimate_select_item_layout);
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: Foundation) {
        val tvStar = holder.getView<TextView>(R.id.tv_star)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        if(item.is_required == 1) {
            tvStar.visibility = View.VISIBLE
        }else {
            // INVISIBLE keeps the star's space, so titles stay in the same place whether or not
            // the row is required.
            tvStar.visibility = View.INVISIBLE
        }
        tvTitle.text = item.title

        when (holder.itemViewType) {
            1->{
                val etInput = holder.getView<EditText>(R.id.et_value)
                etInput.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                etInput.hint = item.subtitle
                // 添加一个TextWatcher来监听EditText的文本变化
                (etInput.getTag(R.id.et_value) as? TextWatcher)?.let { etInput.removeTextChangedListener(it) }
                // A recycled holder still carries the previous row's watcher in the view tag, and
                // it is removed above. A new watcher bound to this item is then stored in the tag,
                // so edits never reach a stale item.
                val watcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }
                    override fun afterTextChanged(s: Editable?) {
                        // Spaces are stripped and only a non-empty, all-digit string is parsed.
                        // For example, " 1 2" gives 12, an empty field gives 0, and a number too
                        // large for Int falls to 0 through toIntOrNull.
                        val s1 = s.toString().replace(" ","")
                        if (!TextUtils.isEmpty(s1) && TextUtils.isDigitsOnly(s1)){
                            item.num=s1.toIntOrNull() ?: 0
                        } else{
                            item.num=0
                        }
                        // This is posted after every change, including ones that reset num to 0.
                        EventBus.getDefault().post(TaoAppEventBean("base_info", true))
                    }
                }
                etInput.addTextChangedListener(watcher)
                etInput.setTag(R.id.et_value, watcher)
            }
            2->{
                val textView = holder.getView<TextView>(R.id.tv_value)
                textView.hint = "请选择${item.subtitle}"
                var valueList = item.value_list
                var count = 0
                // For single select, the last entry with num 1 wins and no marked entry leaves the
                // text empty. For multi select, the marked entries are counted, so three entries
                // with num 1 show a count of 3.
                if (item.is_multi_select == 0){
                    var selectValue =""
                    for (value in valueList){
                        if (value.num == 1){
                            selectValue = value.name
                        }
                    }
                    textView.text=selectValue
                }else{
                    for (value in valueList){
                        if (value.num == 1){
                            count++
                        }
                    }
                    if (count>0){
                        textView.text="已选中${count}个"
                    }else{
                        textView.text=""
                    }
                }
            }
        }
    }

}
