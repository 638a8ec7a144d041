/*
 * Defines a custom IM message content whose only transmitted payload is the extra string. On the
 * wire it is a UTF-8 JSON object with an optional content key. In a Parcel, only the extra string
 * is written and read back. The announcement id and the conversation type live only on the
 * instance, so neither survives encode or parcelling.
 */
package io.rong.imkit.widget;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "DY:NoticeMsg", flag = 3)
public class CustomMessage extends MessageContent {

    private static final String TAG = "CustomMessageTAG";
    protected CustomMessage() {
    }

    /**
     * Not included in encode or in the Parcel, so a decoded or unparcelled copy has it null.
     */
    private String GroupOfAnnouncement; //群公告uid
    /**
     * Defaults to PRIVATE and, like the announcement id, is never serialized.
     */
    private Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public void setConversationType(Conversation.ConversationType conversationType) {
        this.conversationType = conversationType;
    }

    public String getGroupOfAnnouncement() {
        return GroupOfAnnouncement;
    }

    public void setGroupOfAnnouncement(String groupOfAnnouncement) {
        GroupOfAnnouncement = groupOfAnnouncement;
    }

    /**
     * The given text is stored as extra, which encode later writes under the content key.
     */
    public static CustomMessage obtain(String content) { //给消息赋值。
        CustomMessage model = new CustomMessage();
        model.setExtra(content);
        return model;
    }

    public CustomMessage(byte[] data) { //将接收到的消息体转为字符串。
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
            RLog.e(TAG,"接续消息json"+jsonStr);
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG,"UnsupportedEncodingException",e);
        }

        // If UTF-8 decoding failed, the object stays empty with no extra set.
        if (jsonStr == null) {
            RLog.e(TAG,"jsonStr is null ");
            return;
        }

        // Malformed JSON or a missing content key is ignored, so construction still succeeds and
        // no extra is set.
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("content")) //消息体里有content:......
            {
                setExtra(jsonObject.getString("content"));
            }
        } catch (Exception e) {

        }

    }

    /**
     * Writes extra under content only when it is non-empty, so obtain("") encodes to {} and
     * decodes back with no extra. Null is returned only if UTF-8 encoding throws.
     */
    @Override
    public byte[] encode() { //将消息体转为json字节。
        JSONObject jsonObj = new JSONObject();
        RLog.e(TAG,"序列化消息内容");
        try {
            if (!TextUtils.isEmpty(getExtra()))
                jsonObj.put("content", getExtra());

        } catch (JSONException e) {
            RLog.e(TAG,"JSONException " + e.getMessage());
        }
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG,"UnsupportedEncodingException",e);
        }
        return null;
    }

    /**
     * 描述了包含在 Parcelable 对象排列信息中的特殊对象的类型。
     *
     * @return 一个标志位，表明Parcelable对象特殊对象类型集合的排列。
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
        // Only extra is written, and the private Parcel constructor reads exactly this one value
        // back, so the two must change together.
        ParcelUtils.writeToParcel(dest, getExtra());
    }

    public static final Parcelable.Creator<CustomMessage> CREATOR = new Parcelable.Creator<CustomMessage>() {

        @Override
        public CustomMessage createFromParcel(Parcel source) {
            return new CustomMessage(source);
        }

        @Override
        public CustomMessage[] newArray(int size) {
            return new CustomMessage[size];
        }
    };

    /**
     * 读取接口，目的是要从Parcel中构造一个实现了Parcelable的类的实例处理。
     *
     * @param in 实现了Parcelable 接口的对象
     */
    private CustomMessage(Parcel in) {
        setExtra(ParcelUtils.readFromParcel(in));
    }

}
