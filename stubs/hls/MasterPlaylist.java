// Stand-in for the HLS master playlist.
package hls;

public class MasterPlaylist extends Playlist {
}
