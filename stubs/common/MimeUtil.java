// Stand-in for the engine's MIME type helper.
package common;

public final class MimeUtil {
    public static boolean isVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video/");
    }
}
