/*
 * Generic envelope pairing a response payload with a status code and message.
 */
package com.draratra.base.http

data class ApiResult<T>(val data: T,//返回的数据
                        val status_code: String,
                        val message: String)
