/*
 * Persists app settings and cached beans in the process-wide default MMKV store through one
 * object, so all callers share the same keys. Beans are written by removing the key and then
 * encoding the bean, and are read back with decodeParcelable. Flags and identifiers go through
 * encode with decodeBool or decodeString. The sensitive-word list is the only value stored as Gson
 * JSON text. Every setter returns the Boolean result of MMKV's encode.
 */
package com.draratra.base.help

import com.google.gson.Gson
import com.draratra.base.bean.AddsGoodsInfoBean
import com.draratra.base.bean.EditGoodsInfoBean
import com.draratra.base.bean.TaoAppGoodsDetailBean
import com.draratra.base.bean.TaoAppHotHistoryBean
import com.draratra.base.bean.TaoAppSearchHistoryBean
import com.tencent.mmkv.MMKV

object CacheManager {

    /**
     * Written by saveGoodsDetail and read by getAccountInfo, so that getter returns the last saved
     * goods-detail bean.
     */
    private const val GOODS_DETAIL = "goods_detail"

    // 发布商品列表的填写信息
    private const val EDIT_GOODS_INFO = "edit_goods_info"
    private const val ADDS_GOODS_INFO = "adds_goods_info"

    // 搜索历史
    private const val SEARCH_HISTORY = "search_history"

    // 热门搜索记录
    private const val HOT_SEARCH = "hot_search"

    private const val IS_NO_NOTIFY = "is_no_notify"
    private const val IS_SHOW_UPDATE_DIALOG = "is_show_update_dialog"
    private const val KEY_FIRST_USE = "first_use"

    private const val DEVICE_ID = "device_id"
    private const val IMEI = "imei"
    private const val OAID = "oaid"
    private const val PUSH_ID = "push_id"
    private const val SENSITIVE_WORD = "sensitive_word"   // 敏感词

    private const val LAST_UPDATE_VERSION = "last_update_version"

    private const val UPDATE_APK_FILE = "update_apk_file"   // 新版本路径

    private const val IS_AGREE_PRIVACY = "is_agree_privacy"   // 是否同意隐私协议
    private const val IS_401_ERROR_LOGIN = "is_401_error_login"   // 401异常
    private const val IS_SHOW_FLOAT_VIEW = "is_show_float_view"   // 是否弹出悬浮框

    /**
     * Fetched on first access from any method, so MMKV must already be initialized by then; every
     * key below lives in this one default instance.
     */
    private val mmkv: MMKV by lazy {
        MMKV.defaultMMKV()
    }

    /**
     * Removes the old entry before writing, so a failed encode leaves the key absent rather than
     * still holding the previous bean; every bean save below follows the same pattern.
     */
    fun saveHotSearch(bean: TaoAppHotHistoryBean): Boolean {
        mmkv.remove(HOT_SEARCH)
        return mmkv.encode(HOT_SEARCH, bean)
    }

    fun saveSearchHistory(bean: TaoAppSearchHistoryBean): Boolean {
        mmkv.remove(SEARCH_HISTORY)
        return mmkv.encode(SEARCH_HISTORY, bean)
    }

    fun saveFirstUse(isFirstUse: Boolean): Boolean {
        return mmkv.encode(KEY_FIRST_USE, isFirstUse)
    }

    fun saveIsNoNotify(isNoNotify: Boolean): Boolean {
        return mmkv.encode(IS_NO_NOTIFY, isNoNotify)
    }

    /**
     * Edit and add drafts are kept under separate keys, so saving one leaves the other intact.
     */
    fun saveEditGoodsInfo(bean: EditGoodsInfoBean): Boolean {
        mmkv.remove(EDIT_GOODS_INFO)
        return mmkv.encode(EDIT_GOODS_INFO, bean)
    }

    fun saveAddsGoodsInfo(bean: AddsGoodsInfoBean): Boolean {
        mmkv.remove(ADDS_GOODS_INFO)
        return mmkv.encode(ADDS_GOODS_INFO, bean)
    }

    fun saveGoodsDetail(bean: TaoAppGoodsDetailBean): Boolean {
        mmkv.remove(GOODS_DETAIL)
        return mmkv.encode(GOODS_DETAIL, bean)
    }

    /**
     * Reads false until saveIsNoNotify(true) has been stored.
     */
    fun isNoNotify(): Boolean {
        return mmkv.decodeBool(IS_NO_NOTIFY, false)
    }

    /**
     * Defaults to true, so a fresh install counts as first use until saveFirstUse(false) is
     * written.
     */
    fun isFirstUse(): Boolean = mmkv.decodeBool(KEY_FIRST_USE, true)

