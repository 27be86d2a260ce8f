/*
 * Each test starts the local server, logs in the two buyers and then the owner, and reports the
 * app process as cached. It then starts WatchDogService, checks its foreground notification and
 * service type, and runs the CoreBusinessService it launches until the server lists user 2 online.
 * A ChatPeer socket for the first buyer stands ready. The tests drive the heartbeat alarm, buyer
 * chats and a scan payment, then observe Room rows, notifications, vibration and speech. tearDown
 * destroys the core service and closes the buyer's socket and the database.
 */
package com.vallalio.vallalio.service.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Looper;
import android.os.Vibrator;
import android.speech.tts.TextToSpeech;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.ChatPeer;
import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.bean.ChatRequestBean;
import com.vallalio.vallalio.bean.ConversationBean;
import com.vallalio.vallalio.bean.PayParamRequestBean;
import com.vallalio.vallalio.bean.PayRequestBean;
import com.vallalio.vallalio.dao.DataBaseManager;
import com.vallalio.vallalio.net.Api;
import com.vallalio.vallalio.ui.MainActivity;
import com.vallalio.vallalio.ui.systemmsg.PayHelperActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.Locale;

import stubs.server.StubServer;

/**
 * The watch dog keeps the socket service of the shop owner (user 2, the app, in the
 * background) running; what buyers (users 1 and 3) send or pay arrives, is stored, counted,
 * notified, sounded or spoken.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchDogServiceTest {

    private StubServer server;
    private Application app;
    /**
     * Both tokens are taken before the owner logs in, since each login replaces the stored
     * session.
     */
    private String buyerToken, otherToken;
    /**
     * The controller is kept so that tests can send the service further intents and tearDown can
     * destroy it.
     */
    private ServiceController<NotificationReceiver.CoreBusinessService> core;
    private ChatPeer buyer;

    @Before
    public void setUp() throws Exception {
        server = StandIns.start();
        StandIns.agree();
        app = RuntimeEnvironment.getApplication();
        // A fresh default EventBus keeps subscribers registered by earlier tests from receiving
        // this test's events.
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null); // see ChatActivityTest.mainStarted
        buyerToken = StandIns.login("13800000001").getToken();
        otherToken = StandIns.login("13800000003").getToken();
        // The owner logs in last, so the stored session the services connect with is user 2's.
        StandIns.login("13800000002");
        DataBaseManager.closeDataBase();
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = app.getPackageName();
        // IMPORTANCE_CACHED reports the app's own process as being in the background.
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
        ServiceController<WatchDogService> dog = Robolectric.buildService(WatchDogService.class).create().startCommand(0, 1);
        assertEquals("蜂店-正在运行中", shadowOf(dog.get()).getLastForegroundNotification().extras.getString(Notification.EXTRA_TITLE));
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC, app.getPackageManager().getServiceInfo(new ComponentName(app, WatchDogService.class), 0).getForegroundServiceType());
        // Idling runs the posted start of the core service, so getNextStartedService below finds
        // its intent.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(NotificationReceiver.CoreBusinessService.class.getName(), started.getComponent().getClassName());
        // The recorded intent is handed to buildService so that the service receives the same
        // extras the watch dog sent.
        core = Robolectric.buildService(NotificationReceiver.CoreBusinessService.class, started).create().startCommand(0, 1);
        // Startup is done only once the server counts user 2 as connected.
        StandIns.await(() -> server.online(2));
        buyer = new ChatPeer(buyerToken);
    }

    @After
    public void tearDown() throws Exception {
        core.destroy();
        buyer.closeBlocking();
        DataBaseManager.closeDataBase();
    }

    /**
     * Polls the shadow NotificationManager until a notification with this id exists, then returns
     * it. Chats use their chat id, for example 10, and the payment test uses id 3.
     */
    private Notification notification(int id) {
        StandIns.await(() -> shadowOf(notifications()).getNotification(id) != null);
        return shadowOf(notifications()).getNotification(id);
    }

    private NotificationManager notifications() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void heartbeatAlarmEvery20sReachesTheSocketService() throws Exception {
        // The next scheduled alarm is expected to be the repeating heartbeat.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE))
                .getNextScheduledAlarm();
        assertEquals(20_000, alarm.getIntervalMs());
        // Sending the PendingIntent and idling delivers it, which records a new start of the core
        // service.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent beat = shadowOf(app).getNextStartedService();
        assertEquals(NotificationReceiver.CoreBusinessService.class.getName(), beat.getComponent().getClassName());
        assertTrue(beat.getBooleanExtra("heat_beat", false));
        // The start id 2 follows the 1 used in setUp.
        core.withIntent(beat).startCommand(0, 2);
        // After the beat, the owner must still be connected.
        StandIns.await(() -> server.online(2));
    }

    @Test
    public void chatsAreStoredCountedSoundedAndEachNotificationOpensItsChat() throws Exception {
        buyer.say(10, "在吗", 1);
        buyer.say(10, "要两瓶蜂蜜", 1);
        // Both messages in chat 10 must be stored in Room and counted as 2 unread on the
        // conversation.
        StandIns.await(() -> DataBaseManager.getInstance(App.getInstance()).getMessageDao().getMessageList(10).size() == 2);
        StandIns.await(() -> DataBaseManager.getInstance(App.getInstance()).getConversationDao().getConversationById(10).unread == 2);
        // The notification for chat 10 must show the later of the two texts.
        StandIns.await(() -> "要两瓶蜂蜜".equals(notification(10).extras.getString(Notification.EXTRA_TEXT)));
        assertTrue(shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());

        ChatRequestBean open = new ChatRequestBean();
        open.setToken(otherToken);
        open.setUser_id(2);
        open.setIdentity(1);
        open.setMsg_type(1);
        // The second buyer opens, or fetches, their chat with user 2 through the API to learn its
        // id.
        int otherChat = Api.getInstance().apiService().getChatInfo(open).toBlocking().first().getData().getChat().getId();
        ChatPeer other = new ChatPeer(otherToken);
        other.say(otherChat, "营业到几点", 1);
        // The intent saved in contentIntent is what a tap on the notification would start.
        Intent tap = shadowOf(notification(otherChat).contentIntent).getSavedIntent();
        other.closeBlocking();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(otherChat, tap.getIntExtra("chat_id", -1));
        // to_user_id is the sender, user 3, and identity 2 marks the owner's side of the chat.
        assertEquals(3, tap.getIntExtra("to_user_id", -1));
        assertEquals(2, tap.getIntExtra("identity", -1));
    }

    @Test
    public void paymentIsCountedNotifiedAndSpoken() {
        // The shadow engine then reports Chinese as available.
        ShadowTextToSpeech.addLanguageAvailability(Locale.CHINESE); // an engine with Chinese
        PayParamRequestBean scan = new PayParamRequestBean();
        scan.setToken(buyerToken);
        scan.setShop_id(1);
        scan.setAmount("0.01"); // small: other tests spend the buyer's vouchers too
        PayRequestBean pay = new PayRequestBean();
        pay.setToken(buyerToken);
        // getPayParam creates an order for shop 1 with the scanned amount, and that order's id is
        // paid.
        pay.setOrder_id(Api.getInstance().apiService().getPayParam(scan).toBlocking().first().getData().getOrder().getOrder_id());
        pay.setPayment(4);
        pay.setPay_pass("123456");
        assertEquals(200, Api.getInstance().apiService().payForScan(pay).toBlocking().first().getCode());

        // The payment notification uses id 3 and opens PayHelperActivity for user type 2. The same
        // arrival raises conversation 3's unread count to 1.
        Intent tap = shadowOf(notification(3).contentIntent).getSavedIntent();
        assertEquals(PayHelperActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(2, tap.getIntExtra("key_user_type", -1));
        assertEquals(1, DataBaseManager.getInstance(App.getInstance()).getConversationDao().getConversationById(3).unread);
        // the engine is built on the chat thread; its listener is set once TTSUtils holds it
        StandIns.await(() -> ShadowTextToSpeech.getLastTextToSpeechInstance() != null
                && shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getUtteranceProgressListener() != null);
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Reporting a successful init releases the speech, and the spoken text carries the paid
        // amount 0.01.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS); // the engine is ready
        assertEquals("到账0.01元", shadowOf(tts).getLastSpokenText());
    }
}
