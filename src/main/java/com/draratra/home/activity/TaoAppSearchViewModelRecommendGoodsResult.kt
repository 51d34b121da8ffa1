/*
 * Copies a response's recommended goods data into recommendGoodsList, overwriting whatever it held
 * before.
 */
package com.draratra.home.activity

import com.draratra.base.bean.GoodsListBean
import com.draratra.base.http.ApiResult

import java.util.ArrayList

fun TaoAppSearchViewModel.onRecommendGoodsResult(it: ApiResult<ArrayList<GoodsListBean>>) {
    recommendGoodsList.value = it.data
}
