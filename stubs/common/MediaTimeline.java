// Stand-in for the engine's media timeline type.
package common;

public class MediaTimeline {
}
