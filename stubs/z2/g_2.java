// Stand-in for the bandwidth meter: keeps its estimate, samples and what it reported.
package z2;

import android.content.Context;

public class g_2 {
    public final Context a;
    public final f2.f0_2 d = new f2.f0_2();
    public final s_2 f = new s_2();
    public boolean e;
    public int g;
    public long h;
    public long i;
    public long j;
    public long k;
    public long l;
    public int n;
    public String o;
    public long[] reported;

    public g_2(Context a) {
        this.a = a;
    }

    /**
     * Fixed formula; the library reads initial estimates from a per-network-type table.
     */
    public long a(int networkType) {
        return 1_000_000L * networkType;
    }

    public void b(int elapsedMs, long bytes, long bitrate) {
        reported = new long[] {elapsedMs, bytes, bitrate};
    }
}
