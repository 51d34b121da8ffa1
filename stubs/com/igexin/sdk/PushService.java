// Stand-in for Getui's PushService (not served by any registry): the SDK's host service, which the
// app subclasses empty; it keeps no push connection.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
