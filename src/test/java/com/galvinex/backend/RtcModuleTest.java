/*
 * Checks that RTC rooms joined through RCRTCEngine are shared through the test backend's server,
 * so what one client's engine does reaches another client's listeners. Each test gets users and
 * login tokens from the server's store and joins both clients to room "live-1". It then drives
 * publishing, a role switch, leaving or closing. A recorder listener logs room events as strings
 * in seen. Every asynchronous step is waited on with await, which idles the Robolectric main
 * looper so that posted callbacks run.
 */
package com.galvinex.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galvinex.base.data.net.CommonParamsHelper;
import com.galvinex.student.testing.FreshProcess;
import com.galvinex.student.testing.TestBackend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.RCRTCRemoteUser;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.RCRTCRoomConfig;
import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCRoomEventsListener;
import cn.rongcloud.rtc.api.callback.IRCRTCSwitchRoleDataCallback;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCLiveInfo;
import cn.rongcloud.rtc.base.RCRTCLiveRole;
import cn.rongcloud.rtc.base.RTCErrorCode;
import cn.rongcloud.rtc.core.RoomClient;
import io.rong.imlib.RongIMClient;

/** The RTC stand-in's rooms go through the server: what the teacher's client publishes the student's sees. */
@RunWith(RobolectricTestRunner.class)
public class RtcModuleTest {

    @Rule
    public final FreshProcess freshProcess = new FreshProcess();

    /**
     * Set in startServer before each test; its store creates the users and login tokens the
     * clients use.
     */
    private BackendServer server;
    /**
     * Event log filled by record(). JUnit makes a new test instance for each test, so every test
     * starts with an empty list.
     */
    private final List<String> seen = new ArrayList<>();

    @Before
    public void startServer() {
        server = TestBackend.start();
    }

    @Test
    public void theStudentSeesAndSubscribesWhatTheTeacherPublishesUntilTheTeacherLeaves() {
        String teacherToken = server.store().login(server.store().userByPhone("13800000001", true));
        // The student's client is the app's engine, as the user of the app's request headers, with the app's IM up.
        Store.User studentUser = server.store().userByPhone("13800000002", true);
        CommonParamsHelper.getInstance().addCommonHeaderParams(CommonParamsHelper.USER_TOKEN, server.store().login(studentUser));
        RongIMClient.getInstance().connect(studentUser.imToken, null);
        // await treats null as "not ready yet", so the ternary turns a false check into null to
        // keep polling.
        await(() -> RongIMClient.getInstance().getCurrentConnectionStatus()
                == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED ? true : null);
        // The recorder is registered only after joining, so seen holds only events from this point
        // on.
        RCRTCRoom student = join(RCRTCEngine.getInstance(), RCRTCLiveRole.AUDIENCE);
        student.registerRoomListener(recorder());

        // forToken gives the teacher a separate engine, so two clients run in one process while
        // getInstance stays the student's.
        RCRTCEngine teacherEngine = RCRTCEngine.forToken(teacherToken);
        RCRTCRoom teacher = join(teacherEngine, RCRTCLiveRole.BROADCASTER);
        // The one-element array lets the anonymous callback hand its result out to await.
        RCRTCLiveInfo[] published = new RCRTCLiveInfo[1];
        teacher.getLocalUser().publishDefaultLiveStreams(new IRCRTCResultDataCallback<RCRTCLiveInfo>() {
            @Override
            public void onSuccess(RCRTCLiveInfo info) {
                published[0] = info;
            }

            @Override
            public void onFailed(RTCErrorCode code) {
                fail("publish: " + code);
            }
        });
        await(() -> published[0]);
        // The teacher's user id is read from its first published stream so the expected event
        // strings can be built from it.
        String teacherId = teacher.getLocalUser().getStreams().get(0).getUserId();
        await(() -> seen.size() >= 2 ? true : null);
        // Order matters: the join arrives before the publish, and the publish lists the default
        // streams' media types as AUDIO, then VIDEO.
        assertEquals(List.of("joined " + teacherId, "published " + teacherId + " AUDIO VIDEO"), seen);
        // A member who joined as audience does not appear in the teacher's remote users.
        assertTrue("the audience is no remote user", teacher.getRemoteUsers().isEmpty());

        RCRTCRemoteUser remote = student.getRemoteUsers().get(0);
        assertEquals(teacherId, remote.getUserId());
        List<RCRTCInputStream> streams = remote.getStreams();
        assertEquals("subscribed", subscribe(student, streams));

        // The old stream list is kept so the second subscribe shows the streams are refused once
        // their publisher has left.
        teacherEngine.leaveRoom(null);
        await(() -> seen.size() >= 3 ? true : null);
        assertEquals("left " + teacherId, seen.get(2));
        assertTrue(student.getRemoteUsers().isEmpty());
        assertEquals(RTCErrorCode.STREAM_NOT_PUBLISHED.name(), subscribe(student, streams));
        RCRTCEngine.getInstance().leaveRoom(null);
    }

