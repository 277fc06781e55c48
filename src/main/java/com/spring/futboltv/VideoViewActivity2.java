/*
 * Reads the stream link from its starting intent and hands it to the player view. It forwards
 * pause, resume and destroy so that playback follows the screen's lifecycle. A missing or empty
 * link ends the screen before anything is prepared.
 */
package com.spring.futboltv;

import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.spring.futboltv.widget.ExoPlayerView;

/**
 * Plays the stream given under the extra live_url through ExoPlayerView, and hands the activity's
 * pause, resume and destroy on to the player. A channel without a link gets a message and closes.
 */
public class VideoViewActivity2 extends AppCompatActivity {
    private ExoPlayerView exoPlayerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_view2);
        // The view is looked up before the link check, so the destroy callback that still runs
        // after finish() has a view to forward to.
        exoPlayerView = findViewById(R.id.exo_player_view);

        String liveUrl = getIntent().getStringExtra("live_url");
        if (liveUrl == null || liveUrl.isEmpty()) {
            Toast.makeText(this, "Este canal no tiene enlace", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        exoPlayerView.prepare(Uri.parse(liveUrl));
    }

    @Override
    protected void onPause() {
        super.onPause();
        exoPlayerView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        exoPlayerView.onResume();
    }

    @Override
    protected void onDestroy() {
        // The player view gets its destroy call before the activity's own teardown runs.
        exoPlayerView.onDestroy();
        super.onDestroy();
    }
}
