package com.draratra.base.utils

/**
 * Reads push extras: the value under a key, or the default when the key is absent.
 */
object TaoAppMapUtil {

    fun getMapValue(map: Map<String, String>, key: String, default: String = ""): String = map[key] ?: default
}
