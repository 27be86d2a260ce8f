/*
 * Full-screen player for one entry of a list of broadcast records handed over in the intent.
 * Playback starts at once with the system media controller, pauses along with the activity, and is
 * stopped when the activity is destroyed.
 */
package com.vallalio.vallalio.ui.video;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.BroadcastRecordBean;
import com.vallalio.vallalio.databinding.ActivityPlayBinding;
import com.vallalio.vallalio.utils.ScreenUtils;

import java.util.ArrayList;

/**
 * Plays the video of one broadcast record: extras "data" (ArrayList of BroadcastRecordBean) and
 * "position" (the record to play). The record's video address is relative to the media host.
 */
public class PlayActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityPlayBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.setFullScreen(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_play);
        binding.ivBack.setOnClickListener(this);

        ArrayList<BroadcastRecordBean> datas = (ArrayList<BroadcastRecordBean>) getIntent().getSerializableExtra("data");
        // The list arrives as a Serializable extra. Position defaults to 0, so an intent without
        // it plays the first record.
        int position = getIntent().getIntExtra("position", 0);
        BroadcastRecordBean bean = datas.get(position);

        binding.videoView.setMediaController(new MediaController(this));
        // The URI is the media host prefix followed by the record's relative path, appended
        // exactly as stored.
        binding.videoView.setVideoURI(Uri.parse("http://media.example/" + bean.getVideo_addr()));
        binding.videoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.videoView.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // stopPlayback releases the player, so the view cannot resume after this.
        binding.videoView.stopPlayback();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
