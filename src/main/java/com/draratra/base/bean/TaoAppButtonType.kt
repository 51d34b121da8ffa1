/*
 * Lists the trade step buttons, each pairing a types key with its Chinese label.
 */
package com.draratra.base.bean

/**
 * Every entry's types string equals its constant name.
 */
enum class TaoAppButtonType(
    val types: String,//按钮类型
    val desc: String,//按钮名
) {

    /**
     * The two remind entries come first, followed by the check, verification, binding and
     * agreement steps.
     */
    remindSellerOnline(
        types = "remindSellerOnline",
        desc = "提醒卖家上线",
    ),//提醒卖家上线
    remindBuyOnline(
        types = "remindBuyOnline",
        desc = "提醒买家上线",
    ),//提醒买家上线
    check(
        types = "check",
        desc = "立即在线验号",
    ),
    buyVerification(
        types = "buyVerification",
        desc = "协助买家验号",
    ),
    changingBinding(
        types = "changingBinding",
        desc = "账号无误开始换绑",
    ),
    buyChangingBinding(
        types = "buyChangingBinding",
        desc = "协助买家换绑 ",
    ),
    /**
     * agreementEve and waiter_agree have no flag of the same name in TaoAppButtonCanClickBean.
     */
    agreementEve(types = "agreementEve",
        desc = "换绑已完成开始签订协议"),//换绑已完成开始签订协议
    waiter_agree(types = "waiter_agree",
        desc = "换绑完成请求客服同意下一步"),//换绑完成请求客服同意下一步
}
