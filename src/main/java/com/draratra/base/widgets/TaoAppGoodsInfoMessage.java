/*
 * Defines a goods-info chat message that holds a content string and an extras string as a
 * MessageContent subclass. encode packs sender info, mention info, content and extras into UTF-8
 * JSON, and the byte[] constructor parses those same keys. Inside the process, writeToParcel and
 * the Parcel constructor copy the base extra, content and extras in matching order. Callers create
 * new messages with obtain, since the no-argument constructor is private.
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

@MessageTag(value = "CUS:GoodsMsg", flag = 3)
public class TaoAppGoodsInfoMessage extends MessageContent {

    private static final String TAG = "GoodsInfoMessage";

    private String content;
    private String extras;


    private TaoAppGoodsInfoMessage(){}

    /**
     * 构造函数。
     *
     * @param data 用来构造本消息的 byte[]。
     */
    public TaoAppGoodsInfoMessage(byte[] data) {
        // With null data every field stays null and nothing is logged.
        if(data == null) return;
        String jsonStr = null;

        // If decoding failed, jsonStr would remain null and the next check would stop the
        // constructor; UTF-8 is always available on Java, so this path is not expected.
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            Log.e(TAG, "UnsupportedEncodingException ", e1);
        }

        if (jsonStr == null) {
            Log.e(TAG, "jsonStr is null ");
            return;
        }

        // Keys are read in order user, mentionedInfo, content, extra; a JSONException at one key
        // logs and skips the rest, so earlier values survive while later ones stay null.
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
            // Here "extra" in the JSON maps to the extras field, not to the base class extra
            // carried through the Parcel.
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

    public static TaoAppGoodsInfoMessage obtain(String content, String extras) {

        // Only content and extras are set; sender and mention info are left to the base class
        // setters.
        TaoAppGoodsInfoMessage mail = new TaoAppGoodsInfoMessage();
        mail.content = content;
        mail.extras = extras;

        return mail;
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
        // The Parcel constructor reads three strings in this exact order, so the base extra must
        // come first, then content, then extras.
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, extras);
    }

    /**
     * 從 Parcel 容器中讀取傳遞數據值，封裝爲自定義 Parcelable 對象返回邏輯層使用。
     *
     * @param in 實現了 Parcelable 接口對象
     */
    public TaoAppGoodsInfoMessage(Parcel in) {
        // Uses the public setters so the values land in the same fields that the writes above came
        // from.
        setExtra(ParcelUtils.readFromParcel(in));
        setContent(ParcelUtils.readFromParcel(in));
        setExtras(ParcelUtils.readFromParcel(in));
    }
    /**
     * Parcelable 所需的 CREATOR。
     */
    public static final Parcelable.Creator<TaoAppGoodsInfoMessage> CREATOR = new Parcelable.Creator<TaoAppGoodsInfoMessage>() {
        /**
         * 从 Parcel 创建消息。
         *
         * @param source 读出数据的 Parcel
         * @return 读出的消息
         */
        @Override
        public TaoAppGoodsInfoMessage createFromParcel(Parcel source) {
            return new TaoAppGoodsInfoMessage(source);
        }
        /**
         * 创建消息数组。
         *
         * @param size 数组大小
         * @return 新数组
         */
        @Override
        public TaoAppGoodsInfoMessage[] newArray(int size) {
            return new TaoAppGoodsInfoMessage[size];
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

            // put with a null value drops the key, so a null content or extras is absent from the
            // JSON and reads back as null.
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
        // Only reached when the UTF-8 conversion throws; the method then returns null instead of
        // an empty array.
        return null;
    }
}
