// Stand-in for Aliyun number auth's TokenResultListener (not served by any registry): receives the
// TokenRet JSON of an environment check or a login-token request.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String response);

    void onTokenFailed(String response);
}
