// Stand-in for the playback timer: elapsed time and the owner whose host it flags.
package playback;

public class PlaybackTimer {
    public static class Owner {
        public Object host;
    }

    public long elapsedTime;
    public final Owner owner = new Owner();
}
