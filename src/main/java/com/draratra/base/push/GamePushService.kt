package com.draratra.base.push

import com.igexin.sdk.PushService

/**
 * Empty subclass of PushService; all behaviour comes from the SDK.
 */
class GamePushService : PushService() {
}
