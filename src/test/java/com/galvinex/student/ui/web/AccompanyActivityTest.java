/*
 * Drives AccompanyActivity under Robolectric by posting page messages into its WebView and reading
 * the page's last answer through WebPages. open grants recording, camera and storage permissions
 * and fires openAccompanyWebView from a JsInterfaceUtils bound to a plain activity's WebView. It
 * then builds the activity from the queued intent and keeps its controller so close can tear it
 * down. tone replaces the microphone with a synthetic sine wave, giving evaluation, sound check
 * and pitch following some audio, and frequency pulls the detected pitch back out of an answer.
 * TestBackend supplies the login, the evaluation socket and the uploads.
 */
package com.galvinex.student.ui.web;

import static com.galvinex.student.ui.web.WebPages.lastAnswer;
import static com.galvinex.student.ui.web.WebPages.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.galvinex.base.service.PlayMusicService;
import com.galvinex.base.utils.MyFileUtils;
import com.galvinex.student.R;
import com.valvinix.midiplaylib.MidiPlayerUtilsTest;
import com.galvinex.student.testing.FreshProcess;
import com.galvinex.student.testing.TestBackend;
import com.galvinex.student.widgets.helper.JsInterfaceUtils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.List;

/** Jobs 68, 71, 72 and 73: the accompaniment page, opened by a page's openAccompanyWebView. */
@RunWith(RobolectricTestRunner.class)
public class AccompanyActivityTest {

    @Rule
    public final FreshProcess freshProcess = new FreshProcess();

    /**
     * Held so close can pause, stop and destroy the activity after each test; a test that destroys
     * it itself sets it to null.
     */
    private ActivityController<AccompanyActivity> controller;

    private WebView open() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // A bare activity hosts the opener WebView, so JsInterfaceUtils has a context to start the
        // accompaniment screen from.
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        WebView opener = new WebView(page);
        // Binds the bridge under the COLEXIU name so post can deliver openAccompanyWebView to it.
        opener.addJavascriptInterface(new JsInterfaceUtils(page), "COLEXIU");
        post(opener, "openAccompanyWebView", new JSONObject().put("url", "https://online.edu.example/accompany?id=7"));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(AccompanyActivity.class.getName(), intent.getComponent().getClassName());
        // Setup also starts PlayMusicService, which the next check takes from the started-service
        // queue.
        controller = Robolectric.buildActivity(AccompanyActivity.class, intent).setup();
        assertEquals(PlayMusicService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        // Idles so that work the screen posts during setup has run before the WebView is handed
        // back.
        shadowOf(Looper.getMainLooper()).idle();
        return WebPages.webView(controller.get());
    }

