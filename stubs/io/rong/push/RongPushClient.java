// Stand-in for RongCloud push's RongPushClient (not served by any registry): keeps the push config
// and the event listener that vendor tokens are reported to.
package io.rong.push;

import io.rong.push.pushconfig.PushConfig;

public class RongPushClient {
    static PushConfig pushConfig;
    static PushEventListener pushEventListener;

    public static void setPushConfig(PushConfig config) {
        pushConfig = config;
    }

    public static void setPushEventListener(PushEventListener listener) {
        pushEventListener = listener;
    }
}
