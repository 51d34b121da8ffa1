/*
 * Loads and submits data for a game-account estimate screen through DataRepository, and publishes
 * each result in its own LiveData, which the screen reads through the getters. Each request method
 * starts a coroutine with the launch helper and creates a new DataRepository for that call. It
 * then passes the result to handleRequest, whose success lambda copies result.data into the
 * matching LiveData. Some calls share one LiveData: both QR code fetches write qrCodeValue, both
 * guhao item fetches write estimateRoleValue, and both qrcode submits write submitSuccess, so
 * observers cannot tell which call produced a value. Only getRoleDatByWzId supplies its own
 * failure handler.
 */
package com.draratra.sell.taoactivity

import androidx.lifecycle.MutableLiveData
import com.draratra.base.bean.EstimateEditBean
import com.draratra.base.bean.EstimateResult
import com.draratra.base.bean.SubmitWZQrCodeBean
import com.draratra.base.bean.TaoAppConfigBean
import com.draratra.base.bean.TaoAppGameIdParams
import com.draratra.base.bean.TaoAppGameServerBean
import com.draratra.base.bean.TaoAppWZQrCodeBean
import com.draratra.base.bean.TaoAppWzQrcodeParam
import com.draratra.base.http.DataRepository
import com.draratra.base.taobase.TaoBaseViewModel
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch

class TaoAppEstimateEditViewModel : TaoBaseViewModel() {

    private val estimateEditBeanValue = MutableLiveData<EstimateEditBean>()
    /**
     * This is a var so that setGameServerListValue can swap in a new instance; getGameServerList
     * writes to whichever instance the field holds when its success lambda runs.
     */
    private var gameServerListValue = MutableLiveData<ArrayList<TaoAppGameServerBean>>()
    private val qrCodeValue = MutableLiveData<TaoAppWZQrCodeBean>()

    private val submitSuccess = MutableLiveData<SubmitWZQrCodeBean>()
    private val submitFail = MutableLiveData<String>()

    private val estimateSubmitValue = MutableLiveData<EstimateResult>()

    private val campIdConfigValue = MutableLiveData<TaoAppConfigBean>()

    private val wzydRoleDataValue = MutableLiveData<SubmitWZQrCodeBean>()
    private val wzydRoleFail = MutableLiveData<String>()

    private val estimateRoleValue = MutableLiveData<EstimateEditBean>()

    /**
     * The start hook is empty, so creating this model sends no request; the screen must call the
     * fetch methods itself.
     */
    override fun start() {
    }

    fun estimateSubmit(
        foundationList: String,moduleList: String,game_id:String,type:String,estimate_id:String,game_region_id:String,
        game_server_id:String
    ) {
        launch {
            val service = DataRepository()
            // The seven strings are forwarded positionally, so their order here must match the
            // repository's estimateSubmit signature.
            val result = service.estimateSubmit(
                foundationList,
                moduleList,
                game_id, type, estimate_id, game_region_id, game_server_id
            )
            // Only a successful result updates estimateSubmitValue; on failure handleRequest's
            // default handling applies and the previous value stays.
            handleRequest(result, {
                estimateSubmitValue.value = result.data
            })
        }
    }

    fun foundationList(gameId: String) {
        launch {
            val service = DataRepository()
            val result = service.foundationList(gameId)
            handleRequest(result, {
                estimateEditBeanValue.value = result.data
            })
        }
    }

    fun getCampIdConfigValue(): MutableLiveData<TaoAppConfigBean> {
        return campIdConfigValue
    }

    fun getConfig(type: String) {
        launch {
            val service = DataRepository()
            val result = service.getConfig(type)
            handleRequest(result, {
                // The request runs for any type, but its data is kept only when type is exactly
                // "camp_id_course"; for example getConfig("x") leaves campIdConfigValue unchanged.
                if (type == "camp_id_course") {
                    campIdConfigValue.value = result.data
                }
            })
        }
    }

    fun getEstimateEditBeanValue(): MutableLiveData<EstimateEditBean> {
        return estimateEditBeanValue
    }

    fun getEstimateRoleValue(): MutableLiveData<EstimateEditBean> {
        return estimateRoleValue
    }

