/*
 * Keeps the app's background messaging running. On each start the service goes to the foreground
 * with a persistent notification and sends one wake broadcast at once so NotificationReceiver
 * starts CoreBusinessService. It then schedules a repeating wake-up alarm whose broadcasts carry
 * heat_beat set to true, so each firing asks that service for a heartbeat. onDestroy cancels the
 * alarm.
 */
package com.vallalio.vallalio.service.im;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.ui.MainActivity;

public class WatchDogService extends Service {

    private static final String TAG = WatchDogService.class.getSimpleName();

    private AlarmManager alarmManager;

    private PendingIntent pendingIntent ;

    /**
     * Alarm period in milliseconds: 20 × 1000 = 20 seconds; setInexactRepeating lets the system
     * shift and batch the firings.
     */
    private static final int ALARM_INTERVAL = 20 * 1000;

    private static final int WATCHDOG_SERVICE_ID = -1001;

    private static final String NOTIFICATION_CHANNEL_ID = "1";

    private static final CharSequence NOTIFICATION_CHANNEL_NAME = "蜂店";

    private NotificationManagerCompat notificationManagerCompat;
    private NotificationChannel notificationChannel;

    /**
     * A fixed request code with the same intent gives every start the same PendingIntent, and
     * setting an alarm for an existing PendingIntent replaces the earlier alarm, so repeated
     * starts do not stack alarms.
     */
    private static final int WAKE_REQUEST_CODE = 6666;

    @Override
    public void onCreate() {
        Log.i(TAG, "WatchDogNotifyService->onCreate");
        super.onCreate();

        alarmManager = (AlarmManager) getSystemService(Service.ALARM_SERVICE);
        notificationManagerCompat = NotificationManagerCompat.from(this);
        if (Build.VERSION.SDK_INT >= 26 ) {
            notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID
                    , NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            notificationManagerCompat.createNotificationChannel(notificationChannel);
        }

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i(TAG, "WatchDogNotifyService->onStartCommand");

        // 给常驻service一个前台通知
        startForeground(WATCHDOG_SERVICE_ID, getNotify());

        // This immediate broadcast has no heat_beat extra, so it only starts CoreBusinessService
        // and does not ask for a heartbeat.
        Intent wake = new Intent();
        wake.setAction(NotificationReceiver.NOTIFY_WAKE_ACTION);
        wake.addFlags(16777216);
        sendBroadcast(wake);

        watchDog();

        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onDestroy() {
        Log.i(TAG, "WatchDogNotifyService->onDestroy");
        super.onDestroy();

        // pendingIntent is set only once watchDog has run, so a service destroyed before any start
        // has no alarm to cancel.
        if (null != pendingIntent){
            alarmManager.cancel(pendingIntent);
            alarmManager = null;
        }



    }

    private void watchDog(){
        Intent intent=new Intent();
        intent.setAction(NotificationReceiver.NOTIFY_WAKE_ACTION);
        intent.addFlags(16777216);
        intent.putExtra("heat_beat", true);
        // From API 31 every PendingIntent must declare its mutability, so the immutable flag is
        // used there; earlier releases use FLAG_UPDATE_CURRENT, which updates the existing
        // intent's extras.
        if (Build.VERSION.SDK_INT >= 31){
            pendingIntent = PendingIntent.getBroadcast(this, WAKE_REQUEST_CODE, intent, PendingIntent.FLAG_IMMUTABLE);
            alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), ALARM_INTERVAL, pendingIntent);
        }else {
            pendingIntent = PendingIntent.getBroadcast(this, WAKE_REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), ALARM_INTERVAL, pendingIntent);
        }
    }

    /**
     * Builds the persistent notification on the channel created in onCreate; tapping it opens
     * MainActivity, and its text asks the user not to close the app.
     */
    private Notification getNotify(){
        return new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.mipmap.app_icon)
                .setContentIntent(PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), PendingIntent.FLAG_IMMUTABLE))
                .setContentTitle("蜂店-正在运行中")
                .setContentText("为保证您的正常使用，请不要关闭")
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.app_icon))
                .build();
    }

}
