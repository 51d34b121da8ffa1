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
 * The chat service's own card message ("RC:IWNormalMsg"): msgType names the card kind
 * (CUS:OrderMsg, CUS:GoodsMsg, CUS:EvaluateMsg, CUS:SaleCardMsg) and msgFields holds its content and
 * extra JSON.
 */
@MessageTag(value = "RC:IWNormalMsg", flag = 3)
public class TaoAppNormalMessage extends MessageContent {

    private static final String TAG = "NormalMessage";

    private String msgType;
    private TaoAppCustomMessageContent msgFields;

    public TaoAppNormalMessage(byte[] data) {
        if (data == null) return;
        try {
            JSONObject jsonObj = new JSONObject(new String(data, StandardCharsets.UTF_8));
            if (jsonObj.has("user")) setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            msgType = jsonObj.optString("msgType", null);
            JSONObject fields = jsonObj.optJSONObject("msgFields");
            if (fields != null) {
                msgFields = new TaoAppCustomMessageContent(fields.optString("content", null), fields.optString("extra", null));
            }
        } catch (JSONException je) {
            Log.e(TAG, "JSONException " + je.getMessage());
        }
    }

    public TaoAppNormalMessage(Parcel in) {
        setExtra(ParcelUtils.readFromParcel(in));
        msgType = ParcelUtils.readFromParcel(in);
        msgFields = in.readParcelable(TaoAppCustomMessageContent.class.getClassLoader());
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

    public String getMsgType() {
        return msgType;
    }

    public TaoAppCustomMessageContent getMsgFields() {
        return msgFields;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, msgType);
        dest.writeParcelable(msgFields, flags);
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            if (getJSONUserInfo() != null) jsonObj.putOpt("user", getJSONUserInfo());
            jsonObj.put("msgType", msgType);
            if (msgFields != null) {
                jsonObj.put("msgFields", new JSONObject().put("content", msgFields.getContent()).put("extra", msgFields.getExtra()));
            }
        } catch (JSONException e) {
            Log.e(TAG, "JSONException " + e.getMessage());
        }
        return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
    }
}
