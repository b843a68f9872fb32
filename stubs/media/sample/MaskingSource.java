// Stand-in for the masking media source type.
package media.sample;

public class MaskingSource {
}
