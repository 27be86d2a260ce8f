/*
 * Builds a dark rounded overlay in code, with a status line, a level bar and a cancel hint. It
 * interprets the touches of a separate talk button passed in with each event. A press creates an
 * EaseVoiceRecorder that owns the recording and reports levels through micImageHandler. Moving
 * above the button toggles the hint between two states. Release stops the recording and reports
 * the file and its length through the callback, or discards it. The overlay is visible only from a
 * press until the recording ends.
 */
package com.vallalio.vallalio.widget.recorder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.vallalio.vallalio.chat.manager.RecordManager;
import com.vallalio.vallalio.utils.RxToast;

/**
 * The "hold to talk" overlay of the chat screen. The chat screen hands it the touches of its talk
 * button: press starts an EaseVoiceRecorder, sliding above the button arms cancelling, release
 * sends (or discards) the recording. While recording it shows the microphone level (0-13) and a
 * hint; it is hidden otherwise.
 */
public class EaseVoiceRecorderView extends LinearLayout {
    /**
     * This is both the level bar's maximum and the clamp bound for incoming levels.
     */
    private static final int MAX_LEVEL = 13;

    private Context context;
    private EaseVoiceRecorder voiceRecorder;
    private ProgressBar levelBar;
    private TextView recordingHint;
    private GradientDrawable hintBackground;

    @SuppressLint("HandlerLeak")
    private final Handler micImageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // 根据音量切换显示
            levelBar.setProgress(Math.max(0, Math.min(msg.what, MAX_LEVEL)));
        }
    };

    public EaseVoiceRecorderView(Context context) {
        super(context);
        init(context);
    }

    public EaseVoiceRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EaseVoiceRecorderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int padding = dp(16);
        setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xB3000000);
        background.setCornerRadius(dp(8));
        setBackground(background);

        TextView mic = new TextView(context);
        mic.setText("正在录音");
        mic.setTextColor(Color.WHITE);
        mic.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(mic, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        levelBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        levelBar.setMax(MAX_LEVEL);
        LayoutParams barParams = new LayoutParams(dp(100), LayoutParams.WRAP_CONTENT);
        barParams.topMargin = dp(10);
        barParams.bottomMargin = dp(10);
        addView(levelBar, barParams);

        recordingHint = new TextView(context);
        recordingHint.setTextColor(Color.WHITE);
        recordingHint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        recordingHint.setPadding(dp(4), dp(2), dp(4), dp(2));
        hintBackground = new GradientDrawable();
        hintBackground.setCornerRadius(dp(2));
        recordingHint.setBackground(hintBackground);
        addView(recordingHint, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Sets the initial hint text and its transparent background before the first press.
        showMoveUpToCancelHint();

        // The overlay stays hidden until a press starts a recording.
        setVisibility(View.INVISIBLE);
    }

    private int dp(float value) {
        // Rounds to the nearest pixel. For example, 16dp at density 2.75 gives 44 + 0.5, which
        // becomes 45.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * on speak button touched
     */
    public boolean onPressToSpeakBtnTouch(View v, MotionEvent event, EaseVoiceRecorderCallback recorderCallback) {
        // getAction() is compared unmasked, so any action not listed here, including
        // ACTION_CANCEL, takes the default branch. That branch discards the recording and returns
        // false.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                try {
                    // 录音前停止正在播放的语音
                    if (RecordManager.getInstance().isTaskRunning()) {
                        RecordManager.getInstance().stop();
                    }
                    v.setPressed(true);
                    startRecording(recorderCallback);
                } catch (Exception e) {
                    // If starting throws, the button is un-pressed, but the event is still
                    // consumed.
                    v.setPressed(false);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Y is measured from the touched view's top edge, so a negative value means the
                // finger is above the button.
                if (event.getY() < 0) {
                    showReleaseToCancelHint();
                } else {
                    showMoveUpToCancelHint();
                }
                return true;
            case MotionEvent.ACTION_UP:
                v.setPressed(false);
                if (event.getY() < 0) {
                    // discard the recorded audio.
                    discardRecording();
                } else {
                    // stop recording and send voice file
                    StopAndSendVoice(recorderCallback);
                }
                return true;
            default:
                v.setPressed(false);
                discardRecording();
                return false;
        }
    }

    /**
     * 停止录音并回调发送；也在录满最长时长时由EaseVoiceRecorder调用
     */
    public void StopAndSendVoice(EaseVoiceRecorderCallback recorderCallback) {
        // 已停止（如录满时长后松手）则不再重复发送
        if (voiceRecorder == null || !voiceRecorder.isRecording()) {
            setVisibility(View.INVISIBLE);
            return;
        }
        try {
            // A positive length is the duration passed to the callback. EMError.FILE_INVALID is
            // reported as missing record permission, and any other value as too short.
            int length = stopRecoding();
            if (length > 0) {
                if (recorderCallback != null) {
                    // The file path is read from the same recorder after it has stopped.
                    recorderCallback.onVoiceRecordComplete(voiceRecorder.getVoiceFilePath(), length);
                }
            } else if (length == EMError.FILE_INVALID) {
                RxToast.error("无录音权限");
            } else {
                RxToast.info("录音时间太短");
            }
        } catch (Exception e) {
            e.printStackTrace();
            RxToast.error("发送失败，请检测服务器是否连接");
        }
    }

    private void startRecording(EaseVoiceRecorderCallback recorderCallback) {
        // A new recorder is made for each press. It gets the level handler, the callback and this
        // view, so it can call StopAndSendVoice itself.
        voiceRecorder = new EaseVoiceRecorder(micImageHandler, context, recorderCallback, this);
        setVisibility(View.VISIBLE);
        // These two lines reset the hint and the level left over from the previous recording.
        showMoveUpToCancelHint();
        levelBar.setProgress(0);
        voiceRecorder.startRecording(context);
    }

    private void showReleaseToCancelHint() {
        recordingHint.setText("松开手指，取消发送");
        // A red background marks the state in which releasing will discard the recording.
        hintBackground.setColor(0xFFD43030);
    }

    private void showMoveUpToCancelHint() {
        recordingHint.setText("手指上滑，取消发送");
        hintBackground.setColor(Color.TRANSPARENT);
    }

    private void discardRecording() {
        // This is a no-op on the recorder if no press has created one, but the overlay is still
        // hidden.
        if (voiceRecorder != null) {
            voiceRecorder.discardRecording();
        }
        setVisibility(View.INVISIBLE);
    }

    private int stopRecoding() {
        // The overlay is hidden before the stop. Callers must have checked that voiceRecorder is
        // non-null, as StopAndSendVoice does.
        setVisibility(View.INVISIBLE);
        return voiceRecorder.stopRecoding();
    }

    public interface EaseVoiceRecorderCallback {
        /**
         * on voice record complete
         *
         * @param voiceFilePath   录音完毕后的文件路径
         * @param voiceTimeLength 录音时长(秒)
         */
        void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength);
    }
}
