// Stand-in for RongCloud push's PushNotificationMessage (not served by any registry): a pushed
// notification; used by the app only as a parameter type.
package io.rong.push.notification;

public class PushNotificationMessage {
}
