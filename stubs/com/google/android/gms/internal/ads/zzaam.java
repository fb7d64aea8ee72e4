// Stand-in for the ads SDK's internal extractor input implementation (not served by any registry);
// hands on to media3's DefaultExtractorInput.
package com.google.android.gms.internal.ads;

import androidx.media3.common.DataReader;
import androidx.media3.extractor.DefaultExtractorInput;

import java.io.IOException;

public class zzaam implements zzaax {
    private final DefaultExtractorInput input;

    // Reads from the reader, whose first byte is at position of a stream of the given length.
    public zzaam(DataReader reader, long position, long length) {
        input = new DefaultExtractorInput(reader, position, length);
    }

    @Override
    public long ʼ() {
        return input.getPosition();
    }

    @Override
    public void zzj() {
        input.resetPeekPosition();
    }

    @Override
    public boolean ˈ(int length, boolean allowEndOfInput) throws IOException {
        return input.skipFully(length, allowEndOfInput);
    }

    @Override
    public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput)
            throws IOException {
        return input.peekFully(target, offset, length, allowEndOfInput);
    }
}
