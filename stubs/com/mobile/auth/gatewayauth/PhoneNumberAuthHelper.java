// Stand-in for Aliyun number auth's PhoneNumberAuthHelper (one-click login through the carrier's
// gateway; the vendor ships AAR files only, no registry serves it). There is no carrier gateway
// here: each login-token request answers once, through onTokenFailed, that one-click login is not
// available (code 600008), so the caller falls back to SMS login; the environment check that comes
// before it in a login attempt answers nothing. The page settings are kept; no page is shown.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public class PhoneNumberAuthHelper {
    private static final String CODE_UNAVAILABLE = "600008";
    private static PhoneNumberAuthHelper instance;

    private final PnsReporter reporter = new PnsReporter();
    private TokenResultListener tokenListener;
    private String authSDKInfo;
    private boolean expandCheckedScope;
    private AuthUIControlClickListener uiClickListener;
    private AuthUIConfig authUIConfig;

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) instance = new PhoneNumberAuthHelper();
        instance.tokenListener = listener;
        return instance;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String info) {
        authSDKInfo = info;
    }

    public void expandAuthPageCheckedScope(boolean expand) {
        expandCheckedScope = expand;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        uiClickListener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        authUIConfig = config;
    }

    public void checkEnvAvailable(int type) {
    }

    /**
     * The timeout is ignored, and onTokenFailed runs on the caller's thread before this method
     * returns; the real SDK answers later, after its request to the carrier gateway.
     */
    public void getLoginToken(Context context, int timeout) {
        reportUnavailable();
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    private void reportUnavailable() {
        if (tokenListener == null) return;
        tokenListener.onTokenFailed("{\"code\":\"" + CODE_UNAVAILABLE
                + "\",\"msg\":\"one-click login is not available (no carrier gateway)\"}");
    }
}
