// Stand-in for RongCloud IMLib's Conversation (not served by any registry): a chat with one target,
// its latest message and whether it is pinned to the top.
package io.rong.imlib.model;

public class Conversation {
    public enum ConversationType {
        PRIVATE, GROUP
    }

    public ConversationType conversationType;
    public String targetId;
    public MessageContent latestMessage;
    public String objectName;
    public long sentTime;
    public boolean isTop;
}
