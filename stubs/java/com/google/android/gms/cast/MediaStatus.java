package com.google.android.gms.cast;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Google Cast (not served here): what the device reports: player state, the loaded
 * queue, the current item and the repeat mode.
 */
public class MediaStatus {

    public static final int PLAYER_STATE_IDLE = 1;
    public static final int PLAYER_STATE_PLAYING = 2;
    public static final int PLAYER_STATE_PAUSED = 3;
    public static final int REPEAT_MODE_REPEAT_ALL = 1;

    private final int playerState;
    private final List<MediaQueueItem> queueItems;
    private final int currentItemId;
    private final int queueRepeatMode;

    public MediaStatus(int playerState, List<MediaQueueItem> queueItems, int currentItemId,
            int queueRepeatMode) {
        this.playerState = playerState;
        this.queueItems = Collections.unmodifiableList(queueItems);
        this.currentItemId = currentItemId;
        this.queueRepeatMode = queueRepeatMode;
    }

    public int getPlayerState() {
        return playerState;
    }

    public List<MediaQueueItem> getQueueItems() {
        return queueItems;
    }

    public int getCurrentItemId() {
        return currentItemId;
    }

    public int getQueueRepeatMode() {
        return queueRepeatMode;
    }
}
