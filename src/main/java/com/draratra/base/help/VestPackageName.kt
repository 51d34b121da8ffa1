/*
 * Four string tags keyed by short names; most values differ from their names.
 */
package com.draratra.base.help

object VestPackageName {

    const val cat = "bag2"

    const val youjiaoyi = "bag4"

    const val tao = "tao"

    const val gameCat = "bag6"

}
