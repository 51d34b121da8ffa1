/*
 * Stores the session in MMKV under five fixed keys and reads it back: the user as a Parcelable,
 * and the two tokens and two flags as strings. Login state comes from the token alone. Logout
 * deletes every key, so afterwards each getter returns null or its default.
 */
package com.draratra.base.help

import com.draratra.base.bean.TaoAppUser
import com.tencent.mmkv.MMKV

/**
 * The logged-in user, its tokens and flags, kept in the default MMKV instance as CacheManager keeps
 * its values. A user counts as logged in while a token is stored. Callers read both the property
 * and the getter forms, so both are declared.
 */
object UserManager {

    private const val USER = "user"
    private const val TOKEN = "token"
    private const val IM_TOKEN = "im_token"
    private const val ID_VERIFY = "id_verify"
    private const val MARK_SELLER = "mark_seller"

    /**
     * Resolved on first use, so MMKV must already be initialized by then; every accessor shares
     * this one instance.
     */
    private val mmkv: MMKV by lazy {
        MMKV.defaultMMKV()
    }

    /**
     * Each property getter would compile to the same JVM name as the get function below it, so
     * JvmName gives Java callers a distinct name.
     */
    @get:JvmName("user")
    val user: TaoAppUser?
        get() = getUser()

    @get:JvmName("token")
    val token: String?
        get() = getToken()

    @get:JvmName("imToken")
    val imToken: String?
        get() = getImToken()

    @get:JvmName("loggedIn")
    val isLogin: Boolean
        get() = isLogin()

    fun getUser(): TaoAppUser? = mmkv.decodeParcelable(USER, TaoAppUser::class.java)

    fun saveUser(user: TaoAppUser) {
        mmkv.encode(USER, user)
    }

    fun getToken(): String? = mmkv.decodeString(TOKEN)

    fun saveToken(token: String) {
        mmkv.encode(TOKEN, token)
    }

    fun getImToken(): String? = mmkv.decodeString(IM_TOKEN)

    fun saveImToken(token: String) {
        mmkv.encode(IM_TOKEN, token)
    }

    /** "1" once the user's real name is verified. */
    fun getIdVerify(): String = mmkv.decodeString(ID_VERIFY, "")

    fun storeIdVerify(isCertified: String) {
        mmkv.encode(ID_VERIFY, isCertified)
    }

    /** "0" until the user has been asked to become a merchant. */
    fun getMarkSeller(): String = mmkv.decodeString(MARK_SELLER, "0")

    fun saveMarkSeller(markSeller: String) {
        mmkv.encode(MARK_SELLER, markSeller)
    }

    /**
     * A stored empty token counts as logged out, the same as no token.
     */
    fun isLogin(): Boolean = !getToken().isNullOrEmpty()

    fun logout() {
        listOf(USER, TOKEN, IM_TOKEN, ID_VERIFY, MARK_SELLER).forEach { mmkv.remove(it) }
    }
}
