/*
 * Robolectric shadows replace Umeng's setup and event calls and Bugly's crash-report setup. Each
 * shadowed call only appends a tag to the shared Reporting.calls list, so a test can check which
 * SDKs the app set up and in what order.
 */
package host

import android.content.Context
import com.umeng.commonsdk.listener.OnGetOaidListener
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The host's part for the vendors' analytics and crash-reporting SDKs (Umeng, Bugly): on the JVM
 * they would start upload threads towards the vendors' servers, so the host records what the app
 * asked of them instead. [calls] lists "preInit", "init", "crash" and "event:<name>" in order.
 */
object Reporting {
    /**
     * One list for the whole JVM, appended in call order; nothing here clears it, so entries from
     * earlier tests stay.
     */
    val calls = mutableListOf<String>()
}

@Implements(className = "com.umeng.commonsdk.UMConfigure", isInAndroidSdk = false)
class ShadowUMConfigure {
    companion object {
        @JvmStatic @Implementation
        fun preInit(context: Context, appKey: String, channel: String) {
            Reporting.calls += "preInit"
        }

        @JvmStatic @Implementation
        fun init(context: Context, appKey: String, channel: String, deviceType: Int, pushSecret: String) {
            Reporting.calls += "init"
        }

        /** No advertising id on this host. */
        @JvmStatic @Implementation
        fun getOaid(context: Context, listener: OnGetOaidListener) {
            // The listener is called at once, on the calling thread, before getOaid returns.
            listener.onGetOaid("")
        }
    }
}

@Implements(className = "com.umeng.analytics.MobclickAgent", isInAndroidSdk = false)
class ShadowMobclickAgent {
    companion object {
        @JvmStatic @Implementation
        fun onEvent(context: Context, event: String) {
            Reporting.calls += "event:$event"
        }

        /**
         * The label and the map are dropped, so all three overloads record the same "event:<name>"
         * and a test cannot tell them apart.
         */
        @JvmStatic @Implementation
        fun onEvent(context: Context, event: String, label: String) {
            Reporting.calls += "event:$event"
        }

        @JvmStatic @Implementation
        fun onEvent(context: Context, event: String, map: Map<String, String>) {
            Reporting.calls += "event:$event"
        }
    }
}

@Implements(className = "com.tencent.bugly.crashreport.CrashReport", isInAndroidSdk = false)
class ShadowCrashReport {
    companion object {
        @JvmStatic @Implementation
        fun initCrashReport(context: Context, appId: String, debug: Boolean) {
            // Neither appId nor the debug flag is kept; only the fact that crash reporting was set
            // up is recorded.
            Reporting.calls += "crash"
        }
    }
}
