// Stand-in for RongCloud's vivo push receiver (not served by any registry): passes the vivo
// registration id on as a push token; no vivo push service sends it broadcasts here.
package io.rong.push.platform.vivo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.model.UPSNotificationMessage;

import io.rong.push.PushManager;
import io.rong.push.PushType;

public class VivoPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
    }

    public void onReceiveRegId(Context context, String regId) {
        PushManager.getInstance().onReceiveToken(context, PushType.VIVO, regId);
    }
}
