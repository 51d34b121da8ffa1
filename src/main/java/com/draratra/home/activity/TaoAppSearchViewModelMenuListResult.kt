/*
 * Publishes a response's goods list data to goodsList, replacing its previous value.
 */
package com.draratra.home.activity

import com.draratra.base.bean.GoodsListBean
import com.draratra.base.http.ApiResult

import java.util.ArrayList

fun TaoAppSearchViewModel.onMenuListResult(it: ApiResult<ArrayList<GoodsListBean>>) {
    goodsList.value = it.data
}
