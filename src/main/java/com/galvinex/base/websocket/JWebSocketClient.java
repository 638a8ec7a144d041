/*
 * A Java-WebSocket client that speaks RFC 6455 and sends extra HTTP headers with its opening
 * handshake. Each of its four event callbacks only logs. Subclasses override them to act on
 * events, and calling super keeps the log.
 */
package com.galvinex.base.websocket;

import com.galvinex.base.utils.LogUtils;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;
import java.util.Map;

/**
 * A WebSocket client whose events are logged; screens subclass it to act on them.
 */
public class JWebSocketClient extends WebSocketClient {

    private static final String TAG = "JWebSocketClient";

    public JWebSocketClient(URI serverUri, Map<String, String> httpHeaders) {
        // Draft_6455 is the standard WebSocket protocol. The header map goes out with the
        // handshake request.
        super(serverUri, new Draft_6455(), httpHeaders);
    }

    @Override
    public void onOpen(ServerHandshake handshake) {
        LogUtils.i(TAG, "onOpen: " + getURI());
    }

    @Override
    public void onMessage(String message) {
        LogUtils.i(TAG, "onMessage: " + message);
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        // remote is true when the server started the close.
        LogUtils.i(TAG, "onClose: " + code + " " + reason + (remote ? " (by the server)" : ""));
    }

    @Override
    public void onError(Exception ex) {
        LogUtils.e(TAG, "onError: " + ex);
    }
}
