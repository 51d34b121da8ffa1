// Stand-in for RongCloud IMLib's RecallNotificationMessage (not served by any registry): what a
// recalled message is replaced with, "RC:RcNtf"; passed to OnRecallMessageListener.
package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag(value = "RC:RcNtf", flag = 1)
public class RecallNotificationMessage extends MessageContent {
    public RecallNotificationMessage(byte[] data) {
        decodeJson(data);
    }

    @Override
    public byte[] encode() {
        return encodeJson();
    }
}
