package app.util.sys.id.device;

import android.os.SystemClock;

public class RateLimiter {
    public static final long INTERVAL_MS = 3000;
    public static long lastCallTime = -1L;

    // Returns true when called again within the interval; otherwise records the call time.
    public static synchronized boolean isThrottled() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastCallTime < INTERVAL_MS) {
            return true;
        }
        lastCallTime = now;
        return false;
    }
}
