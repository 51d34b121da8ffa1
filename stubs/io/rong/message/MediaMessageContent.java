// Stand-in for RongCloud IMLib's MediaMessageContent (not served by any registry): a message whose
// file is sent as well: its local file and, once sent, the URL it is reachable at.
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.model.MessageContent;

public abstract class MediaMessageContent extends MessageContent {
    public Uri localPath;
    public Uri mediaUrl;

    static Uri uri(String text) {
        return text == null ? null : Uri.parse(text);
    }
}
