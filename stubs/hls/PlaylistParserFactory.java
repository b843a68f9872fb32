// Stand-in for the HLS playlist parser factory.
package hls;

import core.ManifestParser;

public interface PlaylistParserFactory {
    ManifestParser createCopy();

    ManifestParser copyWith(MasterPlaylist masterPlaylist, MediaPlaylist previousPlaylist);
}
