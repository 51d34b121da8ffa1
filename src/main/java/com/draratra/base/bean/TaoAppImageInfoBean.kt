/*
 * Serializable image record with empty thumbnail and original URLs by default, plus a string user
 * flag that starts as "0".
 */
package com.draratra.base.bean

import java.io.Serializable

class TaoAppImageInfoBean : Serializable {
    /**
     * 缩略图
     */
    var thumbnailUrl = ""
    /**
     * 原图
     */
    var originUrl = ""
    /**
     * 是否是用户的
     */
    var isUser = "0"

}
