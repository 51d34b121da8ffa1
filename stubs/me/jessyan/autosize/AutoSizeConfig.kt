// Stand-in for AndroidAutoSize's AutoSizeConfig (JitPack only, not served by any registry): the
// global config holding the units manager whose switches the app sets at start-up.
package me.jessyan.autosize

import me.jessyan.autosize.unit.UnitsManager

class AutoSizeConfig private constructor() {
    val unitsManager = UnitsManager()

    companion object {
        private val instance = AutoSizeConfig()

        @JvmStatic
        fun getInstance(): AutoSizeConfig = instance
    }
}
