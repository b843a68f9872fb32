/*
 * Running tally tied to a PlaybackSnapshot; add sums counts into total.
 */
package media.sample;

public final class ProgressAccumulator {
   public boolean changed;
   public boolean hasPending;
   public boolean hasLimit;
   public int limit;
   public int pendingCount;
   public int total;
   public PlaybackSnapshot owner;

   public ProgressAccumulator(PlaybackSnapshot owner) {
      this.owner = owner;
   }

   public final void add(int count) {
      boolean positive = count > 0;

      // changed latches true after any positive count; zero or negative counts never clear it.
      this.changed = this.changed | positive;
      this.total += count;
   }
}
