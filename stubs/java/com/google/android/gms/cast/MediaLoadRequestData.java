package com.google.android.gms.cast;

/**
 * Stand-in for Google Cast (not served here): what a load sends to the device, here a queue.
 */
public class MediaLoadRequestData {

    private final MediaQueueData queueData;

    private MediaLoadRequestData(MediaQueueData queueData) {
        this.queueData = queueData;
    }

    public MediaQueueData getQueueData() {
        return queueData;
    }

    /**
     * Builds a load request.
     */
    public static class Builder {

        private MediaQueueData queueData;

        public Builder setQueueData(MediaQueueData queueData) {
            this.queueData = queueData;
            return this;
        }

        public MediaLoadRequestData build() {
            return new MediaLoadRequestData(queueData);
        }
    }
}
