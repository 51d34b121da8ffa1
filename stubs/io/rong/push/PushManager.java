// Stand-in for RongCloud push's PushManager (not served by any registry): takes a vendor push token
// and reports it to the push event listener; there is no push server to register it with.
package io.rong.push;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void onReceiveToken(Context context, PushType pushType, String token) {
        if (RongPushClient.pushEventListener != null) RongPushClient.pushEventListener.onTokenReceived(pushType, token);
    }
}
