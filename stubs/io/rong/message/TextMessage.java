// Stand-in for RongCloud IMLib's TextMessage (not served by any registry): a text message,
// "RC:TxtMsg", encoded as JSON with "content".
package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag(value = "RC:TxtMsg", flag = 3)
public class TextMessage extends MessageContent {
    public String content;

    private TextMessage() {
    }

    public TextMessage(byte[] data) {
        content = decodeJson(data).optString("content", null);
    }

    public static TextMessage obtain(String text) {
        TextMessage message = new TextMessage();
        message.content = text;
        return message;
    }

    @Override
    public byte[] encode() {
        return encodeJson("content", content);
    }
}
