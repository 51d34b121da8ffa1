/*
 * Fetches config entries, user profile, ID-card data, an auth URL and similar goods, and submits
 * goods, publishing each result into its own MutableLiveData for observers. Every method follows
 * the same path: launch a coroutine, build a fresh DataRepository, await one call, and pass the
 * result to handleRequest. Inside that block, result.data is assigned to the matching field. No
 * request depends on another, so they can be called in any order.
 */
package com.draratra.sell.taoactivity

import androidx.lifecycle.MutableLiveData
import com.draratra.base.bean.SimilarGoodsBean
import com.draratra.base.bean.TaoAppConfigBean
import com.draratra.base.bean.TaoAppEditGoodsUploadParams
import com.draratra.base.bean.TaoAppPsnAuthUrlBean
import com.draratra.base.bean.TaoAppRealNameBean
import com.draratra.base.bean.TaoAppSubmitBackBean
import com.draratra.base.bean.TaoAppUserHeadInfoBean
import com.draratra.base.http.DataRepository
import com.draratra.base.taobase.TaoBaseViewModel
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch

class GameInfoEditViewModel : TaoBaseViewModel() {
  val releaseNotice = MutableLiveData<TaoAppConfigBean>()
  val saleAgreement = MutableLiveData<TaoAppConfigBean>()
  val fastSellTipsValue = MutableLiveData<TaoAppConfigBean>()
  val userHeadInfoValue = MutableLiveData<TaoAppUserHeadInfoBean>()
  val ysPubCheckValue = MutableLiveData<TaoAppConfigBean>()
  val submitValue = MutableLiveData<TaoAppSubmitBackBean>()
  val realNameValue = MutableLiveData<TaoAppRealNameBean>()
  val authUrlValue = MutableLiveData<TaoAppPsnAuthUrlBean>()
  val similarGoodsValue = MutableLiveData<SimilarGoodsBean>()

  fun getConfig(type: String) {
    launch {
      val result = DataRepository().getConfig(type)
      handleRequest(result) {
        // The type string picks the target field, so "sale_agreement" sets saleAgreement. Any
        // other string matches no branch and leaves every field unchanged.
        when (type) {
          "fast_sell_tips" -> fastSellTipsValue.value = result.data
          "sale_agreement" -> saleAgreement.value = result.data
          "release_notice" -> releaseNotice.value = result.data
          "ysPubCheck" -> ysPubCheckValue.value = result.data
        }
      }
    }
  }

  fun getPsnAuthUrl(
    psnAccount: String,
    psnName: String,
    psnIDCardNum: String
  ) {
    launch {
      // The three arguments go to psnAuthUrl unchanged and in the same order.
      val result = DataRepository().psnAuthUrl(psnAccount, psnName, psnIDCardNum)
      handleRequest(result) {
        authUrlValue.value = result.data
      }
    }
  }

  fun getSimilarSecondGoods(role_id: String, goods_id: String) {
    launch {
      val result = DataRepository().similarSecondGoods(role_id, goods_id)
      handleRequest(result) {
        similarGoodsValue.value = result.data
      }
    }
  }

  fun getUserById(userId: String) {
    launch{
      val result = DataRepository().getUserById(userId)
      handleRequest(result) {
        userHeadInfoValue.value = result.data
      }
    }
  }

  fun getUserIDCardInfo() {
    launch {
      val result = DataRepository().getUserIDCardInfo()
      handleRequest(result) {
        realNameValue.value = result.data
      }
    }
  }


  /**
   * The body is empty, so nothing loads on its own; the caller must invoke each request.
   */
  override fun start() {
  }

  /**
   * Each call sends its own request, and the latest reply replaces whatever submitValue held
   * before.
   */
  fun submitGoods(params: TaoAppEditGoodsUploadParams) {
    launch {
      val result = DataRepository().submitGoods(params)
      handleRequest(result) {
        submitValue.value = result.data
      }
    }
  }
}
