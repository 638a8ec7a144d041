/*
 * Wraps files and strings into OkHttp request bodies and multipart parts for upload calls. Each
 * file overload builds a form-data part named by fileKey, using the file's own name as the
 * filename. One overload defaults the media type to image/jpeg, and another wraps the body in
 * UploadRequestBody together with a BaseObserver. The string converters tag plain text or JSON.
 */
package com.galvinex.base.utils;

import com.galvinex.base.data.net.UploadRequestBody;
import com.galvinex.base.rx.BaseObserver;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RequestBodyUtil {

    public static MultipartBody.Part filesToMultipartBodyParts(File file, String fileKey) {
        // The default ignores the file's extension, so a .png passed here is still declared as
        // image/jpeg.
        String mediaType = "image/jpeg";
        RequestBody requestBody = RequestBody.create(MediaType.parse(mediaType), file);
        return MultipartBody.Part.createFormData(fileKey, file.getName(), requestBody);
    }

    public static MultipartBody.Part filesToMultipartBodyParts(File file, String fileKey, String mediaType) {
        // MediaType.parse returns null for a string it cannot parse, which leaves the body with no
        // content type.
        RequestBody requestBody = RequestBody.create(MediaType.parse(mediaType), file);
        return MultipartBody.Part.createFormData(fileKey, file.getName(), requestBody);
    }
    public static MultipartBody.Part filesToMultipartBodyParts(File file, String fileKey, String mediaType, BaseObserver observer) {
        RequestBody requestBody = RequestBody.create(MediaType.parse(mediaType), file);
        // The part carries the wrapper built with the observer, not the raw file body.
        UploadRequestBody uploadRequestBody = new UploadRequestBody(requestBody, observer);
        return MultipartBody.Part.createFormData(fileKey, file.getName(), uploadRequestBody);
    }

    public static RequestBody convertToRequestBody(String param) {
        return RequestBody.create(MediaType.parse("text/plain"), param);
    }

    public static RequestBody convertToRequestBodyJson(String param) {
        // Declares UTF-8 JSON; param must already be serialized JSON text.
        return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), param);
    }

    public static RequestBody convertToRequestBodyMap(File param) {
        // Sends the raw file bytes under the multipart/form-data type; to send a named form field,
        // use the Part builders above.
        return RequestBody.create(MediaType.parse("multipart/form-data"), param);
    }


}
