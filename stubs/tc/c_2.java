// Stand-in for the WebView instance manager: tracked instances by identifier and their weak references.
package tc;

import android.os.Handler;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;

public class c_2 {
    public app.playback.InstanceManagerListener a;
    public final HashMap c = new HashMap();
    public final HashMap d = new HashMap();
    public final ReferenceQueue<Object> e = new ReferenceQueue<>();
    public final HashMap f = new HashMap();
    public Handler g;
    public Runnable h_2;
    public boolean j;
    public long k;
}
