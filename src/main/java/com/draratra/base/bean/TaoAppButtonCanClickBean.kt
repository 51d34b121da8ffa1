/*
 * Holds one integer per trade action button, each starting at zero; six of the field names equal
 * TaoAppButtonType types strings.
 */
package com.draratra.base.bean

data class TaoAppButtonCanClickBean(
    var remindBuyOnline: Int = 0,//提醒买家上线
    var remindSellerOnline: Int = 0,//提醒卖家上线
    var customerFirst: Int = 0,
    var check: Int = 0,
    var buyVerification: Int = 0,
    var changingBinding: Int = 0,
    var buyChangingBinding: Int = 0,
    var agreement: Int = 0,
    var selleCancelRefund: Int = 0,
)
