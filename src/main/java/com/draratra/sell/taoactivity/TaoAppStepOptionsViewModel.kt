/*
 * Backs the selling screens with a set of observable values, each filled by one network call made
 * through DataRepository. Every public fetch method starts a request with launch and passes the
 * response to handleRequest. In the block given to handleRequest, it stores the response's data in
 * one MutableLiveData that the screen observes. The methods share no state besides these holders,
 * so they can be called in any order. When two calls write the same holder, whichever finishes
 * last leaves its value there.
 */
package com.draratra.sell.taoactivity

import androidx.lifecycle.MutableLiveData
import com.draratra.base.bean.SimilarGoodsBean
import com.draratra.base.bean.SubmitWZQrCodeBean
import com.draratra.base.bean.TaoAppConfigBean
import com.draratra.base.bean.TaoAppCopyWritingBean
import com.draratra.base.bean.TaoAppEditGoodsUploadParams
import com.draratra.base.bean.TaoAppGameIdParams
import com.draratra.base.bean.TaoAppGameServerBean
import com.draratra.base.bean.TaoAppGoodsExtraBean
import com.draratra.base.bean.TaoAppPsnAuthUrlBean
import com.draratra.base.bean.TaoAppRealNameBean
import com.draratra.base.bean.TaoAppSubmitBackBean
import com.draratra.base.bean.TaoAppUserHeadInfoBean
import com.draratra.base.bean.TaoAppWZQrCodeBean
import com.draratra.base.bean.TaoAppWzQrcodeParam
import com.draratra.base.http.DataRepository
import com.draratra.base.taobase.TaoBaseViewModel
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch

/**
 * Every request builds its own DataRepository. The config, QR code and submit results go to
 * holders chosen by the method called, or by the type argument, never by what the response
 * contains.
 */
class TaoAppStepOptionsViewModel : TaoBaseViewModel() {
    /** 担保费计算结果 */
    val reckonPayValue = MutableLiveData<String>()

    /** 上架公告 */
    val releaseNotice = MutableLiveData<TaoAppConfigBean>()

    /** 出售协议 */
    val saleAgreement = MutableLiveData<TaoAppConfigBean>()

    /** 诚信公告 */
    val sincerityValue = MutableLiveData<TaoAppConfigBean>()

    /** 担保提示公告 */
    val guaranteeValue = MutableLiveData<TaoAppConfigBean>()

    /** 商品发布结果 */
    val submitValue = MutableLiveData<TaoAppSubmitBackBean>()

    /** 相似商品 */
    val similarGoodsValue = MutableLiveData<SimilarGoodsBean>()

    /** 实名信息 */
    val realNameValue = MutableLiveData<TaoAppRealNameBean>()

    /** 认证链接 */
    val authUrlValue = MutableLiveData<TaoAppPsnAuthUrlBean>()

    /** 用户信息 */
    val userHeadInfoValue = MutableLiveData<TaoAppUserHeadInfoBean>()

    /** 面容提示 */
    val faceConfigValue = MutableLiveData<TaoAppCopyWritingBean>()

    /** 平台介绍 */
    val piattaformatConfigValue = MutableLiveData<TaoAppCopyWritingBean>()

    /** 营地ID教程 */
    val campIdConfigValue = MutableLiveData<TaoAppConfigBean>()

    /** ysPubCheck 配置 */
    val ysPubCheckValue = MutableLiveData<TaoAppConfigBean>()

    /** 二维码 */
    val QrCodeValue = MutableLiveData<TaoAppWZQrCodeBean>()

    /** wzyd 二维码 */
    val wzydValue = MutableLiveData<TaoAppWZQrCodeBean>()

    /** 区服角色数据 */
    val wzydRoleDataValue = MutableLiveData<SubmitWZQrCodeBean>()

    /** 区服角色失败 */
    val wzydRoleFail = MutableLiveData<String>()

    /** 提交成功 */
    val submitSuccess = MutableLiveData<SubmitWZQrCodeBean>()

    /** 提交失败 */
    val submitFail = MutableLiveData<String>()

    /** 区服列表数据 */
    var gameServerList = MutableLiveData<ArrayList<TaoAppGameServerBean>>()

    /** 商品额外信息 */
    val goodsExtraValue = MutableLiveData<TaoAppGoodsExtraBean>()

    /**
     * Maps six exact config type strings to their own holders. Any other string, or a different
     * case such as "Sale_agreement", still sends the request but posts nothing.
     */
    fun getConfig(type: String) = launch({
        DataRepository().getConfig(type).run {
            handleRequest(this, {
                // 按配置类型分发到对应的 LiveData
                when (type) {
                    "sale_agreement" -> {
                        saleAgreement.value = data
                    }
                    "is_sincere_selling" -> {
                        sincerityValue.value = data
                    }
                    "release_notice" -> {
                        releaseNotice.value = data
                    }
                    "submit_goods_guarantee" -> {
                        guaranteeValue.value = data
                    }
                    "ysPubCheck" -> {
                        ysPubCheckValue.value = data
                    }
                    "camp_id_course" -> {
                        campIdConfigValue.value = data
                    }
                }
            })
        }
    })

