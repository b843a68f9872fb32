// Stand-in for the HLS media playlist.
package hls;

public class MediaPlaylist extends Playlist {
}
