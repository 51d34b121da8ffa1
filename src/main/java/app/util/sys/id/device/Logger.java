/*
 * Sends device-info warnings to the Android log under one shared tag.
 */
package app.util.sys.id.device;

import android.util.Log;

public class Logger {
    private static final String TAG = "DeviceInfo";

    // Writes the throwable and its stack trace as a warning.
    public static void log(Throwable throwable) {
        Log.w(TAG, throwable);
    }
}
