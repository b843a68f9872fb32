// Stand-in for the playback snapshot type.
package media.sample;

public class PlaybackSnapshot {
}
