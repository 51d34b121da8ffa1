/*
 * Positions of five tabs, numbered 0 to 4 in order.
 */
package com.draratra.base.help

object TabIndex {

    const val tabHome = 0

    const val tabGameType = 1

    const val tabSell = 2

    const val tabMsg = 3

    const val tabMe = 4

}
