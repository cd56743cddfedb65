// Stand-in for the camera: its state, error code, released sessions, log, and how it was opened or closed.
package s;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class w_2 {
    public t_2 e;
    public int e0;
    public Callback b0;
    public final HashMap g0 = new HashMap();
    public boolean n0;
    public boolean o0;
    public final List<String> log = new ArrayList<>();
    public Boolean forceOpened;
    public Boolean opened;
    public boolean closed;

    public static String u(int code) {
        return "code " + code;
    }

    public void s(String message, Throwable cause) {
        log.add(message);
    }

    public void t() {
        closed = true;
    }

    public void H(boolean fromScheduledReopen) {
        forceOpened = fromScheduledReopen;
    }

    public void I(boolean fromScheduledReopen) {
        opened = fromScheduledReopen;
    }
}
