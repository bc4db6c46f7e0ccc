package com.google.android.gms.cast;

/**
 * Stand-in for Google Cast (not served here): one entry of a queue. Start and preload times are
 * not kept, as the stand-in device plays nothing.
 */
public class MediaQueueItem {

    private final MediaInfo media;
    private final int itemId;

    private MediaQueueItem(MediaInfo media, int itemId) {
        this.media = media;
        this.itemId = itemId;
    }

    public MediaInfo getMedia() {
        return media;
    }

    public int getItemId() {
        return itemId;
    }

    /**
     * Builds a queue entry for one media item.
     */
    public static class Builder {

        private final MediaInfo media;
        private int itemId;

        public Builder(MediaInfo media) {
            this.media = media;
        }

        public Builder setItemId(int itemId) {
            this.itemId = itemId;
            return this;
        }

        public Builder setStartTime(double startTime) {
            return this;
        }

        public Builder setPreloadTime(double preloadTime) {
            return this;
        }

        public MediaQueueItem build() {
            return new MediaQueueItem(media, itemId);
        }
    }
}
