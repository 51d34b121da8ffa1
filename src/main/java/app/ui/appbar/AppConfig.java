/*
 * Holds fixed build settings: a debug switch, the application id, the build type and two service
 * base URLs.
 */
package app.ui.appbar;

public final class AppConfig {
    public static final boolean DEBUG = false;

    public static final String APPLICATION_ID = "com.draratra.base";

    public static final String BUILD_TYPE = "release";

    public static final String BASE_URL = "https://protocol.example";

    public static final String ACCOUNT_URL = "https://account-api.example";
}
