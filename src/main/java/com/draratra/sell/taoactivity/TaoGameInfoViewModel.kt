/*
 * Holds the remote data for a game-info screen in LiveData fields that a view observes. Each
 * public method starts a coroutine with launch, makes a fresh DataRepository, awaits one request,
 * and hands the result to handleRequest, whose block stores result.data into one field. Several
 * methods share an output field: both QR code fetches write qrCodeValue, both Guhao lookups write
 * estimateRoleValue, and both submits write submitSuccess. An observer of a shared field therefore
 * sees whichever response arrived last and cannot tell which call produced it. getConfig is the
 * one method that picks its target field from an argument.
 */
package com.draratra.sell.taoactivity

import androidx.lifecycle.MutableLiveData

import com.draratra.base.bean.EstimateEditBean
import com.draratra.base.bean.GuidePriceBean
import com.draratra.base.bean.SubmitWZQrCodeBean
import com.draratra.base.bean.TaoAppConfigBean
import com.draratra.base.bean.TaoAppGameIdParams
import com.draratra.base.bean.TaoAppGameServerBean
import com.draratra.base.bean.TaoAppGoodsExtraBean
import com.draratra.base.bean.TaoAppWZQrCodeBean
import com.draratra.base.bean.TaoAppWzQrcodeParam
import com.draratra.base.http.DataRepository
import com.draratra.base.taobase.TaoBaseViewModel
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch

import java.util.ArrayList

class TaoGameInfoViewModel : TaoBaseViewModel() {

    /**
     * Written only by getConfig when type is exactly "camp_id_course".
     */
    val campIdConfigValue = MutableLiveData<TaoAppConfigBean>()

    /**
     * Shared by getHpQrCode and getWzQrCode, so overlapping calls race and the last response to
     * arrive wins.
     */
    val qrCodeValue = MutableLiveData<TaoAppWZQrCodeBean>()

    /**
     * Written by both submitHpQrcode and submitWzQrcode.
     */
    val submitSuccess = MutableLiveData<SubmitWZQrCodeBean>()
    val submitFail = MutableLiveData<String>()
    /**
     * Shared by getHpjyGuhaoItem and getWzryGuhaoItem.
     */
    val estimateRoleValue = MutableLiveData<EstimateEditBean>()

    val wzydRoleDataValue = MutableLiveData<SubmitWZQrCodeBean>()
    val wzydRoleFail = MutableLiveData<String>()

    val guidePriceValue = MutableLiveData<GuidePriceBean>()
    val goodsExtraValue = MutableLiveData<TaoAppGoodsExtraBean>()
    /**
     * Written only by getConfig when type is exactly "submit_goods_guarantee".
     */
    val guaranteeValue = MutableLiveData<TaoAppConfigBean>()

    //区服单独处理
    var gameServerList = MutableLiveData<ArrayList<TaoAppGameServerBean>>()

    /**
     * Left empty, so nothing is requested until the view calls one of the methods below.
     */
    override fun start() {

    }

    fun getConfig(type: String) {
        launch {
            // A new repository is built on every call, so no repository state carries from one
            // request to the next.
            val repository = DataRepository()
            val result = repository.getConfig(type)
            // These blocks assign value rather than calling postValue, so they must run on the
            // main thread, where LiveData allows setValue.
            handleRequest(result) {
                // The type string is matched exactly. For any other type, such as
                // "Camp_id_course", the request is still sent but its data is stored in no field.
                if (type == "camp_id_course") {
                    campIdConfigValue.value = result.data
                } else if (type == "submit_goods_guarantee") {
                    guaranteeValue.value = result.data
                }
            }
        }
    }


    fun getGoodsExtra() {
        launch {
            val repository = DataRepository()
            val result = repository.getGoodsExtra()
            handleRequest(result) {
                goodsExtraValue.value = result.data
            }
        }
    }

    fun getGuidePrice(
        foundationList: String,
        moduleList: String,
        game_id: String,
        type: String,
        goods_id: String
    ) {
        launch {
            val repository = DataRepository()
            // All five arguments are forwarded in order and unchanged, and nothing here checks
            // them for blank values.
            val result = repository.getGuidePrice(
                foundationList,
                moduleList,
                game_id,
                type,
                goods_id
            )
            handleRequest(result) {
                guidePriceValue.value = result.data
            }
        }
    }

    /**
     * goodsId and type may be null and are passed through to the repository as they are.
     */
    fun getHpQrCode(gameId: String, accountType: Int, goodsId: String?, type: String?) {
        launch {
            val repository = DataRepository()
            val result = repository.getHpQrCodeUrl(
                gameId,
                accountType,
                goodsId,
                type
            )
            handleRequest(result) {
                qrCodeValue.value = result.data
            }
        }
    }

    fun getHpjyGuhaoItem(game_id: String, role_id: String, estimate_id: String, type: String) {
        launch {
            val repository = DataRepository()
            val result = repository.getHpjyGuhaoItem(
                game_id,
                role_id,
                estimate_id,
                type
            )
            handleRequest(result) {
                estimateRoleValue.value = result.data
            }
        }
    }


    fun getRoleDatByWzId(goods_id: String, wzydId: String, server_area: String) {
        launch {
            val repository = DataRepository()
            val result = repository.getRoleDatByWzId(
                goods_id,
                wzydId,
                server_area
            )
            handleRequest(result) {
                wzydRoleDataValue.value = result.data
            }
        }
    }

    /**
     * This follows the same flow as getHpQrCode through the Wz endpoint, and its result lands in
     * the same qrCodeValue.
     */
    fun getWzQrCode(gameId: String, accountType: Int, goodsId: String?, type: String?) {
        launch {
            val repository = DataRepository()
            val result = repository.getWzQrCodeUrl(
                gameId,
                accountType,
                goodsId,
                type
            )
            handleRequest(result) {
                qrCodeValue.value = result.data
            }
        }
    }

    /**
     * This mirrors getHpjyGuhaoItem through the Wzry endpoint and fills the same
     * estimateRoleValue.
     */
    fun getWzryGuhaoItem(game_id: String, role_id: String, estimate_id: String, type: String) {
        launch {
            val repository = DataRepository()
            val result = repository.getWzryGuhaoItem(
                game_id,
                role_id,
                estimate_id,
                type
            )
            handleRequest(result) {
                estimateRoleValue.value = result.data
            }
        }
    }

    fun submitHpQrcode(params: TaoAppWzQrcodeParam) {
        launch {
            val repository = DataRepository()
            val result = repository.submitHpQrcode(params)
            handleRequest(result) {
                submitSuccess.value = result.data
            }
        }
    }

    fun submitWzQrcode(params: TaoAppWzQrcodeParam) {
        launch {
            val repository = DataRepository()
            val result = repository.submitWzQrcode(params)
            handleRequest(result) {
                submitSuccess.value = result.data
            }
        }
    }

    /**
     * 获取区服
     */
    fun getGameServerList(gameId: String) {
        launch {

            // The id is wrapped in TaoAppGameIdParams, while the other fetches pass loose
            // arguments to the repository.
            val params = TaoAppGameIdParams(gameId)
            val repository = DataRepository()
            val result = repository.getGameServerList(params)
            handleRequest(result) {
                // The whole list is replaced rather than merged, so observers see only the server
                // list from the latest call.
                gameServerList.value = result.data
            }
        }
    }

}
