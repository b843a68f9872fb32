/*
 * Runnable posted one second after a metadata change. It shows the stream title and drawable
 * 2131230975 in the main activity, then starts a RemoteFetchTask for the current artwork URL,
 * which may be null.
 */
package app.radio.media;

import com.MimeRo.activities.MainActivity;
import com.MimeRo.services.RadioService;

public final class MetadataUpdater implements Runnable {
               @Override
               public void run() {
                  MainActivity.nowPlayingText.setText(RadioService.streamTitle);
                   MainActivity.coverImage.setImageResource(2131230975);
                  MediaNotificationManager notificationManager = RadioService.notificationManager;
                  String[] urls = {RadioService.artworkUrl};
                  new RemoteFetchTask(notificationManager, 0).execute(urls);
               }
           }
