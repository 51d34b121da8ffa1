// Stand-in for RongCloud IMLib's RongIMClient (not served by any registry; the real client talks to
// RongCloud's servers through native code). Here the server is an in-process store with one mailbox
// per user: connect accepts any non-empty token (the user id is the token up to its first '@') and
// opens that user's mailbox; sent messages are stored and read back per conversation; a private
// message goes to its target's mailbox, a group message to every other user's mailbox (the stand-in
// keeps no member lists: each user who connects is in every group, and finds the group messages sent
// before), each as a received, unread copy rebuilt from its encoded bytes (the registered type's
// (byte[]) constructor); a copy that lands in the connected user's mailbox (a private message or read
// receipt sent to the user's own id) goes to the receive / read-receipt listeners; unread counts,
// pinning and removal of conversations work on the mailbox. No network is used.
package io.rong.imlib;

import android.app.Application;
import android.text.TextUtils;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.ReceivedProfile;
import io.rong.message.ImageMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.MediaMessageContent;
import io.rong.message.ReadReceiptMessage;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class RongIMClient {
    public enum ErrorCode {
        RC_NET_CHANNEL_INVALID(30001), PARAMETER_ERROR(33003);

        private final int value;

        ErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT(31004);

        private final int value;

        ConnectionErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus code);
    }

    public interface ReadReceiptListener {
        void onReadReceiptReceived(Message message);

        void onMessageReceiptRequest(Conversation.ConversationType type, String targetId, String messageUId);

        void onMessageReceiptResponse(Conversation.ConversationType type, String targetId, String messageUId,
                                      HashMap<String, Long> respondUserIdList);
    }

    public interface OnRecallMessageListener {
        boolean onMessageRecalled(Message message, RecallNotificationMessage recallNotificationMessage);
    }

    public interface MessageExpansionListener {
        void onMessageExpansionUpdate(Map<String, String> expansion, Message message);

        void onMessageExpansionRemove(List<String> keyArray, Message message);
    }

    public abstract static class OnReceiveMessageWrapperListener
            extends io.rong.imlib.listener.OnReceiveMessageWrapperListener {
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);

        @Override
        public void onReceivedMessage(Message message, ReceivedProfile profile) {
            onReceived(message, profile.left, profile.hasPackage, profile.offline);
        }
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            CONNECTED, CONNECTING, UNCONNECTED
        }

        void onChanged(ConnectionStatus status);
    }

    private static final RongIMClient INSTANCE = new RongIMClient();
    static final List<io.rong.imlib.listener.OnReceiveMessageWrapperListener> receiveListeners = new CopyOnWriteArrayList<>();
    static ConnectionStatusListener connectionStatusListener;
    private static ReadReceiptListener readReceiptListener;
    private static OnRecallMessageListener recallMessageListener;
    private static final Map<String, Class<? extends MessageContent>> messageTypes = new HashMap<>();

    private String appKey;
    private String currentUserId;
    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    private List<Message> messages = new ArrayList<>();
    private Set<Integer> unread = new HashSet<>();
    private Map<String, Conversation> conversations = new LinkedHashMap<>();
    private final Map<String, Mailbox> mailboxes = new HashMap<>();
    private final List<Message> groupMessages = new ArrayList<>();
    private int lastMessageId;

    /** One user's messages, unread ids and conversations. */
    private static final class Mailbox {
        final List<Message> messages = new ArrayList<>();
        final Set<Integer> unread = new HashSet<>();
        final Map<String, Conversation> conversations = new LinkedHashMap<>();
    }

    private RongIMClient() {
        Mailbox box = new Mailbox();   // the mailbox before any user connects
        mailboxes.put(null, box);
        messages = box.messages;
        unread = box.unread;
        conversations = box.conversations;
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /**
     * The Application and enablePush are ignored here, unlike the SDK, which uses the context to
     * start its service and the flag to turn on push. This method also registers the built-in
     * content types.
     */
    public static void init(Application application, String appKey, boolean enablePush) {
        INSTANCE.appKey = appKey;
        registerMessageType(Arrays.asList(TextMessage.class, ImageMessage.class, InformationNotificationMessage.class,
                ReadReceiptMessage.class, RecallNotificationMessage.class));
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag != null) messageTypes.put(tag.value(), type);
    }

    public static void registerMessageType(List<Class<? extends MessageContent>> types) {
        for (Class<? extends MessageContent> type : types) registerMessageType(type);
    }

    /**
     * timeLimit is ignored and every callback runs on the calling thread before connect returns.
     * The SDK instead connects over the network, reports the result asynchronously and gives up
     * after timeLimit seconds.
     */
    public static void connect(String token, int timeLimit, ConnectCallback callback) {
        if (TextUtils.isEmpty(token)) {
            callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
            return;
        }
        String userId = token.split("@", 2)[0];
        synchronized (INSTANCE) {
            INSTANCE.setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
            Mailbox box = INSTANCE.mailbox(userId);
            INSTANCE.messages = box.messages;
            INSTANCE.unread = box.unread;
            INSTANCE.conversations = box.conversations;
            INSTANCE.currentUserId = userId;
        }
        callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
        INSTANCE.setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        callback.onSuccess(userId);
    }

    /**
     * Only onReadReceiptReceived is ever called here; onMessageReceiptRequest and
     * onMessageReceiptResponse are never invoked, unlike the SDK, which calls them when group
     * receipt requests and responses arrive.
     */
    public static void setReadReceiptListener(ReadReceiptListener listener) {
        readReceiptListener = listener;
    }

    /**
     * The listener is stored but never called here, unlike the SDK, which calls it when a sent
     * message is recalled.
     */
    public static void setOnRecallMessageListener(OnRecallMessageListener listener) {
        recallMessageListener = listener;
    }

    public static void removeOnReceiveMessageListener(io.rong.imlib.listener.OnReceiveMessageWrapperListener listener) {
        receiveListeners.remove(listener);
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    /**
     * Only the status changes and the listener is told. The connected user's id and mailbox stay
     * selected, so reads still see that user's messages, while sends fail with
     * RC_NET_CHANNEL_INVALID.
     */
    public void disconnect() {
        setStatus(ConnectionStatusListener.ConnectionStatus.UNCONNECTED);
    }

    private void setStatus(ConnectionStatusListener.ConnectionStatus status) {
        this.status = status;
        if (connectionStatusListener != null) connectionStatusListener.onChanged(status);
    }

    /**
     * RongCloud's server API (message/private/publish) as the app's backend calls it: a message of
     * a registered type, given as its JSON, from a user (an agent) to another user, delivered as if
     * the sender's client had sent it.
     */
    public static void publish(String fromUserId, String toUserId, String objectName, String json)
            throws ReflectiveOperationException {
        MessageContent content = messageTypes.get(objectName).getConstructor(byte[].class)
                .newInstance((Object) json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        Message sent = Message.obtain(toUserId, Conversation.ConversationType.PRIVATE, content);
        sent.senderUserId = fromUserId;
        sent.sentTime = System.currentTimeMillis();
        sent.sentStatus = Message.SentStatus.SENT;
        synchronized (INSTANCE) {
            INSTANCE.store(INSTANCE.mailbox(fromUserId), sent);
        }
        INSTANCE.deliver(sent);
    }

    /**
     * pushContent and pushData are ignored here, unlike the SDK, which uses them for the offline
     * push. The callbacks also run synchronously before this returns.
     */
    public void sendMessage(Message message, String pushContent, String pushData,
                            IRongCallback.ISendMessageCallback callback) {
        send(message, callback, true);
    }

    /**
     * pushContent and pushData are ignored. Nothing is uploaded, so onProgress is reported once,
     * at 100, rather than in steps as an upload goes on.
     */
    public void sendMediaMessage(Message message, String pushContent, String pushData,
                                 IRongCallback.ISendMediaMessageCallback callback) {
        if (message.content instanceof MediaMessageContent) {
            // no file server: the sent file stays reachable at its local path
            MediaMessageContent media = (MediaMessageContent) message.content;
            if (media.mediaUrl == null) media.mediaUrl = media.localPath;
        }
        send(message, callback, true);
    }

    /**
     * The receipt is neither stored nor sent to anyone else. It is delivered only when targetId is
     * the connected user's own id, which marks that user's own sent messages as READ.
     */
    public void sendReadReceiptMessage(Conversation.ConversationType type, String targetId, long timestamp,
                                       IRongCallback.ISendMessageCallback callback) {
        send(Message.obtain(targetId, type, new ReadReceiptMessage(timestamp)), callback, false);
    }

    private void send(Message message, IRongCallback.ISendMessageCallback callback, boolean persisted) {
        synchronized (this) {
            message.messageDirection = Message.MessageDirection.SEND;
            message.senderUserId = currentUserId;
            message.sentTime = System.currentTimeMillis();
            message.sentStatus = Message.SentStatus.SENDING;
            if (!TextUtils.isEmpty(message.targetId) && persisted && !messages.contains(message)) store(message);
        }
        if (TextUtils.isEmpty(message.targetId)) {
            message.sentStatus = Message.SentStatus.FAILED;
            callback.onError(message, ErrorCode.PARAMETER_ERROR);
            return;
        }
        callback.onAttached(message);
        if (status != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            message.sentStatus = Message.SentStatus.FAILED;
            callback.onError(message, ErrorCode.RC_NET_CHANNEL_INVALID);
            return;
        }
        if (callback instanceof IRongCallback.ISendMediaMessageCallback) {
            ((IRongCallback.ISendMediaMessageCallback) callback).onProgress(message, 100);
        }
        message.sentStatus = Message.SentStatus.SENT;
        callback.onSuccess(message);
        deliver(message);
    }

    /** A user's mailbox, made on first use with the group messages sent before as unread. */
    private synchronized Mailbox mailbox(String userId) {
        Mailbox box = mailboxes.get(userId);
        if (box == null) {
            box = new Mailbox();
            mailboxes.put(userId, box);
            for (Message sent : groupMessages) put(box, received(sent, sent.targetId));
        }
        return box;
    }

    private Message received(Message sent, String conversationId) {
        Message received = Message.obtain(conversationId, sent.conversationType, decode(sent));
        received.messageDirection = Message.MessageDirection.RECEIVE;
        received.senderUserId = sent.senderUserId;
        received.sentStatus = Message.SentStatus.SENT;
        received.sentTime = sent.sentTime;
        received.uId = sent.uId;
        received.expansion.putAll(sent.expansion);
        return received;
    }

    private void put(Mailbox box, Message received) {
        store(box, received);
        box.unread.add(received.messageId);
    }

    /**
     * Puts a received copy of a sent message in the other mailboxes: a group message in every other
     * user's, a private one in its target's; the connected user's own copy goes to the listeners.
     */
    private void deliver(Message sent) {
        if (sent.content instanceof ReadReceiptMessage && !sent.targetId.equals(currentUserId)) return;
        if (sent.conversationType == Conversation.ConversationType.GROUP) {
            synchronized (this) {
                groupMessages.add(sent);
                for (Map.Entry<String, Mailbox> e : mailboxes.entrySet()) {
                    if (e.getKey() != null && !e.getKey().equals(sent.senderUserId)) put(e.getValue(), received(sent, sent.targetId));
                }
            }
            return;
        }
        if (sent.conversationType != Conversation.ConversationType.PRIVATE) return;
        if (!sent.targetId.equals(currentUserId)) {
            synchronized (this) {
                put(mailbox(sent.targetId), received(sent, sent.senderUserId));
            }
            return;
        }
        Message received = received(sent, sent.senderUserId);
        if (received.content instanceof ReadReceiptMessage) {
            long readTime = ((ReadReceiptMessage) received.content).lastMessageSendTime;
            synchronized (this) {
                for (Message m : messages) {
                    if (inConversation(m, received.conversationType, received.targetId)
                            && m.messageDirection == Message.MessageDirection.SEND
                            && m.sentStatus == Message.SentStatus.SENT && m.sentTime <= readTime) {
                        m.sentStatus = Message.SentStatus.READ;
                    }
                }
            }
            if (readReceiptListener != null) readReceiptListener.onReadReceiptReceived(received);
            return;
        }
        synchronized (this) {
            put(mailboxes.get(currentUserId), received);
        }
        ReceivedProfile profile = new ReceivedProfile();
        for (io.rong.imlib.listener.OnReceiveMessageWrapperListener listener : receiveListeners) {
            listener.onReceivedMessage(received, profile);
        }
    }

    private static MessageContent decode(Message message) {
        Class<? extends MessageContent> type = messageTypes.get(message.objectName);
        if (type == null) return message.content;
        try {
            return type.getConstructor(byte[].class).newInstance((Object) message.content.encode());
        } catch (ReflectiveOperationException e) {
            return message.content;
        }
    }

    private void store(Message message) {
        store(mailboxes.get(currentUserId), message);
    }

    private void store(Mailbox box, Message message) {
        message.messageId = ++lastMessageId;
        if (message.uId == null) message.uId = UUID.randomUUID().toString();
        message.receivedTime = System.currentTimeMillis();
        box.messages.add(message);
        Conversation conversation = conversation(box, message.conversationType, message.targetId);
        conversation.latestMessage = message.content;
        conversation.objectName = message.objectName;
        conversation.sentTime = message.sentTime;
    }

    private static Conversation conversation(Mailbox box, Conversation.ConversationType type, String targetId) {
        String key = type + ":" + targetId;
        Conversation conversation = box.conversations.get(key);
        if (conversation == null) {
            conversation = new Conversation();
            conversation.conversationType = type;
            conversation.targetId = targetId;
            box.conversations.put(key, conversation);
        }
        return conversation;
    }

    synchronized Conversation conversation(Conversation.ConversationType type, String targetId, boolean create) {
        String key = type + ":" + targetId;
        Conversation conversation = conversations.get(key);
        if (conversation == null && create) {
            conversation = new Conversation();
            conversation.conversationType = type;
            conversation.targetId = targetId;
            conversations.put(key, conversation);
        }
        return conversation;
    }

    private static boolean inConversation(Message message, Conversation.ConversationType type, String targetId) {
        return message.conversationType == type && TextUtils.equals(message.targetId, targetId);
    }

    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   ResultCallback<List<Message>> callback) {
        List<Message> page = new ArrayList<>();
        synchronized (this) {
            for (int i = messages.size() - 1; i >= 0 && page.size() < count; i--) {
                Message message = messages.get(i);
                if (inConversation(message, type, targetId) && (oldestMessageId <= 0 || message.messageId < oldestMessageId)) {
                    page.add(message);
                }
            }
        }
        callback.onSuccess(page);
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, long timestamp,
                                          ResultCallback<Boolean> callback) {
        synchronized (this) {
            for (Message message : messages) {
                if (inConversation(message, type, targetId) && message.sentTime <= timestamp) unread.remove(message.messageId);
            }
        }
        callback.onSuccess(true);
    }

    /**
     * containBlocked is ignored because no block list is kept here. Every unread message of the
     * given types is counted.
     */
    public void getUnreadCount(Conversation.ConversationType[] types, boolean containBlocked,
                               ResultCallback<Integer> callback) {
        int count = 0;
        synchronized (this) {
            for (Message message : messages) {
                if (unread.contains(message.messageId) && Arrays.asList(types).contains(message.conversationType)) count++;
            }
        }
        callback.onSuccess(count);
    }

    /**
     * Only the flag on the given message is set. Nothing is sent, so no other client receives a
     * receipt request, unlike the SDK.
     */
    public void sendReadReceiptRequest(Message message, OperationCallback callback) {
        if (status != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            callback.onError(ErrorCode.RC_NET_CHANNEL_INVALID);
            return;
        }
        message.readReceiptInfo.setIsReadReceiptMessage(true);
        callback.onSuccess();
    }

    /**
     * Only the given messages are marked as responded. No response reaches the original sender,
     * unlike the SDK.
     */
    public void sendReadReceiptResponse(Conversation.ConversationType type, String targetId, List<Message> messageList,
                                        OperationCallback callback) {
        if (status != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            callback.onError(ErrorCode.RC_NET_CHANNEL_INVALID);
            return;
        }
        for (Message message : messageList) message.readReceiptInfo.setHasRespond(true);
        callback.onSuccess();
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop,
                                     boolean needCreate, ResultCallback<Boolean> callback) {
        Conversation conversation = conversation(type, targetId, needCreate);
        if (conversation == null) {
            callback.onError(ErrorCode.PARAMETER_ERROR);
            return;
        }
        conversation.isTop = isTop;
        callback.onSuccess(true);
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        boolean removed;
        synchronized (this) {
            removed = conversations.remove(type + ":" + targetId) != null;
        }
        callback.onSuccess(removed);
    }

    public void getConversationListByPage(ResultCallback<List<Conversation>> callback, long timeStamp, int count,
                                          Conversation.ConversationType... types) {
        List<Conversation> list = new ArrayList<>();
        synchronized (this) {
            for (Conversation conversation : conversations.values()) {
                if (Arrays.asList(types).contains(conversation.conversationType)
                        && (timeStamp <= 0 || conversation.sentTime < timeStamp)) {
                    list.add(conversation);
                }
            }
        }
        Collections.sort(list, (a, b) -> Long.compare(b.sentTime, a.sentTime));
        callback.onSuccess(new ArrayList<>(list.subList(0, Math.min(count, list.size()))));
    }

    /**
     * Only the connected user's own copies with this uId are updated. Other mailboxes keep the old
     * expansion and no MessageExpansionListener is told, unlike the SDK, which syncs the change to
     * the other side.
     */
    public void updateMessageExpansion(Map<String, String> expansion, String messageUId, OperationCallback callback) {
        boolean found = false;
        synchronized (this) {
            for (Message message : messages) {
                if (messageUId != null && messageUId.equals(message.uId)) {
                    if (message.expansion != expansion) message.expansion.putAll(expansion);
                    found = true;
                }
            }
        }
        if (found) callback.onSuccess();
        else callback.onError(ErrorCode.PARAMETER_ERROR);
    }
}