    fun getUpdateApkFilePath(): String? = mmkv.decodeString(UPDATE_APK_FILE)

    /**
     * Null when nothing has been saved under the key.
     */
    fun getHotSearch(): TaoAppHotHistoryBean? = mmkv.decodeParcelable(HOT_SEARCH, TaoAppHotHistoryBean::class.java)

    fun getSearchHistory(): TaoAppSearchHistoryBean? = mmkv.decodeParcelable(SEARCH_HISTORY, TaoAppSearchHistoryBean::class.java)

    /**
     * Never null: with no stored draft a new default bean is returned, and it is not written back
     * until saveEditGoodsInfo is called; getAddsGoodsInfo behaves the same way.
     */
    fun getEditGoodsInfo(): EditGoodsInfoBean{
        return mmkv.decodeParcelable(EDIT_GOODS_INFO, EditGoodsInfoBean::class.java) ?: EditGoodsInfoBean()
    }

    fun getAddsGoodsInfo(): AddsGoodsInfoBean{
        return mmkv.decodeParcelable(ADDS_GOODS_INFO, AddsGoodsInfoBean::class.java) ?: AddsGoodsInfoBean()
    }

    fun getAccountInfo(): TaoAppGoodsDetailBean? {
        return mmkv.decodeParcelable(GOODS_DETAIL, TaoAppGoodsDetailBean::class.java)
    }
    fun setDeviceId(id: String?): Boolean {
        return mmkv.encode(DEVICE_ID, id)
    }

    fun getDeviceId() : String? = mmkv.decodeString(DEVICE_ID)

    fun setImei(id: String?): Boolean {
        return mmkv.encode(IMEI, id)
    }

    fun getImei() : String? = mmkv.decodeString(IMEI)

    fun setOaid(id: String?): Boolean {
        return mmkv.encode(OAID, id)
    }

    fun getOaid() : String? = mmkv.decodeString(OAID)

    fun setPushId(id: String?): Boolean {
        return mmkv.encode(PUSH_ID, id)
    }

    fun getPushId() : String? = mmkv.decodeString(PUSH_ID)

    /**
     * Stored as JSON text. A null list becomes the text null, which getSensitiveWord parses to
     * null; the cast then fails and its catch returns null.
     */
    fun saveSensitiveWord(list: List<String>?): Boolean {
        val toJson = Gson().toJson(list)
        return mmkv.encode(SENSITIVE_WORD, toJson)
    }

    fun getSensitiveWord() : List<String>? {
        val string = mmkv.decodeString(SENSITIVE_WORD)
        // Missing or blank text returns null without invoking Gson.
        if (string.isNullOrBlank()) return null
        var list: List<String>?
        try {
            // Parsed as a raw List, so a stored ["a","b"] comes back as two strings; any parse or
            // cast failure is caught and yields null.
            list = Gson().fromJson(string, List::class.java) as MutableList<String>;
        } catch (e : Exception){
            e.printStackTrace()
            list = null;
        }
        return list
    }

    fun setLastUpdateVersion(str: String): Boolean {
        return mmkv.encode(LAST_UPDATE_VERSION, str)
    }

    /**
     * Defaults to an empty string when never set, whereas the other string getters return null.
     */
    fun getLastUpdateVersion() : String? = mmkv.decodeString(LAST_UPDATE_VERSION, "")

    fun setUpdateApkFile(str: String): Boolean {
        return mmkv.encode(UPDATE_APK_FILE, str)
    }

    fun setIsAgreePrivacy(isAgree: Boolean): Boolean {
        return mmkv.encode(IS_AGREE_PRIVACY, isAgree)
    }

    fun getIsAgreePrivacy(): Boolean {
        return mmkv.decodeBool(IS_AGREE_PRIVACY, false)
    }

    fun getIs401ErrorLogin(): Boolean {
        return mmkv.decodeBool(IS_401_ERROR_LOGIN, false)
    }

    fun setIs401ErrorLogin(isError: Boolean): Boolean {
        return mmkv.encode(IS_401_ERROR_LOGIN, isError)
    }

    /**
     * Kept as nullable text rather than a Boolean, so readers compare the returned string, which
     * is null if never set.
     */
    fun setIsShowFloatView(isShow: String?): Boolean {
        return mmkv.encode(IS_SHOW_FLOAT_VIEW, isShow)
    }

    fun getIsShowFloatView(): String? {
        return mmkv.decodeString(IS_SHOW_FLOAT_VIEW)
    }
}
