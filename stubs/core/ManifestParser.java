// Stand-in for the manifest (playlist) parser.
package core;

import android.net.Uri;

import data.ParseInput;
import hls.Playlist;

import java.io.IOException;

public interface ManifestParser {
    Playlist buildLoader(Uri uri, ParseInput input) throws IOException;
}
