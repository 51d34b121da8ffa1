package com.draratra.base.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object TaoAppJsonUtil {

/**
 * T is reified, so Gson builds each element as a T.
 */
inline fun <reified T> jsonToList(jsonList: String): List<T> {
    val gson = Gson()
    return gson.fromJson(jsonList,object : TypeToken<ArrayList<T>>() {}.type)
}

}
