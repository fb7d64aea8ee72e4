// Stand-in for media3's HLS media source (the HLS module is not served): wraps the real progressive source.
package androidx.media3.exoplayer.hls;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.source.WrappingMediaSource;

public class HlsMediaSource extends WrappingMediaSource {

    private HlsMediaSource(MediaSource mediaSource) {
        super(mediaSource);
    }

    public static class Factory {

        private final DataSource.Factory dataSourceFactory;
        private boolean allowChunklessPreparation = true;
        private DefaultHlsExtractorFactory extractorFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public Factory setAllowChunklessPreparation(boolean allowChunklessPreparation) {
            this.allowChunklessPreparation = allowChunklessPreparation;
            return this;
        }

        public Factory setExtractorFactory(DefaultHlsExtractorFactory extractorFactory) {
            this.extractorFactory = extractorFactory;
            return this;
        }

        /** Playlists are not parsed: the item's stream is read by the progressive source. */
        public HlsMediaSource createMediaSource(MediaItem mediaItem) {
            // The chunkless and extractor settings are kept but never used here, unlike media3.
            return new HlsMediaSource(new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem));
        }
    }
}
