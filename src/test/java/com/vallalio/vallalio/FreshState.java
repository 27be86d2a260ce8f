package com.vallalio.vallalio;

import com.vallalio.vallalio.bean.ChatRequestBean;
import com.vallalio.vallalio.bean.LoginRequestBean;
import com.vallalio.vallalio.bean.LoginResultBean;
import com.vallalio.vallalio.bean.TypeListRequestBean;
import com.vallalio.vallalio.bean.VerifyCodeRequestBean;
import com.vallalio.vallalio.dao.DataBaseManager;
import com.vallalio.vallalio.net.Api;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.GsonUtils;
import com.vallalio.vallalio.utils.SPUtils;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.robolectric.util.ReflectionHelpers;

import stubs.server.StubServer;

/**
 * Test support for state that outlives a test: a user nobody else has touched (an unknown phone
 * logging in by SMS gets an account), so what a test changes on the stand-in does not depend on
 * other tests; and the app's static dialogs and chat database, dropped before and after a test.
 */
public final class FreshState {
    private static final AtomicInteger SEQ = new AtomicInteger((int) (System.nanoTime() % 1_000_000));

    private FreshState() {
    }

    /** Drops what the app keeps in static fields across tests: DialogUtils' dialogs, the open chat database. */
    public static void forget() {
        ReflectionHelpers.setStaticField(DialogUtils.class, "mDialog", null);
        ReflectionHelpers.setStaticField(DialogUtils.class, "mLoadingDialog", null);
        ReflectionHelpers.setStaticField(DialogUtils.class, "mPermissionDialog", null);
        DataBaseManager.closeDataBase();
    }

    /** Logs a new user in through the app's Api client, storing the session as LoginActivity does. */
    public static LoginResultBean login() {
        String phone = "166" + String.format("%08d", SEQ.incrementAndGet() % 100_000_000);
        VerifyCodeRequestBean code = new VerifyCodeRequestBean();
        code.setPhone(phone);
        code.setType("3");
        Api.getInstance().apiService().getMsgCode(code).toBlocking().first();
        LoginRequestBean request = new LoginRequestBean();
        request.setPhone(phone);
        request.setPassword("");
        request.setSms_code(StubServer.lastSmsCode(phone));
        LoginResultBean user = Api.getInstance().apiService().login(request).toBlocking().first().getData();
        SPUtils.put(App.getInstance(), "key_token", user.getToken());
        SPUtils.put(App.getInstance(), "key_userid", user.getId());
        SPUtils.put(App.getInstance(), "key_userinfo", GsonUtils.beanToJson(user));
        return user;
    }

    /** The logged-in user, as a customer, writes text to the owner userId over the chat socket; returns the chat id. */
    public static int chatWith(int userId, String text) throws InterruptedException {
        String token = (String) SPUtils.get(App.getInstance(), "key_token", "");
        ChatRequestBean open = new ChatRequestBean();
        open.setToken(token);
        open.setUser_id(userId);
        open.setIdentity(1);
        open.setMsg_type(1);
        int chatId = Api.getInstance().apiService().getChatInfo(open).toBlocking().first().getData().getChat().getId();
        HashMap<String, Object> message = new HashMap<>();
        message.put("token", token);
        message.put("chat_id", chatId);
        message.put("message", text);
        message.put("type", 1);
        CountDownLatch opened = new CountDownLatch(1);
        WebSocket socket = new OkHttpClient().newWebSocket(new Request.Builder()
                .url((String) SPUtils.get(App.getInstance(), "socketurl", "")).build(), new WebSocketListener() {
                    @Override
                    public void onOpen(WebSocket webSocket, Response response) {
                        opened.countDown();
                    }
                });
        opened.await(10, TimeUnit.SECONDS);
        socket.send(GsonUtils.beanToJson(Api.createRequest(message)));
        socket.close(1000, "");
        TypeListRequestBean list = new TypeListRequestBean();
        list.setToken(token);
        list.setType(1);
        StandIns.await(() -> !Api.getInstance().apiService().getConversationList(list).toBlocking().first()
                .getData().getList().isEmpty());
        return chatId;
    }
}
