// Stand-in for the HLS playlist parser factory's default: m() makes a new parser.
package com.bumptech.glide.load.data;

import hls.PlaylistParser;

public class c {
    public PlaylistParser m() {
        return new PlaylistParser(null, null);
    }
}
