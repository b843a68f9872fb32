/*
 * Fetches data over HTTP on an AsyncTask worker thread and delivers it on the main thread, and
 * mode steers both halves: doInBackground picks what to download, and onPostExecute casts result
 * and target to match. Mode 0 decodes an image, installs it as the MediaNotificationManager's
 * artwork and calls update. Every other mode parses a feed's item elements into StationItem
 * objects and swaps them into MainActivity's station adapter. The target given to the constructor
 * must have the type its mode expects, or onPostExecute throws ClassCastException.
 */
package app.radio.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.MimeRo.activities.MainActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/** Downloads artwork (mode 0) or reads an XML item feed (any other mode) in the background. */
public final class RemoteFetchTask extends AsyncTask {

    public final int mode;
    public final Object target;

    /** mode 0 loads a bitmap into target's artwork; any other mode fills target's station list. */
    public RemoteFetchTask(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        // Although default is written first, the switch matches by value, so only mode 0 reaches
        // case 0 and every other value runs the feed parser.
        switch (mode) {
            default:
                // Only the first parameter is read, and the cast requires execute to be given a
                // String array.
                String url = ((String[]) params)[0];
                List<models.StationItem> stations = new ArrayList<>();
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setRequestMethod("GET");
                    InputStream stream = connection.getInputStream();
                    XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
                    parser.setInput(stream, null);

                    int eventType = parser.getEventType();
                    boolean insideItem = false;
                    // These hold across items and are not reset when an item starts, so an item
                    // missing title or link keeps the value read for the previous item.
                    String title = "";
                    String streamUrl = "";

                    while (eventType != XmlPullParser.END_DOCUMENT) {
                        if (eventType == XmlPullParser.START_TAG) {
                            String tagName = parser.getName();
                            // Tags are compared ignoring case, and a title or link outside an
                            // item, such as a channel title, is skipped because insideItem is
                            // still false.
                            if (tagName.equalsIgnoreCase("item")) {
                                insideItem = true;
                            } else if (insideItem && tagName.equalsIgnoreCase("title")) {
                                title = parser.nextText();
                            } else if (insideItem && tagName.equalsIgnoreCase("link")) {
                                streamUrl = parser.nextText();
                            }
                        } else if (eventType == XmlPullParser.END_TAG && parser.getName().equalsIgnoreCase("item")) {
                            insideItem = false;
                            models.StationItem station = new models.StationItem();
                            station.title = title;
                            station.link = streamUrl;
                            stations.add(station);
                        }
                        eventType = parser.next();
                    }
                    stream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Disconnecting in finally releases the connection, and any stream that a
                    // failure left open.
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
                return stations;
            case 0:
                String iconUrl = ((String[]) params)[0];
                Bitmap bitmap = null;
                InputStream iconStream = null;
                HttpURLConnection iconConnection = null;
                try {
                    URL albumArtUrl = new URL(iconUrl);
                    iconConnection = (HttpURLConnection) albumArtUrl.openConnection();
                    iconConnection.setDoInput(true);
                    iconConnection.connect();
                    iconStream = iconConnection.getInputStream();
                    bitmap = BitmapFactory.decodeStream(iconStream);
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (iconStream != null) {
                        try {
                            iconStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (iconConnection != null) {
                        iconConnection.disconnect();
                    }
                }
                return bitmap;
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        switch (mode) {
            default:
                List<models.StationItem> stations = (List<models.StationItem>) result;
                // A null or empty result leaves the adapter's current list untouched, so a failed
                // fetch keeps the stations already shown.
                if (stations != null && !stations.isEmpty()) {
                    MainActivity activity = (MainActivity) target;
                    adapters.StationAdapter stationAdapter = activity.stationAdapter;
                    // Clearing before addAll replaces the list instead of appending to it, and the
                    // adapter is notified before onStationsLoaded is called.
                    stationAdapter.stations.clear();
                    stationAdapter.stations.addAll(stations);
                    stationAdapter.notifyDataSetChanged();
                    activity.onStationsLoaded();
                }
                return;
            case 0:
                Bitmap bitmap = (Bitmap) result;
                // A null bitmap keeps the previous artwork and skips update.
                if (bitmap != null) {
                    MediaNotificationManager holder = (MediaNotificationManager) target;
                    holder.artwork = bitmap;
                    holder.update();
                }
        }
    }
}
