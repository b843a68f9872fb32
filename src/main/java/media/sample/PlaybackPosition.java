package media.sample;

public final class PlaybackPosition {
   /**
    * Both position fields start at the smallest-magnitude-unset value, Long.MIN_VALUE + 1; the
    * rate starts at -Float.MAX_VALUE.
    */
   public long lastUpdateUs = -9223372036854775807L;
   public float maxRate = -3.4028235E38F;
   public long startPositionUs = -9223372036854775807L;
}
