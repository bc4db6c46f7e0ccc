package com.google.android.gms.cast;

/**
 * Stand-in for Google Cast (not served here): one media item, named by its content URL. The
 * stand-in device plays nothing, so the stream type, content type and duration are not kept.
 */
public class MediaInfo {

    public static final int STREAM_TYPE_BUFFERED = 1;

    private final String contentId;
    private final MediaMetadata metadata;

    private MediaInfo(String contentId, MediaMetadata metadata) {
        this.contentId = contentId;
        this.metadata = metadata;
    }

    public String getContentId() {
        return contentId;
    }

    public MediaMetadata getMetadata() {
        return metadata;
    }

    /**
     * Builds a MediaInfo for a content URL.
     */
    public static class Builder {

        private final String contentId;
        private MediaMetadata metadata;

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
            return this;
        }

        public MediaInfo build() {
            return new MediaInfo(contentId, metadata);
        }
    }
}
