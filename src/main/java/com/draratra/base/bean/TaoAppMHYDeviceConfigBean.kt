/*
 * Response wrapper whose retcode defaults to -1 and whose data holds one grant switch.
 */
package com.draratra.base.bean

data class TaoAppMHYDeviceConfigBean(
        var data: Data? = null,
        var message: String? = null,
        var retcode: Int = -1
) {
    data class Data(
            var device_grant_switch: Boolean = false // false
    )
}
