/*
 * Stand-in for RongCloud IMLib's ImageMessage (the SDK is not served by the registries here): an image, as its
 * thumbnail and local URIs and, when set, the image itself in Base64 (no separate upload here).
 */
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.imlib.MessageTag;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:ImgMsg", flag = MessageTag.ISCOUNTED)
public class ImageMessage extends JsonMessage {

    private Uri thumUri;
    private Uri localUri;
    private boolean full;
    private String base64;

    private ImageMessage() {
    }

    public ImageMessage(byte[] data) {
        super(data);
    }

    private ImageMessage(Parcel in) {
        super(in);
    }

    public static ImageMessage obtain() {
        return new ImageMessage();
    }

    public static ImageMessage obtain(Uri thumUri, Uri localUri, boolean isFull) {
        ImageMessage message = new ImageMessage();
        message.thumUri = thumUri;
        message.localUri = localUri;
        message.full = isFull;
        return message;
    }

    public Uri getThumUri() {
        return thumUri;
    }

    public void setBase64(String base64) {
        this.base64 = base64;
    }

    @Override
    void read(JSONObject json) {
        String thumb = json.optString("thumUri", null);
        String local = json.optString("localUri", null);
        thumUri = thumb == null ? null : Uri.parse(thumb);
        localUri = local == null ? null : Uri.parse(local);
        full = json.optBoolean("full");
        base64 = json.optString("base64", null);
    }

    @Override
    void write(JSONObject json) throws JSONException {
        json.putOpt("thumUri", thumUri == null ? null : thumUri.toString());
        json.putOpt("localUri", localUri == null ? null : localUri.toString());
        json.put("full", full);
        json.putOpt("base64", base64);
    }

    public static final Creator<ImageMessage> CREATOR = new Creator<ImageMessage>() {
        @Override
        public ImageMessage createFromParcel(Parcel source) {
            return new ImageMessage(source);
        }

        @Override
        public ImageMessage[] newArray(int size) {
            return new ImageMessage[size];
        }
    };
}
