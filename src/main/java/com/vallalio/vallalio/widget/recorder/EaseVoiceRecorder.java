/*
 * Records microphone audio to an AMR file whose name begins with the stored user id, and reports
 * loudness while recording. startRecording builds a fresh MediaRecorder, starts a thread that
 * posts a 0–13 level to the handler every 100 ms, and notes the start time. stopRecoding then ends
 * the session and returns the length in seconds or an EMError code, while discardRecording ends it
 * and deletes the file. The isRecording flag is shared with the polling thread, and stopping
 * clears it to end that thread.
 */
package com.vallalio.vallalio.widget.recorder;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.format.Time;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.utils.PathUtil;
import com.vallalio.vallalio.utils.SPUtils;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.UUID;

public class EaseVoiceRecorder {

    static final String PREFIX = "voice";
    static final String EXTENSION = ".amr";
    static final String EXTENSION_VIDEO = ".mp4";
    static final String EXTENSION_PIC = ".jpg";
    static final String EXTENSION_FACE = ".gif";
    /**
     * Read by the amplitude thread on each pass. Setting it to false ends that loop.
     */
    private boolean isRecording = false;
    private long startTime;
    private String voiceFilePath = null;
    private String voiceFileName = null;
    private File file;
    /**
     * Recreated for each session and set to null once released, so a null value means no active
     * recording.
     */
    MediaRecorder recorder;
    /**
     * Receives one Message per amplitude sample, with the level carried in msg.what.
     */
    private Handler handler;
    private Context context;
    private EaseVoiceRecorderView.EaseVoiceRecorderCallback recorderCallback;
    private EaseVoiceRecorderView easeVoiceRecorderView;

    public EaseVoiceRecorder(Handler handler, Context context) {
        this.handler = handler;
        this.context = context;
    }

    public EaseVoiceRecorder(Handler handler, Context context, EaseVoiceRecorderView.EaseVoiceRecorderCallback recorderCallback, EaseVoiceRecorderView easeVoiceRecorderView) {
        this.handler = handler;
        this.context = this.context;
        this.recorderCallback = recorderCallback;
        this.easeVoiceRecorderView = easeVoiceRecorderView;
    }

    /**
     * start recording to the file
     */
    public String startRecording(Context context) {
        file = null;
        try {
            // A recorder left over from an earlier session is released before a new one is made,
            // so repeated starts don't hold two native recorders.
            if (recorder != null) {
                recorder.release();
                recorder = null;
            }
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);


            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);

            // Caps a recording at 61000 ms, after which the info listener below fires.
            recorder.setMaxDuration(61 * 1000);



            recorder.setOnInfoListener(new MediaRecorder.OnInfoListener() {
                @Override
                public void onInfo(MediaRecorder mediaRecorder, int what, int extra) {
                    // max duration reached
                    if (what == 800) {
                        // Hands the stop-and-send to the view, which ends the session through its
                        // own path, using the callback given to the constructor.
                        easeVoiceRecorderView.StopAndSendVoice(recorderCallback);
                    }
                }
            });

            recorder.setAudioChannels(1); //MONO单声道
            recorder.setAudioSamplingRate(8000); //AMR只支持8000Hz

            recorder.setAudioEncodingBitRate(64); //音质

