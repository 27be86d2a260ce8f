/*
 * Builds and posts the app's notifications: chat messages, system messages, pay prompts, a fixed
 * test message, a timed progress bar and a full-screen alert. It also reports whether the app may
 * post notifications at all. Every builder uses channel id "1". On Android O and later each
 * posting path registers that channel before notify, and registering an id that already exists
 * does not add a second channel. Notification ids decide what replaces what: chat uses chatId,
 * system and pay use identity cast to int, the test uses 100, progress 2 and full-screen 3. A new
 * post with an id already on screen replaces that entry. The class keeps no state between calls.
 */
package com.vallalio.vallalio.utils;

import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.ui.MainActivity;
import com.vallalio.vallalio.ui.systemmsg.PayHelperActivity;
import com.vallalio.vallalio.ui.systemmsg.SystemMessageActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Timer;
import java.util.TimerTask;

public class NotificationUtil {

    /**
     * Chat-message notification whose tap opens MainActivity on that chat; nickname is the title
     * and content the text.
     */
    public static void showNotification(Context context, int userId, int userType, int talkType, int chatId, String nickname,
             String cover, String content) {

        // MainActivity reads these extras to open the chat. Extras do not count when
        // PendingIntents are matched, so each chat uses its own request code, chatId.
        // The flag decides whether an earlier one for that chat is replaced or reused.
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("chat_id", chatId);
        intent.putExtra("to_user_id", userId);
        intent.putExtra("chat_cover", cover);
        intent.putExtra("chat_title", nickname);
        intent.putExtra("identity", userType);
        intent.putExtra("msg_type", talkType);
        // From O on, a notification with no valid channel is dropped, so this branch sets channel
        // "1" and registers it before notify; the older branch has no channels to set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // When targeting S or later, getActivity throws IllegalArgumentException unless
            // FLAG_MUTABLE or FLAG_IMMUTABLE is given, which is why the mutability flag is added
            // only from S.
            Notification notification = new Notification.Builder(context)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_icon))
                    .setSmallIcon(R.mipmap.app_icon).setTicker("通知来了").setContentTitle(nickname)
                    .setContentText(content).setWhen(System.currentTimeMillis()).setPriority(Notification.PRIORITY_DEFAULT)
                    .setAutoCancel(true).setOngoing(false).setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                    .setContentIntent(PendingIntent.getActivity(context, chatId, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_CANCEL_CURRENT : PendingIntent.FLAG_CANCEL_CURRENT))
                    .setChannelId("1").build();
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel("1", "消息推送", NotificationManager.IMPORTANCE_DEFAULT);
            manager.createNotificationChannel(channel);
            // chatId is also the notification id, so a second message in chat 7 replaces chat 7's
            // entry instead of stacking a new one.
            manager.notify(chatId, notification);
        }else {
            Notification notification = new Notification.Builder(context)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_icon))
                    .setSmallIcon(R.mipmap.app_icon).setTicker("新消息").setContentTitle(nickname)
                    .setContentText(content).setWhen(System.currentTimeMillis()).setPriority(Notification.PRIORITY_DEFAULT)
                    .setAutoCancel(true).setOngoing(false).setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                    .setContentIntent(PendingIntent.getActivity(context, chatId, intent, PendingIntent.FLAG_CANCEL_CURRENT)).build();
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.notify(chatId, notification);
        }
    }

    /**
     * System-message notification that opens SystemMessageActivity; only userType travels to it,
     * as key_user_type. The long identity, cast to int, is both request code and notification id;
     * the cast keeps the low 32 bits, so 4294967297L becomes 1 and collides with identity 1.
     */
    public static void showNotification(Context context, int userId, int userType, long identity, String title) {

        Intent intent = new Intent(context, SystemMessageActivity.class);
        intent.putExtra("key_user_type", userType);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification notification = new Notification.Builder(context)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_icon))
                    .setSmallIcon(R.mipmap.app_icon).setTicker("通知来了").setContentTitle("系统通知")
                    .setContentText(title).setWhen(System.currentTimeMillis()).setPriority(Notification.PRIORITY_DEFAULT)
                    .setAutoCancel(true).setOngoing(false).setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                    .setContentIntent(PendingIntent.getActivity(context, (int)identity, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_CANCEL_CURRENT : PendingIntent.FLAG_CANCEL_CURRENT))
                    .setChannelId("1").build();
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel("1", "消息推送", NotificationManager.IMPORTANCE_DEFAULT);
            // A channel's vibration and importance are fixed once it exists and only its name can
            // change later, so this setting takes effect only if this call is the first to create
            // channel "1".
            channel.enableVibration(true);
            manager.createNotificationChannel(channel);
            manager.notify((int)identity, notification);
        }else {
            Notification notification = new Notification.Builder(context)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_icon))
                    .setSmallIcon(R.mipmap.app_icon).setTicker("通知来了").setContentTitle("系统通知")
                    .setContentText(title).setWhen(System.currentTimeMillis()).setPriority(Notification.PRIORITY_DEFAULT)
                    .setAutoCancel(true).setOngoing(false).setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                    .setContentIntent(PendingIntent.getActivity(context, (int)identity, intent, PendingIntent.FLAG_CANCEL_CURRENT)).build();
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.notify((int)identity, notification);
        }
    }

    /**
     * Names of the hidden AppOpsManager method and constant that isNotificationEnabled looks up by
     * reflection.
     */
    private static final String CHECK_OP_NO_THROW = "checkOpNoThrow";
    private static final String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";

    /**
     * Same notification as the system-message one, but the tap opens PayHelperActivity. Request
     * code 1 is fixed and FLAG_UPDATE_CURRENT is used, so all pay notifications share one
     * PendingIntent whose key_user_type is the latest one posted. Their notification ids still
     * come from identity, so they show as separate entries.
     */
    public static void showNotificationWithPayIntent(Context context, int userId, int userType, long identity, String title) {

        Intent intent = new Intent(context, PayHelperActivity.class);
        intent.putExtra("key_user_type", userType);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification notification = new Notification.Builder(context)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_icon))
                    .setSmallIcon(R.mipmap.app_icon).setTicker("通知来了").setContentTitle("系统通知")
                    .setContentText(title).setWhen(System.currentTimeMillis()).setPriority(Notification.PRIORITY_DEFAULT)
                    .setAutoCancel(true).setOngoing(false).setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                    .setContentIntent(PendingIntent.getActivity(context, 1, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT))
                    .setChannelId("1").build();
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel("1", "消息推送", NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableVibration(true);
            manager.createNotificationChannel(channel);
            manager.notify((int)identity, notification);
        }else {
            // On these pre-O devices SDK_INT is never at least S, so the flag expression always
            // yields FLAG_UPDATE_CURRENT.
            Notification notification = new Notification.Builder(context)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_icon))
                    .setSmallIcon(R.mipmap.app_icon).setTicker("通知来了").setContentTitle("系统通知")
                    .setContentText(title).setWhen(System.currentTimeMillis()).setPriority(Notification.PRIORITY_DEFAULT)
                    .setAutoCancel(true).setOngoing(false).setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                    .setContentIntent(PendingIntent.getActivity(context, 1, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_UPDATE_CURRENT)).build();
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.notify((int)identity, notification);
        }
    }

    /**
     * Posts a fixed order message to PayHelperActivity with key_user_type 2 under notification id
     * 100. It uses request code 1, the same as the pay notifications, so it matches and may update
     * their PendingIntent.
     */
    public static void showNotificationWithTest(Context context) {

        Intent intent = new Intent(context, PayHelperActivity.class);
        intent.putExtra("key_user_type", 2);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Here the flag test is reversed: below S it is FLAG_UPDATE_CURRENT, and from S it is
            // FLAG_MUTABLE alone, so existing extras are not updated there.
            Notification notification = new Notification.Builder(context)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_icon))
                    .setSmallIcon(R.mipmap.app_icon).setTicker("通知来了").setContentTitle("系统通知")
                    .setContentText("订单来咯").setWhen(System.currentTimeMillis()).setPriority(Notification.PRIORITY_DEFAULT)
                    .setAutoCancel(true).setOngoing(false).setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                    .setContentIntent(PendingIntent.getActivity(context, 1, intent, Build.VERSION.SDK_INT < Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_MUTABLE))
                    .setChannelId("1").build();
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel("1", "消息推送", NotificationManager.IMPORTANCE_DEFAULT);
            manager.createNotificationChannel(channel);
            manager.notify(100, notification);
        }else {
            Notification notification = new Notification.Builder(context)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_icon))
                    .setSmallIcon(R.mipmap.app_icon).setTicker("通知来了").setContentTitle("系统通知")
                    .setContentText("订单来咯").setWhen(System.currentTimeMillis()).setPriority(Notification.PRIORITY_DEFAULT)
                    .setAutoCancel(true).setOngoing(false).setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                    .setContentIntent(PendingIntent.getActivity(context, 1, intent, Build.VERSION.SDK_INT < Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_MUTABLE)).build();
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.notify(100, notification);
        }
    }

    /**
     * Posts notification 2 at 0 of 100, then a Timer task that starts at once re-posts it with
     * rising progress. The builder is final so the anonymous task can reuse and mutate the same
     * instance on each step.
     */
    public static void showNotificationProgress(Context context){

        final NotificationCompat.Builder builderProgress= new NotificationCompat.Builder(context, "1");

        builderProgress.setContentTitle("下载中");
        builderProgress.setSmallIcon(R.mipmap.app_icon);
        builderProgress.setTicker("进度条通知");
        builderProgress.setProgress(100,0,false);

        final Notification notification = builderProgress.build();
        final NotificationManager manager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel("1", "消息推送", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Registering the channel before this notify matters, because NotificationCompat sets
        // channel "1" on O and later.
        manager.notify(2,notification);

        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            // The task's own counter. It is incremented before each post, so the posts go 1, 2, …,
            // 101, about 101 updates over roughly ten seconds.
            int progress = 0;
            @Override
            public void run() {
                Log.i("progress",""+progress);
                while (progress <= 100) {
                    progress ++;
                    try {
                        // The sleep blocks only the Timer's background thread, not the caller of
                        // showNotificationProgress.
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    builderProgress.setProgress(100,progress,false);
                    manager.notify(2,builderProgress.build());
                }
                // timer.cancel() stops the Timer and its thread, and manager.cancel(2) then removes the
                // notification.
                timer.cancel();
                manager.cancel(2);
            }
        },0);
    }

    /**
     * Posts notification 3, whose tap opens a web page through ACTION_VIEW and whose full-screen
     * intent launches MainActivity. Both PendingIntents use request code 0, but their intents
     * differ in action and component, so they do not match one another.
     */
    public static void showFullScreen(Context context){

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "1");
        builder.setContentIntent(PendingIntent.getActivity(context, 0, new Intent(Intent.ACTION_VIEW, Uri.parse("http://blog.example/")), Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : 0));
        builder.setSmallIcon(R.mipmap.app_icon);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                R.mipmap.app_icon));
        builder.setAutoCancel(true);
        builder.setContentTitle("悬挂式通知");
        // 设置全屏Activity的intent
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(context, MainActivity.class);
        // 设置全屏activity
        builder.setFullScreenIntent(PendingIntent.getActivity(context, 0, intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_CANCEL_CURRENT), true);

        NotificationManager manager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel("1", "消息推送", NotificationManager.IMPORTANCE_DEFAULT));
        }
        manager.notify(3,builder.build());
    }

    /**
     * Asks AppOpsManager for the post-notification mode of this app's uid and package through the
     * hidden checkOpNoThrow(int, int, String). It returns true only for MODE_ALLOWED. Any
     * reflection failure, such as a missing method or field, denied access or a bad cast, is
     * caught and yields false.
     */
    public static boolean isNotificationEnabled(Context context) {
        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();

        int uid = appInfo.uid;
        Class appOpsClass = null;
        try {
            // Class.forName with the class's own name returns AppOpsManager.class itself.
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW, Integer.TYPE,
                    Integer.TYPE, String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION);

            // The field is static, so the object passed to get is ignored; the value read is the
            // op code that checkOpNoThrow expects.
            int value = (int)opPostNotificationValue.get(Integer.class);
            return ((int)checkOpNoThrowMethod.invoke(mAppOps,value, uid, pkg) == AppOpsManager.MODE_ALLOWED);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;


    }
}
