// Stand-in for the player's data spec: what to read, from which position.
package b2;

import android.net.Uri;

public class m_2 {
    public final Uri uri;
    public final long position;

    public m_2(Uri uri, long position) {
        this.uri = uri;
        this.position = position;
    }
}
