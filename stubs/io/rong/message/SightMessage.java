// Stand-in for RongCloud IMLib's SightMessage (not served by any registry): a short video message,
// "RC:SightMsg", encoded as JSON with "sightUrl", "thumbUri" and "duration" (seconds).
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.MessageTag;

import org.json.JSONObject;

@MessageTag(value = "RC:SightMsg", flag = 3)
public class SightMessage extends MediaMessageContent {
    public Uri thumbUri;
    public int duration;

    private SightMessage() {
    }

    public SightMessage(byte[] data) {
        JSONObject json = decodeJson(data);
        mediaUrl = uri(json.optString("sightUrl", null));
        thumbUri = uri(json.optString("thumbUri", null));
        duration = json.optInt("duration");
    }

    public static SightMessage obtain(Uri localUri, int duration) {
        SightMessage message = new SightMessage();
        message.localPath = localUri;
        message.duration = duration;
        return message;
    }

    @Override
    public byte[] encode() {
        return encodeJson("sightUrl", mediaUrl == null ? null : mediaUrl.toString(),
                "thumbUri", thumbUri == null ? null : thumbUri.toString(), "duration", duration);
    }
}
