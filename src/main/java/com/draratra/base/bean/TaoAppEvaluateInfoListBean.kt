/*
 * Single key and value text pair, both null when absent.
 */
package com.draratra.base.bean

data class TaoAppEvaluateInfoListBean(val key: String? = null, val value: String? = null)
