/*
 * Immutable triple of a MediaTimeline, an index and a microsecond timestamp, all fixed at
 * construction.
 */
package media.sample;

import common.MediaTimeline;

public final class FormatSample {
   public final MediaTimeline format;
   public final int index;
   public final long timestampUs;

   public FormatSample(MediaTimeline format, int index, long timestampUs) {
      this.format = format;
      this.index = index;
      this.timestampUs = timestampUs;
   }
}
