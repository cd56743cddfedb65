// Stand-in for the holder of a toast to show.
package vc;

import android.widget.Toast;

public class c_2 {
    public final Toast b;

    public c_2(Toast b) {
        this.b = b;
    }
}
