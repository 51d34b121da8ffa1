package com.draratra.base.push

import com.xiaomi.mipush.sdk.PushMessageReceiver

/**
 * Empty subclass of PushMessageReceiver; Xiaomi callbacks keep their SDK defaults.
 */
class MiPushReceiver : PushMessageReceiver() {
}
