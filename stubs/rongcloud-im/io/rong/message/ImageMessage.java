/*
 * Stand-in for RongCloud IMLib's ImageMessage (the SDK is not served by the registries here): an image, as its
 * thumbnail and local URIs and the image itself in Base64 (set by the app, or read from the local file when it is
 * sent, which stands for the SDK's upload), so another device can show it.
 */
package io.rong.message;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Parcel;
import android.util.Base64;
import android.widget.ImageView;

import io.rong.imlib.MessageTag;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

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

    /** When sent: a local image file's bytes go with the message (what the SDK's upload would carry). */
    public void carryLocalImage() {
        if (base64 == null && localUri != null && "file".equals(localUri.getScheme())) {
            try {
                base64 = Base64.encodeToString(Files.readAllBytes(new File(localUri.getPath()).toPath()), Base64.NO_WRAP);
            } catch (IOException unreadable) {
                // sent without its bytes: only this device can show it
            }
        }
    }

    /** Shows the image: from the thumbnail file where this device has it, else from the bytes carried. */
    public void showIn(ImageView view) {
        if ((thumUri == null || !new File(String.valueOf(thumUri.getPath())).exists()) && base64 != null) {
            byte[] bytes = Base64.decode(base64.substring(base64.indexOf(',') + 1), Base64.DEFAULT);
            view.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        } else {
            view.setImageURI(thumUri);
        }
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
