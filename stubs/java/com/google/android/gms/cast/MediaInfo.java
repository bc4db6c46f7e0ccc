package com.google.android.gms.cast;

/**
 * Stand-in for Google Cast (not served here): one media item, named by its content URL. The
 * stand-in device plays nothing, so the stream and content types are not kept.
 */
public class MediaInfo {

    public static final int STREAM_TYPE_BUFFERED = 1;

    private final String contentId;
    private final MediaMetadata metadata;
    private final long streamDuration;

    private MediaInfo(String contentId, MediaMetadata metadata, long streamDuration) {
        this.contentId = contentId;
        this.metadata = metadata;
        this.streamDuration = streamDuration;
    }

    public String getContentId() {
        return contentId;
    }

    public MediaMetadata getMetadata() {
        return metadata;
    }

    public long getStreamDuration() {
        return streamDuration;
    }

    /**
     * Builds a MediaInfo for a content URL.
     */
    public static class Builder {

        private final String contentId;
        private MediaMetadata metadata;
        private long streamDuration;

        public Builder(String contentId) {
            this.contentId = contentId;
        }

        public Builder setStreamType(int streamType) {
            return this;
        }

        public Builder setContentType(String contentType) {
            return this;
        }

        public Builder setMetadata(MediaMetadata metadata) {
            this.metadata = metadata;
            return this;
        }

        public Builder setStreamDuration(long streamDuration) {
            this.streamDuration = streamDuration;
            return this;
        }

        public MediaInfo build() {
            return new MediaInfo(contentId, metadata, streamDuration);
        }
    }
}
