/*
 * Turns a string map into keyed lookups with a fallback, or into a Bundle that holds every entry
 * as a string extra.
 */
package com.draratra.base.utils

import android.os.Bundle

/**
 * Reads push extras: the value under a key (or the default when the key is absent), or all as a Bundle.
 */
object TaoAppMapUtil {

    fun getMapValue(map: Map<String, String>, key: String, default: String = ""): String = map[key] ?: default

    fun getBundle(map: Map<String, String>): Bundle = Bundle().apply { map.forEach { (key, value) -> putString(key, value) } }
}