    fun getEstimateSubmitValue(): MutableLiveData<EstimateResult> {
        return estimateSubmitValue
    }

    fun getGameServerList(gameId: String) {
        launch {
            val service = DataRepository()
            // The game id is wrapped in a TaoAppGameIdParams object instead of being passed as a
            // bare string like the other calls.
            val result = service.getGameServerList(TaoAppGameIdParams(gameId))
            handleRequest(result, {
                gameServerListValue.value = result.data
            })
        }
    }

    fun getGameServerListValue(): MutableLiveData<ArrayList<TaoAppGameServerBean>> {
        return gameServerListValue
    }

    /**
     * This replaces the LiveData object rather than its value, so observers attached to the
     * instance that getGameServerListValue returned earlier stop receiving later server lists.
     */
    fun setGameServerListValue(gameServerListValue: MutableLiveData<ArrayList<TaoAppGameServerBean>>) {
        this.gameServerListValue = gameServerListValue
    }

    fun getHpQrCode(gameId: String, accountType: Int, goodsId: String?, type: String?) {
        launch {
            val service = DataRepository()
            val result = service.getHpQrCodeUrl(gameId, accountType, goodsId, type)
            handleRequest(result, {
                // getWzQrCode also writes here, so if both calls are in flight, whichever finishes
                // last decides the value observers see.
                qrCodeValue.value = result.data
            })
        }
    }

    fun getHpjyGuhaoItem(game_id: String, role_id: String, estimate_id: String,type:String) {
        launch {
            val service = DataRepository()
            val result = service.getHpjyGuhaoItem(game_id, role_id, estimate_id,type)
            handleRequest(result, {
                // getWzryGuhaoItem publishes into the same estimateRoleValue, so one observer
                // serves both games.
                estimateRoleValue.value = result.data
            })
        }
    }

    fun getQrCodeValue(): MutableLiveData<TaoAppWZQrCodeBean> {
        return qrCodeValue
    }

    fun getRoleDatByWzId(goods_id: String, wzydId: String, server_area: String) {
        launch {
            val service = DataRepository()
            val result = service.getRoleDatByWzId(goods_id, wzydId, server_area)
            handleRequest(result, {
                // The second lambda handles failure: it posts the server's message to wzydRoleFail
                // for the screen to show, then returns false to handleRequest.
                wzydRoleDataValue.value = result.data
            }, {
                wzydRoleFail.value = result.message
                false
            })
        }
    }

    fun getSubmitFail(): MutableLiveData<String> {
        return submitFail
    }

    fun getSubmitSuccess(): MutableLiveData<SubmitWZQrCodeBean> {
        return submitSuccess
    }

    fun getWzQrCode(gameId: String, accountType: Int, goodsId: String?, type: String?) {
        launch {
            val service = DataRepository()
            val result = service.getWzQrCodeUrl(gameId, accountType, goodsId, type)
            handleRequest(result, {
                qrCodeValue.value = result.data
            })
        }
    }

    fun getWzryGuhaoItem(game_id: String, role_id: String, estimate_id: String,type:String) {
        launch {
            val service = DataRepository()
            val result = service.getWzryGuhaoItem(game_id, role_id, estimate_id,type)
            handleRequest(result, {
                estimateRoleValue.value = result.data
            })
        }
    }

    fun getWzydRoleDataValue(): MutableLiveData<SubmitWZQrCodeBean> {
        return wzydRoleDataValue
    }

    fun getWzydRoleFail(): MutableLiveData<String> {
        return wzydRoleFail
    }

    fun submitHpQrcode(params: TaoAppWzQrcodeParam) {
        launch {
            val service = DataRepository()
            val result = service.submitHpQrcode(params)
            handleRequest(result, {
                // submitWzQrcode posts into the same submitSuccess, so observers must already know
                // which submit they started.
                submitSuccess.value = result.data
            })
        }
    }

    fun submitWzQrcode(params: TaoAppWzQrcodeParam) {
        launch {
            val service = DataRepository()
            // This differs from submitHpQrcode only in the repository endpoint it calls; it takes
            // the same TaoAppWzQrcodeParam type and leads to the same success LiveData.
            val result = service.submitWzQrcode(params)
            handleRequest(result, {
                submitSuccess.value = result.data
            })
        }
    }

}
