/*
 * Holds the screen state for a user's published goods and runs their network actions. Every method
 * other than the empty start launches a coroutine, creates a new DataRepository, and passes that
 * request to handleRequest. Its success block then writes the result into one MutableLiveData
 * field, which observers read. The fields are the only state the methods share, and the methods
 * need no fixed call order.
 */
package com.draratra.sell.taoactivity

import androidx.lifecycle.MutableLiveData
import com.draratra.base.bean.TaoAppIssueBean
import com.draratra.base.http.DataRepository
import com.draratra.base.taobase.TaoBaseViewModel
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch

class TaoAppIssueRecordViewModel :TaoBaseViewModel(){
    //获取出售的商品列表
    val publishListValue = MutableLiveData<ArrayList<TaoAppIssueBean>>()
    //设置商品状态成功
    val setGoodsStatusValue = MutableLiveData<Boolean>()
    //删除商品成功
    val deleteGoodsValue = MutableLiveData<Boolean>()
    //获取单个商品
    val singleData = MutableLiveData<ArrayList<TaoAppIssueBean>>()
    //全部下架成功
    val downAllGoods = MutableLiveData<Boolean>()
    //全部上架成功
    val upAllGoods = MutableLiveData<Boolean>()
    //擦亮成功
    val dustGoodsValue = MutableLiveData<Boolean>()
    //修改价格成功
    val modifyPriceData = MutableLiveData<Any>()
    //预计金额
    val reckonPayValue = MutableLiveData<String>()

    override fun start() {
    }

    fun batchDownUserGoods(){
        launch {
            handleRequest(DataRepository().batchDownUserGoods()){
                // Only ever set to true, so observers react to each new emission rather than to a
                // change in value; the same holds for the other Boolean fields.
                downAllGoods.value = true
            }
        }
    }
    fun batchUpUserGoods(){
        launch {
            handleRequest(DataRepository().batchUpUserGoods()){
                upAllGoods.value = true
            }
        }
    }
    fun deleteUserGoods(goods_id: String){
        launch {
            handleRequest(DataRepository().deleteUserGoods(goods_id)){
                deleteGoodsValue.value = true
            }
        }
    }
    fun dustGoods(goodsId: String){
        launch {
            handleRequest(DataRepository().dustGoods(goodsId)){
                dustGoodsValue.value = true
            }
        }
    }
    fun getUserPublishList(status: String?, page: Int, goods_sn: String?){
        launch {
            // Both null and an empty status are passed on as null. For example, "" becomes null,
            // while "2" is sent as "2".
            handleRequest(DataRepository().userPublishList(if (status.isNullOrEmpty()) null else status, page, goods_sn)){
                publishListValue.value = it.data
            }
        }
    }
    fun modifyGoodsPrice(price: String, goods_id: String){
        launch {
            handleRequest(DataRepository().modifyGoodsPrice(price, goods_id)){
                // The field is typed Any, so it takes the response's data as it is, with no
                // conversion.
                modifyPriceData.value = it.data
            }
        }
    }
    fun reckonPayAmount(price: String){
        launch {
            handleRequest(DataRepository().reckonPayAmount(price)){
                reckonPayValue.value = it.data
            }
        }
    }
    /**
     * Any status other than exactly "1" gives false. For example, "2" and "01" both give false.
     */
    fun setGoodsStatus(status: String,goods_id: String){
        launch {
            handleRequest(DataRepository().setGoodsStatus(status, goods_id)){
                // true: put on sale ("1"), false: taken down ("2"); the fragment's toast says which.
                setGoodsStatusValue.value = status == "1"
            }
        }
    }
    fun getSingleData(status: String?,goods_sn: String){
        launch {
            // Reuses the list request fixed at page 1 and filtered by goods_sn. The result goes to
            // singleData, not publishListValue, so observers of the paged list are not given this
            // one-item lookup.
            handleRequest(DataRepository().userPublishList(if (status.isNullOrEmpty()) null else status, 1, goods_sn)){
                singleData.value = it.data
            }
        }
    }
}
