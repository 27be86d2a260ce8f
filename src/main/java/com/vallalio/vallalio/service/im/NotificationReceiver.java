/*
 * Keeps a chat WebSocket connection alive in the background. The receiver turns each wake
 * broadcast into a start request for CoreBusinessService and passes on whether a heartbeat was
 * asked for. The service opens the socket when it is created and listens on EventBus for
 * SocketMessage events, which become either a heartbeat or a JSON request carrying the stored
 * token. The heartbeat path also repairs the link: it builds a client when none exists or
 * reconnects a closed one on a separate thread. Incoming frames are decoded, decrypted, parsed
 * into MsgBean and handed to MessageManager.
 */
package com.vallalio.vallalio.service.im;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.Vibrator;
import android.util.Base64;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.bean.MsgBean;
import com.vallalio.vallalio.chat.MessageManager;
import com.vallalio.vallalio.chat.SocketMessage;
import com.vallalio.vallalio.event.Event;
import com.vallalio.vallalio.net.Api;
import com.vallalio.vallalio.net.RSAUtil;
import com.vallalio.vallalio.utils.GsonUtils;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

public class NotificationReceiver extends BroadcastReceiver {

    /**
     * Action shared with WatchDogService, which sends it once when it starts and also schedules it
     * on a repeating alarm with heat_beat set.
     */
    public static final String NOTIFY_WAKE_ACTION = "com.vallalio.vallalio.notify";

    private static final String TAG = WatchDogService.class.getSimpleName();

    private static final int WAKE_SERVICE_ID = -1111;

    @Override
    public void onReceive(Context context, Intent intent) {

        if (NOTIFY_WAKE_ACTION.equals(intent.getAction())){
            Log.i(TAG, "wake !! wake !! ");

            Intent wake = new Intent(context, CoreBusinessService.class);
            // heat_beat defaults to false, so a plain wake only makes sure the service runs, while
            // an alarm wake also asks it for a heartbeat.
            wake.putExtra("heat_beat", intent.getBooleanExtra("heat_beat", false));
            // If the service is already running, this only delivers another onStartCommand;
            // onCreate, and with it the socket setup, runs only on a fresh start.
            context.startService(wake);
        }

    }


    public static class CoreBusinessService extends Service{

        private static final String NOTIFICATION_CHANNEL_ID = "1";

        private static final CharSequence NOTIFICATION_CHANNEL_NAME = "蜂店";

        private WebSocketClient webSocketClient = null;

        /**
         * Set while a reconnect thread runs, so repeated heartbeats start at most one reconnect at
         * a time; the finally block clears it even when reconnect throws.
         */
        private final AtomicBoolean reconnecting = new AtomicBoolean(false);

        private AlarmManager alarmManager;
        private AudioManager audioManager;
        private Vibrator vibrator;
        private Uri notificationUri;
        private Ringtone ringtone;

        private NotificationManagerCompat notificationManagerCompat;
        private NotificationChannel notificationChannel;

        @Override
        public void onCreate() {
            Log.i(TAG, "CoreBusinessService->onCreate");
            super.onCreate();

            Log.i(TAG, "onCreate=======" + Thread.currentThread().getName() + "====" + Thread.currentThread().getId());

            alarmManager = (AlarmManager) getSystemService(Service.ALARM_SERVICE);
            audioManager = (AudioManager) getSystemService(Service.AUDIO_SERVICE);
            vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
            notificationUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            ringtone = RingtoneManager.getRingtone(getApplicationContext(), notificationUri);
            notificationManagerCompat = NotificationManagerCompat.from(this);
            if (Build.VERSION.SDK_INT >= 26 ) {
                notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID
                        , NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                notificationManagerCompat.createNotificationChannel(notificationChannel);
            }

            // Registering before the socket opens lets SocketMessage posts reach OnEvent from the
            // start; onDestroy unregisters so EventBus stops delivering to a destroyed service.
            EventBus.getDefault().register(this);
            initWebSocket();
        }

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            // A START_STICKY restart can deliver a null intent, so the extra is read only when an
            // intent is present.
            if (null != intent){
                boolean heatBeat = intent.getBooleanExtra("heat_beat", false);
                Log.i(TAG, "CoreBusinessService->onStartCommand:" + heatBeat);
                if (heatBeat){
                    // The heartbeat goes through EventBus rather than a direct call, so OnEvent
                    // does the socket work on its background thread; OnEvent sends a heartbeat for
                    // messages of type 1000.
                    EventBus.getDefault().post(new SocketMessage(-1, "", 1000));
                }
            }

            return START_STICKY;
        }

        @Override
        public IBinder onBind(Intent intent) {
            throw new UnsupportedOperationException("Not yet implemented");
        }

        @Override
        public void onDestroy() {
            Log.i(TAG, "CoreBusinessService->onDestroy");
            super.onDestroy();

            EventBus.getDefault().unregister(this);

            if (webSocketClient != null){
                webSocketClient.close();
            }

            // Cleared so that a late onOpen from the old client finds it is no longer current and
            // closes itself.
            webSocketClient = null;

            if (null != ringtone){
                ringtone.stop();
            }
        }

