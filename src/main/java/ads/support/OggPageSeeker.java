/*
 * Seeks within an Ogg page stream by granule position, using a state machine that callers advance
 * by calling findPosition repeatedly, which returns either a byte position or a negative result.
 * State 0 jumps near the end so state 1 can read the last page's granule into totalLength.
 * startSeek sets state 2, which narrows lower and upper byte bounds by granule interpolation.
 * State 3 then scans pages one by one until one passes the target, and state 4 is idle. A seek map
 * exists only once totalLength is nonzero.
 */
package ads.support;

import com.google.android.gms.internal.ads.zzaam;
import com.google.android.gms.internal.ads.zzaax;
import com.google.android.gms.internal.ads.zzaba;
import com.google.android.gms.internal.ads.zzabv;
import com.google.android.gms.internal.ads.zzdy;

import java.io.EOFException;
import java.io.IOException;

public final class OggPageSeeker implements SeekableSource {

  public final SourceStream source;
  public final OggPageReader pageReader;
  public final long start;
  public final long end;

  /**
   * 0 = total length unknown, 1 = scanning to the last page, 2 = bisecting, 3 = linear scan, 4 =
   * idle.
   */
  public int state;
  /**
   * Granule of the last page; 0 means unknown, and getSeekMap then returns null.
   */
  public long totalLength;

  // Mutable state written inside findPosition()/startSeek().
  public long firstPosition;
  public long targetGranule;
  public long upperGranule;
  public long lowerPosition;
  public long lowerGranule;
  public long upperPosition;

  public OggPageSeeker(SourceStream source, long start, long end, long dataLength, long totalLength,
      boolean calculateTotalLength) {
    // Requires a non-negative start and an end beyond it, and passes the check result to zzdy.ʾ.
    zzdy.ʾ(start >= 0 && end > start);
    this.source = source;
    this.start = start;
    this.end = end;
    // Starts in state 0 only when dataLength differs from end - start and calculateTotalLength is
    // false. Otherwise the given totalLength is kept and the seeker starts idle.
    if (dataLength != end - start && !calculateTotalLength) {
      this.state = 0; // total length still to be read
    } else {
      this.totalLength = totalLength;
      this.state = 4; // idle
    }
    this.pageReader = new OggPageReader();
  }

  @Override
  public final zzabv getSeekMap() {
    return this.totalLength != 0 ? new OggSeekMap(this, null) : null;
  }

  @Override
  public final long findPosition(zzaax input) throws IOException {
    switch (this.state) {
      case 0: {
        this.firstPosition = input.ʼ();
        this.state = 1;
        // If a point 65307 bytes before the end lies after the current position, that point is
        // returned and state 1 runs on the next call. Otherwise control falls through and scans
        // from here.
        long position = this.end - 65307;
        if (position > this.firstPosition) {
          return position;
        }
        // Fall through: scan the remaining pages from the current position.
      }
      case 1: {
        this.pageReader.reset();
        if (!this.pageReader.skipToNextPage(input, -1L)) {
          throw new EOFException();
        }
        this.pageReader.readHeader(input, false);
        ((zzaam) input).ˈ(this.pageReader.headerSize + this.pageReader.bodySize, false);
        long currentGranule = this.pageReader.granule;
        // Keeps the latest granule, stopping at a page with flag bit 4 set, when no further page
        // is found, at the end bound, or on a failed header read or skip.
        while ((this.pageReader.typeFlags & 4) != 4
            && this.pageReader.skipToNextPage(input, -1L)
            && input.ʼ() < this.end
            && this.pageReader.readHeader(input, true)) {
          if (!zzaba.ʿ(input, this.pageReader.headerSize + this.pageReader.bodySize)) {
            break;
          }
          currentGranule = this.pageReader.granule;
        }
        this.totalLength = currentGranule;
        this.state = 4;
        // Returns the starting position saved in state 0.
        return this.firstPosition;
      }
      case 2: {
        long resultPosition = -1L;
        // Equal bounds mean the search has converged, and control falls through to the linear
        // scan.
        if (this.lowerPosition != this.upperPosition) {
          long searchStart = input.ʼ();
          if (this.pageReader.skipToNextPage(input, this.upperPosition)) {
            this.pageReader.readHeader(input, false);
            input.zzj();
            long granuleDistance = this.targetGranule - this.pageReader.granule;
            int pageSize = this.pageReader.headerSize + this.pageReader.bodySize;
            // A page fewer than 72000 granules before the target is close enough: no position is
            // set, so the linear scan takes over.
            if (granuleDistance < 0 || granuleDistance >= 72000) {
              // A page past the target becomes the new upper bound; otherwise the end of this page
              // becomes the new lower bound.
              if (granuleDistance < 0) {
                this.upperPosition = searchStart;
                this.upperGranule = this.pageReader.granule;
              } else {
                this.lowerPosition = input.ʼ() + pageSize;
                this.lowerGranule = this.pageReader.granule;
              }
              // Below 100000 bytes between the bounds, bisection stops. The bounds are made equal,
              // so the next call falls to the linear scan from lowerPosition.
              if (this.upperPosition - this.lowerPosition < 100000) {
                this.upperPosition = this.lowerPosition;
                resultPosition = this.lowerPosition;
              } else {
                // Backs up one page, or two when the page is at or past the target, before
                // interpolating.
                long offsetByPages = pageSize * (granuleDistance <= 0 ? 2L : 1L);
                // Example: at position 500000 with page size 4000 and distance 144000, a span of
                // 1440000 granules over 1000000 bytes gives 500000 - 4000 + 100000 = 596000. That
                // value is then clamped to lowerPosition through upperPosition - 1.
                long positionByInterpolation = input.ʼ() - offsetByPages
                    + granuleDistance * (this.upperPosition - this.lowerPosition)
                        / (this.upperGranule - this.lowerGranule);
                resultPosition = Math.max(this.lowerPosition,
                    Math.min(positionByInterpolation, this.upperPosition - 1));
              }
            }
          } else if (this.lowerPosition == searchStart) {
            // No page was found and the search already started at the lower bound, so no retry is
            // left.
            throw new IOException("No ogg page can be found.");
          } else {
            // Retries from the lower bound.
            resultPosition = this.lowerPosition;
          }
        }
        if (resultPosition != -1) {
          return resultPosition;
        }
        // No new position was found, so the linear scan begins.
        this.state = 3;
      }
      case 3: {
        while (true) {
          this.pageReader.skipToNextPage(input, -1L);
          this.pageReader.readHeader(input, false);
          // The first page past the target ends the search, and the result encodes the last
          // granule before it as -(lowerGranule + 2).
          if (this.pageReader.granule > this.targetGranule) {
            input.zzj();
            this.state = 4;
            return -(this.lowerGranule + 2);
          }
          int skip = this.pageReader.headerSize + this.pageReader.bodySize;
          ((zzaam) input).ˈ(skip, false);
          // Each skipped page moves the lower bound to that page's end.
          this.lowerPosition = input.ʼ();
          this.lowerGranule = this.pageReader.granule;
        }
      }
      default:
        return -1;
    }
  }

  @Override
  public final void startSeek(long timeUs) {
    // Clamps the target to the range 0 through totalLength - 1 and resets both bounds to the full
    // range.
    this.targetGranule = Math.max(0L, Math.min(timeUs, this.totalLength - 1));
    this.state = 2; // seeking
    this.lowerPosition = this.start;
    this.upperPosition = this.end;
    this.lowerGranule = 0;
    this.upperGranule = this.totalLength;
  }
}
