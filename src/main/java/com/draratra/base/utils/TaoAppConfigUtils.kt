/*
 * Loads the asset config.json into a JSONObject and serves values from it by key, through a shared
 * instance created on first use. init must run before getConfigValue; until init succeeds, every
 * lookup returns null.
 */
package com.draratra.base.utils

import android.content.Context

import java.io.BufferedReader
import java.io.InputStreamReader

import org.json.JSONObject

class TaoAppConfigUtils {
    companion object {
        private var config: TaoAppConfigUtils? = null
        private var jsonObject: JSONObject? = null

        fun getInstance(): TaoAppConfigUtils {
            if (config == null) {
                config = TaoAppConfigUtils()
            }
            return config as TaoAppConfigUtils
        }
    }

     fun getConfigValue(key:String):Any?{
       if (jsonObject == null){
           return null
       }
         // JSONObject.get throws JSONException when the key is absent, so a null result only means
         // init has not loaded the file.
         return jsonObject!!.get(key)
     }

    fun init(context: Context) {
        try {
            val assetManager = context.assets
            // readLines drops the line breaks, and the JSON parses the same without them.
            val bf = BufferedReader(InputStreamReader(assetManager.open("config.json")))
            val sb = StringBuffer()
            bf.readLines().forEach {
                sb.append(it)
            }
            val json = sb.toString()
            jsonObject = JSONObject(json)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
