package com.galvinex.base.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;

import okhttp3.ResponseBody;

/**
 * Files the web pages save: public folders, base64 data, opening a saved file.
 */
public final class MyFileUtils {

    /** The app's folder in public storage. */
    private static final String APP_DIR = "galvinex";

    private MyFileUtils() {
    }

    public static Bitmap base64ToBitmap(String base64) {
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * The file type of a base64 data header such as {@code data:image/png;base64}: png, jpg, gif, pdf, doc,
     * docx, xls, xlsx, txt, mp3, mp4; empty if the type is not one of them.
     */
    public static String getBase64Type(String header) {
        if (header == null) {
            return "";
        }
        String[][] types = {
                {"image/png", "png"}, {"image/jpeg", "jpg"}, {"image/jpg", "jpg"}, {"image/gif", "gif"},
                {"application/pdf", "pdf"}, {"application/msword", "doc"},
                {"application/vnd.openxmlformats-officedocument.wordprocessingml.document", "docx"},
                {"application/vnd.ms-excel", "xls"},
                {"application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "xlsx"},
                {"text/plain", "txt"}, {"audio/mpeg", "mp3"}, {"audio/mp3", "mp3"}, {"video/mp4", "mp4"}};
        for (String[] type : types) {
            if (header.startsWith("data:" + type[0] + ";")) {
                return type[1];
            }
        }
        return "";
    }

    public static boolean deleteFile(String path) {
        return FileUtils.delete(path);
    }

    public static String getCacheDir(Context context) {
        return FileUtils.getCacheDir(context);
    }

    /** A folder of the app's public storage (created if missing). */
    public static String getPublicDirectory(String name) {
        File dir = new File(new File(Environment.getExternalStorageDirectory(), APP_DIR), name);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static boolean isImg(String path) {
        String type = mimeType(path);
        return type != null && type.startsWith("image/");
    }

    /** An intent that opens the file with an app for its type, or null if the file is missing. */
    public static Intent startIntent(Context context, String path) {
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        String type = mimeType(path);
        intent.setDataAndType(uri, type == null ? "*/*" : type);
        return intent;
    }

    public static boolean writeFileToSDCard(ResponseBody body, String dir, String name) {
        return FileUtils.writeFileToSDCard(body, dir, name);
    }

    /** The extension of the file a web address names ("" when it has none); query and fragment are left out. */
    public static String urlFileExtension(String url) {
        String name = Uri.parse(url).getLastPathSegment();
        return name == null || name.lastIndexOf(".") < 0 ? "" : name.substring(name.lastIndexOf(".") + 1);
    }

    private static String mimeType(String path) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(path)).toString());
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
    }
}
