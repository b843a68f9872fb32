// Stand-in for the emoji metadata load callback.
package callbacks;

import emoji.EmojiMetadata;

public interface MetadataLoadCallback {
    void onLoaded(EmojiMetadata metadata);

    void onFailed(Throwable error);
}
