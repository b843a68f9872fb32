// Stand-in for the HLS playlist parser; with no engine a parse yields an empty media playlist.
package hls;

import android.net.Uri;

import core.ManifestParser;
import data.ParseInput;

public class PlaylistParser implements ManifestParser {
    public final MasterPlaylist master;
    public final MediaPlaylist previous;

    public PlaylistParser(MasterPlaylist master, MediaPlaylist previous) {
        this.master = master;
        this.previous = previous;
    }

    @Override
    public Playlist buildLoader(Uri uri, ParseInput input) {
        // Ignores input, unlike the library.
        return new MediaPlaylist();
    }
}
