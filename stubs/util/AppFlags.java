// Stand-in for the typeface compat util: maps a font file read-only, null on failure.
package util;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public final class AppFlags {
    public static MappedByteBuffer mapFile(Context context, Uri source) {
        try (ParcelFileDescriptor file = context.getContentResolver().openFileDescriptor(source, "r");
             FileInputStream in = new FileInputStream(file.getFileDescriptor())) {
            FileChannel channel = in.getChannel();
            return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
        } catch (Throwable e) {
            return null;
        }
    }
}
