// Stand-in for Getui's GTTransmitMessage (not served by any registry): a pass-through message, used
// by the app only as a parameter type.
package com.igexin.sdk.message;

public class GTTransmitMessage {
}
