package com.draratra.base.widgets;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.draratra.base.bean.TaoAppCustomMessageContent;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The IM widget's normal message: msgType names the card kind ("CUS:EvaluateMsg",
 * "CUS:SaleCardMsg", ...) and msgFields carries its content and extra JSON strings. content is
 * the same msgFields, read and written back by the chat cards.
 */
@MessageTag(value = "RC:IWNormalMsg", flag = 3)
public class TaoAppNormalMessage extends MessageContent {

    private static final String TAG = "NormalMessage";

    private String msgType;
    private TaoAppCustomMessageContent msgFields;

    /**
     * Decodes the JSON bytes; bad input is logged and leaves the fields null.
     */
    public TaoAppNormalMessage(byte[] data) {
        if (data == null) return;
        try {
            JSONObject jsonObj = new JSONObject(new String(data, StandardCharsets.UTF_8));
            if (jsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
            if (jsonObj.has("mentionedInfo")) {
                setMentionedInfo(parseJsonToMentionInfo(jsonObj.getJSONObject("mentionedInfo")));
            }
            msgType = jsonObj.optString("msgType", null);
            JSONObject fields = jsonObj.optJSONObject("msgFields");
            if (fields != null) {
                msgFields = new TaoAppCustomMessageContent(fields.optString("content", null), fields.optString("extra", null));
            }
        } catch (JSONException je) {
            Log.e(TAG, "JSONException " + je.getMessage());
        }
    }

    /**
     * Reads in the order writeToParcel writes: base extra, msgType, content, extra.
     */
    public TaoAppNormalMessage(Parcel in) {
        setExtra(ParcelUtils.readFromParcel(in));
        msgType = ParcelUtils.readFromParcel(in);
        String content = ParcelUtils.readFromParcel(in);
        String extra = ParcelUtils.readFromParcel(in);
        if (content != null || extra != null) {
            msgFields = new TaoAppCustomMessageContent(content, extra);
        }
    }

    public static final Parcelable.Creator<TaoAppNormalMessage> CREATOR = new Parcelable.Creator<TaoAppNormalMessage>() {
        @Override
        public TaoAppNormalMessage createFromParcel(Parcel source) {
            return new TaoAppNormalMessage(source);
        }

        @Override
        public TaoAppNormalMessage[] newArray(int size) {
            return new TaoAppNormalMessage[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, msgType);
        ParcelUtils.writeToParcel(dest, msgFields == null ? null : msgFields.getContent());
        ParcelUtils.writeToParcel(dest, msgFields == null ? null : msgFields.getExtra());
    }

    public String getMsgType() {
        return msgType;
    }

    public TaoAppCustomMessageContent getMsgFields() {
        return msgFields;
    }

    public TaoAppCustomMessageContent getContent() {
        return msgFields;
    }

    public void setContent(TaoAppCustomMessageContent content) {
        this.msgFields = content;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            if (getJSONUserInfo() != null)
                jsonObj.putOpt("user", getJSONUserInfo());
            if (getJsonMentionInfo() != null)
                jsonObj.putOpt("mentionedInfo", getJsonMentionInfo());
            jsonObj.put("msgType", msgType);
            if (msgFields != null) {
                JSONObject fields = new JSONObject();
                fields.put("content", msgFields.getContent());
                fields.put("extra", msgFields.getExtra());
                jsonObj.put("msgFields", fields);
            }
        } catch (JSONException e) {
            Log.e(TAG, "JSONException " + e.getMessage());
        }
        return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
    }
}
