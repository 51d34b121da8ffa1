/*
 * Reports a chosen region and server; the server is nullable, so a region can be sent without one.
 */
package com.draratra.base.listener

import com.draratra.base.bean.TaoAppSortBean

interface GameServerSelectListener {
    fun gameSeverSelect(region: TaoAppSortBean, server: TaoAppSortBean?)
}
