/*
 * Plays a short new-message reminder that follows the phone's ringer mode, through one lazily
 * created shared instance. get builds that instance once under the class lock. The constructor
 * fetches the audio and vibrator services and the default notification ringtone. remindMsg then
 * reads the ringer mode: normal mode vibrates for 200 ms and plays the tone, vibrate mode only
 * vibrates, and silent mode does nothing.
 */
package com.vallalio.vallalio.service;

import android.content.Context;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.vallalio.vallalio.App;

public class SystemSoundManager {

    private static Context mContext;
    private AudioManager audioManager;
    private Vibrator vibrator;
    private Uri notificationUri;
    private Ringtone ringtone;
    private static SystemSoundManager systemSoundManager;

    private SystemSoundManager() {
        mContext = App.getInstance();
        audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
        notificationUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        ringtone = RingtoneManager.getRingtone(mContext, notificationUri);
    }

    public static SystemSoundManager get() {
        synchronized (SystemSoundManager.class) {
            if (null == systemSoundManager) {
                systemSoundManager = new SystemSoundManager();
            }

            return systemSoundManager;
        }
    }

    public void remindMsg() {
        if (getNowSystemAudioMode() == 2) {  //声音模式
            // VibrationEffect exists from API 26; older releases use the plain millisecond
            // overload with the same 200 ms.
            if (Build.VERSION.SDK_INT >= 26) {
                vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(200);
            }

            // getRingtone can return null when no default sound resolves. Stopping a tone that is
            // still playing makes a quick second reminder start it again from the beginning.
            if (null != ringtone) {
                if (ringtone.isPlaying()) {
                    ringtone.stop();
                }

                ringtone.play();
            }

        } else if (getNowSystemAudioMode() == 1) {  //震动模式
            if (Build.VERSION.SDK_INT >= 26) {
                vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(200);
            }

        } else if (getNowSystemAudioMode() == 0) {  //静音模式

        }
    }

    private int getNowSystemAudioMode() {
        return audioManager.getRingerMode();
    }

}
