// Stand-in for RongCloud IMLib's RongCoreClient (not served by any registry): the core client; it
// shares RongIMClient's in-process store and listeners.
package io.rong.imlib;

import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Conversation;

public class RongCoreClient {
    private static final RongCoreClient INSTANCE = new RongCoreClient();

    public static RongCoreClient getInstance() {
        return INSTANCE;
    }

    public static void addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        RongIMClient.receiveListeners.add(listener);
    }

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        RongIMClient.connectionStatusListener = listener;
    }

    /**
     * Answers on the calling thread before returning, unlike the SDK, whose callbacks arrive
     * asynchronously.
     */
    public void getConversationTopStatus(String targetId, Conversation.ConversationType type,
                                         IRongCoreCallback.ResultCallback<Boolean> callback) {
        Conversation conversation = RongIMClient.getInstance().conversation(type, targetId, false);
        callback.onSuccess(conversation != null && conversation.isTop);
    }
}
