package com.vallalio.vallalio;

import android.util.Base64;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.vallalio.vallalio.net.Api;
import com.vallalio.vallalio.net.RSAUtil;
import com.vallalio.vallalio.utils.GsonUtils;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Test support: the other party of a chat, a second client of the stand-in's chat socket speaking
 * the app's envelope (Api.createRequest); keeps the "data" of every frame the server pushes.
 */
public final class ChatPeer extends WebSocketClient {
    private final String token;
    public final List<JsonObject> received = new CopyOnWriteArrayList<>();

    /** Connects with the token of a user logged in through StandIns.login. */
    public ChatPeer(String token) throws Exception {
        super(new URI("ws://127.0.0.1:" + StandIns.start().getSocketPort()));
        this.token = token;
        if (!connectBlocking()) throw new AssertionError("chat socket refused");
    }

    /** Sends a chat message of the type (1 text ...) in the chat. */
    public void say(int chatId, String message, int type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("chat_id", chatId);
        params.put("message", message);
        params.put("type", type);
        send(params);
    }

    private void send(HashMap<String, Object> params) {
        params.put("token", token);
        send(GsonUtils.beanToJson(Api.createRequest(params)));
    }

    /** The contents of the last message pushed, or null. */
    public JsonObject last() {
        return received.isEmpty() ? null : received.get(received.size() - 1).getAsJsonObject("contents");
    }

    @Override
    public void onOpen(ServerHandshake handshake) {
        send(new HashMap<>());
    }

    @Override
    public void onMessage(String s) {
        received.add(JsonParser.parseString(RSAUtil.decryptByPublicKey(Base64.decode(s, Base64.DEFAULT)))
                .getAsJsonObject().getAsJsonObject("data"));
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
    }

    @Override
    public void onError(Exception ex) {
    }
}
