// Stand-in for the engine's playback settings type.
package common;

public class PlaybackSettings {
}
