/*
 * Exercises a form-style signed upload against the test server's ks3 endpoint. The app's UploadApi
 * fetches the access key id, policy and signature for a bucket, and plain OkHttp multipart forms
 * then post the file. A form with a changed signature is refused with 403. A correct form stores
 * the file and returns its URL in the JSON data field, and fetching that URL returns the same
 * bytes and content type.
 */
package com.galvinex.backend;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.galvinex.base.bean.UploadTokenInfoBean;
import com.galvinex.base.data.api.UploadApi;
import com.galvinex.base.data.net.RetrofitFactory;
import com.galvinex.student.testing.FreshProcess;
import com.galvinex.student.testing.TestBackend;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** A signed upload: the credentials from getUploadSign, the form POST that stores the file, and its URL. */
@RunWith(RobolectricTestRunner.class)
public class UploadModuleTest {

    @Rule
    public final FreshProcess freshProcess = new FreshProcess();

    @Test
    public void aSignedFormStoresTheFileAtItsUrl() throws Exception {
        TestBackend.loginAs("13800000001");
        // The bucket name sent here is the same one used as the last path segment of the upload
        // URL below.
        UploadTokenInfoBean sign = RetrofitFactory.Companion.getInstance().create(UploadApi.class)
                .getUploadTokenForStudent(RequestBody.create("{\"bucketName\":\"homework\"}",
                        MediaType.parse("application/json;charset=UTF-8")))
                .blockingFirst().getData();
        // A small fixed payload, so the stored bytes can be compared exactly.
        byte[] video = "a short video".getBytes(StandardCharsets.UTF_8);
        OkHttpClient http = new OkHttpClient();
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("key", "android/work.mp4")
                .addFormDataPart("acl", "public-read")
                .addFormDataPart("KSSAccessKeyId", sign.kssAccessKeyId)
                .addFormDataPart("Policy", sign.policy)
                .addFormDataPart("file", "work.mp4", RequestBody.create(video, MediaType.parse("video/mp4")));
        String url = RetrofitFactory.serverAddress() + "ks3/homework";

        // Appending "x" makes the signature wrong. This builder is the first form with the
        // Signature part added last, after the file part, and the form also carries an acl field.
        try (Response refused = http.newCall(new Request.Builder().url(url)
                .post(form.addFormDataPart("Signature", sign.signature + "x").build()).build()).execute()) {
            assertEquals(403, refused.code());
        }
        // A new builder is needed because the first one already holds the wrong Signature part;
        // this form also leaves out acl.
        form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("key", "android/work.mp4")
                .addFormDataPart("KSSAccessKeyId", sign.kssAccessKeyId)
                .addFormDataPart("Policy", sign.policy)
                .addFormDataPart("Signature", sign.signature)
                .addFormDataPart("file", "work.mp4", RequestBody.create(video, MediaType.parse("video/mp4")));
        String fileUrl;
        try (Response stored = http.newCall(new Request.Builder().url(url).post(form.build()).build()).execute()) {
            // The answer is a JSON object whose data field holds the stored file's URL as a
            // string.
            fileUrl = JsonParser.parseString(stored.body().string()).getAsJsonObject().get("data").getAsString();
        }
        // The URL is the bucket URL joined with the form's key, e.g. ks3/homework plus
        // /android/work.mp4.
        assertEquals(url + "/android/work.mp4", fileUrl);
        try (Response file = http.newCall(new Request.Builder().url(fileUrl).build()).execute()) {
            // The type given on the file part is served back as the Content-Type.
            assertEquals("video/mp4", file.header("Content-Type"));
            assertArrayEquals(video, file.body().bytes());
        }
    }
}
