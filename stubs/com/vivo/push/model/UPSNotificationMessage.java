// Stand-in for vivo push's UPSNotificationMessage (not served by any registry): a vivo notification;
// used by the app only as a parameter type.
package com.vivo.push.model;

public class UPSNotificationMessage {
}
