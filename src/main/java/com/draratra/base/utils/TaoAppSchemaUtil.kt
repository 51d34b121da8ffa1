package com.draratra.base.utils

import android.content.Context
import android.text.TextUtils

import com.draratra.base.help.router.RouterManager

class TaoAppSchemaUtil {
    // 将参数字符串转换成map
    private fun formatParam(key: String): Map<String, String> {
        val map = HashMap<String, String>()
        try {
            val firstSplitArr = key.split("&")
            for (str in firstSplitArr) {
                val params = str.split("=")
                map[params[0]] = params[1]
            }
        } catch (e : Exception) {
            e.printStackTrace()
        }

        return map
    }

    fun startIntent(context : Context, schema : String) {
        try {
            if (schema.isEmpty()) return
            val mSchema = if (schema.startsWith("maigehao://")) {
                schema.split("maigehao://")[1]
            } else {
                schema
            }
            if (mSchema.startsWith("http://") || mSchema.startsWith("https://")) {
                // The image-suffix test runs on the original schema; image addresses pass "" as
                // the second argument and all other addresses pass null.
                if (schema.endsWith(".jpg") || schema.endsWith(".png") || schema.endsWith(".jpeg")) {
                    RouterManager.getInstance().openWebViewActivity(mSchema, "")
                } else {
                    RouterManager.getInstance().openWebViewActivity(mSchema, null)
                }
            } else {
                // The route is the text before the first "?" and the parameters are the text
                // between the first and second "?": "income?page=1" gives route "income" and
                // "page=1".
                var url = mSchema.split(Regex("\\?"))[0]
                var paramStr = if ((mSchema.split(Regex("\\?"))).size > 1) {
                    mSchema.split(Regex("\\?"))[1]
                } else {
                    ""
                }
                val paramsMap = formatParam(paramStr)
                // A route not listed here does nothing. Each "?: return" leaves the method without
                // navigating when that parameter is absent.
                when (url) {
                    "publishMain" -> {
                        // "publishMain" and "submitGoodsMsg" both call openMainActivity(2).
                        RouterManager.getInstance().openMainActivity(2)
                    }
                    "publishGame" -> {
                        RouterManager.getInstance().openServerSelectActivity(paramsMap["game_id"]
                                ?: return, paramsMap["game_name"] ?: return, "", false, null)
                    }
                    "searchPage" -> {
                        RouterManager.getInstance().openSearchActivity()
                    }
                    "gameList" -> {
                        RouterManager.getInstance().openGoodsKindActivity(paramsMap["game_name"] ?: "", paramsMap["game_id"]
                                ?: "")
                    }
                    "goodsdetail" -> {
                        RouterManager.getInstance().openGoodsDetailActivity(paramsMap["goods_id"]
                                ?: return)
                    }
                    "consultDetail" -> {
                        var consultation_id: String? = paramsMap["consultation_id"]
                        var goods_id: String? = paramsMap["goods_id"]
                        var is_buy: String? = paramsMap["is_buy"]
                        // All three parameters must be present and non-empty; otherwise nothing
                        // opens.
                        if (TextUtils.isEmpty(consultation_id) || TextUtils.isEmpty(goods_id) || TextUtils.isEmpty(is_buy)) {
                            return
                        } else {
                            RouterManager.getInstance().openConsultDetailActivity(consultation_id!!, goods_id!!, is_buy!!)
                        }
                    }
                    "systemMsg" -> {
                        RouterManager.getInstance().openMainActivity(3)
                    }
                    "peerChat" -> {
                        var waiter_id: String? = paramsMap["waiter_id"]
                        var order_no: String? = paramsMap["order_no"]
                        var isRead: String? = paramsMap["is_read"]
                        // A missing order number, or is_read equal to "1", sends an empty order
                        // number, so order_no is non-null by the call below; waiter_id is still
                        // required.
                        if (TextUtils.isEmpty(order_no) || "1" == isRead) {
                            order_no = ""
                        }
                        if (waiter_id == null) {
                            return
                        }
                        RouterManager.getInstance().openPeerChatActivity(waiter_id, "sysMsgGoodsOrder", order_no!!, "")
                    }
                    "messageMain" -> {
                        RouterManager.getInstance().openMessagePage(paramsMap["page"] ?: return, "")
                    }
                    "groupChat" -> {
                        RouterManager.getInstance().openMessagePage("1", paramsMap["groupId"] ?: return)
                    }
                    "mineMain" -> {
                        RouterManager.getInstance().openMainActivity(4)
                    }
                    "mineCollect" -> {
                        RouterManager.getInstance().openCollectActivity()
                    }
                    "mineBuy" -> {
                        RouterManager.getInstance().openMyBuyActivity(0, false)
                    }
                    "mineSale" -> {
                        RouterManager.getInstance().openMySellActivity(0)
                    }
                    "minePublish" -> {
                        RouterManager.getInstance().openMyIssueActivity(0, false)
                    }
                    "mineAuth" -> {
                        RouterManager.getInstance().openAuthenticationActivity(false)
                    }
                    "mineWallet" -> {
                        RouterManager.getInstance().openWalletActivity()
                    }
                    "mineFeedBack" -> {
                        RouterManager.getInstance().openFeedbackActivity()
                    }
                    "mineSetting" -> {
                        RouterManager.getInstance().openSettingActivity()
                    }
                    "mineHelp" -> {
                        RouterManager.getInstance().openHelpCenterActivity()
                    }
                    "submitGoodsMsg" -> {
                        RouterManager.getInstance().openMainActivity(2)
                    }
                    "income" -> {
                        // A non-numeric page value makes toInt throw, and the outer catch prints
                        // the exception without navigating; the same holds for the "freeze",
                        // "preferential" and "bargain" routes.
                        RouterManager.getInstance().openIncomeActivity(paramsMap["page"]?.toInt()
                                ?: return)
                    }
                    "freeze" -> {
                        RouterManager.getInstance().openFrozenActivity(paramsMap["page"]?.toInt()
                                ?: return)
                    }
                    "preferential" -> {
                        RouterManager.getInstance().openDiscountActivity(paramsMap["type"]?.toInt()
                                ?: return)
                    }
                    "bargain" -> {
                        RouterManager.getInstance().openReducePriceActivity(paramsMap["type"]?.toInt()
                                ?: return)
                    }
                    "recycleGame" -> {
                        RouterManager.getInstance().openRecycleGameSelectActivity()
                    }
                    "retrieveGroupChat" -> {
                        RouterManager.getInstance().openGroupChatActivity(paramsMap["group_id"]
                                ?: return)
                    }
                    "estimateDetail" -> {
                        RouterManager.getInstance().openEstimateReportActivity(paramsMap["id"]
                                ?: return)
                    }
                }
            }
        }catch (e : java.lang.Exception) {
            // Every failure during parsing or routing is printed and swallowed, so callers never
            // see an exception from startIntent.
            e.printStackTrace()
        }
    }
}
