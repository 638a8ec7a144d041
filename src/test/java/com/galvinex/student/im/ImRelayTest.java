/*
 * Runs the app's RongIM client and a second RongIMClient in one process against a local backend
 * from TestBackend, logged in with the IM tokens of two users from its store. Every step is
 * asynchronous, so the tests wait with TestBackend.await on lists filled by callbacks. They check
 * that a text and a custom score-share message reach the second user with sender, target and
 * fields intact. They also check that both conversation lists show the right unread counts, and
 * that an unknown token is refused.
 */
package com.galvinex.student.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;


import com.galvinex.backend.BackendServer;
import com.galvinex.backend.Store;
import com.galvinex.student.testing.FreshProcess;
import com.galvinex.student.testing.TestBackend;

import io.rong.imkit.RongIM;
import io.rong.imkit.widget.RCChatShareMusicMessage;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Chat through the IM stand-in: two users' clients in one process, relayed by the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ImRelayTest {

    @Rule
    public final FreshProcess freshProcess = new FreshProcess();

    private BackendServer server;
    private Store.User alice;
    private Store.User bob;
    /** Bob's client: a second user's client beside the app's own (Alice's). */
    private final RongIMClient bobClient = new RongIMClient();
    /**
     * Filled by bobClient's receive listener, and the tests wait on its size.
     */
    private final List<Message> bobReceived = new ArrayList<>();

    @Before
    public void startServerAndConnect() throws Exception {
        server = TestBackend.start();
        // Both users come from the server's store, so their imToken values are ones the server
        // issued, unlike the token in aWrongImTokenIsRefused.
        alice = server.store().userByPhone("13800000001", true);
        bob = server.store().userByPhone("13800000002", true);
        List<String> connected = new ArrayList<>();
        RongIM.connect(alice.imToken, connectCallback(connected));
        bobClient.connect(bob.imToken, connectCallback(connected));
        // Both connects must succeed before any test sends; a refused connect throws from its
        // callback.
        TestBackend.await(() -> connected.size() == 2);
        // The cast fixes which listener type the lambda implements.
        bobClient.addOnReceiveMessageListener((RongIMClient.OnReceiveMessageListener) (message, left) -> bobReceived.add(message));
    }

    @After
    public void stopServer() {
        // Only bobClient is logged out here, because FreshProcess logs out the app's own client
        // after each test.
        bobClient.logout();
    }

    @Test
    public void aTextReachesTheOtherUserAndBothConversationLists() {
        send(TextMessage.obtain("hello"));
        // send returns once the send callback reports, and delivery to bobClient is awaited
        // separately.
        TestBackend.await(() -> bobReceived.size() == 1);

        Message received = bobReceived.get(0);
        assertEquals("hello", ((TextMessage) received.getContent()).getContent());
        assertEquals(String.valueOf(alice.id), received.getSenderUserId());
        // For the receiver, the target of a private message is the other party, so sender and
        // target are both alice's id.
        assertEquals(String.valueOf(alice.id), received.getTargetId());

        List<Conversation> bobs = conversations(bobClient);
        assertEquals(1, bobs.size());
        assertEquals(String.valueOf(alice.id), bobs.get(0).getTargetId());
        // The receiver counts the message as unread. The sender's conversation, keyed by bob's id,
        // counts none.
        assertEquals(1, bobs.get(0).getUnreadMessageCount());
        List<Conversation> alices = conversations(RongIMClient.getInstance());
        assertEquals(String.valueOf(bob.id), alices.get(0).getTargetId());
        assertEquals(0, alices.get(0).getUnreadMessageCount());
    }

    @Test
    public void aWrongImTokenIsRefused() {
        // A fresh client with a token the server never issued.
        RongIMClient client = new RongIMClient();
        List<RongIMClient.ConnectionErrorCode> errors = new ArrayList<>();
        client.connect("not-a-token", new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                errors.add(errorCode);
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
            }
        });
        TestBackend.await(() -> !errors.isEmpty());

        assertEquals(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT, errors.get(0));
        // Only CONNECTED is ruled out; the exact failed status is not pinned.
        assertNotEquals(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED,
                client.getCurrentConnectionStatus());
    }

    @Test
    public void aScoreShareCrossesIntact() {
        // The type is registered before sending, and the receiving side is expected to rebuild an
        // RCChatShareMusicMessage carrying its object name.
        RongIM.registerMessageType(RCChatShareMusicMessage.class);
        RCChatShareMusicMessage share = new RCChatShareMusicMessage();
        share.setSongId("42");
        share.setSongName("Canon");
        share.setChargeType("FREE");
        share.setMusicTagNames("piano,easy");
        send(share);
        TestBackend.await(() -> bobReceived.size() == 1);

        RCChatShareMusicMessage received = (RCChatShareMusicMessage) bobReceived.get(0).getContent();
        assertEquals("RC:CHATSHARE:MUSIC", bobReceived.get(0).getObjectName());
        assertEquals("42", received.getSongId());
        assertEquals("Canon", received.getSongName());
        assertEquals("FREE", received.getChargeType());
        assertEquals("piano,easy", received.getMusicTagNames());
    }

    /**
     * Sends a private message to bob through the app's RongIM with no push content or push data.
     * It waits until the callback from TestBackend.sending reports the send.
     */
    private void send(MessageContent content) {
        TestBackend.await(TestBackend.sending(sent -> RongIM.getInstance().sendMessage(
                Message.obtain(String.valueOf(bob.id), Conversation.ConversationType.PRIVATE, content), null, null, sent)));
    }

    /**
     * Requests a client's private conversations and waits for the first answer. onError throws so
     * a refused list fails the test.
     */
    private static List<Conversation> conversations(RongIMClient client) {
        List<List<Conversation>> answer = new ArrayList<>();
        client.getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                answer.add(conversations);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                throw new AssertionError("list refused: " + errorCode);
            }
        }, Conversation.ConversationType.PRIVATE);
        TestBackend.await(() -> !answer.isEmpty());
        return answer.get(0);
    }

    /**
     * Success appends the user id to connected, which startServerAndConnect waits to hold two
     * entries. An error throws.
     */
    private static RongIMClient.ConnectCallback connectCallback(List<String> connected) {
        return new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                connected.add(userId);
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                throw new AssertionError("connect refused: " + errorCode);
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
            }
        };
    }

}
