/*
 * Keeps one final MaskingSource, supplied to the constructor and never reassigned.
 */
package media.sample;

public final class SourceWrapper {
   public final MaskingSource source;

   public SourceWrapper(MaskingSource source) {
      this.source = source;
   }
}