            // The stored user id becomes the file-name prefix. The file lives in the app's voice
            // directory.
            voiceFileName = getVoiceFileName(String.valueOf(SPUtils.get(App.getInstance(),"key_userid",0)));
            voiceFilePath = PathUtil.getInstance().getVoicePath() + File.separator + voiceFileName;
            file = new File(voiceFilePath);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            // The flag is set before start so the polling thread started below enters its loop.
            isRecording = true;
            recorder.start();
        } catch (IOException e) {
            // If preparing fails, the recorder is released and file is cleared. isRecording is
            // then not set by this call, and the method returns null.
            recorder.release();
            recorder = null;
            file = null;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    while (isRecording) {
                        Message msg = new Message();
                        // getMaxAmplitude gives 0–32767 since the last call, scaled to 0–13. For
                        // example, 16384 * 13 / 32767 = 6. The largest product, 425971, fits in an
                        // int.
                        msg.what = recorder.getMaxAmplitude() * 13 / 0x7FFF;
                        handler.sendMessage(msg);
                        SystemClock.sleep(100);
                    }
                } catch (Exception e) {

                }
            }
        }).start();
        // Stop uses this time to work out the length in seconds.
        startTime = new Date().getTime();

        // The file is cleared when prepare() fails, so no path is returned then.
        return file != null ? file.getAbsolutePath() : null;
    }

    /**
     * stop the recording and delete the recorded file
     */
    public void discardRecording() {
        if (recorder != null) {
            try {
                // stop throws when no valid audio was captured. That is ignored so release and
                // deletion still happen.
                recorder.stop();
            } catch (RuntimeException e) {
            }
            recorder.release();
            recorder = null;

            if (file != null && file.exists() && !file.isDirectory()) {
                file.delete();
            }
            isRecording = false;

        }
    }

    /**
     * stop the recoding 如果录音时间过短，则录音内容无效
     *
     * @return seconds of the voice recorded
     */
    public int stopRecoding() {

        if (recorder != null) {
            isRecording = false;
            try {
                // A RuntimeException here means too little audio was recorded, so the file is
                // deleted and FILE_TIME_SHORT (-1) is returned.
                recorder.stop();
            } catch (RuntimeException e) {
                recorder.release();
                recorder = null;
                if (file != null) {
                    file.delete();
                }
                return EMError.FILE_TIME_SHORT;
            }
            recorder.release();
            recorder = null;
            long time = 0;
            // A missing file gives FILE_INVALID (0).
            if (file == null || !file.exists() || !file.isFile()) {
                return EMError.FILE_INVALID;
            }
            // An existing but empty file is deleted and reported as too short.
            if (file.length() == 0) {
                file.delete();
                return EMError.FILE_TIME_SHORT;
            }

            // The long difference is cast to int before the division, so the result is truncated
            // to whole seconds. For example, 30500 ms gives 30.
            time = (int) (new Date().getTime() - startTime) / 1000;

            // A stop just short of a minute, such as 59800 ms giving 59, is reported as 60.
            if (time == 59) {
                time = 60;
            }

            return (int) time;
        }

        // 0 is also the value of EMError.FILE_INVALID, so callers get the same result when no
        // recording was active.
        return 0;
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        // Releases the native recorder if the object is collected without being stopped. The field
        // is not cleared here.
        if (recorder != null) {
            recorder.release();
        }
    }

    public static String getVoiceFileName(String uid) {

        Time t = new Time();
        t.setToNow(); // 取得系统时间。
        // Builds uid + the first 15 characters of Time.toString() (the compact yyyyMMddTHHmmss
        // stamp) + a random UUID + ".amr". The UUID keeps two names made within the same second
        // apart.
        return uid + t.toString().substring(0, 15) + UUID.randomUUID().toString() + EXTENSION;
    }

    public static String getPictureName(String uid) {

        Time t = new Time();
        t.setToNow(); // 取得系统时间。
        // Same scheme as the voice name, with a ".jpg" extension.
        return uid + t.toString().substring(0, 15) + UUID.randomUUID().toString() + EXTENSION_PIC;
    }

    public static String getVideoFileName(String uid) {

        Time t = new Time();
        t.setToNow(); // 取得系统时间。
        // Same scheme, with a ".mp4" extension.
        return uid + t.toString().substring(0, 15) + UUID.randomUUID().toString() + EXTENSION_VIDEO;
    }

    public static String getFaceFileName(String uid) {

        Time t = new Time();
        t.setToNow(); // 取得系统时间。
        // Same scheme, with a ".gif" extension.
        return uid + t.toString().substring(0, 15) + UUID.randomUUID().toString() + EXTENSION_FACE;
    }

    public boolean isRecording() {
        return isRecording;
    }

    public String getVoiceFilePath() {
        // Set by the latest startRecording and kept after stop or discard, even though discard
        // deletes the file.
        return voiceFilePath;
    }

    public String getVoiceFileName() {
        return voiceFileName;
    }
}
