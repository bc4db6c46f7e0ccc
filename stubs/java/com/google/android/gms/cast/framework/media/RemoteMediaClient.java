package com.google.android.gms.cast.framework.media;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaQueueData;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Cast (not served here): the stand-in device's player. It keeps the loaded
 * queue, the current item and the play/pause state, and reports each change to the callbacks on
 * the main thread. A load starts playing at the queue's start index.
 */
public class RemoteMediaClient {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Callback> callbacks = new ArrayList<>();
    private List<MediaQueueItem> queueItems = new ArrayList<>();
    private int currentIndex;
    private int playerState = MediaStatus.PLAYER_STATE_IDLE;

    /**
     * Made by CastSession.
     */
    public RemoteMediaClient() {
    }

    public void load(MediaLoadRequestData request) {
        MediaQueueData queue = request.getQueueData();
        queueItems = queue.getItems();
        currentIndex = queue.getStartIndex();
        playerState = MediaStatus.PLAYER_STATE_PLAYING;
        reportStatus();
    }

    public void play() {
        if (!queueItems.isEmpty()) {
            playerState = MediaStatus.PLAYER_STATE_PLAYING;
            reportStatus();
        }
    }

    public void pause() {
        if (isPlaying()) {
            playerState = MediaStatus.PLAYER_STATE_PAUSED;
            reportStatus();
        }
    }

    public boolean isPlaying() {
        return playerState == MediaStatus.PLAYER_STATE_PLAYING;
    }

    public boolean isPaused() {
        return playerState == MediaStatus.PLAYER_STATE_PAUSED;
    }

    public MediaQueueItem getCurrentItem() {
        return queueItems.isEmpty() ? null : queueItems.get(currentIndex);
    }

    public MediaStatus getMediaStatus() {
        MediaQueueItem current = getCurrentItem();
        return new MediaStatus(queueItems, current == null ? 0 : current.getItemId());
    }

    public void registerCallback(Callback callback) {
        callbacks.add(callback);
    }

    public void unregisterCallback(Callback callback) {
        callbacks.remove(callback);
    }

    private void reportStatus() {
        handler.post(() -> {
            for (Callback callback : new ArrayList<>(callbacks)) {
                callback.onStatusUpdated();
            }
        });
    }

    /**
     * Told when the device's status changes.
     */
    public abstract static class Callback {
        public void onStatusUpdated() {
        }
    }
}