    @Test
    public void aStudentOnTheMicIsSeenUntilTheTeacherClosesTheRoom() {
        String teacherToken = server.store().login(server.store().userByPhone("13800000001", true));
        RCRTCRoom teacher = join(RCRTCEngine.forToken(teacherToken), RCRTCLiveRole.BROADCASTER);
        // In this test the teacher holds the recorder, so seen is what the teacher observes of the
        // student.
        teacher.registerRoomListener(recorder());
        RCRTCEngine studentEngine = RCRTCEngine.forToken(
                server.store().login(server.store().userByPhone("13800000002", true)));
        RCRTCRoom student = join(studentEngine, RCRTCLiveRole.AUDIENCE);
        List<String> studentSaw = new ArrayList<>();
        // This listener overrides only onLeaveRoom and records the reason code it gets.
        student.registerRoomListener(new IRCRTCRoomEventsListener() {
            @Override
            public void onLeaveRoom(int reason) {
                studentSaw.add("leave " + reason);
            }
        });

        // The Boolean stays null until onSuccess runs, and await reads null as not done.
        Boolean[] onMic = new Boolean[1];
        // Only the engine's default audio stream is published, so the publish event that follows
        // lists AUDIO alone.
        student.getLocalUser().switchToBroadcaster(List.of(studentEngine.getDefaultAudioStream()),
                new IRCRTCSwitchRoleDataCallback<RCRTCLiveInfo>() {
                    @Override
                    public void onSuccess(RCRTCLiveInfo info) {
                        onMic[0] = true;
                    }

                    @Override
                    public void onFailed(RTCErrorCode code) {
                        fail("switch: " + code);
                    }

                    @Override
                    public void onKicked() {
                        fail("kicked");
                    }
                });
        await(() -> onMic[0]);
        String studentId = student.getLocalUser().getStreams().get(0).getUserId();
        await(() -> seen.size() >= 2 ? true : null);
        assertEquals(List.of("role " + studentId + " BROADCASTER", "published " + studentId + " AUDIO"), seen);

        // The teacher closes the room through the server.
        assertNull(new RoomClient(teacherToken).call("POST", "live-1", "close", null, null).error);
        // Waits for the first leave event; the assert then requires exactly one, carrying the
        // ROOM_CLOSED code value.
        await(() -> studentSaw.isEmpty() ? null : true);
        assertEquals(List.of("leave " + RTCErrorCode.ROOM_CLOSED.getValue()), studentSaw);
        // After the room is closed, the student's engine holds no room.
        assertNull(studentEngine.getRoom());
    }

    /**
     * Each overridden callback passes through record(); events it does not override are not
     * logged.
     */
    private IRCRTCRoomEventsListener recorder() {
        return new IRCRTCRoomEventsListener() {
            @Override
            public void onUserJoined(RCRTCRemoteUser user) {
                record("joined " + user.getUserId());
            }

            @Override
            public void onUserLeft(RCRTCRemoteUser user) {
                record("left " + user.getUserId());
            }

            @Override
            public void onSwitchRole(String userId, RCRTCLiveRole role) {
                record("role " + userId + " " + role);
            }

            @Override
            public void onRemoteUserPublishResource(RCRTCRemoteUser user, List<RCRTCInputStream> streams) {
                // Appends each stream's media type in the order given, e.g. "published <id> AUDIO
                // VIDEO".
                StringBuilder text = new StringBuilder("published " + user.getUserId());
                for (RCRTCInputStream stream : streams) {
                    text.append(' ').append(stream.getMediaType());
                }
                record(text.toString());
            }
        };
    }

    private void record(String event) {
        // Fails if a listener runs off the main thread, so callbacks must be posted to the main
        // looper rather than run on a background thread.
        assertTrue("events come on the main thread", Looper.getMainLooper().isCurrentThread());
        seen.add(event);
    }

    /**
     * Joins "live-1" in the given role and waits until onSuccess hands out the room; onFailed
     * fails the test instead.
     */
    private static RCRTCRoom join(RCRTCEngine engine, RCRTCLiveRole role) {
        RCRTCRoom[] joined = new RCRTCRoom[1];
        engine.joinRoom("live-1", RCRTCRoomConfig.Builder.create().setLiveRole(role).build(),
                new IRCRTCResultDataCallback<RCRTCRoom>() {
                    @Override
                    public void onSuccess(RCRTCRoom room) {
                        joined[0] = room;
                    }

                    @Override
                    public void onFailed(RTCErrorCode code) {
                        fail("join: " + code);
                    }
                });
        return await(() -> joined[0]);
    }

    /** "subscribed", or the error's name. */
    private static String subscribe(RCRTCRoom room, List<RCRTCInputStream> streams) {
        // Holds whichever callback answers; await returns as soon as it is set.
        String[] result = new String[1];
        room.getLocalUser().subscribeStreams(streams, new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
                result[0] = "subscribed";
            }

            @Override
            public void onFailed(RTCErrorCode code) {
                result[0] = code.name();
            }
        });
        return await(() -> result[0]);
    }

    /** Lets the main thread run what the background answers post, until the value is there. */
    private static <T> T await(Supplier<T> value) {
        // The deadline is five seconds away. Comparing the difference with zero, rather than the
        // two times directly, stays correct even if nanoTime wraps.
        long end = System.nanoTime() + 5_000_000_000L;
        while (System.nanoTime() - end < 0) {
            // Runs every task queued on the main looper, which is where the callbacks arrive,
            // before reading the value.
            shadowOf(Looper.getMainLooper()).idle();
            T result = value.get();
            if (result != null) {
                return result;
            }
            try {
                // A short sleep gives background threads time to post work before the next idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Reached only if the value stayed null for the whole five seconds.
        throw new AssertionError("timed out");
    }
}
