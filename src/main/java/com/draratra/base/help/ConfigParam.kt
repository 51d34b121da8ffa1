/*
 * Holds only constant key strings, with no logic of its own. Every value equals its constant name
 * except the first two: recovery_my_account_new holds "tao_recovery_my_account" and
 * sell_my_account_new holds "tao_sell_my_account". Callers must pass the constant itself, not its
 * name.
 */
package com.draratra.base.help

/**
 *  从远程参数配置可以获取的键值
 */
object ConfigParam {

    /**
     *  卖号指引
     */
    const val recovery_my_account_new = "tao_recovery_my_account";

    /**
     *  我的卖号
     */
    const val sell_my_account_new = "tao_sell_my_account";

    /**
     *  发布要求
     */
    const val ysPubCheck = "ysPubCheck";

    /**
     * 询一询二次购买提示
     */
    const val imPersonEvaluate = "imPersonEvaluate";

    /**
     *  加入售货群
     */
    const val groupchat_fpzn = "groupchat_fpzn";


    /**
     *  新版回收流程指引
     */
    const val recycle_process_guide = "recycle_process_guide";

    /**
     * 商品详情悬浮按钮调前参数
     */
    const val camp_id_course = "camp_id_course";


    /**
     *  寄售回收-寄售作用
     */
    const val recycling_atmosphere = "recycling_atmosphere";

    /**
     *  寄售回收-寄售注意事项
     */
    const val retrieve_matters_attention = "retrieve_matters_attention";

    /**
     * Undocumented, like retry_goods_smrz; as with the rest, the key text is identical to the
     * name.
     */
    const val me_show_aftersale = "me_show_aftersale";


    const val retry_goods_smrz = "retry_goods_smrz";

    // 配置：账号申诉
    const val account_appeal = "account_appeal"

    // 配置：售后服务
    const val after_sale_service = "after_sale_service"

    // 配置：金牌保障介绍
    const val protection_introduce_new = "protection_introduce_new"

    // 配置：卖号须知
    const val sell_account_faq = "sell_account_faq"

    // 配置：回收号日常问题
    const val recycle_normal_question = "recycle_normal_question"

    // 配置：闪卖问题
    const val fast_sell_tips = "fast_sell_tips"

    // 配置：求购协议
    const val buy_agreement = "buy_agreement"

    // 配置：买号须知
    const val buyers_notice = "buyers_notice"
}
