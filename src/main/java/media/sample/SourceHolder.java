/*
 * Immutable holder for a single MaskingSource reference, fixed at construction.
 */
package media.sample;

public final class SourceHolder {
   public final MaskingSource source;

   public SourceHolder(MaskingSource source) {
      this.source = source;
   }
}
