// Stand-in for RongCloud IMLib's MessageContent (not served by any registry): the body of a message.
// Each type encodes itself as UTF-8 JSON (sender "user", "mentionedInfo", "extra" and its own
// fields) and is rebuilt from those bytes by its (byte[]) constructor.
package io.rong.imlib.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public abstract class MessageContent implements Parcelable {
    private String extra;
    private UserInfo userInfo;
    private MentionedInfo mentionedInfo;

    public abstract byte[] encode();

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public MentionedInfo getMentionedInfo() {
        return mentionedInfo;
    }

    public void setMentionedInfo(MentionedInfo mentionedInfo) {
        this.mentionedInfo = mentionedInfo;
    }

    public JSONObject getJSONUserInfo() {
        if (userInfo == null || userInfo.userId == null) return null;
        JSONObject json = new JSONObject();
        try {
            json.put("id", userInfo.userId);
            json.putOpt("name", userInfo.name);
            json.putOpt("portrait", userInfo.portraitUri == null ? null : userInfo.portraitUri.toString());
            json.putOpt("extra", userInfo.extra);
        } catch (JSONException ignored) {
        }
        return json;
    }

    public UserInfo parseJsonToUserInfo(JSONObject json) {
        String id = json.optString("id", null);
        if (id == null) return null;
        String portrait = json.optString("portrait", null);
        UserInfo info = new UserInfo(id, json.optString("name", null), portrait == null ? null : Uri.parse(portrait));
        info.extra = json.optString("extra", null);
        return info;
    }

    public JSONObject getJsonMentionInfo() {
        if (mentionedInfo == null) return null;
        JSONObject json = new JSONObject();
        try {
            json.put("type", mentionedInfo.type.ordinal() + 1);
            if (mentionedInfo.mentionedUserIdList != null) {
                json.put("userIdList", new JSONArray(mentionedInfo.mentionedUserIdList));
            }
            json.putOpt("mentionedContent", mentionedInfo.mentionedContent);
        } catch (JSONException ignored) {
        }
        return json;
    }

    public MentionedInfo parseJsonToMentionInfo(JSONObject json) {
        int type = json.optInt("type", 1);
        List<String> ids = new ArrayList<>();
        JSONArray array = json.optJSONArray("userIdList");
        for (int i = 0; array != null && i < array.length(); i++) ids.add(array.optString(i));
        return new MentionedInfo(type == 2 ? MentionedInfo.MentionedType.PART : MentionedInfo.MentionedType.ALL,
                ids, json.optString("mentionedContent", null));
    }

    /** Encodes user, mentionedInfo, extra and the given key/value pairs (null values are left out). */
    protected byte[] encodeJson(Object... keyValues) {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("user", getJSONUserInfo());
            json.putOpt("mentionedInfo", getJsonMentionInfo());
            json.putOpt("extra", extra);
            for (int i = 0; i < keyValues.length; i += 2) json.putOpt((String) keyValues[i], keyValues[i + 1]);
        } catch (JSONException ignored) {
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    /** Reads user, mentionedInfo and extra from encoded bytes and returns the whole JSON (empty if bad). */
    protected JSONObject decodeJson(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            if (json.has("user")) setUserInfo(parseJsonToUserInfo(json.getJSONObject("user")));
            if (json.has("mentionedInfo")) setMentionedInfo(parseJsonToMentionInfo(json.getJSONObject("mentionedInfo")));
            extra = json.optString("extra", null);
            return json;
        } catch (JSONException | NullPointerException e) {
            return new JSONObject();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(encode());
    }
}
