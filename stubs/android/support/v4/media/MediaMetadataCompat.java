// Stand-in for the support library's MediaMetadataCompat, whose Bundle constructor is not public there.
package android.support.v4.media;

import android.os.Bundle;

public final class MediaMetadataCompat {
    public final Bundle bundle;

    public MediaMetadataCompat(Bundle bundle) {
        this.bundle = bundle;
    }
}
