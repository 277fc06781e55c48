/*
 * A FrameLayout that hosts an ExoPlayer PlayerView and owns one SimpleExoPlayer, set to start
 * playback as soon as media is ready and to fill the view with cropping. prepare chooses a media
 * source type from the stream URI and hands it to the player. onPause and onResume toggle
 * play-when-ready, and onDestroy releases the player, after which it must not be used again. The
 * view also registers itself as the player's event listener and logs playback errors.
 */
package com.spring.futboltv.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.spring.futboltv.R;

public class ExoPlayerView extends FrameLayout implements Player.EventListener {
    /**
     * Created in every constructor and shared by prepare and the lifecycle methods; once released
     * it cannot be prepared again.
     */
    private SimpleExoPlayer simpleExoPlayer;

    public ExoPlayerView(@NonNull Context context) {
        super(context);
        // Each constructor builds its own PlayerView in code rather than reading a child from XML,
        // so attrs only style this FrameLayout.
        PlayerView playerView = new PlayerView(context);
        this.addView(playerView);
        simpleExoPlayer = new SimpleExoPlayer.Builder(context).build();
        simpleExoPlayer.addListener(this);
        // Playing as soon as buffering allows means a call to prepare alone starts playback, with
        // no separate play step.
        simpleExoPlayer.setPlayWhenReady(true);
        // SCALE_TO_FIT_WITH_CROPPING fills the surface and crops the overflow instead of
        // letterboxing; it applies to MediaCodec video renderers.
        simpleExoPlayer.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
        playerView.setPlayer(simpleExoPlayer);
    }

    public ExoPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        PlayerView playerView = new PlayerView(context);
        this.addView(playerView);
        simpleExoPlayer = new SimpleExoPlayer.Builder(context).build();
        simpleExoPlayer.addListener(this);
        simpleExoPlayer.setPlayWhenReady(true);
        simpleExoPlayer.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
        playerView.setPlayer(simpleExoPlayer);
    }

    public ExoPlayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        PlayerView playerView = new PlayerView(context);
        this.addView(playerView);
        simpleExoPlayer = new SimpleExoPlayer.Builder(context).build();
        simpleExoPlayer.addListener(this);
        simpleExoPlayer.setPlayWhenReady(true);
        simpleExoPlayer.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
        playerView.setPlayer(simpleExoPlayer);
    }

    public ExoPlayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        PlayerView playerView = new PlayerView(context);
        this.addView(playerView);
        simpleExoPlayer = new SimpleExoPlayer.Builder(context).build();
        simpleExoPlayer.setPlayWhenReady(true);
        simpleExoPlayer.addListener(this);
        simpleExoPlayer.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
        playerView.setPlayer(simpleExoPlayer);
    }

    public void prepare(Uri streamUrl) {
        // The factory sets a user agent built from the app name, 10 * 1000 = 10000 ms connect and
        // read timeouts, and allows redirects that switch between http and https.
        DefaultHttpDataSourceFactory factory = new DefaultHttpDataSourceFactory(Util.getUserAgent(this.getContext(),
                                  this.getContext().getString(R.string.app_name)), 10 * 1000,
                          10 * 1000, true);

        BaseMediaSource mediaSource = null;
        // inferContentType reads the URI path's extension: a path ending in .m3u8 gives TYPE_HLS
        // and .mpd gives TYPE_DASH, while a plain .mp4 falls to TYPE_OTHER and so to a progressive
        // source.
        switch (Util.inferContentType(streamUrl)) {
            case C.TYPE_DASH:
                mediaSource = new DashMediaSource.Factory(factory)
                                      .createMediaSource(streamUrl);
                break;
            case C.TYPE_HLS:
                mediaSource = new HlsMediaSource.Factory(factory)
                                      .createMediaSource(streamUrl);
                break;
            case C.TYPE_OTHER:
                mediaSource = new ProgressiveMediaSource.Factory(factory)
                                      .createMediaSource(streamUrl);
                break;
            case C.TYPE_SS:
                mediaSource = new SsMediaSource.Factory(factory)
                                      .createMediaSource(streamUrl);
                break;
            case C.TYPE_RTSP:
                // RTSP streams are not supported; nothing is prepared
                break;
            default:
                // Unknown types leave mediaSource null, so the check below skips prepare and
                // nothing new is loaded.
                Log.d("ExoPLayer", "Fuente desconocida");
        }
        if (mediaSource != null) {
            simpleExoPlayer.prepare(mediaSource);
        }
    }

    public void onPause() {
        // Pauses without dropping the prepared media or buffer, so onResume can continue from the
        // same point.
        simpleExoPlayer.setPlayWhenReady(false);
    }

    public void onResume() {
        simpleExoPlayer.setPlayWhenReady(true);
    }

    public void onDestroy() {
        // Frees the player and its decoders; prepare, onPause and onResume all use this same
        // instance, so this call must come last.
        simpleExoPlayer.release();
    }

    @Override
    public void onPlayerError(@NonNull ExoPlaybackException error) {
        // Errors are only logged; no retry or new prepare is made, so the player stays in its
        // failed state.
        Log.e("ExoPlayer", "error ", error);
    }
}
