/*
 * Stand-in for RongCloud IMLib's RichContentMessage (the SDK is not served by the registries here): a titled
 * link with text and an image.
 */
package io.rong.message;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:ImgTextMsg", flag = MessageTag.ISCOUNTED)
public class RichContentMessage extends JsonMessage {

    private String title;
    private String content;
    private String imageUrl;
    private String url;

    public RichContentMessage(byte[] data) {
        super(data);
    }

    private RichContentMessage(Parcel in) {
        super(in);
    }

    /**
     * Only the title has a getter in this stub, while the SDK's RichContentMessage also exposes
     * the content, the image URL and the link.
     */
    public String getTitle() {
        return title;
    }

    @Override
    void read(JSONObject json) {
        title = json.optString("title", null);
        content = json.optString("content", null);
        imageUrl = json.optString("imageUri", null);
        url = json.optString("url", null);
    }

    @Override
    void write(JSONObject json) throws JSONException {
        json.putOpt("title", title);
        json.putOpt("content", content);
        json.putOpt("imageUri", imageUrl);
        json.putOpt("url", url);
    }

    public static final Creator<RichContentMessage> CREATOR = new Creator<RichContentMessage>() {
        @Override
        public RichContentMessage createFromParcel(Parcel source) {
            return new RichContentMessage(source);
        }

        @Override
        public RichContentMessage[] newArray(int size) {
            return new RichContentMessage[size];
        }
    };
}
