/*
 * Carries a sale card's content and extra strings flat in the message JSON, next to optional user
 * and mentionedInfo, instead of nesting them as the normal message does. extras is the card's own
 * extra and is separate from the base class value read by getExtra(), which only the Parcel path
 * carries.
 */
package com.draratra.base.widgets;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A goods-for-sale card in a chat: content holds the card JSON (TaoAppSaleCardMessageBean), extras
 * the sender's extra JSON. Encoded like TaoAppEvaluateMessage.
 */
@MessageTag(value = "CUS:SaleCardMsg", flag = 3)
public class TaoAppSaleCardMessage extends MessageContent {

    private static final String TAG = "SaleCardMessage";

    private String content;
    private String extras;

    public TaoAppSaleCardMessage(byte[] data) {
        // Null bytes, or bytes that fail to parse, leave both strings null.
        if (data == null) return;
        try {
            JSONObject jsonObj = new JSONObject(new String(data, StandardCharsets.UTF_8));
            if (jsonObj.has("user")) setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            if (jsonObj.has("mentionedInfo")) setMentionedInfo(parseJsonToMentionInfo(jsonObj.getJSONObject("mentionedInfo")));
            // The has() checks mean an absent key leaves the field null instead of optString's
            // empty-string default.
            if (jsonObj.has("content")) content = jsonObj.optString("content");
            if (jsonObj.has("extra")) extras = jsonObj.optString("extra");
        } catch (JSONException je) {
            Log.e(TAG, "JSONException " + je.getMessage());
        }
    }

    /**
     * The order must match writeToParcel: base extra, then content, then extras.
     */
    public TaoAppSaleCardMessage(Parcel in) {
        setExtra(ParcelUtils.readFromParcel(in));
        content = ParcelUtils.readFromParcel(in);
        extras = ParcelUtils.readFromParcel(in);
    }

    public static final Parcelable.Creator<TaoAppSaleCardMessage> CREATOR = new Parcelable.Creator<TaoAppSaleCardMessage>() {
        @Override
        public TaoAppSaleCardMessage createFromParcel(Parcel source) {
            return new TaoAppSaleCardMessage(source);
        }

        @Override
        public TaoAppSaleCardMessage[] newArray(int size) {
            return new TaoAppSaleCardMessage[size];
        }
    };

    public String getContent() {
        return content;
    }

    public String getExtras() {
        return extras;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, extras);
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            if (getJSONUserInfo() != null) jsonObj.putOpt("user", getJSONUserInfo());
            // user and mentionedInfo are written only when present, which matches the has() checks
            // on decode.
            if (getJsonMentionInfo() != null) jsonObj.putOpt("mentionedInfo", getJsonMentionInfo());
            // A null content or extras drops its key, because org.json removes a key put with
            // null; the has() checks on decode then keep the field null.
            jsonObj.put("content", content);
            jsonObj.put("extra", extras);
        } catch (JSONException e) {
            Log.e(TAG, "JSONException " + e.getMessage());
        }
        // Returned even after a JSONException, holding only what was put before it.
        return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
    }
}
