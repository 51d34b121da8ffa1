// Stand-in for RongCloud IMLib's ReadReceiptMessage (not served by any registry): tells the peer of a
// private chat that everything sent up to lastMessageSendTime has been read, "RC:ReadNtf".
package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag(value = "RC:ReadNtf", flag = 0)
public class ReadReceiptMessage extends MessageContent {
    public long lastMessageSendTime;

    public ReadReceiptMessage(long lastMessageSendTime) {
        this.lastMessageSendTime = lastMessageSendTime;
    }

    public ReadReceiptMessage(byte[] data) {
        lastMessageSendTime = decodeJson(data).optLong("lastMessageSendTime");
    }

    @Override
    public byte[] encode() {
        return encodeJson("lastMessageSendTime", lastMessageSendTime);
    }
}
