/*
 * Loads and changes bargain (counter-offer) data for screens through one DataRepository. Each
 * public method starts a coroutine with launch, awaits one repository call and passes the result
 * to handleRequest, whose success block stores the response into one of the LiveData fields.
 * Screens observe those fields; the methods share no other state and need no call order.
 */
package com.draratra.mine.taoactivity

import androidx.lifecycle.MutableLiveData
import com.draratra.base.bean.ReducePriceBuy
import com.draratra.base.bean.TaoAppBargainLogBean
import com.draratra.base.bean.TaoAppGoodsStatus
import com.draratra.base.http.DataRepository
import com.draratra.base.taobase.TaoBaseViewModel
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch

class TaoAppReducePriceViewModel : TaoBaseViewModel() {
    val userBargainListValue = MutableLiveData<ArrayList<ReducePriceBuy>>()//买方和商家 个人发起还价列表
    val buyerBargainListValue = MutableLiveData<ArrayList<ReducePriceBuy>>()//买方和商家 未处理 和 处理完了商品列表
    val dealBargainValue = MutableLiveData<String>()//拒绝接受 还价申请
    val deleteBargainValue = MutableLiveData<String>()//删除还价 申请
    /**
     * Only ever set to true in this class, so observers treat any emission as a success signal.
     */
    val submitBargainValue = MutableLiveData<Boolean>()//发起还价申请
    val goodStatusValue = MutableLiveData<TaoAppGoodsStatus>()//沟通记录商品状态
    val bargainLogListValue = MutableLiveData<ArrayList<TaoAppBargainLogBean>>()//还价过程沟通记录

    /**
     * Left empty, so nothing loads until a screen calls one of the methods below.
     */
    override fun start() {
    }
    /**
     * One instance serves every method and exists from construction, before any call can run.
     */
    private val repository = DataRepository()
//买方和商家 未处理 和 处理完了商品列表
    fun buyerBargainList( page:Int,status:Int) {
        launch {
            val result = repository.buyerBargainList(page,status)
            handleRequest(result, {
                // Assigning value replaces the whole list, so page 2 overwrites page 1 and any
                // appending is up to the observer; setValue also requires this block to run on the
                // main thread.
                buyerBargainListValue.value = result.data
            })
        }
    }
//过程操作 接受拒绝
    fun dealBargain( bargain_id:String, status:Int,price :String){
        launch {
            val result = repository.dealBargainNew(bargain_id, status,price)
            handleRequest(result, {
                dealBargainValue.value = result.data
            })
        }
    }
    //删除还价申请
    fun deleteBargain(bargain_id:String) {
        launch {
            val result = repository.deleteBargain(bargain_id)
            handleRequest(result, {
                deleteBargainValue.value = result.data
            })
        }
    }
    //沟通记录商品状态
    fun getGoodsStatus(goods_id:String) {
        launch {
            val result = repository.getGoodsStatus(goods_id)
            handleRequest(result, {
                goodStatusValue.value = result.data
            })
        }
    }
    //还价过程沟通记录
    fun getBargainLogList(goods_id:String) {
        launch {
            val result = repository.getUserBargainLogList(goods_id)
            handleRequest(result, {
                bargainLogListValue.value = result.data
            })
        }
    }
    //发起还价申请
    fun submitBargain(goods_id:String,price:Float) {
        launch {
            val result = repository.submitBargain(goods_id,price)
            handleRequest(result, {
                // The response body is ignored; a second success sets true again and still
                // notifies observers.
                submitBargainValue.value =true
            })
        }
    }
    //买方和商家 个人发起还价列表
    fun userBargainList(page:Int,status:Int) {
        launch {
            val result = repository.userBargainList(page,status)
            handleRequest(result, {
                userBargainListValue.value = result.data
            })
        }
    }
}
