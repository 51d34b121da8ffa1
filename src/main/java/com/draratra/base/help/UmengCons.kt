/*
 * Holds event identifier strings for click, guide, order and payment actions, with no logic.
 * Values equal their names except change_price_click, whose value "change price_click" has a space
 * after change, so any lookup must use the constant rather than retyping the name. Casing also
 * varies, such as Order_create beside Order_Pay_Click, and the strings must match exactly.
 */
package com.draratra.base.help

object UmengCons {

    /*
     *刊头点击：主页刊头点击
     */
    const val Capslue_Click = "Capslue_Click"

    /*
     *刊头点击：主页商品点击
     */
    const val Home_Product_Click = "Home_Product_Click"

    /*
     *Icon点击：主页顶部导航栏的icon点击
     */
    const val Icon_Click = "Icon_Click"

    /**
     * ✳询一询，经销商点击询一询
     */
    const val Ask_click = "Ask_click"

    /**
     * 点击购买
     */
    const val buy = "buy"

    /**
     * 主页引导
     */
    const val Homepage_guide = "Homepage_guide"

    /**
     * 订单创建：点击支付按钮，生成订单
     */
    const val Order_create = "Order_create"

    /**
     * 支付点击：点击支付宝或者微信
     */
    const val Order_Pay_Click = "Order_Pay_Click"

    /**
     * 支付成功：支付成功的登记
     */
    const val Order_Pay_Success = "Order_Pay_Success"

    /**
     * Undocumented event identifier; like the order events above, it uses capitalised words joined
     * by an underscore.
     */
    const val Goods_Detail = "Goods_Detail"

    // 询一询
    const val ask_question_click = "ask_question_click"

    // 主页估算领取点击
    const val home_estimate_click = "home_estimate_click"


    // 点击变价按钮
    const val change_price_click = "change price_click"


    // 变价提交
    const val change_price_submit = "change_price_submit"


    // click_frequency（主页，详情页点击，异常频率点击）
    const val click_frequency = "click_frequency"


    // bargain_commit
    const val bargain_commit = "bargain_commit";

    // bargain_agree
    const val bargain_agree = "bargain_agree";

    // bargain_refuce
    const val bargain_refuce = "bargain_refuce";

    // 主页搜索提示显示
    const val home_search_tips_show = "home_search_tips_show"

    // 主页搜索提示点击
    const val home_search_tips_click = "home_search_tips_click"

    // 主页排序提示提示显示
    const val home_sort_tips_show = "home_sort_tips_show"

    // 主页排序提示提示点击
    const val home_sort_tips_click = "home_sort_tips_click"

}
