/*
 * Stand-in for the practice-evaluation websocket (wss://.../audioAnalysis/<userId>): a WebSocket server on this
 * machine (Java-WebSocket) that takes the user's token in the handshake's Authorization header (the backend's
 * store), the score (commond musicXml), recordStart, the recording as 16-bit mono PCM/WAV chunks and recordEnd,
 * and answers from what it received: on recordEnd the evaluation of the recording (its length, its loudness
 * and the share of chunks that held sound, as the score); for PITCH_DETECTION (sound check) the frequency of
 * each chunk, counted from its zero crossings. Messages it does not know are answered with their header and
 * status 400.
 */
package com.galvinex.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

public class AudioAnalysisSocket extends WebSocketServer {

    static final int SAMPLE_RATE = 44100;

    /** What one connection has sent so far. */
    private static final class Session {
        String type = "SOUND_COMPARE";
        JsonObject score;
        boolean recording;
        long samples;
        long soundChunks;
        long chunks;
        double sumSquares;
    }

    private final Supplier<Store> store;
    private final CountDownLatch started = new CountDownLatch(1);

    AudioAnalysisSocket(Supplier<Store> store) {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        this.store = store;
        setReuseAddr(true);
    }

    /** The address the app takes as its websocket URL (the user id is appended by the app). */
    public String url() {
        try {
            started.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return "ws://127.0.0.1:" + getPort() + "/audioAnalysis";
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        if (store.get().userByToken(handshake.getFieldValue("Authorization")) == null
                || !handshake.getResourceDescriptor().startsWith("/audioAnalysis/")) {
            conn.close(1008, "unauthorized");
            return;
        }
        conn.setAttachment(new Session());
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        Session session = conn.getAttachment();
        if (session == null) {
            return;
        }
        JsonObject json = JsonParser.parseString(message).getAsJsonObject();
        JsonObject header = json.has("header") ? json.getAsJsonObject("header") : new JsonObject();
        String commond = header.has("commond") ? header.get("commond").getAsString() : "";
        if (header.has("type")) {
            session.type = header.get("type").getAsString();
        }
        switch (commond) {
            case "musicXml":
                session.score = json.has("body") && json.get("body").isJsonObject() ? json.getAsJsonObject("body") : null;
                conn.send(answer("musicXml", session.type, 200, new JsonObject()));
                break;
            case "start":
            case "recordStart":
                session.recording = true;
                session.samples = 0;
                session.chunks = 0;
                session.soundChunks = 0;
                session.sumSquares = 0;
                conn.send(answer(commond, session.type, 200, new JsonObject()));
                break;
            case "recordEnd":
                session.recording = false;
                conn.send(answer("overall", session.type, 200, evaluation(session)));
                break;
            case "proxyMessage":
                conn.send(answer("proxyMessage", session.type, 200,
                        json.has("body") ? json.get("body").getAsJsonObject() : new JsonObject()));
                break;
            default:
                conn.send(answer(commond, session.type, 400, new JsonObject()));
        }
    }

    @Override
    public void onMessage(WebSocket conn, ByteBuffer bytes) {
        Session session = conn.getAttachment();
        if (session == null || !session.recording) {
            return;
        }
        ByteBuffer pcm = bytes.order(ByteOrder.LITTLE_ENDIAN);
        if (pcm.remaining() > 44 && pcm.getInt(0) == 0x46464952) { // "RIFF": skip the WAV header
            pcm.position(pcm.position() + 44);
        }
        int count = pcm.remaining() / 2;
        double squares = 0;
        int crossings = 0;
        short last = 0;
        for (int i = 0; i < count; i++) {
            short sample = pcm.getShort();
            squares += (double) sample * sample;
            if (i > 0 && (last < 0) != (sample < 0)) {
                crossings++;
            }
            last = sample;
        }
        session.samples += count;
        session.sumSquares += squares;
        session.chunks++;
        double rms = count == 0 ? 0 : Math.sqrt(squares / count);
        if (rms > 500) {
            session.soundChunks++;
        }
        if ("PITCH_DETECTION".equals(session.type) && count > 0) {
            JsonObject body = new JsonObject();
            body.addProperty("frequency", crossings / 2.0 * SAMPLE_RATE / count);
            conn.send(answer("checking", session.type, 200, body));
        }
    }

    private static JsonObject evaluation(Session session) {
        JsonObject body = new JsonObject();
        body.addProperty("seconds", session.samples / (double) SAMPLE_RATE);
        body.addProperty("loudness", session.samples == 0 ? 0 : Math.sqrt(session.sumSquares / session.samples));
        body.addProperty("score", session.chunks == 0 ? 0 : Math.round(100.0 * session.soundChunks / session.chunks));
        if (session.score != null && session.score.has("musicXmlInfo")) {
            body.add("musicXmlInfo", session.score.get("musicXmlInfo"));
        }
        return body;
    }

    private static String answer(String commond, String type, int status, JsonObject body) {
        JsonObject header = new JsonObject();
        header.addProperty("commond", commond);
        header.addProperty("type", type);
        header.addProperty("status", status);
        JsonObject answer = new JsonObject();
        answer.add("header", header);
        answer.add("body", body);
        return answer.toString();
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
    }

    @Override
    public void onStart() {
        started.countDown();
    }
}
