package com.draratra.base.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object TaoAppJsonUtil {

/**
 * T is erased at runtime, so elements come back as Gson's default types rather than T.
 */
fun <T> jsonToList(jsonList: String): List<T> {
    val gson = Gson()
    return gson.fromJson(jsonList,object : TypeToken<ArrayList<T>>() {}.type)
}

}
