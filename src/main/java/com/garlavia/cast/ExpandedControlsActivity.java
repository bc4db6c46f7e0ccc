/*
 * Mirrors the remote player of the current Cast session in a layout built in code. onCreate finds
 * the session, registers a status callback and wires the button. Each status update then redraws
 * the title and button text through showStatus, and onDestroy unregisters the callback.
 */
package com.garlavia.cast;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/**
 * Expanded controller of the Cast session (named by CastOptionsProvider): the title of the item
 * playing on the device and a play/pause button. Without a session there is nothing to control.
 */
public class ExpandedControlsActivity extends AppCompatActivity {

    private RemoteMediaClient remoteMediaClient;
    private TextView title;
    private Button playPause;
    /**
     * Held in a field so the same instance passed to registerCallback can later be passed to
     * unregisterCallback.
     */
    private final RemoteMediaClient.Callback callback = new RemoteMediaClient.Callback() {
        @Override
        public void onStatusUpdated() {
            showStatus();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(this);
        playPause = new Button(this);
        layout.addView(title);
        layout.addView(playPause);
        setContentView(layout);
        CastSession session = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        // With no session the screen closes at once and remoteMediaClient stays null, which
        // onDestroy allows for.
        if (session == null) {
            finish();
            return;
        }
        remoteMediaClient = session.getRemoteMediaClient();
        remoteMediaClient.registerCallback(callback);
        playPause.setOnClickListener(v -> {
            // Decided by the player's state at tap time: a tap while playing pauses, and in any
            // other state it asks to play.
            if (remoteMediaClient.isPlaying()) remoteMediaClient.pause();
            else remoteMediaClient.play();
        });
        // Draws the current state once now instead of waiting for the first status update.
        showStatus();
    }

    private void showStatus() {
        MediaQueueItem item = remoteMediaClient.getCurrentItem();
        // With no current item the title is cleared to empty text.
        title.setText(item == null ? "" : item.getMedia().getMetadata().getString(MediaMetadata.KEY_TITLE));
        playPause.setText(remoteMediaClient.isPlaying() ? "Pause" : "Play");
    }

    @Override
    protected void onDestroy() {
        if (remoteMediaClient != null) {
            remoteMediaClient.unregisterCallback(callback);
        }
        super.onDestroy();
    }
}