    /**
     * Whatever key is passed, the text is stored in faceConfigValue, so a screen that asks for two
     * keys sees only the later result there.
     */
    fun getConfigCopyWriting(key: String) = launch({
        DataRepository().getCopyWriting(key).run {
            handleRequest(this, {
                faceConfigValue.value = data
            })
        }
    })


    /**
     * Takes no arguments and keeps the latest result in goodsExtraValue, replacing any earlier
     * one.
     */
    fun getGoodsExtra() = launch({
        DataRepository().getGoodsExtra().run {
            handleRequest(this, {
                goodsExtraValue.value = data
            })
        }
    })

    /**
     * Shares QrCodeValue with getWzQrCode, so an observer of that holder cannot tell from the
     * holder alone which endpoint produced the value. goodsId and type may be null and are passed
     * through unchanged.
     */
    fun getHpQrCode(
        gameId: String,
        accountType: Int,
        goodsId: String?,
        type: String?,
    ) = launch({
        DataRepository().getHpQrCodeUrl(gameId, accountType, goodsId, type).run {
            handleRequest(this, {
                QrCodeValue.value = data
            })
        }
    })

    /**
     * Sends the account, name and ID card number exactly as given, with no checks in this class,
     * and exposes the returned link through authUrlValue.
     */
    fun getPsnAuthUrl( 
        psnAccount: String,
        psnName: String,
        psnIDCardNum: String,
    ) = launch({
        DataRepository().psnAuthUrl(psnAccount, psnName, psnIDCardNum).run {
            handleRequest(this, {
                authUrlValue.value = data
            })
        }
    })

    /**
     * Passes goods_id, wzydId and server_area to the repository in that order and stores the role
     * data in wzydRoleDataValue.
     */
    fun getRoleDatByWzId(
        goods_id: String,
        wzydId: String,
        server_area: String,
    ) = launch({
        DataRepository().getRoleDatByWzId(goods_id, wzydId, server_area).run {
            handleRequest(this, {
                wzydRoleDataValue.value = data
            })
        }
    })

    /**
     * Looks up similar goods for one role id and goods id; the result goes to similarGoodsValue.
     */
    fun getSimilarSecondGoods(
        role_id: String,
        goods_id: String,
    ) = launch({
        DataRepository().similarSecondGoods(role_id, goods_id).run {
            handleRequest(this, {
                similarGoodsValue.value = data
            })
        }
    })

    /**
     * Calls the same repository method as getWzQrCode with the same arguments, but stores the
     * result in wzydValue instead of QrCodeValue, which keeps this code apart from the shared
     * holder.
     */
    fun getSingleWzQrCode(
        gameId: String,
        accountType: Int,
        goodsId: String?,
        type: String?,
    ) = launch({
        DataRepository().getWzQrCodeUrl(gameId, accountType, goodsId, type).run {
            handleRequest(this, {
                wzydValue.value = data
            })
        }
    })

    fun getUserById(userId: String) = launch({
        DataRepository().getUserById(userId).run {
            handleRequest(this, {
                userHeadInfoValue.value = data
            })
        }
    })

    fun getUserIDCardInfo() = launch({
        DataRepository().getUserIDCardInfo().run {
            handleRequest(this, {
                realNameValue.value = data
            })
        }
    })

    fun getWzQrCode(
        gameId: String,
        accountType: Int,
        goodsId: String?,
        type: String?,
    ) = launch({
        DataRepository().getWzQrCodeUrl(gameId, accountType, goodsId, type).run {
            handleRequest(this, {
                QrCodeValue.value = data
            })
        }
    })

    /**
     * The price travels as a string, and the fee comes back as a string in reckonPayValue; for a
     * price of "100" the request carries exactly "100", with no parsing here.
     */
    fun reckonPayAmount(price: String) = launch({
        DataRepository().reckonPayAmount(price).run {
            handleRequest(this, {
                reckonPayValue.value = data
            })
        }
    })

    /**
     * Sends the whole params object in one request; the outcome arrives in submitValue, apart from
     * the QR code submit holder.
     */
    fun submitGoods(params: TaoAppEditGoodsUploadParams) = launch({
        DataRepository().submitGoods(params).run {
            handleRequest(this, {
                submitValue.value = data
            })
        }
    })

    /**
     * Both QR code submit methods post to submitSuccess, so its observer reacts the same way
     * whichever one ran.
     */
    fun submitHpQrcode(params: TaoAppWzQrcodeParam) = launch({
        DataRepository().submitHpQrcode(params).run {
            handleRequest(this, {
                submitSuccess.value = data
            })
        }
    })

    fun submitWzQrcode(params: TaoAppWzQrcodeParam) = launch({
        DataRepository().submitWzQrcode(params).run {
            handleRequest(this, {
                submitSuccess.value = data
            })
        }
    })


    /**
     * Nothing loads when the view model starts; every request begins when the screen calls one of
     * the methods.
     */
    override fun start() {}

    /**
     * Wraps the game id in TaoAppGameIdParams before the request. Unlike the other methods, this
     * one has a block body, so it returns nothing to the caller.
     */
    fun getGameServerList(gameId: String) {
        launch({
            DataRepository().getGameServerList(TaoAppGameIdParams(gameId)).run {
                handleRequest(this, {
                    gameServerList.value = data
                })
            }
        })
    }


}
