/*
 * Opens the goods filter popup and carries the user's choices back into the TaoAppGoodsSelectView
 * it was given. Before the popup is built, scrollFinish marks each item value and price in the
 * view's optionsBean as selected or not, using the ids the view holds. The popup then receives the
 * view's current price id, input-money flag, price bounds, region list and region and server ids.
 * Its listener writes the new choices back into the view's fields, redraws the area label, and
 * asks the view to recount and refresh. All state lives on goodsSelectView; this class keeps none
 * of its own.
 */
package com.draratra.base.widgets

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback

import com.lxj.xpopup.core.BasePopupView
import com.draratra.base.R
import com.draratra.base.bean.GameSelectOptionsBean
import com.draratra.base.listener.SelectAttributeClickListener
import com.draratra.base.listener.ViewScrollCallBack

class TaoAppGoodsSelectViewOptionsCallback(
        private val goodsSelectView: TaoAppGoodsSelectView
) : ViewScrollCallBack {
    override fun scrollFinish() {
        goodsSelectView.optionsBean?.let { optionsBean ->
            //判断选中的 itemValueId
            optionsBean.itemList.forEach {
                // An item value ends selected exactly when its item_value_id appears in
                // selectItemValueId; e.g. with ids ["3","7"], values "3" and "5" become true and
                // false.
                it.itemValueList.forEach { itemValue ->
                    itemValue.isSelect = false
                    // Each value is cleared first and then compared with every stored id, so a
                    // duplicate id only sets true again.
                    goodsSelectView.selectItemValueId.forEach {
                        if (itemValue.item_value_id == it) {
                            itemValue.isSelect = true
                        }
                    }
                }
            }
            //判断价格选中情况
            val price = optionsBean.price
            // Only the price whose id equals mSelectPriceId is marked; when mSelectPriceId is null
            // every price stays cleared.
            price.forEach {
                it.isSelect = false
                if (goodsSelectView.mSelectPriceId != null) {
                    if (it.id == goodsSelectView.mSelectPriceId) {
                        it.isSelect = true
                        // Moves on to the next price once this one is marked, so entries after it
                        // are still cleared.
                        return@forEach
                    }
                }
            }
        }
        // Builds a new popup on each call with a shadow background, dismissal on outside taps and
        // destroy-on-dismiss turned off; the dismiss callback only forwards to super.
        XPopup.Builder(goodsSelectView.context)
            .hasShadowBg(true)
            .dismissOnTouchOutside(true)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView?) {
                    super.onDismiss(popupView)
                }
            })
            .isDestroyOnDismiss(false)
            .asCustom(
                goodsSelectView.optionsBean?.let { optionsBean ->
                    TaoAppSelectOptionsPop(
                        goodsSelectView.context
                    ).with(
                        goodsSelectView.mSelectPriceId,
                        goodsSelectView.isInputMoney, goodsSelectView.mMaxPrice,
                        goodsSelectView.mMiniPrice,
                        optionsBean,
                        goodsSelectView.serverDataList,
                        goodsSelectView.mSelectRegionId,
                        goodsSelectView.mSelectServerId,
                        object : SelectAttributeClickListener {
                            // Called by the popup with the confirmed choices; every argument is
                            // copied onto the view before any label or refresh work, and a null
                            // minPrice or maxPrice leaves the stored bound as it was.
                            override fun selectAttribute(
                                selectCertificateIds: List<GameSelectOptionsBean.Certificate>,
                                isInput: Boolean, selectPriceId: String?,
                                minPrice: String?,
                                maxPrice: String?, itemValueId: MutableList<String>,
                                regionId: Int,
                                serverId: Int
                            ) {
                                goodsSelectView.mSelectCertificateId = selectCertificateIds
                                goodsSelectView.mSelectPriceId = selectPriceId
                                goodsSelectView.selectItemValueId = itemValueId
                                goodsSelectView.mSelectRegionId = regionId
                                goodsSelectView.mSelectServerId = serverId
                                goodsSelectView.isInputMoney = isInput

                                //更改大区显示逻辑
                                if (regionId == 0) {
                                    //恢复
                                    goodsSelectView.restoreAreaView()
                                } else {
                                    // For a non-zero region, the label becomes the region's name
                                    // when it has no servers, or else the name of its server whose
                                    // id is serverId, falling back to the region name if none
                                    // matches; e.g. region 2 with server 9 "S9" gives "S9" for
                                    // serverId 9 and the region name for serverId 4.
                                    goodsSelectView.serverDataList.forEach {
                                        if (it.id == regionId) {
                                            //取服务器逻辑
                                            if (it.server.isNullOrEmpty()) {
                                                goodsSelectView.tvAreaDesc?.text = it.name
                                            } else {
                                                it.server?.filter { item ->
                                                    item.id == serverId
                                                }.apply {
                                                    if (this.isNullOrEmpty()) {
                                                        goodsSelectView.tvAreaDesc?.text = it.name
                                                    } else {
                                                        goodsSelectView.tvAreaDesc?.text =
                                                            this[0].name

                                                    }
                                                }
                                            }
                                        }
                                    }
                                    //大区选择之后 颜色值
                                    goodsSelectView.tvAreaDesc?.setTextColor(
                                        goodsSelectView.context.resources.getColor(
                                            R.color.main_color
                                        )
                                    )
                                    // A non-zero region always gets the main colour and the down
                                    // arrow here, even when no region id matched and the label
                                    // kept its old text.
                                    goodsSelectView.ivAreaArrow?.setImageResource(R.mipmap.ic_sort_down_arrow2)
                                }
                                //恢复原状
                                if (goodsSelectView.tvAreaDesc?.text == goodsSelectView.defaultArea) {
                                    // This check runs for every result, regionId 0 included: if
                                    // the label now equals defaultArea the area view is restored,
                                    // otherwise it gets the highlighted colour and down arrow
                                    // again.
                                    goodsSelectView.restoreAreaView()
                                } else {
                                    goodsSelectView.tvAreaDesc?.setTextColor(
                                        goodsSelectView.context.resources.getColor(
                                            R.color.main_color
                                        )
                                    )
                                    goodsSelectView.ivAreaArrow?.setImageResource(R.mipmap.ic_sort_down_arrow2)
                                }



                                //价格设置 逻辑
                                minPrice?.let {
                                    try {
                                        goodsSelectView.mMiniPrice = minPrice
                                    } catch (e: Exception) {
                                        goodsSelectView.mMiniPrice = ""
                                        e.printStackTrace()
                                    }
                                }
                                maxPrice?.let {
                                    try {
                                        goodsSelectView.mMaxPrice = maxPrice
                                    } catch (e: Exception) {
                                        goodsSelectView.mMaxPrice = ""
                                        e.printStackTrace()
                                    }
                                }
                                // Recount, list refresh and icon update run only after every
                                // selection field, the area label and the price bounds have been
                                // written.
                                goodsSelectView.countSelectNum()
                                //更新列表
                                goodsSelectView.updateFilterView()
                                //修改选择的图标显示
                                goodsSelectView.setSelectChange()
                            }

                            // Stores an updated item value id list without recounting or
                            // refreshing the view.
                            override fun updateItemValueId(itemValueId: MutableList<String>) {
                                goodsSelectView.selectItemValueId = itemValueId
                            }
                        }
                    )
                }
            ).also {
                // Toggles: a popup that reports itself shown is dismissed, otherwise it is shown.
                if (it.isShow) {
                    it.dismiss()
                } else {
                    it.show()
                }
            }
    }
}