        /**
         * BACKGROUND delivery keeps socket sends off the main thread: events posted from the main
         * thread run on EventBus's background thread, and others run on the posting thread.
         */
        @Subscribe(threadMode = ThreadMode.BACKGROUND)
        public void OnEvent(SocketMessage socketMessage){
            Log.i(TAG, "OnEvent=======" + Thread.currentThread().getName() + "====" + Thread.currentThread().getId());
            // type 1000 marks a heartbeat request
            if (null != socketMessage && socketMessage.getType() == 1000){
                sendHeartBeat();
            }else {
                if (null != webSocketClient && webSocketClient.isOpen()){
                    // Each outgoing request carries the stored login token together with the chat
                    // id, text and type, wrapped by Api.createRequest and serialized to JSON.
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("token", SPUtils.get(App.getInstance(), "key_token", ""));
                    params.put("chat_id", socketMessage.getChat_id());
                    params.put("message", socketMessage.getMessage());
                    params.put("type", socketMessage.getType());
                    webSocketClient.send(GsonUtils.beanToJson(Api.createRequest(params)));
                    Log.i(TAG, "CoreBusinessService->on WebSocket Send Message Success====" + socketMessage.toString());
                }else {
                    // Nothing is queued while the socket is closed; the message is dropped and the
                    // user is told to retry.
                    Log.i(TAG, "CoreBusinessService->on WebSocket Send Message Failure====+message.toString()");
                    RxToast.error("网络似乎有问题，请退出重试");
                }
            }
        }

        // 发送心跳
        private void sendHeartBeat() {
            // There are three cases. An open socket gets a token-only request. A missing client is
            // built afresh. A client that exists but is not open is reconnected on its own thread,
            // unless a reconnect is already under way, in which case this call does nothing and
            // the next heartbeat tries again.
            if (webSocketClient != null && webSocketClient.isOpen()) {
                Log.i(TAG, "CoreBusinessService->on WebSocket sendHeartBeat");
                HashMap<String, Object> params = new HashMap<>();
                params.put("token", SPUtils.get(App.getInstance(), "key_token", ""));
                webSocketClient.send(GsonUtils.beanToJson(Api.createRequest(params)));
            }else if (null == webSocketClient){
                initWebSocket();
            }else if (reconnecting.compareAndSet(false, true)) {
                Log.i(TAG, "CoreBusinessService->on WebSocket reconnect");
                // Captures the current client so the thread reconnects the instance seen here,
                // even if the field is replaced in the meantime.
                final WebSocketClient client = webSocketClient;
                new Thread() {
                    @Override
                    public void run() {
                        super.run();

                        try {
                            client.reconnect();
                        } finally {
                            reconnecting.set(false);
                        }
                    }
                }.start();
            }
        }

        // 初始化websocket
        private void initWebSocket() {
            try {
                // The server address comes from the socketurl preference, with a built-in default.
                // A malformed address throws before the assignment and leaves the field unchanged,
                // so on first use it stays null and the next heartbeat calls initWebSocket again.
                webSocketClient = new WebSocketClient(new URI((String) SPUtils.get(this, "socketurl", "ws://im.example:7272"))) {
                    @Override
                    public void onOpen(ServerHandshake handshakedata) {
                        // A callback from a client that is no longer the stored one closes that
                        // connection instead of acting on it.
                        if (webSocketClient != this) {
                            close();
                            return;
                        }
                        Log.i(TAG, "CoreBusinessService->on WebSocket open" + handshakedata.toString());
                        sendHeartBeat();
                        Log.i(TAG, "onOpen=======" + Thread.currentThread().getName() + "====" + Thread.currentThread().getId());
                        EventBus.getDefault().post(new Event("event_socket_open", ""));
                    }

                    @Override
                    public void onMessage(String s) {
                        Log.i(TAG, "Message=" + s);
                        // Each frame is Base64 text whose bytes RSAUtil decrypts with the public
                        // key; the resulting JSON becomes a MsgBean.
                        MsgBean msgBean = GsonUtils.jsonToBean(RSAUtil.decryptByPublicKey(Base64.decode(s, Base64.DEFAULT)), MsgBean.class);
                        Log.i(TAG, "CoreBusinessService->on WebSocket Receive Message=" + RSAUtil.decryptByPublicKey(Base64.decode(s, Base64.DEFAULT)));
                        Log.i(TAG, "onMessage=======" + Thread.currentThread().getName() + "====" + Thread.currentThread().getId());
                        if (null != msgBean.getData()) {
                            //消息管理，负责处理消息的发送和接收
                            MessageManager.getInstance().receive(msgBean);
                        }
                    }

                    @Override
                    public void onClose(int i, String s, boolean b) {
                        Log.i(TAG, "CoreBusinessService->on WebSocket onClose=" + i + "=reason="+ s + "=remote=" + b);
                        // The client stays in the field after it closes, so the next heartbeat
                        // takes the reconnect branch instead of building a new client.
                        EventBus.getDefault().post(new Event("event_socket_close", ""));
                    }

                    @Override
                    public void onError(Exception e) {
                        Log.i(TAG, "CoreBusinessService->on WebSocket onError=" + e.getMessage());
                        e.printStackTrace();
                    }
                };

                webSocketClient.connect();
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }

    }
}
