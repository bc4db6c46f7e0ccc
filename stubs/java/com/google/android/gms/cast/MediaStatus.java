package com.google.android.gms.cast;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Google Cast (not served here): what the device reports: the loaded queue and the
 * current item. The player states and repeat mode are the values callers pass.
 */
public class MediaStatus {

    public static final int PLAYER_STATE_IDLE = 1;
    public static final int PLAYER_STATE_PLAYING = 2;
    public static final int PLAYER_STATE_PAUSED = 3;
    public static final int REPEAT_MODE_REPEAT_ALL = 1;

    private final List<MediaQueueItem> queueItems;
    private final int currentItemId;

    public MediaStatus(List<MediaQueueItem> queueItems, int currentItemId) {
        this.queueItems = Collections.unmodifiableList(queueItems);
        this.currentItemId = currentItemId;
    }

    public List<MediaQueueItem> getQueueItems() {
        return queueItems;
    }

    public int getCurrentItemId() {
        return currentItemId;
    }
}
