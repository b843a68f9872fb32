// Stand-in for the codec adapter factory.
package codec;

import java.io.IOException;

public interface CodecAdapterFactory {
    core.AsyncCodecAdapter createCodec(CodecConfig config) throws IOException;
}