    /** The microphone hears a tone of this pitch at each recorder's own rate; returns the count of samples read. */
    private static int[] tone(double hertz) {
        // A one-element array serves as a counter that the reader can update and the test can read
        // while polling.
        int[] sent = {0};
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            // The sample index persists across reads, so the sine wave continues without a phase
            // jump between buffers.
            private long n;

            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // Each 16-bit sample takes two bytes, so size/2 samples fill the buffer.
                for (int i = 0; i < size / 2; i++, n++) {
                    // The amplitude is 8000 of the 16-bit range. The phase uses the recorder's own
                    // sample rate, so the heard pitch matches the requested hertz at any rate the
                    // screen records at. For example, 440 Hz at 44100 samples per second repeats
                    // about every 100 samples.
                    short s = (short) (8000 * Math.sin(2 * Math.PI * hertz * n / record.getSampleRate()));
                    // Low byte first, then high byte: little-endian PCM.
                    data[offset + 2 * i] = (byte) s;
                    data[offset + 2 * i + 1] = (byte) (s >> 8);
                }
                sent[0] += size / 2;
                return size;
            }
        });
        return sent;
    }

    /** The frequency in the page's last answer of this kind (its content's, or its body's for the socket's). */
    private static double frequency(WebView webView, String api) {
        String answer = lastAnswer(webView);
        // Answers from another api, or without a frequency, give -1, so an await comparing the
        // result with 440 keeps waiting.
        if (!answer.contains("\"api\":\"" + api + "\"") || !answer.contains("frequency")) {
            return -1;
        }
        try {
            // Strips the postMessage(" prefix and the ") suffix to leave the JSON sent to the
            // page.
            JSONObject content = new JSONObject(answer.replaceAll("^postMessage\\(\"|\"\\)$", "")).getJSONObject("content");
            // Socket results nest the value in content.body, while local ones put it straight in
            // content.
            return content.has("body") ? content.getJSONObject("body").getDouble("frequency") : content.getDouble("frequency");
        } catch (org.json.JSONException e) {
            return -1;
        }
    }

    @After
    public void close() {
        if (controller != null) {
            // Tears down the screen left by open, if there is one.
            controller.pause().stop().destroy();
        }
        // Removes the tone so a later test's recorder does not hear it.
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void loadsThePageForAStudentNotSignedIn() throws Exception {
        WebView webView = open();
        // Without a login the page still loads the URL passed through openAccompanyWebView.
        assertEquals("https://online.edu.example/accompany?id=7", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void scoresAPerformanceOverTheEvaluationSocket() throws Exception {
        TestBackend.loginAs("13800000011");
        // The tone is installed before open, so the screen's recorder reads it from the start.
        int[] sent = tone(440);
        WebView webView = open();
        post(webView, "startEvaluating", new JSONObject().put("musicXmlInfo", "score-7"));
        // Starting evaluation is confirmed once the socket's sendResult answer carrying musicXml
        // reaches the page.
        TestBackend.await(() -> lastAnswer(webView).contains("sendResult")
                && lastAnswer(webView).contains("musicXml"));

        post(webView, "startRecording", new JSONObject());
        // Records more than 44100 samples before ending, which gives the scorer audio to grade.
        TestBackend.await(() -> sent[0] > 44100);
        post(webView, "endEvaluating", new JSONObject());
        // One second of looper time lets the end message go out before the test waits for the
        // overall result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestBackend.await(() -> lastAnswer(webView).contains("overall"));
        JSONObject result = new JSONObject(lastAnswer(webView).replaceAll("^postMessage\\(\"|\"\\)$", ""));
        JSONObject body = result.getJSONObject("content").getJSONObject("body");
        // The steady 440 Hz tone is expected to score 100, with a positive recorded length.
        assertEquals(100, body.getInt("score"));
        assertTrue(body.getDouble("seconds") > 0);
    }

    @Test
    public void recordsAVideoSavesItAndUploadsItToThePagesBucket() throws Exception {
        TestBackend.loginAs("13800000012");
        WebView webView = open();
        post(webView, "openCamera", new JSONObject());
        post(webView, "startCapture", new JSONObject());
        // Two seconds of looper time give the capture a length before it is ended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        post(webView, "endCapture", new JSONObject());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The save toast and then the media-scanner broadcast show the video was written and
        // offered to the gallery.
        TestBackend.await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        TestBackend.await(() -> new java.util.ArrayList<>(shadowOf(RuntimeEnvironment.getApplication())
                .getBroadcastIntents()).stream()
                .anyMatch(i -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction()))); // in the gallery

        // Uploads the saved video to the bucket the page names; the answer's filePath has to lie
        // under /ks3/homework/.
        post(webView, "videoUpdate", new JSONObject().put("bucket", "homework").put("uuid", "v1"));
        TestBackend.await(() -> lastAnswer(webView).contains("filePath"));
        assertTrue(lastAnswer(webView), lastAnswer(webView).contains("/ks3/homework/"));
    }

    @Test
    public void playsTheScoresMidiAndReportsItsProgressAndStatus() throws Exception {
        TestBackend.loginAs("13800000013");
        Application app = RuntimeEnvironment.getApplication();
        // An empty dysf.sf2 is created under the app's colexiu files directory; createNewFile
        // returning true shows it did not exist before.
        File font = new File(app.getExternalFilesDir("colexiu"), "dysf.sf2");
        assertTrue(font.createNewFile());
        String midi = "https://online.edu.example/score/7.mid"; // already fetched: kept under its URL's MD5
        // Reads the MD5 digest as an unsigned BigInteger and prints it as 32 zero-padded hex
        // digits, so leading zero bytes are kept.
        String key = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(midi.getBytes())));
        File cached = new File(MyFileUtils.getPublicDirectory("file"), key + ".mid");
        // Copies a MIDI file written by the player library's test helper to the public file
        // directory under that digest.
        Files.copy(MidiPlayerUtilsTest.writeMidi(app.getCacheDir()).toPath(), cached.toPath());
        WebView webView = open();

        post(webView, "cloudDetail", new JSONObject().put("midi", midi).put("originalSpeed", 120).put("duration", 2000));
        // The details answer echoes the duration passed in.
        assertTrue(lastAnswer(webView), lastAnswer(webView).contains("\"midiDuration\":2000"));
        post(webView, "cloudPlay", new JSONObject().put("speed", 120).put("songID", "s7"));
        // Half a second of playback has to produce at least one cloudTimeUpdae progress answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(lastAnswer(webView), lastAnswer(webView).contains("cloudTimeUpdae"));
        post(webView, "cloudGetMediaStatus", new JSONObject());
        assertTrue(lastAnswer(webView), lastAnswer(webView).contains("\"status\":\"play\""));
        // Suspending answers with the current time, after which the status reads suspend.
        post(webView, "cloudSuspend", new JSONObject());
        assertTrue(lastAnswer(webView), lastAnswer(webView).contains("currentTime"));
        post(webView, "cloudGetMediaStatus", new JSONObject());
        assertTrue(lastAnswer(webView), lastAnswer(webView).contains("\"status\":\"suspend\""));
    }

    @Test
    public void countsInWithTheDotsDialogThenTellsThePageItFinished() throws Exception {
        WebView webView = open();
        // No numerator is given here; the count-in dialog still shows its first dot view.
        post(webView, "cloudMetronome", new JSONObject().put("repeat", 1).put("denominator", 4));
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.iv_1) != null); // the dots
        // Idles inside the poll so the count-in's timed steps keep running while the test waits
        // for its answer.
        TestBackend.await(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return lastAnswer(webView).contains("cloudMetronome");
        });
        assertTrue(lastAnswer(webView), lastAnswer(webView).contains("\"status\":\"finish\""));
    }

    @Test
    public void theCountInHasAsManyDotsAsTheBarHasBeats() throws Exception {
        WebView webView = open();
        post(webView, "cloudMetronome", new JSONObject().put("repeat", 2).put("numerator", 3).put("denominator", 4));
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        int shown = 0;
        // Counts the visible dots among the six dot views; a 3/4 bar has to show three.
        for (int id : new int[] {R.id.iv_1, R.id.iv_2, R.id.iv_3, R.id.iv_4, R.id.iv_5, R.id.iv_6}) {
            shown += dialog.findViewById(id).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        assertEquals("dots for 3/4", 3, shown);
        TestBackend.await(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return lastAnswer(webView).contains("\"status\":\"finish\"");
        });
    }

    @Test
    public void soundCheckGoesOverTheSocketAndFollowingHearsThePitchLocally() throws Exception {
        TestBackend.loginAs("13800000014");
        tone(440);
        WebView webView = open();
        AccompanyFragment page = (AccompanyFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.fl_webview);
        post(webView, "keepScreenLongLight", new JSONObject().put("isOpenLight", true)); // the socket is readied
        // Reads the fragment's webSocketClient field directly, so sound check starts only once the
        // socket is open.
        TestBackend.await(() -> page.webSocketClient != null && page.webSocketClient.isOpen());

        post(webView, "startSoundCheck", new JSONObject());
        // Sound check results come back over the socket as sendResult; a pitch within 10 Hz of the
        // tone passes.
        TestBackend.await(() -> Math.abs(frequency(webView, "sendResult") - 440) < 10); // PITCH_DETECTION
        post(webView, "endSoundCheck", new JSONObject());
        // A SOUND_CHECK message proxied after sound check has ended, followed by two seconds of
        // idle, must leave no answer that mentions it.
        post(webView, "proxyServiceMessage", new JSONObject().put("header", new JSONObject().put("type", "SOUND_CHECK")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(lastAnswer(webView), lastAnswer(webView).contains("SOUND_CHECK")); // neither forwarded nor echoed

        post(webView, "cloudToggleFollow", new JSONObject().put("state", "start"));
        // Following detects the pitch locally and reports it as cloudFollowTime, again within 10
        // Hz of 440.
        TestBackend.await(() -> Math.abs(frequency(webView, "cloudFollowTime") - 440) < 10);
        post(webView, "cloudToggleFollow", new JSONObject().put("state", "stop"));
    }

    @Test
    public void answersWhetherAHeadsetIsOnAndTellsThePageWhenOneIsUnplugged() throws Exception {
        TestBackend.loginAs("13800000015");
        Application app = RuntimeEnvironment.getApplication();
        // Sets a wired headset as the only output device before the screen opens.
        shadowOf((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setOutputDevices(List.of(
                AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_WIRED_HEADSET).build()));
        WebView webView = open();
        post(webView, "isWiredHeadsetOn", new JSONObject());
        assertTrue(lastAnswer(webView), lastAnswer(webView).contains("\"checkIsWired\":true,\"type\":\"有线耳机\""));

        // An unplug broadcast with state 0 makes the screen push listenerWiredStatus with
        // checkIsWired false, without the page asking.
        app.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(lastAnswer(webView), lastAnswer(webView).contains("listenerWiredStatus"));
        assertTrue(lastAnswer(webView).contains("\"checkIsWired\":false"));
    }

    @Test
    public void aHeadsetPluggedInAfterThePageClosesIsIgnored() throws Exception {
        open();
        // Destroyed by hand, and controller is cleared so close does not tear the screen down a
        // second time.
        controller.pause().stop().destroy();
        controller = null;
        // The plug broadcast arrives after destroy, and the test passes as long as idling raises
        // nothing.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1));
        shadowOf(Looper.getMainLooper()).idle(); // no page is told, and nothing fails
    }

    @Test
    public void aLinkToAnotherSiteOpensInTheBrowserAndOneOnTheSiteInThePage() throws Exception {
        // followLinks checks both links against the opened page, and afterwards no started
        // activity is left queued.
        WebPages.followLinks(open(), "https://www.example.org/", "https://online.edu.example/accompany?id=8");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void anAddressPickedForThePageReachesIt() throws Exception {
        WebView webView = open();
        post(webView, "setAddress", new JSONObject());
        ShadowActivity.IntentForResult pick = shadowOf(controller.get()).getNextStartedActivityForResult();
        // The address picker is started for a result with request code 1011.
        assertEquals(1011, pick.requestCode);
        shadowOf(controller.get()).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putExtra("selectAddress", "{\"name\":\"家\"}"));
        // The picked address JSON becomes the content of a getAddress message, posted to the page
        // exactly in this form.
        assertEquals("postMessage(\"{\"api\":\"getAddress\",\"content\":{\"name\":\"家\"}}\")", lastAnswer(webView));
    }
}
