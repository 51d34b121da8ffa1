// Stand-in for RongCloud IMLib's InformationNotificationMessage (not served by any registry): a grey
// notice line in a chat, "RC:InfoNtf", encoded as JSON with "message".
package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag(value = "RC:InfoNtf", flag = 1)
public class InformationNotificationMessage extends MessageContent {
    public String message;

    private InformationNotificationMessage() {
    }

    public InformationNotificationMessage(byte[] data) {
        message = decodeJson(data).optString("message", null);
    }

    public static InformationNotificationMessage obtain(String message) {
        InformationNotificationMessage notice = new InformationNotificationMessage();
        notice.message = message;
        return notice;
    }

    @Override
    public byte[] encode() {
        return encodeJson("message", message);
    }
}
