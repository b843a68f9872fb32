// Stand-in for the concatenated timeline: its default child index.
package media.sample;

public class ConcatenatedTimeline {
   public static int defaultIndex;
}
