// Stand-in for the player's data source interface.
package b2;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

public interface i_2 {
    long d(m_2 spec) throws IOException;

    Uri t();

    Map l();

    void close();

    void e(f0_2 listener);

    int read(byte[] buffer, int offset, int length) throws a_2, b0_2, d_2, g0_2, t_2, w_2;
}
