// Stand-in for RongCloud IMLib's listener.OnReceiveMessageWrapperListener (not served by any
// registry): told of each message that arrives for the connected user.
package io.rong.imlib.listener;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.ReceivedProfile;

public abstract class OnReceiveMessageWrapperListener {
    public abstract void onReceivedMessage(Message message, ReceivedProfile profile);
}
