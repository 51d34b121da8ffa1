/*
 * Checks three helpers under Robolectric. DeviceInfo's locale and network-type lookups run against
 * shadowed system services. RateLimiter's three-second window is driven by the shadow clock.
 * JsonUtils.merge is checked for precedence, for leaving its inputs alone and for logging a failed
 * put. RateLimiter keeps its last call in a shared field, so the test sets it first. ShadowLog
 * collects the warning that merge writes under the DeviceInfo tag.
 */
package app.util.sys.id.device

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager
import android.util.Log
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DeviceUtilsTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun deviceInfoLocaleAndNetworkType() {   // J79
        // A null context yields an empty string instead of failing, and Robolectric's default
        // locale gives en_US.
        assertEquals("", DeviceInfo.getLocale(null))
        assertEquals("en_US", DeviceInfo.getLocale(context))

        val cm = shadowOf(context.getSystemService(ConnectivityManager::class.java))
        // Builds a connected NetworkInfo of the given type and subtype for setActiveNetworkInfo to
        // report.
        fun network(type: Int, subtype: Int) =
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, subtype, true, NetworkInfo.State.CONNECTED)
        cm.setActiveNetworkInfo(network(ConnectivityManager.TYPE_WIFI, 0))
        assertEquals(NetworkType.WIFI, DeviceInfo.getNetworkType(context))
        cm.setActiveNetworkInfo(network(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE))
        // A mobile network is graded by its subtype, so LTE maps to MOBILE_4G.
        assertEquals(NetworkType.MOBILE_4G, DeviceInfo.getNetworkType(context))
        cm.setActiveNetworkInfo(network(ConnectivityManager.TYPE_ETHERNET, 0))
        // Ethernet gets no type of its own and falls into NONE, the same as having no active
        // network at all.
        assertEquals(NetworkType.NONE, DeviceInfo.getNetworkType(context))
        cm.setActiveNetworkInfo(null)
        assertEquals(NetworkType.NONE, DeviceInfo.getNetworkType(context))
    }

    @Test
    fun rateLimiterThrottlesWithinThreeSeconds() {
        // lastCallTime is static and outlives tests in this JVM, so it is reset before the first
        // call is timed.
        RateLimiter.lastCallTime = -1L
        // Moving the clock 5 s past the reset value makes the first call unthrottled, and that
        // call opens the window.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5))
        assertFalse(RateLimiter.isThrottled())
        ShadowSystemClock.advanceBy(Duration.ofMillis(2999))
        assertTrue(RateLimiter.isThrottled())   // a throttled call does not restart the window
        // 2999 ms plus 1 ms makes exactly 3000 ms since the opening call, which is no longer
        // throttled. The window is therefore under 3000 ms. That call restarts it, so an immediate
        // second call is throttled.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1))
        assertFalse(RateLimiter.isThrottled())
        assertTrue(RateLimiter.isThrottled())
    }

    @Test
    fun jsonMergeLetsTheSecondWinAndLogsFailures() {
        val a = JSONObject("""{"a":1,"b":2}""")
        val merged = JsonUtils.merge(a, JSONObject("""{"b":3,"c":4}"""))
        // Keys keep the first object's order, and b takes the second object's value 3, while a
        // itself still holds 2.
        assertEquals("""{"a":1,"b":3,"c":4}""", merged.toString())
        assertEquals(2, a.getInt("b"))
        // Two null inputs merge into an empty object.
        assertEquals(0, JsonUtils.merge(null, null).length())

        // The map constructor stores NaN, but the put inside merge throws JSONException, so merge
        // drops x and logs a warning instead of failing.
        val bad = JsonUtils.merge(a, JSONObject(mapOf("x" to Double.NaN)))   // put() rejects NaN
        assertFalse(bad.has("x"))
        assertTrue(ShadowLog.getLogsForTag("DeviceInfo").any { it.type == Log.WARN && it.throwable is org.json.JSONException })
    }
}
