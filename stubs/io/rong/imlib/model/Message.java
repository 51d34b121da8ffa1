// Stand-in for RongCloud IMLib's Message (not served by any registry): one message of a
// conversation with its content, sender, times, status, read-receipt info and expansion.
package io.rong.imlib.model;

import io.rong.imlib.MessageTag;

import java.util.HashMap;

public class Message {
    public enum SentStatus {
        SENDING, FAILED, SENT, READ
    }

    public enum MessageDirection {
        SEND, RECEIVE
    }

    public Conversation.ConversationType conversationType;
    public String targetId;
    public int messageId;
    public String uId;
    public MessageDirection messageDirection = MessageDirection.SEND;
    public String senderUserId;
    public SentStatus sentStatus = SentStatus.SENDING;
    public long sentTime;
    public long receivedTime;
    public String objectName;
    public MessageContent content;
    public HashMap<String, String> expansion = new HashMap<>();
    public ReadReceiptInfo readReceiptInfo = new ReadReceiptInfo();
    public MessagePushConfig messagePushConfig;

    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        Message message = new Message();
        message.targetId = targetId;
        message.conversationType = type;
        message.content = content;
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        message.objectName = tag == null ? null : tag.value();
        return message;
    }
}
