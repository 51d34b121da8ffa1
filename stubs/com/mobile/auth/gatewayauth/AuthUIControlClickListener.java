// Stand-in for Aliyun number auth's AuthUIControlClickListener (not served by any registry): clicks on
// the authorization page's controls; with no page shown it is never called.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
