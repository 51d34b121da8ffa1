// Stand-in for Getui's GTNotificationMessage (not served by any registry): a delivered notification
// with its payload text.
package com.igexin.sdk.message;

public class GTNotificationMessage {
    private String payload;

    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }
}
