/*
 * Interface to get, set and test current PlaybackSettings, plus read a position.
 */
package media.sample;

import common.PlaybackSettings;

public interface SampleStream {
   PlaybackSettings getFormatHolder();

   long getPositionUs();

   boolean hasCurrentFormat();

   void setCurrentFormat(PlaybackSettings settings);
}
