// Stand-in for the codec input buffer enqueuer type.
package codec;

public interface BufferEnqueuer {
}
