/*
 * Collects the path of every ARouter navigation that found no route, in one list shared by all
 * tests in the JVM.
 */
package host

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.service.DegradeService

/**
 * ARouter's hook for a path no route serves (a screen not in the build yet): [paths] records each
 * such navigation, so a test can check which screen an entry asked for.
 */
class LostRoutes : DegradeService {
    companion object {
        /**
         * Nothing here ever clears it, so paths recorded by earlier tests stay in it.
         */
        val paths = mutableListOf<String>()
    }

    override fun onLost(context: Context?, postcard: Postcard) {
        paths += postcard.path
    }

    override fun init(context: Context?) {}
}
