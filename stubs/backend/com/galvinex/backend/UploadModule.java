/*
 * Part of the stand-in for the app's REST server (see BackendServer): the signed upload. The app's server hands
 * out object-storage credentials (api-student/getUploadSign: kssAccessKeyId, policy, signature) and the app's
 * UploadHelper posts the file as a signed form to the storage; here the storage is this server too:
 *   POST ks3/{bucket}  multipart form: key, KSSAccessKeyId, Policy, Signature, (acl,) file
 *                      -> the file's URL, <server>ks3/{bucket}/{key}
 *   GET  ks3/{bucket}/{key}  the stored file
 * getUploadSign takes a JSON body with the bucket ("bucketName"; the app's buckets are homework, i-m and daya).
 * The classroom uploads its pictures to the app's server itself:
 *   POST api-teacher/uploadFile  multipart: file  -> {url}: the file, stored in the bucket daya under upload/
 */
package com.galvinex.backend;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class UploadModule implements BackendModule {

    static final String ACCESS_KEY_ID = "STANDIN-ACCESS-KEY";
    private static final String DEFAULT_BUCKET = "daya";
    private static final long POLICY_HOURS = 1;

    /** The stored files and this store's signing secret. */
    static final class Files {
        final byte[] secret = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        final Map<String, Request.Part> byPath = new ConcurrentHashMap<>();
    }

    @Override
    public void register(BackendServer server) {
        server.on("POST", "api-student/getUploadSign", this::sign);
        server.on("POST", "api-teacher/getUploadSign", this::sign);
        server.open("POST", "ks3/{bucket}", request -> upload(server, request));
        server.open("GET", "ks3/{bucket}/{key+}", UploadModule::download);
        server.on("POST", "api-teacher/uploadFile", request -> {
            Request.Part file = request.files.get("file");
            if (file == null) {
                return Reply.error(400, "the form needs a file");
            }
            return Map.of("url", keep(server, files(request), DEFAULT_BUCKET,
                    "upload/" + UUID.randomUUID() + "/" + file.filename, file));
        });
    }

    private static Files files(Request request) {
        return request.store().area(Files.class, Files::new);
    }

    private Object sign(Request request) throws Exception {
        String bucket = request.jsonString("bucketName");
        JsonObject policy = new JsonObject();
        policy.addProperty("expiration", Instant.now().plus(POLICY_HOURS, ChronoUnit.HOURS).toString());
        JsonArray conditions = new JsonArray();
        JsonObject bucketCondition = new JsonObject();
        bucketCondition.addProperty("bucket", bucket == null || bucket.isEmpty() ? DEFAULT_BUCKET : bucket);
        conditions.add(bucketCondition);
        JsonArray keyCondition = new JsonArray();
        keyCondition.add("starts-with");
        keyCondition.add("$key");
        keyCondition.add("");
        conditions.add(keyCondition);
        policy.add("conditions", conditions);
        String encoded = Base64.getEncoder().encodeToString(policy.toString().getBytes(StandardCharsets.UTF_8));
        Map<String, String> answer = new LinkedHashMap<>();
        answer.put("signature", signature(files(request), encoded));
        answer.put("kssAccessKeyId", ACCESS_KEY_ID);
        answer.put("policy", encoded);
        return answer;
    }

    private static String signature(Files files, String policy) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(files.secret, "HmacSHA1"));
        return Base64.getEncoder().encodeToString(mac.doFinal(policy.getBytes(StandardCharsets.UTF_8)));
    }

    private Object upload(BackendServer server, Request request) throws Exception {
        Files files = files(request);
        String bucket = request.param("bucket");
        String key = request.param("key");
        String policy = request.param("Policy");
        Request.Part file = request.files.get("file");
        if (!ACCESS_KEY_ID.equals(request.param("KSSAccessKeyId")) || policy == null
                || !signature(files, policy).equals(request.param("Signature"))) {
            return Reply.status(403, "SignatureDoesNotMatch");
        }
        JsonObject terms = JsonParser.parseString(new String(Base64.getDecoder().decode(policy), StandardCharsets.UTF_8))
                .getAsJsonObject();
        if (Instant.parse(terms.get("expiration").getAsString()).isBefore(Instant.now())) {
            return Reply.status(403, "RequestHasExpired");
        }
        for (JsonElement condition : terms.getAsJsonArray("conditions")) {
            if (condition.isJsonObject() && condition.getAsJsonObject().has("bucket")
                    && !condition.getAsJsonObject().get("bucket").getAsString().equals(bucket)) {
                return Reply.status(403, "bucket not allowed by the policy");
            }
            if (condition.isJsonArray() && key != null
                    && !key.startsWith(condition.getAsJsonArray().get(2).getAsString())) {
                return Reply.status(403, "key not allowed by the policy");
            }
        }
        if (key == null || key.isEmpty() || file == null) {
            return Reply.status(400, "the form needs a key and a file");
        }
        return keep(server, files, bucket, key, file);
    }

    /** Stores the file under the bucket and key; its URL. */
    private static String keep(BackendServer server, Files files, String bucket, String key, Request.Part file) {
        files.byPath.put(bucket + "/" + key, file);
        return server.url() + "ks3/" + bucket + "/" + key;
    }

    private static Object download(Request request) {
        Request.Part file = files(request).byPath.get(request.param("bucket") + "/" + request.param("key"));
        return file == null ? Reply.status(404, "NoSuchKey") : Reply.raw(file.contentType, file.bytes);
    }
}
