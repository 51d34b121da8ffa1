package com.draratra.sell.taoadapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.base.bean.GoodsExposureList
import com.draratra.base.bean.GoodsExposureListSub
import com.draratra.base.dialog.DecreasePricePop
import com.draratra.base.dialog.showDecreasePricePop
import com.draratra.base.utils.TaoAppImageUtils
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.sell.R
import com.draratra.sell.taoactivity.TaoAPpAccountExposureViewModel

/**
 * The exposure screen's list: one row a day (date, exposures), with that day's listings; a
 * listing's price is changed from its row (reckonPayAmount, then modifyGoodsPrice).
 */
class TaoAppAccountExposureAdapter :
    BaseQuickAdapter<GoodsExposureList, BaseViewHolder>(R.layout.account_exposure_item_layout) {

    private var mViewModel: TaoAPpAccountExposureViewModel? = null

    fun setViewModel(viewModel: TaoAPpAccountExposureViewModel) {
        mViewModel = viewModel
    }

    override fun convert(holder: BaseViewHolder, item: GoodsExposureList) {
        holder.setText(R.id.tv_date, item.date_str)
        holder.setText(R.id.tv_exposure_num, context.getString(R.string.total_s_exposure_num, item.exposure_num))
        val goods = holder.getView<RecyclerView>(R.id.rv_goods)
        goods.layoutManager = LinearLayoutManager(context)
        goods.adapter = GoodsAdapter().apply { setNewInstance(item.goods.toMutableList()) }
    }

    private inner class GoodsAdapter :
        BaseQuickAdapter<GoodsExposureListSub, BaseViewHolder>(R.layout.account_exposure_goods_item_layout) {
        override fun convert(holder: BaseViewHolder, item: GoodsExposureListSub) {
            TaoAppImageUtils.loadImage(context, item.icon, holder.getView<ImageView>(R.id.iv_game_icon))
            holder.setText(R.id.tv_game_name, item.game_name)
            holder.setText(R.id.tv_desc, item.goods_desc_simple)
            holder.setText(R.id.tv_price, "￥${item.price}")
            holder.getView<TextView>(R.id.tv_change_price).setOnClickListener(object : TaoAppOnMultiClickListener() {
                override fun onMultiClick(v: View?) {
                    showDecreasePricePop(context, item.price.toFloat(), object : DecreasePricePop.DecreasePriceListener {
                        override fun handPrice(tvFactPrice: TextView, price: String) {
                            mViewModel?.reckonPayAmount(price)
                            mViewModel?.reckonPayValue?.observe(context as AppCompatActivity) { tvFactPrice.text = it }
                        }

                        override fun inputValue(price: Float) {
                            mViewModel?.modifyGoodsPrice(price.toString(), item.id)
                        }
                    })
                }
            })
        }
    }
}
