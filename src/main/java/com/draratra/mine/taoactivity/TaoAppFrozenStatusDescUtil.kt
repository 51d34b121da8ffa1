/*
 * Turns a numeric finance type code, passed as a string, into its display label. Codes 4 and 12
 * give the same label. Any code outside 1 to 17 gives an empty string.
 */
package com.draratra.mine.taoactivity

object TaoAppFrozenStatusDescUtil {
    /**
    1	购买商品
    2	充值
    3	提现
    4	违规处罚扣款
    5	出售商品
    6	购买商品手续费
    7	购买商品手续费返回
    8	商家入驻押金
    9	押金退回
    10	退款
    11	提现失败返还
    12	违规处罚扣款
    13	退款扣费
    14	退款扣费返还
    15	账号找回赔款到账
    16	账号找回赔款解冻
    17  账号找回赔款解冻清零

     */
    fun getStatusDesc(type: String): String {
        // Matching is on exact text, so "01" or " 1" fall to the empty-string branch, the same as
        // an unknown code.
        return when (type) {
            "1" -> {
                "购买商品"
            }
            "2" -> {
                "充值"
            }
            "3" -> {
                "提现"
            }
            "4" -> {
                "违规处罚扣款"
            }
            "5" -> {
                "出售商品"
            }
            "6" -> {
                "购买商品手续费"
            }
            "7" -> {
                "购买商品手续费返回"
            }
            "8" -> {
                "商家入驻押金"
            }
            "9" -> {
                "押金退回"
            }

            "10" -> {
                "退款"
            }
            "11" -> {
                "提现失败返还"
            }
            "12" -> {
                "违规处罚扣款"
            }
            "13" -> {
                "退款扣费"
            }
            "14" -> {
                "退款扣费返还"
            }
            "15" -> {
                "账号找回赔款到账"
            }
            "16" -> {
                "账号找回赔款解冻"
            }
            "17" -> {
                "账号找回赔款解冻清零"
            }
            else -> {
                ""
            }

        }
    }
}
