package com.google.android.gms.cast;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Cast (not served here): a queue of items to load and where to start. The
 * queue's name, type and repeat mode are not kept.
 */
public class MediaQueueData {

    public static final int QUEUE_TYPE_PLAYLIST = 2;

    private final String queueId;
    private final List<MediaQueueItem> items;
    private final int startIndex;

    private MediaQueueData(Builder builder) {
        queueId = builder.queueId;
        items = new ArrayList<>(builder.items);
        startIndex = builder.startIndex;
    }

    public String getQueueId() {
        return queueId;
    }

    public List<MediaQueueItem> getItems() {
        return items;
    }

    public int getStartIndex() {
        return startIndex;
    }

    /**
     * Builds a queue; each build copies the items set so far.
     */
    public static class Builder {

        private String queueId;
        private List<MediaQueueItem> items = new ArrayList<>();
        private int startIndex;

        public Builder setQueueId(String queueId) {
            this.queueId = queueId;
            return this;
        }

        public Builder setName(String name) {
            return this;
        }

        public Builder setItems(List<MediaQueueItem> items) {
            this.items = items;
            return this;
        }

        public Builder setQueueType(int queueType) {
            return this;
        }

        public Builder setStartIndex(int startIndex) {
            this.startIndex = startIndex;
            return this;
        }

        public Builder setRepeatMode(int repeatMode) {
            return this;
        }

        public MediaQueueData build() {
            return new MediaQueueData(this);
        }
    }
}
