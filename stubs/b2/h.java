// Stand-in for the player's default data source factory: reads a uri through the ContentResolver.
package b2;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

public class h {
    public final Context context;

    public h(Context context) {
        this.context = context;
    }

    /**
     * Every uri here opens through the ContentResolver and the listener hears of no transfer,
     * unlike the library, which picks a source by uri scheme and reports transfers.
     */
    public i_2 j() {
        return new i_2() {
            Uri uri;
            InputStream in;
            f0_2 listener;

            public long d(m_2 spec) throws IOException {
                AssetFileDescriptor descriptor = context.getContentResolver().openAssetFileDescriptor(spec.uri, "r");
                in = descriptor.createInputStream();
                uri = spec.uri;
                in.skipNBytes(spec.position);
                long length = descriptor.getLength();
                return length == AssetFileDescriptor.UNKNOWN_LENGTH ? -1 : length - spec.position;
            }

            public Uri t() {
                return uri;
            }

            public Map l() {
                return Collections.emptyMap();
            }

            public void close() {
                try {
                    if (in != null) {
                        in.close();
                    }
                } catch (IOException ignored) {
                }
                in = null;
                uri = null;
            }

            public void e(f0_2 listener) {
                this.listener = listener;
            }

            public int read(byte[] buffer, int offset, int length) throws a_2 {
                try {
                    return in.read(buffer, offset, length);
                } catch (IOException e) {
                    throw new a_2(e);
                }
            }
        };
    }
}
