/*
 * Stand-in for JCore (cn.jpush, not served by Maven Central): the service the app declares for
 * the push SDK. With no push server it does nothing and allows no binding.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
