/*
 * Defines a custom chat message carrying two strings, a content body and an extras field, on top
 * of the IM library's MessageContent. encode writes sender info, mention info, content and extras
 * as UTF-8 JSON, and the byte[] constructor reads the same keys back. writeToParcel and the Parcel
 * constructor move the base extra, content and extras in one fixed order. Code outside the class
 * builds new instances through obtain, because the no-argument constructor is private.
 */
package com.draratra.base.widgets;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "CUS:EvaluateMsg", flag = 3)
public class TaoAppEvaluateMessage extends MessageContent {

    private static final String TAG = "EvaluateMessage";

    private String content;
    private String extras;


    private TaoAppEvaluateMessage(){}

    /**
     * 构造函数。
     *
     * @param data 用来构造本消息的 byte[]。
     */
    public TaoAppEvaluateMessage(byte[] data) {
        // Null input returns at once and leaves content and extras null instead of throwing.
        if(data == null) return;
        String jsonStr = null;

        // UTF-8 is a standard charset in Java, so the catch is not expected to run; if it did,
        // jsonStr would stay null and the check below would return.
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            Log.e(TAG, "UnsupportedEncodingException ", e1);
        }

        if (jsonStr == null) {
            Log.e(TAG, "jsonStr is null ");
            return;
        }

        // A parse or type error is logged and ends decoding; keys read before the failure stay
        // set, so a non-object "mentionedInfo" keeps the user info but leaves content and extras
        // null.
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("user")) {
                // 设置消息的发送者的信息
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
            if (jsonObj.has("mentionedInfo")) {
                // 设置消息中 @ 信息。
                // mentionedInfo 的内容结构参考融云 @ 消息格式。
                setMentionedInfo(parseJsonToMentionInfo(jsonObj.getJSONObject("mentionedInfo")));
            }
            if (jsonObj.has("content")) {
                // 设置内容。
                content = jsonObj.optString("content");
            }
            // The JSON key "extra" fills the extras field, which is separate from the base class
            // extra that writeToParcel also writes.
            if (jsonObj.has("extra")) {
                // 设置附加信息。
                extras = jsonObj.optString("extra");
            }

        } catch (JSONException je) {
            Log.e(TAG, "JSONException " + je.getMessage());
        }
    }

    /**
     * 创建消息。
     *
     * @param content 消息内容。
     * @param extras  附加信息。
     */

    public static TaoAppEvaluateMessage obtain(String content, String extras) {

        // Fields are assigned directly; user and mention info stay unset until a caller sets them
        // on the base class.
        TaoAppEvaluateMessage evaluateMessage = new TaoAppEvaluateMessage();
        evaluateMessage.content = content;
        evaluateMessage.extras = extras;

        return evaluateMessage;
    }

    /**
     * 描述了包含在 Parcelable 对象排列信息中的特殊对象的类型。
     * <p>
     * * @return 一个标志位，表明 Parcelable 对象特殊对象类型集合的排列。
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * 将类的数据写入外部提供的 Parcel 中。
     *
     * @param dest  对象被写入的 Parcel。
     * @param flags 对象如何被写入的附加标志。
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor: base extra, then content, then extras;
        // swapping two writes would swap the values when the message is read back.
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, extras);
    }

    /**
     * 從 Parcel 容器中讀取傳遞數據值，封裝爲自定義 Parcelable 對象返回邏輯層使用。
     *
     * @param in 實現了 Parcelable 接口對象
     */
    public TaoAppEvaluateMessage(Parcel in) {
        setExtra(ParcelUtils.readFromParcel(in));
        setContent(ParcelUtils.readFromParcel(in));
        setExtras(ParcelUtils.readFromParcel(in));
    }
    /**
     * Parcelable 所需的 CREATOR。
     */
    public static final Parcelable.Creator<TaoAppEvaluateMessage> CREATOR = new Parcelable.Creator<TaoAppEvaluateMessage>() {
        @Override
        public TaoAppEvaluateMessage createFromParcel(Parcel source) {
            return new TaoAppEvaluateMessage(source);
        }
        @Override
        public TaoAppEvaluateMessage[] newArray(int size) {
            return new TaoAppEvaluateMessage[size];
        }
    };

    public String getContent() {
        return content;
    }

    public String getExtras() {
        return extras;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    /**
     * 将发送者信息、@ 信息、消息内容和附加信息编码为 JSON 的 UTF-8 字节。
     *
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            if(getJSONUserInfo() != null)
                jsonObj.putOpt("user", getJSONUserInfo());
            if(getJsonMentionInfo() != null)
                jsonObj.putOpt("mentionedInfo", getJsonMentionInfo());

            // JSONObject.put with a null value removes the key, so a null content or extras is
            // left out and decodes back as null.
            jsonObj.put("content", content);
            jsonObj.put("extra", extras);

        } catch (JSONException e) {
            Log.e(TAG, "JSONException " + e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException ", e);

        }
        // Reached only if UTF-8 encoding fails, in which case the caller gets null instead of
        // bytes.
        return null;
    }
}
