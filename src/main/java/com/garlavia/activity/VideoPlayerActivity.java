/*
 * Streams one video with ExoPlayer. A new player is built and started in each onStart and released
 * in onStop, so coming back from the background starts the video again from the beginning.
 */
package com.garlavia.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.garlavia.databinding.ActivityVideoPlayerBinding;

/**
 * Plays the video of the "videoURL" extra, with a spinner until it is ready. The player lives
 * from onStart to onStop.
 */
public class VideoPlayerActivity extends AppCompatActivity {

    private ActivityVideoPlayerBinding binding;
    private SimpleExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Shown on every start and hidden only on the first STATE_READY; later buffering does not
        // bring it back.
        binding.spinnerVideoDetails.setVisibility(View.VISIBLE);
        player = new SimpleExoPlayer.Builder(this).build();
        binding.playerView.setPlayer(player);
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                if (playbackState == Player.STATE_READY) {
                    binding.spinnerVideoDetails.setVisibility(View.GONE);
                }
            }
        });
        // The URL is read from the launching intent each time onStart runs.
        player.setMediaItem(MediaItem.fromUri(getIntent().getStringExtra("videoURL")));
        player.prepare();
        player.setPlayWhenReady(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        player.release();
        // Cleared so the released player is not kept; onStart always builds a new one.
        player = null;
    }
}
