// Stand-in for media3's HLS extractor factory (the HLS module is not served): holds its settings.
package androidx.media3.exoplayer.hls;

public class DefaultHlsExtractorFactory {

    final int payloadReaderFlags;
    final boolean exposeCea608WhenMissingDeclarations;

    /**
     * Only stores its arguments; media3's class also creates the HLS extractors.
     */
    public DefaultHlsExtractorFactory(int payloadReaderFlags, boolean exposeCea608WhenMissingDeclarations) {
        this.payloadReaderFlags = payloadReaderFlags;
        this.exposeCea608WhenMissingDeclarations = exposeCea608WhenMissingDeclarations;
    }
}
