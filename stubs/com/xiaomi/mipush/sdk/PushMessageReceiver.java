// Stand-in for Xiaomi MiPush's PushMessageReceiver (not served by any registry): the receiver the app
// subclasses empty; no MiPush service sends it broadcasts here.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
