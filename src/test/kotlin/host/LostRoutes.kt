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
        val paths = mutableListOf<String>()
    }

    override fun onLost(context: Context?, postcard: Postcard) {
        paths += postcard.path
    }

    override fun init(context: Context?) {}
}

/**
 * ARouter keeps the Application of its first init for the whole JVM, and starts screens from it;
 * each Robolectric test has a new Application. [follow] points ARouter at the current one, so
 * what it starts is seen by shadowOf(application).nextStartedActivity.
 */
object RouterContext {
    fun follow() {
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, org.robolectric.RuntimeEnvironment.getApplication())
    }
}
