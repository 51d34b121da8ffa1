/*
 * Binds the form steps of a goods listing into a list: view type 1 is a free-text or numeric input
 * row, and view type 2 is a row that only displays what has been chosen. Both types draw a
 * required star, a title and an explain marker from the same StepOne fields. Input rows write each
 * edit straight back into the item's first itemValueList entry and post a TaoAppEventBean on the
 * default EventBus. The model therefore stays current without a separate save step. Select rows
 * read the selected flags of itemValueList and show either the chosen value or a count.
 */
package com.draratra.sell.taoadapter

import android.annotation.SuppressLint
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.base.bean.AddsGoodsInfoBean
import com.draratra.base.bean.TaoAppEventBean
import com.draratra.sell.R
import org.greenrobot.eventbus.EventBus

class TaoAppStepOptionsAdapter :
    BaseMultiItemQuickAdapter<AddsGoodsInfoBean.StepOne, BaseViewHolder>(null) {

    /**
     * Read on every bind; init turns it on, so stars show by default until showStar(false) is
     * called.
     */
    private var isShowStar = false

    init {
        addItemType(1, R.layout.step_input_item_layout)
        addItemType(2, R.layout.step_select_item_layout)

        isShowStar = true
    }

    /**
     * Only stores the flag; rows already bound keep their star until they are bound again, since
     * nothing here refreshes the list.
     */
    fun showStar(isShowStar: Boolean) {
        this.isShowStar = isShowStar
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: AddsGoodsInfoBean.StepOne) {
        // Marks each holder as not recyclable, so RecyclerView does not hand its views to another
        // item while this flag is set.
        holder.setIsRecyclable(false)
        when (holder.itemViewType) {
            1 -> {
                val tvStar = holder.getView<TextView>(R.id.tv_star)
                val tvTitle = holder.getView<TextView>(R.id.tv_title)
                val ivExplain = holder.getView<TextView>(R.id.tv_explain)
                val etValue = holder.getView<EditText>(R.id.et_value)

                // The star is VISIBLE only when is_required is 1 and the flag is on; INVISIBLE
                // still keeps its space in the layout.
                if (item.is_required == 1) {
                    if (isShowStar) {
                        tvStar.visibility = View.VISIBLE
                    } else {
                        tvStar.visibility = View.INVISIBLE
                    }
                } else {
                    tvStar.visibility = View.INVISIBLE
                }

                item.name?.let { tvTitle.text = it }

                // GONE drops the explain marker's space entirely when there is no image.
                if (item.img.isNullOrEmpty()) {
                    ivExplain.visibility = View.GONE
                } else {
                    ivExplain.visibility = View.VISIBLE
                }

                if (item.is_number == 1) { //是否数字输入  1是
                    // Numeric rows accept digits with a decimal point, e.g. 12.5.
                    etValue.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                }else{
                    etValue.inputType = InputType.TYPE_CLASS_TEXT
                }

                // A recycled row's watcher is removed before its text is set for this item.
                (etValue.getTag(R.id.et_value) as? TextWatcher)?.let { etValue.removeTextChangedListener(it) }
                item.itemValueList?.let {
                    it[0].placeholder?.let { s -> etValue.hint = s }
                    it[0].value?.let { s ->
                        if (s.isNotEmpty()) {
                            etValue.setText(s)
                        }
                    }
                }

                // Created on each bind and attached only after setText, so filling in the stored
                // value neither writes back nor posts an event.
                val watcher = object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        item.itemValueList?.let {
                            // Spaces are stripped before storing, so typing "1 000" stores "1000"
                            // while the field still shows the space.
                            it[0].value = s.toString().replace(" ", "")
                        }
                        EventBus.getDefault()
                            .post(TaoAppEventBean("base_info", true))
                    }

                }
                etValue.addTextChangedListener(watcher)
                // Kept under the EditText's id as the tag key so the next bind of this view can
                // find and remove it.
                etValue.setTag(R.id.et_value, watcher)

            }

            2 -> {
                val tvStar = holder.getView<TextView>(R.id.tv_star)
                val tvTitle = holder.getView<TextView>(R.id.tv_title)
                val tvExplain = holder.getView<TextView>(R.id.tv_explain)
                val tvValue = holder.getView<TextView>(R.id.tv_value)

                if (item.is_required == 1) {
                    if (isShowStar) {
                        tvStar.visibility = View.VISIBLE
                    } else {
                        tvStar.visibility = View.INVISIBLE
                    }
                } else {
                    tvStar.visibility = View.INVISIBLE
                }

                item.name?.let {
                    tvTitle.text = it
                }

                if (item.img.isNullOrEmpty()) {
                    tvExplain.visibility = View.GONE
                } else {
                    tvExplain.visibility = View.VISIBLE
                }

                // Seen only while no text is set below, e.g. when nothing is selected.
                tvValue.hint = "请选择" + item.name

                item.itemValueList?.let {
                    if (item.is_multi_select == 0) { // 是否多选 0否 1是

                        // Single choice: each selected entry overwrites the text, so if several
                        // have selected == 1 the last one is shown.
                        for (itemValue in it) {
                            // 是否选中  1为选中 0为未选中
                            if (itemValue.selected == 1) {
                                tvValue.text = itemValue.value
                            }
                        }

                    } else {
                        var chooseValueCount = 0
                        for (itemValue in it) {
                            // 是否选中  1为选中 0为未选中
                            if (itemValue.selected == 1) {
                                chooseValueCount += 1
                            }
                        }
                        // With 3 selected entries the row reads 已选中3个; with none, the hint stays.
                        if (chooseValueCount > 0) {
                            tvValue.text = "已选中" + chooseValueCount + "个"
                        }
                    }

                }
            }

            else -> {

            }
        }
    }
}
