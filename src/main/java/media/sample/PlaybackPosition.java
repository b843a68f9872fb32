/*
 * Mutable position fields, initialised to Long.MIN_VALUE + 1 and -Float.MAX_VALUE.
 */
package media.sample;

public final class PlaybackPosition {
   public long lastUpdateUs = -9223372036854775807L;
   public float maxRate = -Float.MAX_VALUE;
   public long startPositionUs = -9223372036854775807L;
}
