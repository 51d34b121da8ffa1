// Stand-in for RongCloud IMLib's ImageMessage (not served by any registry): an image message,
// "RC:ImgMsg", encoded as JSON with "imageUri" and "isFull".
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.MessageTag;

import org.json.JSONObject;

@MessageTag(value = "RC:ImgMsg", flag = 3)
public class ImageMessage extends MediaMessageContent {
    public boolean isFull;

    private ImageMessage() {
    }

    public ImageMessage(byte[] data) {
        JSONObject json = decodeJson(data);
        mediaUrl = uri(json.optString("imageUri", null));
        isFull = json.optBoolean("isFull");
    }

    public static ImageMessage obtain(Uri localUri, boolean isFull) {
        ImageMessage message = new ImageMessage();
        message.localPath = localUri;
        message.isFull = isFull;
        return message;
    }

    @Override
    public byte[] encode() {
        return encodeJson("imageUri", mediaUrl == null ? null : mediaUrl.toString(), "isFull", isFull);
    }
}
