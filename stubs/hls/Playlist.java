// Stand-in for an HLS playlist: the stream keys it is restricted to.
package hls;

import java.util.Collections;
import java.util.List;

public class Playlist {
    public List streamKeys = Collections.emptyList();

    public Playlist withStreamKeys(List streamKeys) {
        Playlist copy = new Playlist();
        copy.streamKeys = streamKeys;
        return copy;
    }
}
